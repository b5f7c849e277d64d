/* Stand-in for the persistence runtime, written from its callers in this project. */
package com.lutris.appserver.server.sql;

import java.util.List;

import org.enhydra.dods.cache.QueryCacheItem;

/** A transaction that keeps its data objects and pending changes in memory. */
public interface CachedDBTransaction extends DBTransaction {
    DOTransactionCache getTransactionCache();
    boolean isHolding();
    List checkChanged(String table, QueryCacheItem item, CoreDO[] found);
    boolean isTableModified(String table);
    void addDeletedDO(CoreDO obj);
    void resetDeletedDOs();
    boolean getAutoWrite();
    void dontAggregateDOModifications();
}
