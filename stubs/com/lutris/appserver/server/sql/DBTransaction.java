/* Stand-in for the persistence runtime, written from its callers in this project. */
package com.lutris.appserver.server.sql;

import java.sql.SQLException;

/** A unit of work on one connection of a logical database. */
public interface DBTransaction {
    String getDatabaseName();
    void setDatabaseName(String name);
    DBQuery createQuery() throws SQLException, DatabaseManagerException;
    void insert(CoreDO obj);
    void update(CoreDO obj);
    void delete(CoreDO obj);
    void lockDO(CoreDO obj) throws SQLException;
    void write() throws SQLException;
    void commit() throws SQLException;
    void rollback() throws SQLException;
    void release();
    boolean preventCacheQueries();
}
