/* Stand-in for the persistence runtime, written from its callers in this project. */
package com.lutris.appserver.server.sql;

import java.sql.SQLException;

import com.lutris.util.Config;

public interface DatabaseManager {
    String getDefaultDB();
    com.lutris.appserver.server.sql.standard.StandardLogicalDatabase findLogicalDatabase(String db) throws DatabaseManagerException;
    Config getConfig();
    DBTransaction createTransaction(String db) throws DatabaseManagerException, SQLException;
    DBQuery createQuery(String db) throws DatabaseManagerException, SQLException;
    String logicalDatabaseType(String db) throws DatabaseManagerException;
}
