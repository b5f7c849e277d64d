/* Stand-in for the persistence runtime, written from its callers in this project. */
package org.enhydra.dods.cache;

/** A condition of a query, kept to test rows in memory: column index, value and operator. */
public class Condition implements java.io.Serializable {
    private final int columnIndex;
    private final Object value;
    private final String operator;

    public Condition(int columnIndex, Object value, String operator) {
        this.columnIndex = columnIndex;
        this.value = value;
        this.operator = operator;
    }

    public int getColumnIndex() {
        return columnIndex;
    }

    public Object getValue() {
        return value;
    }

    public String getOperator() {
        return operator;
    }
}
