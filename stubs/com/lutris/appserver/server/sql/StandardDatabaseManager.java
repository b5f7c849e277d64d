/* Stand-in for the persistence runtime, written from its callers in this project. */
package com.lutris.appserver.server.sql;

import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;

import com.lutris.appserver.server.sql.standard.StandardLogicalDatabase;
import com.lutris.util.Config;

/** The logical databases named in DatabaseManager.Databases, each with its own settings. */
public class StandardDatabaseManager implements DatabaseManager {
    private final Config config;
    private final Map<String, StandardLogicalDatabase> databases = new LinkedHashMap<>();
    private final String defaultDB;
    private final DatabaseManagerConfiguration dmConfig;

    public StandardDatabaseManager(Config config) {
        this.config = config;
        this.dmConfig = new DatabaseManagerConfiguration(config);
        for (String name : config.getString("DatabaseManager.Databases", "").split("[,\\s]+")) {
            if (!name.isEmpty()) {
                databases.put(name, new StandardLogicalDatabase(name, config));
            }
        }
        String def = config.getString("DatabaseManager.DefaultDatabase", null);
        defaultDB = def != null ? def : databases.keySet().stream().findFirst().orElse(null);
    }

    public String getDefaultDB() {
        return defaultDB;
    }

    public StandardLogicalDatabase findLogicalDatabase(String db) throws DatabaseManagerException {
        StandardLogicalDatabase ldb = databases.get(db);
        if (ldb == null) {
            throw new DatabaseManagerException("Unknown logical database: " + db);
        }
        return ldb;
    }

    public Config getConfig() {
        return config;
    }

    public DatabaseManagerConfiguration getDatabaseManagerConfiguration() {
        return dmConfig;
    }

    public DBTransaction createTransaction(String db) throws DatabaseManagerException, SQLException {
        return findLogicalDatabase(db).createTransaction();
    }

    public DBQuery createQuery(String db) throws DatabaseManagerException, SQLException {
        return findLogicalDatabase(db).createQuery();
    }

    public String logicalDatabaseType(String db) throws DatabaseManagerException {
        return findLogicalDatabase(db).getType();
    }

    /** Closes the idle connections of every logical database. */
    public void shutdown() {
        databases.values().forEach(StandardLogicalDatabase::closeIdle);
    }
}
