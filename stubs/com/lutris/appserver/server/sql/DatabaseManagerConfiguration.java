/* Stand-in for the persistence runtime, written from its callers in this project. */
package com.lutris.appserver.server.sql;

import com.lutris.util.Config;

/** Runtime-wide settings of the database manager. */
public class DatabaseManagerConfiguration {
    private final Config config;

    public DatabaseManagerConfiguration(Config config) {
        this.config = config;
    }

    public String getCachePersistenceRoot() {
        return config.getString("DatabaseManager.CachePersistenceRoot", "cache");
    }

    public boolean isCachePersistenceOnDisableCaching() {
        return config.getBool("DatabaseManager.CachePersistenceOnDisableCaching", false);
    }
}
