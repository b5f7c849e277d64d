/* Stand-in for the persistence runtime, written from its callers in this project. */
package org.enhydra.dods.statistics;

/** Counters of one table and of its four caches. */
public class TableStatistics implements Statistics {
    private static final class Counts implements CacheStatistics {
        private int accesses;
        private int hits;

        public synchronized void incrementCacheAccessNum(int n) {
            accesses += n;
        }

        public synchronized void incrementCacheHitsNum(int n) {
            hits += n;
        }

        public synchronized int getCacheAccessNum() {
            return accesses;
        }

        public synchronized int getCacheHitsNum() {
            return hits;
        }

        public synchronized double getUsedPercents() {
            return accesses == 0 ? 0 : 100.0 * hits / accesses;
        }
    }

    private final Counts[] caches = {new Counts(), new Counts(), new Counts(), new Counts()};
    private int insertNum, updateNum, deleteNum, lazyLoadingNum, queryNum, queryByOIdNum;
    private long queryTime, queryByOIdTime;
    private int timedQueries, timedQueriesByOId;

    /** Starts every count again from zero. */
    public synchronized void reset() {
        for (int i = 0; i < caches.length; i++) {
            caches[i] = new Counts();
        }
        insertNum = updateNum = deleteNum = lazyLoadingNum = queryNum = queryByOIdNum = 0;
        queryTime = queryByOIdTime = 0;
        timedQueries = timedQueriesByOId = 0;
    }

    public synchronized CacheStatistics getCacheStatistics(int which) {
        return which >= 0 && which < caches.length ? caches[which] : null;
    }

    public synchronized void incrementInsertNum() {
        insertNum++;
    }

    public synchronized void incrementUpdateNum() {
        updateNum++;
    }

    public synchronized void incrementDeleteNum() {
        deleteNum++;
    }

    public synchronized void incrementLazyLoadingNum() {
        lazyLoadingNum++;
    }

    public synchronized void incrementQueryNum() {
        queryNum++;
    }

    public synchronized void incrementQueryByOIdNum() {
        queryByOIdNum++;
    }

    public synchronized void updateQueryAverageTime(int ms) {
        queryTime += ms;
        timedQueries++;
    }

    public synchronized void updateQueryByOIdAverageTime(int ms, int count) {
        queryByOIdTime += ms;
        timedQueriesByOId += count;
    }

    public synchronized int getQueryByOIdAverageTime() {
        return timedQueriesByOId == 0 ? 0 : (int) (queryByOIdTime / timedQueriesByOId);
    }

    public synchronized int getQueryAverageTime() {
        return timedQueries == 0 ? 0 : (int) (queryTime / timedQueries);
    }

    public synchronized int getInsertNum() {
        return insertNum;
    }

    public synchronized int getUpdateNum() {
        return updateNum;
    }

    public synchronized int getDeleteNum() {
        return deleteNum;
    }

    public synchronized int getLazyLoadingNum() {
        return lazyLoadingNum;
    }

    public synchronized int getQueryNum() {
        return queryNum;
    }

    public synchronized int getQueryByOIdNum() {
        return queryByOIdNum;
    }
}
