/* Stand-in for the persistence runtime, written from its callers in this project. */
package com.lutris.dods.builder.generator.query;

/** One row read by QueryBuilder: a value for each selected column. */
public class RDBRow {
    private final RDBColumnValue[] values;

    public RDBRow(RDBColumnValue[] values) {
        this.values = values;
    }

    public RDBColumnValue get(RDBColumn column) throws QueryException {
        for (RDBColumnValue v : values) {
            if (v.equals(column)) {
                return v;
            }
        }
        throw new QueryException("Column not in row: " + column.getFullColumnName());
    }
}
