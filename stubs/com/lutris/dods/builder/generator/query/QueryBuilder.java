/* Stand-in for the persistence runtime, written from its callers in this project. */
package com.lutris.dods.builder.generator.query;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import com.lutris.appserver.server.sql.CoreDO;
import com.lutris.appserver.server.sql.CoreDataStruct;
import com.lutris.appserver.server.sql.DBConnection;
import com.lutris.appserver.server.sql.DBQuery;
import com.lutris.appserver.server.sql.DatabaseManager;
import com.lutris.appserver.server.sql.ExtendedQuery;
import com.lutris.appserver.server.sql.ObjectId;
import com.lutris.appserver.server.sql.standard.StandardDBConnection;

import org.enhydra.dods.DODS;
import org.w3c.dom.Node;

/**
 * Builds a SELECT from a select list, conditions and an order, with every value as a statement
 * parameter, and runs it.
 *
 * Operators: the SQL comparisons (=, !=, <>, <, >, <=, >=); "%x%" contains, "x%" starts with,
 * "%x" ends with and "%xxxx" equals, ignoring case; "%X%", "X%" and "%X" the same with case;
 * "x", "X", "u" and "U" any value but null. A null value with = or != tests for NULL.
 */
public class QueryBuilder {
    private static final char ESCAPE = '\\';

    private final String table;
    private String selectClause;
    private final List<RDBColumn> selected = new ArrayList<>();
    private final Set<String> tables = new LinkedHashSet<>();
    private final StringBuilder where = new StringBuilder();
    private boolean needConnector = false;
    private final List<Object> params = new ArrayList<>();
    private final List<String> orderBy = new ArrayList<>();
    private int maxRows = -1;
    private int fetchSize = -1;
    private int queryTimeout = 0;
    private int maxExecuteTime = 0;
    private int cursorType = -1;
    private int cursorConcurrency = -1;
    private String vendor = "Standard";
    private String userWildcard = "%";
    private String userSingleWildcard = "_";
    private String userSingleWildcardEscape = null;
    private String userWildcardEscape = null;
    private boolean userAppendWildcard = false;
    private boolean userTrim = true;
    private PreparedStatement statement;
    private ResultSet resultSet;
    private DBQuery ownQuery;

    /** An ad-hoc query over the columns given to select(), on the default database. */
    public QueryBuilder() {
        this.table = null;
    }

    /** A query of table; selectColumns may carry the column-list markers of the data objects. */
    public QueryBuilder(String table, String selectColumns) {
        this.table = table;
        this.tables.add(table);
        setSelectClause(selectColumns);
    }

    // ------------------------------------------------------------------ statics

    public static int getDefaultFetchSize() {
        return DODS.getDatabaseManager().getConfig().getInt("DatabaseManager.DefaultFetchSize", 0);
    }

    public static int getDefaultQueryTimeout() {
        return DODS.getDatabaseManager().getConfig().getInt("DatabaseManager.DefaultQueryTimeout", 0);
    }

    /** The value of an object id, a data object or a row struct as the number it stands for. */
    private static Object key(Object v) {
        if (v instanceof ObjectId) {
            return ((ObjectId) v).toBigDecimal();
        }
        if (v instanceof CoreDO) {
            ObjectId id = ((CoreDO) v).get_OId();
            return id == null ? null : id.toBigDecimal();
        }
        if (v instanceof CoreDataStruct) {
            ObjectId id = ((CoreDataStruct) v).get_OId();
            return id == null ? null : id.toBigDecimal();
        }
        if (v instanceof Number && !(v instanceof BigDecimal)) {
            return (v instanceof Double || v instanceof Float) ? BigDecimal.valueOf(((Number) v).doubleValue())
                    : BigDecimal.valueOf(((Number) v).longValue());
        }
        if (v instanceof Node) {
            return v.toString();
        }
        return v;
    }

    /** Evaluates "value op condValue" in memory, with the meaning the same operator has in SQL. */
    public static boolean compare(Object value, Object condValue, String op) {
        Object a = key(value);
        Object b = key(condValue);
        if (op == null || op.equals("x") || op.equals("X") || op.equals("u") || op.equals("U")) {
            return a != null;
        }
        switch (op) {
            case "=":
                return b == null ? a == null : a != null && cmp(a, b) == 0;
            case "!=":
            case "<>":
                return b == null ? a != null : a != null && cmp(a, b) != 0;
            case "<":
                return a != null && b != null && cmp(a, b) < 0;
            case ">":
                return a != null && b != null && cmp(a, b) > 0;
            case "<=":
                return a != null && b != null && cmp(a, b) <= 0;
            case ">=":
                return a != null && b != null && cmp(a, b) >= 0;
            default:
                break;
        }
        if (a == null || b == null) {
            return false;
        }
        String s = a.toString();
        String t = b.toString();
        boolean ignoreCase = Character.isLowerCase(op.replace("%", "").charAt(0));
        if (ignoreCase) {
            s = s.toUpperCase(Locale.ROOT);
            t = t.toUpperCase(Locale.ROOT);
        }
        switch (op.toLowerCase(Locale.ROOT)) {
            case "%x%":
                return s.contains(t);
            case "x%":
                return s.startsWith(t);
            case "%x":
                return s.endsWith(t);
            case "%xxxx":
                return s.equals(t);
            default:
                throw new IllegalArgumentException("Unknown operator: " + op);
        }
    }

    @SuppressWarnings("unchecked")
    private static int cmp(Object a, Object b) {
        if (a instanceof byte[] || b instanceof byte[]) {
            return (a instanceof byte[] && b instanceof byte[]) ? Arrays.compare((byte[]) a, (byte[]) b) : 1;
        }
        if (a instanceof BigDecimal && b instanceof BigDecimal) {
            return ((BigDecimal) a).compareTo((BigDecimal) b);
        }
        if (a.getClass() == b.getClass() && a instanceof Comparable) {
            return ((Comparable<Object>) a).compareTo(b);
        }
        if (a instanceof BigDecimal || b instanceof BigDecimal) {
            try {
                return new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString()));
            } catch (NumberFormatException e) {
                // not both numbers: compared as text
            }
        }
        return a.toString().compareTo(b.toString());
    }

    // ------------------------------------------------------------------ building

    public void setDatabaseVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setDatabaseVendor() {
        this.vendor = "Standard";
    }

    public String getDatabaseVendor() {
        return vendor;
    }

    public void select(RDBColumn column) {
        selected.add(column);
        tables.add(column.getTable().getName());
    }

    public void resetSelectedFields() {
        selected.clear();
    }

    public void setSelectClause(String clause) {
        selectClause = clause == null ? null
                : clause.replaceAll("@T@_([^@]*)_@@\\.", "$1.").replaceAll("@F@_[^@]*_@@\\.", "");
    }

    public String getSelectClause() {
        return selectClause;
    }

    public boolean getPreventPrimaryKeySelect() {
        return isMultiTableJoin();
    }

    public boolean isMultiTableJoin() {
        return tables.size() > 1;
    }

    public boolean isUnionTableJoin() {
        return selectClause != null && selectClause.toUpperCase(Locale.ROOT).contains(" UNION ");
    }

    private void connect() {
        if (needConnector) {
            where.append(" AND ");
        }
        needConnector = true;
    }

    /** Adds a raw condition. */
    public void addWhere(String sqlFragment) {
        connect();
        where.append('(').append(sqlFragment).append(')');
    }

    public void addWhere(RDBColumn column, Object value, String op) {
        tables.add(column.getTable().getName());
        String col = column.getFullColumnName();
        Object v = key(value);
        connect();
        if (op == null || op.equals("x") || op.equals("X") || op.equals("u") || op.equals("U")) {
            where.append(col).append(" IS NOT NULL");
            return;
        }
        switch (op) {
            case "=":
            case "!=":
            case "<>":
                if (v == null) {
                    where.append(col).append(op.equals("=") ? " IS NULL" : " IS NOT NULL");
                } else {
                    where.append(col).append(op.equals("=") ? " = ?" : " <> ?");
                    params.add(v);
                }
                return;
            case "<":
            case ">":
            case "<=":
            case ">=":
                where.append(col).append(' ').append(op).append(" ?");
                params.add(v);
                return;
            default:
                break;
        }
        String text = v == null ? "" : escapeLike(v.toString());
        String pattern;
        switch (op.toLowerCase(Locale.ROOT)) {
            case "%x%":
                pattern = "%" + text + "%";
                break;
            case "x%":
                pattern = text + "%";
                break;
            case "%x":
                pattern = "%" + text;
                break;
            case "%xxxx":
                pattern = text;
                break;
            default:
                throw new IllegalArgumentException("Unknown operator: " + op);
        }
        boolean ignoreCase = Character.isLowerCase(op.replace("%", "").charAt(0));
        if (ignoreCase) {
            where.append("UPPER(").append(col).append(") LIKE UPPER(?) ESCAPE '\\'");
        } else {
            where.append(col).append(" LIKE ? ESCAPE '\\'");
        }
        params.add(pattern);
    }

    private static String escapeLike(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '%' || c == '_' || c == ESCAPE) {
                b.append(ESCAPE);
            }
            b.append(c);
        }
        return b.toString();
    }

    /** A LIKE condition with a pattern in database wildcards (% and _). */
    public void addMatchClause(RDBColumn column, String pattern) {
        tables.add(column.getTable().getName());
        connect();
        where.append(column.getFullColumnName()).append(" LIKE ? ESCAPE '\\'");
        params.add(pattern);
    }

    public void addWhereOr() {
        where.append(" OR ");
        needConnector = false;
    }

    public void addWhereOpenParen() {
        connect();
        where.append('(');
        needConnector = false;
    }

    public void addWhereCloseParen() {
        where.append(')');
        needConnector = true;
    }

    public void addOrderByColumn(String column, String direction) {
        orderBy.add(column + ("DESC".equalsIgnoreCase(direction) ? " DESC" : " ASC"));
    }

    public void setMaxRows(int maxRows) {
        this.maxRows = maxRows;
    }

    public void setCurrentFetchSize(int size) {
        this.fetchSize = size;
    }

    public void setCurrentQueryTimeout(int seconds) {
        this.queryTimeout = seconds;
    }

    public void setMaxExecuteTime(int ms) {
        this.maxExecuteTime = ms;
    }

    public void setCursorType(int type, int concurrency) {
        this.cursorType = type;
        this.cursorConcurrency = concurrency;
    }

    // ------------------------------------------------------------------ user wildcards

    public void setUserStringWildcard(String s) {
        userWildcard = s;
    }

    public void setUserStringSingleWildcard(String s) {
        userSingleWildcard = s;
    }

    public void setUserStringSingleWildcardEscape(String s) {
        userSingleWildcardEscape = s;
    }

    public void setUserStringWildcardEscape(String s) {
        userWildcardEscape = s;
    }

    public void setUserStringAppendWildcard(boolean b) {
        userAppendWildcard = b;
    }

    public void setUserStringTrim(boolean b) {
        userTrim = b;
    }

    public String getUserStringWildcard() {
        return userWildcard;
    }

    public String getUserStringSingleWildcard() {
        return userSingleWildcard;
    }

    public String getUserStringSingleWildcardEscape() {
        return userSingleWildcardEscape;
    }

    public String getUserStringWildcardEscape() {
        return userWildcardEscape;
    }

    public boolean getUserStringAppendWildcard() {
        return userAppendWildcard;
    }

    public boolean getUserStringTrim() {
        return userTrim;
    }

    private static boolean at(String s, int i, String token) {
        return token != null && !token.isEmpty() && s.startsWith(token, i);
    }

    /**
     * Turns the user's wildcards into the database's (% and _); an escaped user wildcard, and any
     * other %, _ or \ in the text, stands for itself, written with the escape \ in front.
     */
    public String convertUserSearchValue(String user) {
        if (user == null) {
            return null;
        }
        String s = userTrim ? user.trim() : user;
        StringBuilder b = new StringBuilder();
        int i = 0;
        while (i < s.length()) {
            if (at(s, i, userWildcardEscape)) {
                b.append(escapeLike(userWildcard));
                i += userWildcardEscape.length();
            } else if (at(s, i, userSingleWildcardEscape)) {
                b.append(escapeLike(userSingleWildcard));
                i += userSingleWildcardEscape.length();
            } else if (at(s, i, userWildcard)) {
                b.append('%');
                i += userWildcard.length();
            } else if (at(s, i, userSingleWildcard)) {
                b.append('_');
                i += userSingleWildcard.length();
            } else {
                b.append(escapeLike(s.substring(i, i + 1)));
                i++;
            }
        }
        if (userAppendWildcard) {
            b.append('%');
        }
        return b.toString();
    }

    /** Whether a database value holds a LIKE wildcard (% or _) or an escaped \. */
    public boolean containsWildcards(String dbValue) {
        return dbValue != null && (dbValue.indexOf('%') >= 0 || dbValue.indexOf('_') >= 0
                || dbValue.contains("\\\\"));
    }

    // ------------------------------------------------------------------ running

    private String sql() {
        StringBuilder b = new StringBuilder("SELECT ");
        if (!selected.isEmpty()) {
            for (int i = 0; i < selected.size(); i++) {
                b.append(i > 0 ? ", " : "").append(selected.get(i).getFullColumnName());
            }
        } else {
            b.append(selectClause == null ? "*" : selectClause);
        }
        b.append(" FROM ").append(String.join(", ", tables));
        if (where.length() > 0) {
            b.append(" WHERE ").append(where);
        }
        boolean counting = selected.isEmpty() && selectClause != null
                && selectClause.trim().toLowerCase(Locale.ROOT).startsWith("count(");
        if (!orderBy.isEmpty() && !counting) {
            // a count has one row, which an order cannot change
            b.append(" ORDER BY ").append(String.join(", ", orderBy));
        }
        return b.toString();
    }

    /** The SQL with its parameter values written in. */
    public String getSQLwithParms() {
        String s = sql();
        StringBuilder b = new StringBuilder();
        int p = 0;
        boolean quoted = false;
        for (char c : s.toCharArray()) {
            if (c == '\'') {
                quoted = !quoted;
            }
            if (c == '?' && !quoted && p < params.size()) {
                Object v = params.get(p++);
                b.append(v instanceof String || v instanceof java.util.Date
                        ? "'" + v.toString().replace("'", "''") + "'" : String.valueOf(v));
            } else {
                b.append(c);
            }
        }
        return b.toString();
    }

    public PreparedStatement getStatement() {
        return statement;
    }

    public ResultSet executeQuery(DBConnection conn) throws SQLException {
        closeStatement();
        String sql = sql();
        if (cursorType != -1 && conn instanceof StandardDBConnection) {
            statement = ((StandardDBConnection) conn).prepareStatement(sql, cursorType, cursorConcurrency);
        } else {
            statement = conn.prepareStatement(sql);
        }
        if (fetchSize > 0) {
            statement.setFetchSize(fetchSize);
        }
        if (queryTimeout > 0) {
            statement.setQueryTimeout(queryTimeout);
        }
        if (maxRows > 0) {
            statement.setMaxRows(maxRows);
        }
        for (int i = 0; i < params.size(); i++) {
            statement.setObject(i + 1, params.get(i));
        }
        long start = System.currentTimeMillis();
        resultSet = statement.executeQuery();
        long took = System.currentTimeMillis() - start;
        if (maxExecuteTime > 0 && took > maxExecuteTime) {
            DODS.getLogChannel().write(4, "Query took " + took + " ms, more than " + maxExecuteTime + ": " + sql);
        }
        return resultSet;
    }

    /** The next row of an ad-hoc query, run on first call on the default database; null at the end. */
    public RDBRow getNextRow() throws SQLException, QueryException {
        if (resultSet == null) {
            try {
                DatabaseManager dm = DODS.getDatabaseManager();
                ownQuery = dm.createQuery(dm.getDefaultDB());
            } catch (Exception e) {
                throw new QueryException("No connection for query: " + e.getMessage());
            }
            ownQuery.query(new ExtendedQuery() {
                public ResultSet executeQuery(DBConnection conn) throws SQLException {
                    return QueryBuilder.this.executeQuery(conn);
                }

                public Object next(ResultSet rs) {
                    throw new UnsupportedOperationException();
                }
            });
        }
        if (!resultSet.next()) {
            close();
            return null;
        }
        RDBColumnValue[] values = new RDBColumnValue[selected.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = new RDBColumnValue(selected.get(i), resultSet.getObject(i + 1));
        }
        return new RDBRow(values);
    }

    /** Drops the conditions and order, for a new run with the same select list. */
    public void reset() {
        close();
        where.setLength(0);
        needConnector = false;
        params.clear();
        orderBy.clear();
        tables.clear();
        if (table != null) {
            tables.add(table);
        }
        for (RDBColumn c : selected) {
            tables.add(c.getTable().getName());
        }
    }

    public void close() {
        closeStatement();
        if (ownQuery != null) {
            ownQuery.release();
            ownQuery = null;
        }
    }

    private void closeStatement() {
        try {
            if (resultSet != null) {
                resultSet.close();
            }
            if (statement != null) {
                statement.close();
            }
        } catch (SQLException e) {
            // closing only
        }
        resultSet = null;
        statement = null;
    }
}
