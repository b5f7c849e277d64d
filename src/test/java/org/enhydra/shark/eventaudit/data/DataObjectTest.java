/*
 * Exercises the data objects of the process and activity history tables against the shared test
 * database. Covered are full column round trips and version counting, version checks that reject
 * stale copies on save, delete and lock, auto-save at commit, rollback, removal of detail rows
 * with their info row, reloads and copies, and read-only tables. The schema is prepared once and
 * the settings are reset after each test, so a test may switch an option on without affecting the
 * next. Rows are built by HistoryDatabase helpers, where a null transaction builds them outside
 * any transaction.
 */
package org.enhydra.shark.eventaudit.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.sql.Timestamp;

import com.lutris.appserver.server.sql.DBRowUpdateException;
import com.lutris.appserver.server.sql.DBTransaction;
import com.lutris.appserver.server.sql.ObjectId;

import org.enhydra.dods.exceptions.AssertionDataObjectException;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** Rows of all four tables stored, read back, changed and deleted through the data objects. */
public class DataObjectTest {
    @BeforeClass
    public static void schema() throws Exception {
        HistoryDatabase.ready();
    }

    @After
    public void defaultSettings() throws Exception {
        HistoryDatabase.settings();
    }

    /**
     * Saves one activity detail row, named v with OrdNo 1, under a new info row with the given
     * activity id.
     */
    private static ActivityHistoryDetailsDO activityRow(String id) throws Exception {
        ActivityHistoryInfoDO info = HistoryDatabase.activity(null, id);
        ActivityHistoryDetailsDO row = HistoryDatabase.activityRow(null, info, "v", 1);
        row.save();
        return row;
    }

    @Test
    public void everyColumnRoundTripsAndChangesRaiseTheVersion() throws Exception {
        ActivityHistoryInfoDO info = HistoryDatabase.activity(null, "act-rt");
        info.setActivityDefinitionType(7);
        ActivityHistoryDetailsDO row = HistoryDatabase.activityRow(null, info, "all", 3);
        row.setReassignFrom("ann");
        row.setReassignTo("bob");
        row.setVariableType((short) 9);
        // Fills every value column with a distinct value, including a 4000-character string, a
        // 17-digit CNT and 2 to the power 40 as a long. A column that is mapped wrongly or
        // truncated then fails its own assert.
        row.setVariableValue(new byte[] {1, 2, 3});
        row.setStringVariableValueXML("<a><b>x</b></a>");
        row.setVariableValueVCHAR("x".repeat(4000));
        row.setVariableValueDBL(2.5);
        row.setVariableValueLONG(1L << 40);
        row.setVariableValueDATE(Timestamp.valueOf("2026-01-02 03:04:05"));
        row.setVariableValueBOOL(true);
        row.setCNT(new BigDecimal("12345678901234567"));
        row.save();

        // Reads the row back by its oid. A freshly stored row has version 0.
        ActivityHistoryDetailsDO back = ActivityHistoryDetailsDO.createExisting(row.get_OId().toBigDecimal());
        assertEquals("act-rt", back.getActivityId());
        assertEquals("ann", back.getReassignFrom());
        assertEquals("bob", back.getReassignTo());
        assertEquals(9, back.getVariableType());
        assertArrayEquals(new byte[] {1, 2, 3}, back.getVariableValue());
        // The XML string comes back as a parsed document: its first child is the a element, whose
        // first child is b.
        assertEquals("b", back.getVariableValueXML().getFirstChild().getFirstChild().getNodeName());
        assertEquals(4000, back.getVariableValueVCHAR().length());
        assertEquals(2.5, back.getVariableValueDBL(), 0);
        assertEquals(1L << 40, back.getVariableValueLONG());
        assertEquals(Timestamp.valueOf("2026-01-02 03:04:05"), back.getVariableValueDATE());
        assertTrue(back.getVariableValueBOOL());
        assertEquals(3, back.getOrdNo());
        assertEquals(new BigDecimal("12345678901234567"), back.getCNT());
        // The info row's value is reached through the detail row's reference.
        assertEquals(7, back.getActivityHistoryInfo().getActivityDefinitionType());
        assertEquals(0, back.get_Version());

        // Changing one column and saving raises the version from 0 to 1.
        back.setTheUsername("carl");
        back.save();
        ActivityHistoryDetailsDO again = ActivityHistoryDetailsDO.createExisting(row.get_Handle());
        assertEquals("carl", again.getTheUsername());
        assertEquals(1, again.get_Version());

        // After delete, createExisting returns null rather than throwing.
        again.delete();
        assertNull(ActivityHistoryDetailsDO.createExisting(row.get_Handle()));
    }

    @Test
    public void staleCopyFailsToSaveAndTheFirstChangeStays() throws Exception {
        ActivityHistoryDetailsDO row = activityRow("act-stale");
        BigDecimal oid = row.get_OId().toBigDecimal();
        // Both copies start from the same version. Once first saves, second holds an out-of-date
        // version, so its save or the commit throws DBRowUpdateException and the transaction is
        // rolled back.
        ActivityHistoryDetailsDO first = ActivityHistoryDetailsDO.createExisting(oid);
        ActivityHistoryDetailsDO second = ActivityHistoryDetailsDO.createExisting(oid);
        first.setTheUsername("first");
        first.save();
        second.setTheUsername("second");
        DBTransaction tx = ActivityHistoryDetailsDO.createTransaction();
        try {
            second.save(tx);
            tx.commit();
            fail("a stale copy was saved");
        } catch (DBRowUpdateException expected) {
            tx.rollback();
        } finally {
            tx.release();
        }
        assertEquals("first", ActivityHistoryDetailsDO.createExisting(oid).getTheUsername());

        // With DeleteCheckVersion on, delete also compares versions. The stale copy still holds
        // the version from before newer's save.
        HistoryDatabase.settings("DatabaseManager.DB.history.DeleteCheckVersion = true");
        ProcessHistoryDetailsDO detail = HistoryDatabase.processRow(null, HistoryDatabase.process(null, "stale-info"), "kept", 0);
        detail.save();
        ObjectId infoId = detail.getProcessHistoryInfo().get_OId();
        ProcessHistoryInfoDO newer = ProcessHistoryInfoDO.ceInternal(infoId, null);
        ProcessHistoryInfoDO stale = ProcessHistoryInfoDO.ceInternal(infoId, null);
        newer.setLastState("closed");
        newer.save();
        try {
            stale.delete();
            fail("a stale copy was deleted");
        } catch (DBRowUpdateException expected) {
        }
        // The refused delete left both the info row and its detail row in place.
        assertEquals("closed", ProcessHistoryInfoDO.ceInternal(infoId, null).getLastState());
        assertEquals("kept", ProcessHistoryDetailsDO.createExisting(detail.get_Handle()).getVariableDefinitionId());
    }

    @Test
    public void autoSaveWritesAnInfoChangeAtCommit() throws Exception {
        ProcessHistoryInfoDO info = HistoryDatabase.process(null, "auto-save");
        info.save();
        // AutoSave is switched on only after the first save, so the row already exists at version
        // 0 when the change is made.
        HistoryDatabase.settings("DatabaseManager.DB.history.AutoSave = true");
        DBTransaction tx = ProcessHistoryDetailsDO.createTransaction();
        try {
            // setLastState is never followed by a save. The commit alone writes the change,
            // raising the version to 1.
            ProcessHistoryInfoDO.ceInternal(info.get_OId(), tx).setLastState("open.running");
            tx.commit();
        } finally {
            tx.release();
        }
        ProcessHistoryInfoDO back = ProcessHistoryInfoDO.ceInternal(info.get_OId(), null);
        assertEquals("open.running", back.getLastState());
        assertEquals(1, back.get_Version());
    }

    @Test
    public void rollbackLeavesNothingAndCommitSavesTheInfoRowFirst() throws Exception {
        DBTransaction tx = ProcessHistoryDetailsDO.createTransaction();
        ProcessHistoryDetailsDO row;
        try {
            row = HistoryDatabase.processRow(tx, HistoryDatabase.process(tx, "rolled-back"), "v", 0);
            row.save(tx);
            // Rolling back drops the info and detail rows created in the transaction, so the
            // handle finds nothing afterwards.
            tx.rollback();
        } finally {
            tx.release();
        }
        assertNull(ProcessHistoryDetailsDO.createExisting(row.get_Handle()));

        ProcessHistoryInfoDO info = HistoryDatabase.process(null, "committed");
        tx = ProcessHistoryDetailsDO.createTransaction();
        try {
            row = HistoryDatabase.processRow(tx, info, "v", 0);
            row.save(tx);
            // Before the commit, the row is not visible outside the transaction.
            assertNull(ProcessHistoryDetailsDO.createExisting(row.get_Handle()));
            tx.commit();
        } finally {
            tx.release();
        }
        // After the commit the info row is no longer dirty, and its ProcessId is readable through
        // the detail row's reference.
        assertFalse(info.isDirty());
        assertEquals("committed", ProcessHistoryDetailsDO.createExisting(row.get_Handle()).getProcessHistoryInfo().getProcessId());
    }

    @Test
    public void deletingAnInfoRowDeletesItsDetailRows() throws Exception {
        ActivityHistoryInfoDO info = HistoryDatabase.activity(null, "act-del");
        ActivityHistoryDetailsDO a = HistoryDatabase.activityRow(null, info, "a", 1);
        a.save();
        ActivityHistoryDetailsDO b = HistoryDatabase.activityRow(null, info, "b", 2);
        b.save();
        // Deleting the info row through a fresh copy removes both of its detail rows as well.
        ActivityHistoryInfoDO.ceInternal(info.get_OId(), null).delete();
        assertNull(ActivityHistoryDetailsDO.createExisting(a.get_Handle()));
        assertNull(ActivityHistoryDetailsDO.createExisting(b.get_Handle()));
        try {
            // Unlike createExisting, ceInternal on a missing row throws DataObjectException.
            ActivityHistoryInfoDO.ceInternal(info.get_OId(), null);
            fail("the info row is still there");
        } catch (com.lutris.dods.builder.generator.query.DataObjectException expected) {
        }
    }

    @Test
    public void reloadsCopiesAndReadOnlyToggleReadTheRowAgain() throws Exception {
        ProcessHistoryDetailsDO row = HistoryDatabase.processRow(null, HistoryDatabase.process(null, "reload"), "v", 0);
        row.save();
        ProcessHistoryDetailsDO fresh = ProcessHistoryDetailsDO.createExisting(row.get_Handle());
        // Switching to read-only and back leaves the copy usable for the reload below.
        fresh.makeReadOnly();
        fresh.makeReadWrite();
        row.setTheUsername("later");
        row.save();
        // reload reads the row again and picks up the change saved through the other object. The
        // activity table is checked the same way.
        fresh.reload();
        assertEquals("later", fresh.getTheUsername());
        ActivityHistoryDetailsDO act = activityRow("act-reload");
        ActivityHistoryDetailsDO actFresh = ActivityHistoryDetailsDO.createExisting(act.get_Handle());
        act.setTheUsername("later");
        act.save();
        actFresh.reload();
        assertEquals("later", actFresh.getTheUsername());

        // cloneUnique copies the data under a new oid, so saving it adds a second row. createCopy,
        // by contrast, keeps the oid.
        ProcessHistoryDetailsDO clone = (ProcessHistoryDetailsDO) fresh.cloneUnique();
        clone.save();
        assertEquals("later", ProcessHistoryDetailsDO.createExisting(clone.get_Handle()).getTheUsername());
        assertFalse(clone.get_OId().equals(fresh.get_OId()));
        assertEquals(fresh.get_OId(), ProcessHistoryDetailsDO.createCopy(fresh).get_OId());

        // With TransactionCaches on, two lookups of one oid inside a transaction return the same
        // object. reloadData still picks up a change saved outside the transaction.
        HistoryDatabase.settings("DatabaseManager.DB.history.TransactionCaches = true");
        DBTransaction tx = ProcessHistoryDetailsDO.createTransaction();
        try {
            ProcessHistoryDetailsDO inTx = ProcessHistoryDetailsDO.createExisting(row.get_OId().toBigDecimal(), tx);
            assertTrue(inTx == ProcessHistoryDetailsDO.ceInternal(row.get_OId(), tx));
            row.setTheUsername("latest");
            row.save();
            inTx.reloadData();
            assertEquals("latest", inTx.getTheUsername());
        } finally {
            tx.release();
        }
    }

    @Test
    public void lockFailsWhenAnotherTransactionChangedTheRow() throws Exception {
        ActivityHistoryDetailsDO row = activityRow("act-lock");
        DBTransaction tx = ActivityHistoryDetailsDO.createTransaction();
        try {
            ActivityHistoryDetailsDO mine = ActivityHistoryDetailsDO.createExisting(row.get_OId().toBigDecimal(), tx);
            // doTouch changes no column, yet the commit raises the version to 1.
            mine.doTouch();
            tx.commit();
            assertEquals(1, ActivityHistoryDetailsDO.createExisting(row.get_Handle()).get_Version());
            // stale is read while the version is 1. other then saves and raises it, so doLock on
            // stale throws SQLException.
            ActivityHistoryDetailsDO stale = ActivityHistoryDetailsDO.createExisting(row.get_OId().toBigDecimal(), tx);
            ActivityHistoryDetailsDO other = ActivityHistoryDetailsDO.createExisting(row.get_Handle());
            other.setTheUsername("meanwhile");
            other.save();
            try {
                stale.doLock();
                fail("locked a row changed meanwhile");
            } catch (java.sql.SQLException expected) {
            }
        } finally {
            tx.release();
        }
    }

    @Test
    public void readOnlyTableRefusesEveryWrite() throws Exception {
        ProcessHistoryDetailsDO row = HistoryDatabase.processRow(null, HistoryDatabase.process(null, "ro"), "v", 0);
        row.save();
        ActivityHistoryInfoDO info = activityRow("act-ro").getActivityHistoryInfo();
        // Marks the process detail table and the activity info table read-only. Saves and deletes
        // on either then throw AssertionDataObjectException.
        HistoryDatabase.settings("DB.history.SHKProcessHistoryDetails.readOnly = true", "DB.history.SHKActivityHistoryInfo.readOnly = true");
        row.setTheUsername("nobody");
        try {
            row.save();
            fail("saved in a read-only table");
        } catch (AssertionDataObjectException expected) {
        }
        try {
            row.delete();
            fail("deleted in a read-only table");
        } catch (AssertionDataObjectException expected) {
        }
        info.setLastState("changed");
        try {
            info.save();
            fail("saved in a read-only info table");
        } catch (AssertionDataObjectException expected) {
        }
        try {
            info.delete();
            fail("deleted in a read-only info table");
        } catch (AssertionDataObjectException expected) {
        }
        // The refused save left the info row's LastState as it was, still null.
        assertNull(ActivityHistoryInfoDO.ceInternal(info.get_OId(), null).getLastState());
    }
}
