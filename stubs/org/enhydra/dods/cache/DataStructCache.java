/* Stand-in for the persistence runtime, written from its callers in this project. */
package org.enhydra.dods.cache;

import java.util.Map;

import com.lutris.appserver.server.sql.CoreDataStruct;
import com.lutris.util.Config;

import org.enhydra.dods.exceptions.CacheObjectException;

/** The rows of one table kept in memory by cache handle "db.table.oid". */
public interface DataStructCache extends ConfigurationAdministration {
    DataStructCache newInstance();

    void refreshStatistics();

    void readConfiguration(Config tableConfig, Config cacheConfig, String db) throws CacheObjectException;

    int getAsynchLoadPriority();

    String getInitialQueryCache();

    int getQueryTimeoutCacheInit();

    int getQueryTimeLimitCacheInit();

    int getMaxExecuteTimeCacheInit();

    int getInitialDSCacheSize();

    int getInitialCacheFetchSize();

    int getSynchLoadRowCountLimit();

    int getSimpleCacheRowCountLimit();

    int getLevelOfCaching();

    double getCachePercentage();

    void checkFull();

    boolean isFull();

    Map getCacheContent();

    void addDataStruct(CoreDataStruct ds);

    CoreDataStruct updateDataStruct(CoreDataStruct ds);

    CoreDataStruct deleteDataStruct(CoreDataStruct ds);

    CoreDataStruct removeDataStruct(CoreDataStruct ds);

    CoreDataStruct removeDataStruct(String cacheHandle);

    CoreDataStruct getDataStructByHandle(String cacheHandle);
}
