/* Stand-in for the persistence runtime, written from its callers in this project. */
package org.enhydra.dods.cache;

import java.sql.ResultSet;

import com.lutris.util.Config;

import org.enhydra.dods.DODS;

/** The settings of one table, from the section DB.&lt;db&gt;.&lt;table&gt;. */
public class TableConfiguration {
    private boolean readOnly, lazyLoading, caseSensitive;
    private String db;
    private int fullCacheCountLimit, defaultMaxRows = -1, queryTimeout, maxExecuteTime;
    private int defaultFetchSize = -1, objectIdentityType = 1;
    private int initCachesResultSetType = ResultSet.TYPE_FORWARD_ONLY;
    private int initCachesResultSetConcurrency = ResultSet.CONCUR_READ_ONLY;
    private Integer queryTimeLimit;

    void read(Config t, String db) {
        this.db = db;
        Config c = t != null ? t : new Config(new java.util.Properties());
        readOnly = c.getBool("readOnly", false);
        lazyLoading = c.getBool("lazyLoading", false);
        caseSensitive = c.getBool("caseSensitive", false);
        fullCacheCountLimit = c.getInt("fullCacheCountLimit", 0);
        defaultMaxRows = c.getInt("defaultMaxRows", -1);
        queryTimeout = c.getInt("queryTimeout", 0);
        int limit = c.getInt("queryTimeLimit", 0);
        queryTimeLimit = limit > 0 ? Integer.valueOf(limit) : null;
        maxExecuteTime = c.getInt("maxExecuteTime", 0);
        defaultFetchSize = c.getInt("defaultFetchSize", -1);
        initCachesResultSetType = c.getInt("initCachesResultSetType", ResultSet.TYPE_FORWARD_ONLY);
        initCachesResultSetConcurrency = c.getInt("initCachesResultSetConcurrency", ResultSet.CONCUR_READ_ONLY);
        objectIdentityType = c.getInt("objectIdentityType", 1);
    }

    /** Read-only by the table's setting, or for every table by the database's AllReadOnly. */
    public boolean isReadOnly() {
        if (readOnly) {
            return true;
        }
        try {
            return db != null && DODS.getDatabaseManager().findLogicalDatabase(db).getDatabaseConfiguration().isAllReadOnly();
        } catch (Exception e) {
            return false;
        }
    }

    public int getObjectIdentityType() {
        return objectIdentityType;
    }

    public int getFullCacheCountLimit() {
        return fullCacheCountLimit;
    }

    public int getInitCachesResultSetType() {
        return initCachesResultSetType;
    }

    public int getInitCachesResultSetConcurrency() {
        return initCachesResultSetConcurrency;
    }

    public boolean isLazyLoading() {
        return lazyLoading;
    }

    public Integer getQueryTimeLimit() {
        return queryTimeLimit;
    }

    public int getMaxExecuteTime() {
        return maxExecuteTime;
    }

    public int getQueryTimeout() {
        return queryTimeout;
    }

    public int getDefaultFetchSize() {
        return defaultFetchSize;
    }

    public int getDefaultMaxRows() {
        return defaultMaxRows;
    }

    public boolean isCaseSensitive() {
        return caseSensitive;
    }
}
