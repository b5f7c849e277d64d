/* Stand-in for the persistence runtime, written from its callers in this project. */
package com.lutris.appserver.server.sql;

import java.util.Map;

/** The data objects of one transaction, by cache handle "db.table.oid". */
public interface DOTransactionCache {
    CoreDO getDOByHandle(String cacheHandle);
    Map getCacheContent();
}
