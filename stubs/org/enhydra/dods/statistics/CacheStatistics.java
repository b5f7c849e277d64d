/* Stand-in for the persistence runtime, written from its callers in this project. */
package org.enhydra.dods.statistics;

/** Accesses and hits of one cache. */
public interface CacheStatistics {
    void incrementCacheAccessNum(int n);

    void incrementCacheHitsNum(int n);

    int getCacheAccessNum();

    int getCacheHitsNum();

    /** Hits as a percentage of accesses. */
    double getUsedPercents();
}
