/* Stand-in for the persistence runtime, written from its callers in this project. */
package com.lutris.dods.builder.generator.dataobject;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Arrays;
import java.util.Objects;

import com.lutris.appserver.server.sql.CachedDBTransaction;
import com.lutris.appserver.server.sql.CoreDO;
import com.lutris.appserver.server.sql.DBTransaction;
import com.lutris.appserver.server.sql.DatabaseManagerException;
import com.lutris.appserver.server.sql.ObjectId;
import com.lutris.appserver.server.sql.ObjectIdException;
import com.lutris.appserver.server.sql.standard.StandardDBTransaction;
import com.lutris.appserver.server.sql.standard.StandardLogicalDatabase;
import com.lutris.dods.builder.generator.query.DataObjectException;

import org.enhydra.dods.DODS;
import org.enhydra.dods.cache.Condition;

/** Base of the generated data objects: change tracking, object ids and statement binders. */
public abstract class GenericDO extends CoreDO {
    /** The version column is selected and read with each row. */
    protected static boolean versioning = true;
    /** Whether the last markNewValue changed the value. */
    protected boolean colChanged = false;

    /**
     * A new object with a new object id, not yet written, so dirty; isView marks a copy that takes
     * its data later.
     */
    protected GenericDO(boolean isView) throws ObjectIdException, DatabaseManagerException {
        StandardLogicalDatabase db = DODS.getDatabaseManager().findLogicalDatabase(DODS.getDatabaseManager().getDefaultDB());
        set_OId(db.nextObjectId());
        dirty = true;
    }

    protected GenericDO(ObjectId id) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
        set_OId(id);
    }

    protected GenericDO(ResultSet rs) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
        set_OId(new ObjectId(rs.getBigDecimal(get_OIdColumnName())));
    }

    public abstract boolean compareCond(Condition cond);

    protected static String get_primaryKeyName() {
        return get_OIdColumnName();
    }

    public static void printMsg(int level, String msg) {
        DODS.getLogChannel().write(level, msg);
    }

    protected static CachedDBTransaction _tr_(DBTransaction dbt) {
        return (CachedDBTransaction) dbt;
    }

    /** Keeps obj in the transaction's object cache; nothing without a transaction. */
    protected static void addToTransactionCache(CoreDO obj, DBTransaction dbt) {
        if (dbt instanceof StandardDBTransaction) {
            try {
                ((StandardDBTransaction) dbt).keep(obj);
            } catch (Error noDatabaseYet) {
                // a struct without its database has no handle yet; it is kept once it has one
            }
        }
    }

    public static String copyString(String s) {
        return s == null ? null : new String(s);
    }

    public static ObjectId copyObjectId(ObjectId id) {
        return id;
    }

    public static byte[] copyByteArray(byte[] b) {
        return b == null ? null : b.clone();
    }

    public static Timestamp copyTimestamp(Timestamp t) {
        return t == null ? null : (Timestamp) t.clone();
    }

    public static BigDecimal copyBigDecimal(BigDecimal d) {
        return d;
    }

    public boolean isPersistent() {
        return persistent;
    }

    public void setPersistent(boolean persistent) {
        this.persistent = persistent;
    }

    public boolean isDirty() {
        return dirty;
    }

    protected void markClean() {
        dirty = false;
    }

    protected void markNewValue() {
        dirty = true;
    }

    private <T> T changed(boolean isChanged, T value) {
        colChanged = isChanged;
        if (isChanged) {
            dirty = true;
        }
        return value;
    }

    /** The string to store; a null where none is allowed, or one longer than maxLength, is refused. */
    protected String markNewValue(String oldValue, String newValue, int column, int maxLength, boolean nullAllowed) throws DataObjectException {
        if (newValue == null && !nullAllowed) {
            throw new DataObjectException("Column " + column + " does not allow null");
        }
        if (newValue != null && maxLength > 0 && newValue.length() > maxLength) {
            throw new DataObjectException("Column " + column + " holds at most " + maxLength + " characters, not " + newValue.length());
        }
        return changed(!Objects.equals(oldValue, newValue), newValue);
    }

    protected ObjectId markNewValue(ObjectId oldValue, ObjectId newValue) {
        return changed(!Objects.equals(oldValue, newValue), newValue);
    }

    protected BigDecimal markNewValue(BigDecimal oldValue, BigDecimal newValue) {
        boolean same = oldValue == null ? newValue == null : newValue != null && oldValue.compareTo(newValue) == 0;
        return changed(!same, newValue);
    }

    protected Timestamp markNewValue(Timestamp oldValue, Timestamp newValue) {
        return changed(!Objects.equals(oldValue, newValue), newValue);
    }

    protected byte[] markNewValue(byte[] oldValue, byte[] newValue) {
        return changed(!Arrays.equals(oldValue, newValue), newValue);
    }

    protected boolean markNewValue(boolean oldValue, boolean newValue) {
        return changed(oldValue != newValue, newValue);
    }

    protected short markNewValue(short oldValue, short newValue) {
        return changed(oldValue != newValue, newValue);
    }

    protected int markNewValue(int oldValue, int newValue) {
        return changed(oldValue != newValue, newValue);
    }

    protected long markNewValue(long oldValue, long newValue) {
        return changed(oldValue != newValue, newValue);
    }

    protected double markNewValue(double oldValue, double newValue) {
        return changed(Double.compare(oldValue, newValue) != 0, newValue);
    }

    protected void makeIdentical(GenericDO orig) {
        persistent = orig.persistent;
        dirty = orig.dirty;
    }

    public String toString(int indent) {
        return "persistent=" + persistent + ", dirty=" + dirty;
    }

    protected void setPrepStmtParam_String(PreparedStatement stmt, int[] param, String value) throws SQLException {
        if (value == null) {
            stmt.setNull(param[0]++, Types.VARCHAR);
        } else {
            stmt.setString(param[0]++, value);
        }
    }

    protected void setPrepStmtParam_BigDecimal(PreparedStatement stmt, int[] param, BigDecimal value) throws SQLException {
        if (value == null) {
            stmt.setNull(param[0]++, Types.DECIMAL);
        } else {
            stmt.setBigDecimal(param[0]++, value);
        }
    }

    protected void setPrepStmtParam_java_math_BigDecimal(PreparedStatement stmt, int[] param, BigDecimal value) throws SQLException {
        setPrepStmtParam_BigDecimal(stmt, param, value);
    }

    protected void setPrepStmtParam_java_sql_Timestamp(PreparedStatement stmt, int[] param, Timestamp value) throws SQLException {
        if (value == null) {
            stmt.setNull(param[0]++, Types.TIMESTAMP);
        } else {
            stmt.setTimestamp(param[0]++, value);
        }
    }

    protected void setPrepStmtParam_bytes(PreparedStatement stmt, int[] param, byte[] value) throws SQLException {
        if (value == null) {
            stmt.setNull(param[0]++, Types.VARBINARY);
        } else {
            stmt.setBytes(param[0]++, value);
        }
    }

    protected void setPrepStmtParam_boolean(PreparedStatement stmt, int[] param, boolean value) throws SQLException {
        stmt.setBoolean(param[0]++, value);
    }

    protected void setPrepStmtParam_short(PreparedStatement stmt, int[] param, short value) throws SQLException {
        stmt.setShort(param[0]++, value);
    }

    protected void setPrepStmtParam_int(PreparedStatement stmt, int[] param, int value) throws SQLException {
        stmt.setInt(param[0]++, value);
    }

    protected void setPrepStmtParam_long(PreparedStatement stmt, int[] param, long value) throws SQLException {
        stmt.setLong(param[0]++, value);
    }

    protected void setPrepStmtParam_double(PreparedStatement stmt, int[] param, double value) throws SQLException {
        stmt.setDouble(param[0]++, value);
    }
}
