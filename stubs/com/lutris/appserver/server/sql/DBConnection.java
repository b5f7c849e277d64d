/* Stand-in for the persistence runtime, written from its callers in this project. */
package com.lutris.appserver.server.sql;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public interface DBConnection {
    PreparedStatement prepareStatement(String sql) throws SQLException;
    /** Runs an update that must touch a row; none touched is a DBRowUpdateException. */
    int executeUpdate(PreparedStatement stmt, String msg) throws SQLException;
}
