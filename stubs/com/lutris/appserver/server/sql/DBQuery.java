/* Stand-in for the persistence runtime, written from its callers in this project. */
package com.lutris.appserver.server.sql;

import java.sql.SQLException;

public interface DBQuery {
    /** Runs q.executeQuery on this query's connection; the result set stays open for q. */
    void query(ExtendedQuery q) throws SQLException;
    void release();
}
