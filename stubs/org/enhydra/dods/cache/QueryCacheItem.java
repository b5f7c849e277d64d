/* Stand-in for the persistence runtime, written from its callers in this project. */
package org.enhydra.dods.cache;

import com.lutris.appserver.server.sql.CoreDataStruct;

/** One cached query: its SQL text, conditions, result handles, completeness and run time. */
public interface QueryCacheItem {
    String getQueryId();

    void setQueryId(String queryId);

    /** The result changed after the query ran, so its order may no longer be the database's. */
    boolean isModifiedQuery();

    int getResultNum();

    boolean isCompleteResult();

    void setCompleteResult(boolean complete);

    int getTime();

    void setTime(int ms);

    void add(CoreDataStruct ds);

    void addCond(Condition cond);
}
