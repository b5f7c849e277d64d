/* Stand-in for the persistence runtime, written from its callers in this project. */
package com.lutris.appserver.server.sql;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import com.lutris.appserver.server.sql.standard.StandardDBConnection;

import org.enhydra.dods.DODS;

/**
 * Base of every data object: its row state and the statements a transaction runs for it.
 */
public abstract class CoreDO {
    /** The row as read or last saved; the data object may share it with the cache. */
    protected CoreDataStruct originalData;
    /** The object has changes not yet written. */
    protected boolean dirty = false;
    /** The row exists in the database. */
    protected boolean persistent = false;

    public static String get_OIdColumnName() {
        return DODS.getDatabaseManager().getConfig().getString("DatabaseManager.ObjectIdColumnName", "oid");
    }

    public static String get_versionColumnName() {
        return DODS.getDatabaseManager().getConfig().getString("DatabaseManager.VersionColumnName", "version");
    }

    public abstract ObjectId get_OId();

    protected abstract void set_OId(ObjectId id);

    public abstract String get_CacheHandle() throws DatabaseManagerException;

    public abstract String getTableName();

    public abstract PreparedStatement getInsertStatement(DBConnection conn) throws SQLException;

    public abstract PreparedStatement getUpdateStatement(DBConnection conn) throws SQLException;

    public abstract PreparedStatement getDeleteStatement(DBConnection conn) throws SQLException;

    public abstract void executeLockingStatement(DBConnection conn) throws SQLException;

    public int get_Version() {
        return null == originalData ? 0 : originalData.get_Version();
    }

    public void set_Version(int version) {
        originalData.set_Version(version);
    }

    /** Runs the insert; an object id the database made for the row becomes the object's. */
    public void executeInsert(DBConnection conn) throws SQLException {
        PreparedStatement stmt = getInsertStatement(conn);
        if (stmt.executeUpdate() != 1) {
            throw new DBRowUpdateException("Insert of " + getTableName() + " " + get_OId() + " wrote no row");
        }
        if (conn instanceof StandardDBConnection && ((StandardDBConnection) conn).returnsKeys(stmt)) {
            try (ResultSet keys = stmt.getGeneratedKeys()) {
                if (keys.next()) {
                    set_OId(new ObjectId(keys.getBigDecimal(1)));
                }
            } catch (ObjectIdException e) {
                throw new SQLException("The database made no object id: " + e.getMessage());
            }
        }
        persistent = true;
        dirty = false;
    }

    public void executeUpdate(DBConnection conn) throws SQLException {
        PreparedStatement stmt = getUpdateStatement(conn);
        if (stmt.executeUpdate() == 0) {
            throw new DBRowUpdateException("Update of " + getTableName() + " " + get_OId()
                    + " matched no row: it was changed or deleted meanwhile");
        }
        dirty = false;
    }

    /** Runs the delete statement; a row already gone is a conflict. */
    public void executeDelete(DBConnection conn) throws SQLException {
        PreparedStatement stmt = getDeleteStatement(conn);
        if (stmt.executeUpdate() == 0) {
            throw new DBRowUpdateException("Delete of " + getTableName() + " " + get_OId()
                    + " matched no row: it was changed or deleted meanwhile");
        }
    }

    public void finalizeInsert(boolean success) {
        persistent = success;
        if (success) {
            dirty = false;
        }
    }

    public void finalizeUpdate(boolean success) {
        if (success) {
            dirty = false;
        }
    }

    public void finalizeDelete(boolean success) {
        if (success) {
            persistent = false;
        }
    }
}
