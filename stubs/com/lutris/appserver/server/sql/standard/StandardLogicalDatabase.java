/* Stand-in for the persistence runtime, written from its callers in this project. */
package com.lutris.appserver.server.sql.standard;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.transaction.Status;
import javax.transaction.Synchronization;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;

import com.lutris.appserver.server.sql.DBQuery;
import com.lutris.appserver.server.sql.DBTransaction;
import com.lutris.appserver.server.sql.DatabaseManagerException;
import com.lutris.appserver.server.sql.ObjectId;
import com.lutris.appserver.server.sql.ObjectIdException;
import com.lutris.util.Config;

import org.enhydra.dods.DriverDependencies;

/**
 * One logical database: JDBC connections from DatabaseManager.DB.&lt;name&gt;.JdbcDriver,
 * .Connection.Url, .Connection.User and .Connection.Password, and object ids handed out in blocks
 * from the one-row table ObjectId (column nextoid).
 */
public class StandardLogicalDatabase {
    private final String name;
    private final Config config;
    private final String prefix;
    private final DatabaseConfiguration dbConfig;
    private final DriverDependencies driverDependencies;
    private final Deque<Connection> idle = new ArrayDeque<>();
    private final Map<Transaction, StandardDBTransaction> joined = new IdentityHashMap<>();
    private BigDecimal nextOId;
    private BigDecimal lastOId;

    public StandardLogicalDatabase(String name, Config config) {
        this.name = name;
        this.config = config;
        this.prefix = "DatabaseManager.DB." + name + ".";
        this.dbConfig = new DatabaseConfiguration(config, name);
        this.driverDependencies = new DriverDependencies(config.getBool(prefix + "BlobAccessSpecial", false));
    }

    public String getName() {
        return name;
    }

    /** The driver property, from DatabaseManager.DB.&lt;name&gt;.Driver.&lt;property&gt;. */
    public String getDriverProperty(String property) {
        return config.getString(prefix + "Driver." + property, null);
    }

    public DriverDependencies getDriverDependencies() {
        return driverDependencies;
    }

    public DatabaseConfiguration getDatabaseConfiguration() {
        return dbConfig;
    }

    public String getType() {
        return config.getString(prefix + "ClassType", null);
    }

    Connection openConnection() throws SQLException {
        String driver = config.getString(prefix + "JdbcDriver", null);
        try {
            if (driver != null) {
                Class.forName(driver);
            }
        } catch (ClassNotFoundException e) {
            throw new SQLException("JDBC driver not found: " + driver, e);
        }
        return DriverManager.getConnection(config.getString(prefix + "Connection.Url", null),
                config.getString(prefix + "Connection.User", null),
                config.getString(prefix + "Connection.Password", ""));
    }

    /** A connection in auto-commit mode, from the idle ones when there is one. */
    synchronized Connection takeConnection() throws SQLException {
        Connection c = idle.poll();
        while (c != null && c.isClosed()) {
            c = idle.poll();
        }
        if (c == null) {
            c = openConnection();
        }
        c.setAutoCommit(true);
        return c;
    }

    synchronized void giveBack(Connection c) {
        idle.push(c);
    }

    public synchronized void closeIdle() {
        for (Connection c : idle) {
            try {
                c.close();
            } catch (SQLException e) {
                // already gone
            }
        }
        idle.clear();
    }

    /**
     * A transaction on a new connection. With JTA on for this database and a global transaction
     * active on this thread, the one transaction joined to that global transaction instead.
     */
    public DBTransaction createTransaction() throws SQLException {
        TransactionManager tm = config.getBool("DB." + name + ".JTA", config.getBool("defaults.JTA", false)) ? transactionManager() : null;
        Transaction global = null;
        try {
            if (tm != null && tm.getStatus() == Status.STATUS_ACTIVE) {
                global = tm.getTransaction();
            }
        } catch (javax.transaction.SystemException e) {
            throw new SQLException("No global transaction: " + e.getMessage(), e);
        }
        synchronized (joined) {
            if (global != null && joined.containsKey(global)) {
                return joined.get(global);
            }
        }
        // Each transaction opens a new JDBC connection here, and release() closes it. The real
        // runtime instead takes its connections from a pool of its own and gives them back to it.
        Connection c = openConnection();
        c.setAutoCommit(false);
        StandardDBTransaction t = new StandardDBTransaction(this, new StandardDBConnection(c));
        t.setDatabaseName(name);
        if (global != null) {
            join(global, t);
        }
        return t;
    }

    private TransactionManager transactionManager() throws SQLException {
        try {
            return (TransactionManager) new InitialContext().lookup(dbConfig.getXaTransactionManagerLookupName());
        } catch (NamingException e) {
            throw new SQLException("No transaction manager: " + e.getMessage(), e);
        }
    }

    /**
     * Joins t to the global transaction: its changes are written before the global commit and
     * committed with it, or rolled back with it; until then releasing t keeps it open.
     */
    private void join(Transaction global, StandardDBTransaction t) throws SQLException {
        try {
            global.registerSynchronization(new Synchronization() {
                public void beforeCompletion() {
                    try {
                        t.write();
                    } catch (SQLException e) {
                        throw new IllegalStateException(e.getMessage(), e);
                    }
                }

                public void afterCompletion(int status) {
                    synchronized (joined) {
                        joined.remove(global);
                    }
                    t.setJoined(false);
                    try {
                        if (status == Status.STATUS_COMMITTED) {
                            t.commit();
                        } else {
                            t.rollback();
                        }
                    } catch (SQLException e) {
                        org.enhydra.dods.DODS.getLogChannel().write(3, "Completion of a transaction failed", e);
                    } finally {
                        t.release();
                    }
                }
            });
        } catch (javax.transaction.SystemException | javax.transaction.RollbackException e) {
            throw new SQLException("Cannot join the global transaction: " + e.getMessage(), e);
        }
        t.setJoined(true);
        synchronized (joined) {
            joined.put(global, t);
        }
    }

    public DBQuery createQuery() throws SQLException {
        return new StandardDBQuery(new StandardDBConnection(takeConnection()), this);
    }

    /** A new object id, unique in this database across runs. */
    public synchronized ObjectId nextObjectId() throws DatabaseManagerException, ObjectIdException {
        if (nextOId == null || nextOId.compareTo(lastOId) > 0) {
            int block = config.getInt(prefix + "ObjectId.CacheSize", 100);
            try (Connection c = openConnection()) {
                c.setAutoCommit(false);
                try (PreparedStatement up = c.prepareStatement("update ObjectId set nextoid = nextoid + ?")) {
                    up.setInt(1, block);
                    if (up.executeUpdate() != 1) {
                        throw new DatabaseManagerException("Table ObjectId must hold one row");
                    }
                }
                try (PreparedStatement sel = c.prepareStatement("select nextoid from ObjectId");
                     ResultSet rs = sel.executeQuery()) {
                    rs.next();
                    lastOId = rs.getBigDecimal(1).subtract(BigDecimal.ONE);
                    nextOId = lastOId.subtract(BigDecimal.valueOf(block - 1));
                }
                c.commit();
            } catch (SQLException e) {
                throw new DatabaseManagerException("Cannot allocate object ids", e);
            }
        }
        ObjectId id = new ObjectId(nextOId);
        nextOId = nextOId.add(BigDecimal.ONE);
        return id;
    }
}
