/* Stand-in for the persistence runtime, written from its callers in this project. */
package com.lutris.dods.builder.generator.query;

/** A column of a table; notNull marks a column that must hold a value. */
public class RDBColumn {
    private final RDBTable table;
    private final String name;
    private final boolean notNull;

    public RDBColumn(RDBTable table, String name) {
        this(table, name, false);
    }

    public RDBColumn(RDBTable table, String name, boolean notNull) {
        this.table = table;
        this.name = name;
        this.notNull = notNull;
    }

    public RDBTable getTable() {
        return table;
    }

    public String getName() {
        return name;
    }

    public boolean isNotNull() {
        return notNull;
    }

    public String getFullColumnName() {
        return table.getName() + "." + name;
    }

    public boolean equals(Object o) {
        return o instanceof RDBColumn && getFullColumnName().equalsIgnoreCase(((RDBColumn) o).getFullColumnName());
    }

    public int hashCode() {
        return getFullColumnName().toUpperCase().hashCode();
    }
}
