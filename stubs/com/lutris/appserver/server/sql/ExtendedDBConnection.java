/* Stand-in for the persistence runtime, written from its callers in this project. */
package com.lutris.appserver.server.sql;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public interface ExtendedDBConnection extends DBConnection {
    /** With generatedKeys, the statement returns the keys the database made. */
    PreparedStatement prepareStatement(String sql, boolean generatedKeys) throws SQLException;
}
