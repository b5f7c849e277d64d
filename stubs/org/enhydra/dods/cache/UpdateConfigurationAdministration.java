/* Stand-in for the persistence runtime, written from its callers in this project. */
package org.enhydra.dods.cache;

/** Changes the settings of a live cache. */
public class UpdateConfigurationAdministration {
    public static DataStructCache setAsynchLoadPriority(DataStructCache cache, int priority) {
        ((QueryCacheImpl) cache).setAsynchLoadPriority(priority);
        return cache;
    }

    public static CacheAdministration setMaxCacheSize(CacheAdministration cache, int size) {
        ((QueryCacheImpl.Area) cache).setMaxCacheSize(size);
        return cache;
    }
}
