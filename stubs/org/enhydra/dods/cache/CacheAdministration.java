/* Stand-in for the persistence runtime, written from its callers in this project. */
package org.enhydra.dods.cache;

public interface CacheAdministration {
    /** 0 keeps nothing, a negative size has no bound. */
    int getMaxCacheSize();

    int getCacheSize();

    /** Empties the cache. */
    void refresh();

    void disable();

    void enable();
}
