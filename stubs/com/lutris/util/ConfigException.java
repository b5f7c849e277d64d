/* Stand-in for the persistence runtime, written from its callers in this project. */
package com.lutris.util;

public class ConfigException extends Exception {
    public ConfigException(String msg) {
        super(msg);
    }
}
