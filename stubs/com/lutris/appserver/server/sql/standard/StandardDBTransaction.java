/* Stand-in for the persistence runtime, written from its callers in this project. */
package com.lutris.appserver.server.sql.standard;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.lutris.appserver.server.sql.CachedDBTransaction;
import com.lutris.appserver.server.sql.CoreDO;
import com.lutris.appserver.server.sql.DBQuery;
import com.lutris.appserver.server.sql.DOTransactionCache;
import com.lutris.appserver.server.sql.DatabaseManagerException;
import com.lutris.dods.builder.generator.dataobject.GenericDO;

import org.enhydra.dods.cache.Condition;
import org.enhydra.dods.cache.QueryCacheImpl;
import org.enhydra.dods.cache.QueryCacheItem;

/**
 * A transaction on its own connection (auto-commit off). Inserts, updates and deletes of data
 * objects are queued and run in order on write() or commit(); the objects hear of the outcome at
 * commit or rollback.
 */
public class StandardDBTransaction implements CachedDBTransaction {
    private static final int INSERT = 0, UPDATE = 1, DELETE = 2;

    private static final class Op {
        final int kind;
        final CoreDO obj;

        Op(int kind, CoreDO obj) {
            this.kind = kind;
            this.obj = obj;
        }
    }

    private final StandardLogicalDatabase db;
    private final StandardDBConnection conn;
    private final boolean keepDOs;
    private final boolean autoWrite;
    private String databaseName;
    private final List<Op> pending = new ArrayList<>();
    private final List<Op> written = new ArrayList<>();
    private int aggregateFrom = 0;
    private final Set<String> modifiedTables = new HashSet<>();
    private final List<CoreDO> deletedDOs = new ArrayList<>();
    private final Map<String, CoreDO> dos = new LinkedHashMap<>();
    private boolean released = false;
    private boolean joined = false;

    private final DOTransactionCache cache = new DOTransactionCache() {
        public CoreDO getDOByHandle(String cacheHandle) {
            return dos.get(cacheHandle);
        }

        public Map getCacheContent() {
            return dos;
        }
    };

    StandardDBTransaction(StandardLogicalDatabase db, StandardDBConnection conn) {
        this.db = db;
        this.conn = conn;
        this.keepDOs = db.getDatabaseConfiguration().getTransactionCaches();
        this.autoWrite = db.getDatabaseConfiguration().getAutoWrite();
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public void setDatabaseName(String name) {
        databaseName = name;
    }

    public DBQuery createQuery() throws SQLException, DatabaseManagerException {
        if (released) {
            throw new DatabaseManagerException("Transaction is released");
        }
        return new StandardDBQuery(conn, null);
    }

    /** Keeps obj under its cache handle, when this database's TransactionCaches is on. */
    public void keep(CoreDO obj) {
        if (keepDOs) {
            try {
                dos.put(obj.get_CacheHandle(), obj);
            } catch (DatabaseManagerException e) {
                // no handle yet: kept once it has one
            }
        }
    }

    private void queue(int kind, CoreDO obj) {
        for (int i = aggregateFrom; i < pending.size(); i++) {
            Op op = pending.get(i);
            if (op.obj == obj && op.kind == kind) {
                return;
            }
        }
        pending.add(new Op(kind, obj));
        modifiedTables.add(obj.getTableName());
        keep(obj);
    }

    public void insert(CoreDO obj) {
        for (int i = 0; i < pending.size(); i++) {
            Op op = pending.get(i);
            if (op.obj == obj && op.kind == DELETE) {
                // undeleted before its delete ran: the row stays and is updated instead
                pending.remove(i);
                ((GenericDO) obj).setPersistent(true);
                queue(UPDATE, obj);
                return;
            }
        }
        queue(INSERT, obj);
    }

    public void update(CoreDO obj) {
        queue(UPDATE, obj);
    }

    public void delete(CoreDO obj) {
        queue(DELETE, obj);
    }

    /** Runs the object's locking statement now, in this transaction. */
    public void lockDO(CoreDO obj) throws SQLException {
        keep(obj);
        obj.executeLockingStatement(conn);
    }

    public void write() throws SQLException {
        while (!pending.isEmpty()) {
            Op op = pending.remove(0);
            int mark = conn.mark();
            try {
                if (op.kind == INSERT) {
                    op.obj.executeInsert(conn);
                } else if (op.kind == UPDATE) {
                    op.obj.executeUpdate(conn);
                } else {
                    op.obj.executeDelete(conn);
                }
            } finally {
                conn.closeStatements(mark);
            }
            written.add(op);
        }
        aggregateFrom = 0;
    }

    public void commit() throws SQLException {
        write();
        conn.getConnection().commit();
        finish(true);
    }

    public void rollback() throws SQLException {
        pending.clear();
        try {
            conn.getConnection().rollback();
        } finally {
            finish(false);
        }
    }

    private void finish(boolean success) {
        for (Op op : written) {
            if (op.kind == INSERT) {
                op.obj.finalizeInsert(success);
            } else if (op.kind == UPDATE) {
                op.obj.finalizeUpdate(success);
            } else {
                op.obj.finalizeDelete(success);
            }
        }
        written.clear();
        modifiedTables.clear();
        deletedDOs.clear();
        aggregateFrom = 0;
    }

    /** Joined to a global transaction, which completes and releases it. */
    void setJoined(boolean joined) {
        this.joined = joined;
    }

    public void release() {
        if (released || joined) {
            return;
        }
        try {
            if (isHolding()) {
                rollback();
            }
        } catch (SQLException e) {
            // the connection is closed below
        }
        released = true;
        conn.closeStatements(0);
        dos.clear();
        try {
            // The connection is closed here, not given back to a pool as the real runtime does. A
            // transaction's connection is never reused.
            conn.getConnection().close();
        } catch (SQLException e) {
            // already closed
        }
    }

    /** The query cache may miss what this transaction changed, so it is not used meanwhile. */
    public boolean preventCacheQueries() {
        return !modifiedTables.isEmpty();
    }

    public DOTransactionCache getTransactionCache() {
        return cache;
    }

    public boolean isHolding() {
        return !pending.isEmpty() || !written.isEmpty();
    }

    /** The objects of table this transaction deleted and has not committed. */
    private boolean isDeletedHere(CoreDO obj) {
        if (deletedDOs.contains(obj)) {
            return true;
        }
        for (Op op : pending) {
            if (op.obj == obj && op.kind == DELETE) {
                return true;
            }
        }
        for (Op op : written) {
            if (op.obj == obj && op.kind == DELETE) {
                return true;
            }
        }
        return false;
    }

    private static boolean matches(CoreDO obj, QueryCacheItem item) {
        if (item == null) {
            return true;
        }
        for (Condition c : QueryCacheImpl.conditionsOf(item)) {
            if (!((GenericDO) obj).compareCond(c)) {
                return false;
            }
        }
        return true;
    }

    public List checkChanged(String table, QueryCacheItem item, CoreDO[] found) {
        List<CoreDO> result = new ArrayList<>();
        if (found != null) {
            for (CoreDO obj : found) {
                if (!isDeletedHere(obj) && !isDeletedHandle(obj)) {
                    result.add(obj);
                }
            }
        }
        List<Op> changes = new ArrayList<>(written);
        changes.addAll(pending);
        for (Op op : changes) {
            CoreDO obj = op.obj;
            if (op.kind == DELETE || !table.equals(obj.getTableName()) || isDeletedHere(obj)) {
                continue;
            }
            int at = -1;
            for (int i = 0; i < result.size(); i++) {
                if (handleOf(result.get(i)).equals(handleOf(obj))) {
                    at = i;
                }
            }
            if (matches(obj, item)) {
                // the changed object stands for the copy read from the database
                if (at < 0) {
                    result.add(obj);
                } else {
                    result.set(at, obj);
                }
            } else if (at >= 0) {
                result.remove(at);
            }
        }
        return result;
    }

    private boolean isDeletedHandle(CoreDO obj) {
        String h = handleOf(obj);
        for (Op op : written) {
            if (op.kind == DELETE && handleOf(op.obj).equals(h)) {
                return true;
            }
        }
        for (Op op : pending) {
            if (op.kind == DELETE && handleOf(op.obj).equals(h)) {
                return true;
            }
        }
        return false;
    }

    private static String handleOf(CoreDO obj) {
        try {
            return obj.get_CacheHandle();
        } catch (DatabaseManagerException e) {
            return String.valueOf(System.identityHashCode(obj));
        }
    }

    public boolean isTableModified(String table) {
        return "".equals(table) ? !modifiedTables.isEmpty() : modifiedTables.contains(table);
    }

    public void addDeletedDO(CoreDO obj) {
        deletedDOs.add(obj);
    }

    public void resetDeletedDOs() {
        deletedDOs.clear();
    }

    public boolean getAutoWrite() {
        return autoWrite;
    }

    /** Changes queued from now on are not merged with those queued before. */
    public void dontAggregateDOModifications() {
        aggregateFrom = pending.size();
    }
}
