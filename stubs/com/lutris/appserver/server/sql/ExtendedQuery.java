/* Stand-in for the persistence runtime, written from its callers in this project. */
package com.lutris.appserver.server.sql;

import java.sql.ResultSet;
import java.sql.SQLException;

public interface ExtendedQuery {
    ResultSet executeQuery(DBConnection conn) throws SQLException;
    Object next(ResultSet rs) throws SQLException, ObjectIdException;
}
