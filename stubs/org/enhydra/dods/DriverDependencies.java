/* Stand-in for the persistence runtime, written from its callers in this project. */
package org.enhydra.dods;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import com.lutris.appserver.server.sql.DBConnection;
import com.lutris.dods.builder.generator.query.RDBColumn;

/** What differs between database drivers: here, whether blobs are written after the row. */
public class DriverDependencies {
    private final boolean blobAccessSpecial;

    public DriverDependencies(boolean blobAccessSpecial) {
        this.blobAccessSpecial = blobAccessSpecial;
    }

    public boolean isBlobAccessSpecial() {
        return blobAccessSpecial;
    }

    /** Writes value into blobColumn of the row whose primaryKey is handle. */
    public void insertBlob(DBConnection conn, byte[] value, RDBColumn primaryKey, RDBColumn blobColumn, String handle) throws SQLException {
        PreparedStatement stmt = conn.prepareStatement("update " + blobColumn.getTable().getName() + " set "
                + blobColumn.getName() + " = ? where " + primaryKey.getName() + " = ?");
        stmt.setBytes(1, value);
        stmt.setBigDecimal(2, new java.math.BigDecimal(handle));
        conn.executeUpdate(stmt, "blob of " + handle);
    }

    public byte[] readBlob(ResultSet rs, String column) throws SQLException {
        return rs.getBytes(column);
    }
}
