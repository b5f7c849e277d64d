/* Stand-in for the persistence runtime, written from its callers in this project. */
package com.lutris.appserver.server.sql.standard;

import com.lutris.util.Config;

/** The switches of one logical database, under DatabaseManager.DB.&lt;name&gt;.; all default off. */
public class DatabaseConfiguration {
    private final Config config;
    private final String prefix;

    public DatabaseConfiguration(Config config, String dbName) {
        this.config = config;
        this.prefix = "DatabaseManager.DB." + dbName + ".";
    }

    private boolean flag(String key) {
        return config.getBool(prefix + key, false);
    }

    public String getQueryCacheImplClass() {
        return config.getString(prefix + "QueryCacheImplClass", null);
    }

    public String getXaTransactionManagerLookupName() {
        return config.getString(prefix + "XaTransactionManagerLookupName", null);
    }

    public boolean getAutoSave() {
        return flag("AutoSave");
    }

    public boolean getAutoSaveCreateVirgin() {
        return flag("AutoSaveCreateVirgin");
    }

    public boolean getTransactionCheck() {
        return flag("TransactionCheck");
    }

    public boolean getTransactionCaches() {
        return flag("TransactionCaches");
    }

    public boolean getDeleteCheckVersion() {
        return flag("DeleteCheckVersion");
    }

    public boolean isAllReadOnly() {
        return flag("AllReadOnly");
    }

    /** Transactions write their pending changes before each query. */
    public boolean getAutoWrite() {
        return flag("AutoWrite");
    }
}
