/* Stand-in for the persistence runtime, written from its callers in this project. */
package com.lutris.util;

import java.util.Properties;

/**
 * Settings as dotted keys ("DB.history.JTA"). A section is the set of keys under a prefix, read
 * without that prefix.
 */
public class Config {
    private final Properties props;
    private final String prefix;

    public Config(Properties props) {
        this(props, "");
    }

    private Config(Properties props, String prefix) {
        this.props = props;
        this.prefix = prefix;
    }

    /** The section under key, or null when no key lies under it. */
    public Object getSection(String key) {
        String p = prefix + key + ".";
        for (String name : props.stringPropertyNames()) {
            if (name.startsWith(p)) {
                return new Config(props, p);
            }
        }
        return null;
    }

    public String getString(String key, String defaultValue) {
        String v = props.getProperty(prefix + key);
        return v == null ? defaultValue : v.trim();
    }

    public boolean getBoolean(String key, boolean defaultValue) throws ConfigException {
        String v = getString(key, null);
        if (v == null || v.isEmpty()) {
            return defaultValue;
        }
        if (v.equalsIgnoreCase("true") || v.equalsIgnoreCase("false")) {
            return Boolean.parseBoolean(v);
        }
        throw new ConfigException(prefix + key + " is not a boolean: " + v);
    }

    /** getBoolean that takes a malformed value as the default. */
    public boolean getBool(String key, boolean defaultValue) {
        try {
            return getBoolean(key, defaultValue);
        } catch (ConfigException e) {
            return defaultValue;
        }
    }

    public int getInt(String key, int defaultValue) {
        String v = getString(key, null);
        try {
            return v == null || v.isEmpty() ? defaultValue : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public double getDouble(String key, double defaultValue) {
        String v = getString(key, null);
        try {
            return v == null || v.isEmpty() ? defaultValue : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
