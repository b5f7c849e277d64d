/* Stand-in for the persistence runtime, written from its callers in this project. */
package com.lutris.appserver.server.sql.standard;

import java.sql.SQLException;

import com.lutris.appserver.server.sql.DBQuery;
import com.lutris.appserver.server.sql.ExtendedQuery;

/** A query on a connection of its own (returned to the database on release) or of a transaction. */
public class StandardDBQuery implements DBQuery {
    private final StandardDBConnection conn;
    private final StandardLogicalDatabase owner;
    private final int mark;

    /** owner is the database the connection goes back to, or null for a transaction's connection. */
    StandardDBQuery(StandardDBConnection conn, StandardLogicalDatabase owner) {
        this.conn = conn;
        this.owner = owner;
        this.mark = conn.mark();
    }

    public void query(ExtendedQuery q) throws SQLException {
        q.executeQuery(conn);
    }

    public void release() {
        conn.closeStatements(mark);
        if (owner != null) {
            owner.giveBack(conn.getConnection());
        }
    }
}
