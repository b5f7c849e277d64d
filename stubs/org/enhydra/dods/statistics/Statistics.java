/* Stand-in for the persistence runtime, written from its callers in this project. */
package org.enhydra.dods.statistics;

/** What one table's data objects did: writes, queries and their average times. */
public interface Statistics {
    /** 0 the row cache, 1 simple, 2 complex, 3 multi-join query cache. */
    CacheStatistics getCacheStatistics(int which);

    void incrementInsertNum();

    void incrementUpdateNum();

    void incrementDeleteNum();

    void incrementLazyLoadingNum();

    void incrementQueryNum();

    void incrementQueryByOIdNum();

    void updateQueryAverageTime(int ms);

    void updateQueryByOIdAverageTime(int ms, int count);

    int getQueryByOIdAverageTime();

    int getInsertNum();

    int getUpdateNum();

    int getDeleteNum();

    int getLazyLoadingNum();

    int getQueryNum();

    int getQueryByOIdNum();

    int getQueryAverageTime();
}
