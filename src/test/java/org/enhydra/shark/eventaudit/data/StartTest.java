/*
 * Stores a process info and two detail rows in one explicit transaction and commits it. It then
 * reads the rows back with a query built without that transaction, checking their order, the text
 * value and the link back to the info. The transaction is released in finally whether or not the
 * saves succeed.
 */
package org.enhydra.shark.eventaudit.data;

import static org.junit.Assert.assertEquals;

import com.lutris.appserver.server.sql.DBTransaction;

import org.junit.BeforeClass;
import org.junit.Test;

/** The runtime starts from the settings and a process with its detail rows is stored and read back. */
public class StartTest {
    @BeforeClass
    public static void schema() throws Exception {
        HistoryDatabase.ready();
    }

    @Test
    public void storesAndReadsBackOneRowSet() throws Exception {
        DBTransaction tx = ProcessHistoryDetailsDO.createTransaction();
        // Declared outside the try so the query run after release can still filter by it.
        ProcessHistoryInfoDO info;
        try {
            info = HistoryDatabase.process(tx, "start-1");
            HistoryDatabase.processRow(tx, info, "a", 0).save(tx);
            ProcessHistoryDetailsDO b = HistoryDatabase.processRow(tx, info, "b", 1);
            b.setVariableValueVCHAR("text");
            b.save(tx);
            tx.commit();
        } finally {
            tx.release();
        }
        ProcessHistoryDetailsQuery q = new ProcessHistoryDetailsQuery();
        q.setQueryProcessHistoryInfo(info);
        q.addOrderByOrdNo();
        ProcessHistoryDetailsDO[] rows = q.getDOArray();
        assertEquals(2, rows.length);
        assertEquals("a", rows[0].getVariableDefinitionId());
        assertEquals("text", rows[1].getVariableValueVCHAR());
        assertEquals("start-1", rows[1].getProcessHistoryInfo().getProcessId());
    }
}
