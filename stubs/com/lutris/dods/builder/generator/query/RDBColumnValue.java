/* Stand-in for the persistence runtime, written from its callers in this project. */
package com.lutris.dods.builder.generator.query;

import java.math.BigDecimal;

/** The value of one column in a row read by QueryBuilder. */
public class RDBColumnValue {
    private final RDBColumn column;
    private final Object value;

    public RDBColumnValue(RDBColumn column, Object value) {
        this.column = column;
        this.value = value;
    }

    public BigDecimal getBigDecimal() throws QueryException {
        if (value == null || value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        try {
            return new BigDecimal(value.toString());
        } catch (NumberFormatException e) {
            throw new QueryException(column.getFullColumnName() + " is not a number: " + value);
        }
    }

    public Object getValue() {
        return value;
    }

    /** True for the column this value belongs to, or for a value of the same column equal to this one. */
    public boolean equals(Object o) {
        if (o instanceof RDBColumn) {
            return column.equals(o);
        }
        return o instanceof RDBColumnValue && column.equals(((RDBColumnValue) o).column)
                && java.util.Objects.equals(value, ((RDBColumnValue) o).value);
    }

    public int hashCode() {
        return column.hashCode();
    }
}
