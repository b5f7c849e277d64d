/*
 * Tests the generated query classes against rows that rows() builds once: ordering and counting,
 * comparison operators and patterns, user wildcards with their escapes, OR groups, uniqueness,
 * skips and limits, connection release after a failed count, and a transaction seeing its own
 * changes. Most tests go through ours(), which keeps only process ids starting with q- and orders
 * by ordNo. Rows that other test classes store in the same database therefore never show up.
 */
package org.enhydra.shark.eventaudit.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import com.lutris.appserver.server.sql.DBTransaction;
import com.lutris.dods.builder.generator.query.NonUniqueQueryException;

import org.junit.BeforeClass;
import org.junit.Test;

/** Detail rows found by their fields, in order, counted and paged. */
public class QueryTest {
    private static ProcessHistoryInfoDO first;
    private static ProcessHistoryInfoDO second;
    private static ActivityHistoryInfoDO activity;

    /** Rows q-0 … q-5 over two processes: Alpha, beta, alphabet, 50%_off, one without a name and 500 off. */
    @BeforeClass
    public static void rows() throws Exception {
        HistoryDatabase.ready();
        first = HistoryDatabase.process(null, "q-first");
        second = HistoryDatabase.process(null, "q-second");
        // Row i goes to first when i is even, so first holds ordNo 0, 2, 4 (Alpha, alphabet, no
        // name) and second holds 1, 3, 5 (beta, 50%_off, 500 off).
        String[] vars = {"Alpha", "beta", "alphabet", "50%_off", null, "500 off"};
        for (int i = 0; i < vars.length; i++) {
            ProcessHistoryDetailsDO row = HistoryDatabase.processRow(null, i % 2 == 0 ? first : second, vars[i], i);
            row.setVariableDefinitionId(vars[i]);
            row.save();
        }
        activity = HistoryDatabase.activity(null, "q-act");
        for (int i = 0; i < 3; i++) {
            ActivityHistoryDetailsDO row = HistoryDatabase.activityRow(null, activity, "a" + i, i);
            // Only the row with ordNo 1, named a1, gets a reassign target; the activity query
            // below relies on that.
            row.setReassignTo(i == 1 ? "bob" : null);
            row.save();
        }
    }

    private static ProcessHistoryDetailsQuery ours() throws Exception {
        ProcessHistoryDetailsQuery q = new ProcessHistoryDetailsQuery();
        // x% works as a case-insensitive prefix match (see the ALPH case below), so q- matches
        // q-first and q-second.
        q.setQueryProcessId("q-", "x%");
        q.addOrderByOrdNo();
        return q;
    }

    private static List<String> names(ProcessHistoryDetailsDO[] rows) throws Exception {
        List<String> l = new ArrayList<>();
        for (ProcessHistoryDetailsDO r : rows) {
            l.add(r.getVariableDefinitionId());
        }
        return l;
    }

    /**
     * Adds one condition on the variable name, compared by op, and returns the names in ordNo
     * order.
     */
    private static List<String> matching(String value, String op) throws Exception {
        ProcessHistoryDetailsQuery q = ours();
        q.setQueryVariableDefinitionId(value, op);
        return names(q.getDOArray());
    }

    @Test
    public void findsTheRowsOfAProcessAndOfAnActivityInOrder() throws Exception {
        ProcessHistoryDetailsQuery q = new ProcessHistoryDetailsQuery();
        q.oid_setQueryProcessHistoryInfo(first.get_OId());
        q.addOrderByOrdNo(false);
        // Descending ordNo over first gives 4, 2, 0, i.e. no name, alphabet, Alpha, so positions 1
        // to 3 skip the null name. The count still includes that row.
        assertEquals(List.of("alphabet", "Alpha"), names(q.getDOArray()).subList(1, 3));
        assertEquals(3, q.getCount());

        ActivityHistoryDetailsQuery a = new ActivityHistoryDetailsQuery();
        a.setQueryActivityHistoryInfo(activity);
        a.setQueryReassignTo("bob");
        // getNextDO hands out one object per call and gives null once the result is used up.
        ActivityHistoryDetailsDO row = a.getNextDO();
        assertEquals("a1", row.getVariableDefinitionId());
        assertNull(a.getNextDO());
    }

    @Test
    public void operatorsComparePatternsAndCase() throws Exception {
        // The expectations pin down the operators. For <, plain ordering puts Alpha, 50%_off and
        // 500 off before alpha. != leaves out the null name. Lowercase x patterns ignore case
        // while uppercase X keeps it (ALPH gives Alpha and alphabet, alph gives only alphabet). %
        // and _ in the value are matched literally, so %_ finds only 50%_off.
        assertEquals(List.of("Alpha", "50%_off", "500 off"), matching("alpha", "<"));
        assertEquals(List.of("Alpha", "beta", "alphabet", "50%_off", "500 off"), matching("x", "!="));
        assertEquals(List.of("Alpha", "alphabet"), matching("ALPH", "x%"));
        assertEquals(List.of("alphabet"), matching("alph", "X%"));
        assertEquals(List.of("alphabet"), matching("HAB", "%x%"));
        assertEquals(List.of("Alpha"), matching("pha", "%x"));
        assertEquals(List.of("Alpha"), matching("ALPHA", "%xxxx"));
        assertEquals(List.of("50%_off"), matching("%_", "%x%"));
        // A null value with operator x gives every row that has a name, while = gives only the row
        // whose name is null.
        assertEquals(List.of("Alpha", "beta", "alphabet", "50%_off", "500 off"), matching(null, "x"));
        assertEquals(java.util.Arrays.asList((String) null), matching(null, "="));
    }

    @Test
    public void userWildcardsAndTheirEscapes() throws Exception {
        ProcessHistoryDetailsQuery q = ours();
        // By default % and _ are user wildcards and the match keeps case: al% finds alphabet but
        // not Alpha, and _eta finds beta.
        q.setUserMatchVariableDefinitionId("al%");
        assertEquals(List.of("alphabet"), names(q.getDOArray()));
        q = ours();
        q.setUserMatchVariableDefinitionId("_eta");
        assertEquals(List.of("beta"), names(q.getDOArray()));
        q = ours();
        // * is literal until setUserStringWildcard makes it the wildcard, so beta* finds nothing
        // here but al* finds alphabet below.
        q.setUserMatchVariableDefinitionId("beta*");
        assertEquals(List.of(), names(q.getDOArray()));
        q = ours();
        q.setUserStringWildcard("*");
        q.setUserMatchVariableDefinitionId("al*");
        assertEquals(List.of("alphabet"), names(q.getDOArray()));
        q = ours();
        q.setUserStringWildcard("*");
        // With ** as the escape, al** searches for the literal text al*, which no row has.
        q.setUserStringWildcardEscape("**");
        q.setUserMatchVariableDefinitionId("al**");
        assertEquals(List.of(), names(q.getDOArray()));
        q = ours();
        // Escaped, % and _ are literal, so the pattern finds 50%_off but not 500 off, which _ as a
        // wildcard would also match.
        q.setUserStringWildcardEscape("\\%");
        q.setUserStringSingleWildcardEscape("\\_");
        q.setUserMatchVariableDefinitionId("50\\%\\_off");
        assertEquals(List.of("50%_off"), names(q.getDOArray()));
        q = ours();
        // Once * and ? are the wildcards, % and _ lose their meaning: 50%_off matches only itself
        // and no longer also 500 off.
        q.setUserStringWildcard("*");
        q.setUserStringSingleWildcard("?");
        q.setUserMatchVariableDefinitionId("50%_off");
        assertEquals(List.of("50%_off"), names(q.getDOArray()));
        q = ours();
        // An appended wildcard turns be into a prefix match, finding beta.
        q.setUserStringAppendWildcard(true);
        q.setUserMatchVariableDefinitionId("be");
        assertEquals(List.of("beta"), names(q.getDOArray()));
    }

    @Test
    public void orAndParenthesesGroupConditions() throws Exception {
        ProcessHistoryDetailsQuery q = ours();
        // The parentheses keep the OR between the two ordNo conditions while the process id filter
        // still applies to both: ordNo 0 or 3 gives Alpha and 50%_off.
        q.openParen();
        q.setQueryOrdNo(0);
        q.or();
        q.setQueryOrdNo(3);
        q.closeParen();
        assertEquals(List.of("Alpha", "50%_off"), names(q.getDOArray()));
    }

    @Test
    public void uniqueInstanceAndLimits() throws Exception {
        ProcessHistoryDetailsQuery q = ours();
        // Six rows match, so fetching even the first object throws NonUniqueQueryException.
        q.requireUniqueInstance();
        try {
            q.getNextDO();
            fail("two rows for a unique query");
        } catch (NonUniqueQueryException expected) {
        }
        q = ours();
        // Skipping 1 with a database limit of 2 over ordNo 0 to 5 gives ordNo 1 and 2, beta and
        // alphabet, and reports that the limit cut off rows.
        q.setReadSkip(1);
        q.setDatabaseLimit(2);
        assertEquals(List.of("beta", "alphabet"), names(q.getDOArray()));
        assertTrue(q.getDatabaseLimitExceeded());
        q = ours();
        // A row limit of 2 without a skip gives the first two rows; a fresh query still counts all
        // six.
        q.setMaxRows(2);
        assertEquals(List.of("Alpha", "beta"), names(q.getDOArray()));
        assertEquals(6, ours().getCount());
        q = ours();
        // Even with loading switched off, the returned object yields its field value.
        q.setLoadData(false);
        assertEquals("Alpha", q.getNextDO().getVariableDefinitionId());
    }

    @Test
    public void aCountTheDatabaseRefusesGivesItsConnectionBack() throws Exception {
        // A separate JDBC connection to the in-memory HSQLDB database counts open sessions before
        // and after the failing counts; the two numbers must match.
        try (java.sql.Connection c = java.sql.DriverManager.getConnection("jdbc:hsqldb:mem:history", "SA", "");
             java.sql.Statement s = c.createStatement()) {
            String sessions = "SELECT COUNT(*) FROM INFORMATION_SCHEMA.SYSTEM_SESSIONS";
            java.sql.ResultSet before = s.executeQuery(sessions);
            before.next();
            int open = before.getInt(1);
            for (int i = 0; i < 5; i++) {
                ProcessHistoryDetailsQuery p = ours();
                // addWhere adds raw SQL, so the unknown column makes the database reject the count
                // with SQLException. Five rounds on both query classes would raise the session
                // count if a failed count kept its connection.
                p.getQueryBuilder().addWhere("NoSuchColumn = 1");
                ActivityHistoryDetailsQuery a = new ActivityHistoryDetailsQuery();
                a.getQueryBuilder().addWhere("NoSuchColumn = 1");
                try {
                    p.getCount();
                    fail("counted on a column that is not there");
                } catch (java.sql.SQLException expected) {
                }
                try {
                    a.getCount();
                    fail("counted on a column that is not there");
                } catch (java.sql.SQLException expected) {
                }
            }
            java.sql.ResultSet after = s.executeQuery(sessions);
            after.next();
            assertEquals(open, after.getInt(1));
        }
    }

    @Test
    public void aTransactionSeesItsOwnUncommittedRows() throws Exception {
        // The row added and the row deleted within tx stay uncommitted. Queries built on tx see
        // both changes, while ours() queries built without tx still count six and find beta. tx is
        // released without a commit.
        DBTransaction tx = ProcessHistoryDetailsDO.createTransaction();
        try {
            HistoryDatabase.processRow(tx, first, "added", 9).save(tx);
            ProcessHistoryDetailsQuery gone = new ProcessHistoryDetailsQuery(tx);
            gone.setQueryVariableDefinitionId("beta");
            gone.getNextDO().delete(tx);

            ProcessHistoryDetailsQuery q = new ProcessHistoryDetailsQuery(tx);
            q.setQueryProcessId("q-", "x%");
            List<String> seen = names(q.getDOArray());
            assertTrue(seen.contains("added"));
            assertFalse(seen.contains("beta"));
            assertEquals(6, ours().getCount());
            assertTrue(names(ours().getDOArray()).contains("beta"));
        } finally {
            tx.release();
        }
    }
}
