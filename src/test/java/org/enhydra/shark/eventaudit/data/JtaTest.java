/*
 * Checks what happens when JTA is on and detail rows are saved without a DBTransaction: they are
 * written only when the transaction manager found through JNDI commits, they vanish on rollback,
 * and the cache stays usable. Each test switches JTA on with extra settings and the initial
 * context factory property. The @After step clears the property and restarts the runtime with the
 * base settings, so later tests run without JTA.
 */
package org.enhydra.shark.eventaudit.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.transaction.TransactionManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** Saves join the global transaction when JTA is on: its commit keeps them, its rollback drops them. */
public class JtaTest {
    private static final String NAME = "java:/TransactionManager";

    @BeforeClass
    public static void schema() throws Exception {
        HistoryDatabase.ready();
    }

    @After
    public void noJta() throws Exception {
        System.clearProperty(Context.INITIAL_CONTEXT_FACTORY);
        HistoryDatabase.settings();
    }

    /**
     * Begins a global transaction and returns while it is still open. The rows are created and
     * saved with no DBTransaction, so tm's outcome alone decides whether they stay, and the caller
     * must commit or roll back.
     */
    private static ProcessHistoryDetailsDO[] recordIn(TransactionManager tm, String id) throws Exception {
        tm.begin();
        ProcessHistoryInfoDO info = ProcessHistoryInfoDO.createVirgin();
        HistoryDatabase.fill(info, id);
        ProcessHistoryDetailsDO[] rows = new ProcessHistoryDetailsDO[2];
        for (int i = 0; i < 2; i++) {
            rows[i] = ProcessHistoryDetailsDO.createVirgin();
            HistoryDatabase.fill(rows[i], info, "v" + i, i);
            rows[i].save();
        }
        return rows;
    }

    @Test
    public void globalCommitKeepsTheRowsAndRollbackDropsThem() throws Exception {
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "appserver.StandInContextFactory");
        HistoryDatabase.settings("DB.history.JTA = true", "DatabaseManager.DB.history.XaTransactionManagerLookupName = " + NAME,
                "DB.history.SHKProcessHistoryDetails.cache.maxCacheSize = -1", "DB.history.SHKProcessHistoryDetails.cache.initialQueryCache = *");
        TransactionManager tm = (TransactionManager) new InitialContext().lookup(NAME);

        ProcessHistoryDetailsDO[] kept = recordIn(tm, "jta-commit");
        tm.commit();
        ProcessHistoryDetailsQuery q = new ProcessHistoryDetailsQuery();
        q.setQueryProcessId("jta-commit");
        assertEquals(2, q.getDOArray().length);
        assertEquals("jta-commit", ProcessHistoryDetailsDO.createExisting(kept[1].get_Handle()).getProcessHistoryInfo().getProcessId());

        ProcessHistoryDetailsDO[] dropped = recordIn(tm, "jta-rollback");
        tm.rollback();
        // A row saved inside the rolled-back transaction cannot be loaded again: createExisting
        // gives null for its handle.
        assertNull(ProcessHistoryDetailsDO.createExisting(dropped[0].get_Handle()));
        q = new ProcessHistoryDetailsQuery();
        q.setQueryProcessId("jta-rollback");
        assertEquals(0, q.getCount());

        // After both outcomes no transaction is left on the thread, and both cache refreshes must
        // still leave the committed row findable by its cache handle.
        ProcessHistoryDetailsDO.getConfigurationAdministration().getCacheAdministration(0).refresh();
        ProcessHistoryDetailsDO.refreshCache();
        assertEquals(javax.transaction.Status.STATUS_NO_TRANSACTION, tm.getStatus());
        assertNotNull(ProcessHistoryDetailsDO.findCachedObjectByHandle(kept[0].get_CacheHandle()));
    }
}
