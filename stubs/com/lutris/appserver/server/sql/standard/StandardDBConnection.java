/* Stand-in for the persistence runtime, written from its callers in this project. */
package com.lutris.appserver.server.sql.standard;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.lutris.appserver.server.sql.DBRowUpdateException;
import com.lutris.appserver.server.sql.ExtendedDBConnection;

/** A JDBC connection that keeps the statements made on it until they are closed. */
public class StandardDBConnection implements ExtendedDBConnection {
    private final Connection connection;
    private final List<Statement> statements = new ArrayList<>();
    private final Set<Statement> withKeys = new HashSet<>();

    public StandardDBConnection(Connection connection) {
        this.connection = connection;
    }

    public Connection getConnection() {
        return connection;
    }

    public PreparedStatement prepareStatement(String sql) throws SQLException {
        return keep(connection.prepareStatement(sql));
    }

    public PreparedStatement prepareStatement(String sql, boolean generatedKeys) throws SQLException {
        if (!generatedKeys) {
            return prepareStatement(sql);
        }
        PreparedStatement s = keep(connection.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS));
        withKeys.add(s);
        return s;
    }

    /** Whether stmt returns the keys the database makes. */
    public boolean returnsKeys(PreparedStatement stmt) {
        return withKeys.contains(stmt);
    }

    public PreparedStatement prepareStatement(String sql, int type, int concurrency) throws SQLException {
        return keep(connection.prepareStatement(sql, type, concurrency));
    }

    private PreparedStatement keep(PreparedStatement s) {
        statements.add(s);
        return s;
    }

    public int executeUpdate(PreparedStatement stmt, String msg) throws SQLException {
        int n = stmt.executeUpdate();
        if (n == 0) {
            throw new DBRowUpdateException(msg + ": no row matched, it was changed or deleted meanwhile");
        }
        return n;
    }

    /** How many statements are open; a mark for closeStatements. */
    int mark() {
        return statements.size();
    }

    /** Closes the statements made since the mark. */
    void closeStatements(int mark) {
        while (statements.size() > mark) {
            try {
                Statement s = statements.remove(statements.size() - 1);
                withKeys.remove(s);
                s.close();
            } catch (SQLException e) {
                // closing only
            }
        }
    }
}
