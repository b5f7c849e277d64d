/* Stand-in for the persistence runtime, written from its callers in this project. */
package org.enhydra.dods.cache;

/** Results of queries kept in memory by the query's SQL text. */
public interface QueryCache {
    void makeVisible(String cacheHandle);

    void makeInvisible(String cacheHandle);

    QueryCacheItem newQueryCacheItemInstance(String db);

    QueryCacheItem getSimpleQueryCacheItem(String db, String queryId);

    QueryCacheItem getComplexQueryCacheItem(String db, String queryId);

    QueryCacheItem getMultiJoinQueryCacheItem(String db, String queryId);

    void addSimpleQuery(QueryCacheItem item);

    void addComplexQuery(QueryCacheItem item);

    void addMultiJoinQuery(QueryCacheItem item);

    QueryResult getSimpleQueryResults(String db, String queryId, int limit, int maxRows);

    QueryResult getSimpleQueryResults(String db, String queryId, int limit, int maxRows, boolean unique);

    QueryResult getComplexQueryResults(String db, String queryId, int limit, int maxRows);

    QueryResult getComplexQueryResults(String db, String queryId, int limit, int maxRows, boolean unique);

    QueryResult getMultiJoinQueryResults(String db, String queryId, int limit, int maxRows);

    QueryResult getMultiJoinQueryResults(String db, String queryId, int limit, int maxRows, boolean unique);
}
