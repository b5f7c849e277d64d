/* Stand-in for the persistence runtime, written from its callers in this project. */
package com.lutris.appserver.server.sql;

/** An UPDATE, DELETE or lock that matched no row: the row changed or went meanwhile. */
public class DBRowUpdateException extends java.sql.SQLException {
    public DBRowUpdateException(String msg) {
        super(msg);
    }
}
