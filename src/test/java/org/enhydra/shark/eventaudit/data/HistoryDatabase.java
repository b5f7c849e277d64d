/*
 * Shared setup for the history tests: ready() builds the schema at most once per class loader, and
 * settings() restarts the DODS runtime from the test properties plus any extra lines. The other
 * helpers create process and activity info objects and their detail rows with fixed values, so the
 * caller only supplies an id, a variable name and an order number. None of the builders saves
 * anything; callers save, either inside their own transaction or with none.
 */
package org.enhydra.shark.eventaudit.data;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;

import com.lutris.appserver.server.sql.DBTransaction;

import org.enhydra.dods.DODS;
import org.enhydra.shark.eventaudit.example.HistoryExample;

/** Test helper: the schema, made once per run, and rows to work with. */
final class HistoryDatabase {
    /**
     * Read and written only inside the synchronized ready(), and set only after createSchema
     * returns, so a failed build is tried again by the next caller.
     */
    private static boolean ready;

    static synchronized void ready() throws Exception {
        if (!ready) {
            HistoryExample.createSchema();
            ready = true;
        }
    }

    /** Restarts the runtime with the test settings plus these lines, and re-reads the table settings. */
    static void settings(String... lines) throws Exception {
        // DODS.startup takes a file path, so the merged settings go to a temporary file that is
        // deleted when the JVM exits.
        File f = File.createTempFile("history", ".properties");
        f.deleteOnExit();
        try (InputStream in = HistoryDatabase.class.getClassLoader().getResourceAsStream("test-history.properties");
             FileOutputStream out = new FileOutputStream(f)) {
            in.transferTo(out);
            // The leading newline keeps the first extra line from joining the last line of the
            // resource; with no lines given, only blank lines are appended.
            out.write(("\n" + String.join("\n", lines) + "\n").getBytes("UTF-8"));
        }
        DODS.startup(f.getPath());
        ProcessHistoryDetailsDO.readCacheConfiguration("history");
        ActivityHistoryDetailsDO.readCacheConfiguration("history");
    }

    static ProcessHistoryInfoDO process(DBTransaction tx, String id) throws Exception {
        ProcessHistoryInfoDO info = ProcessHistoryInfoDO.createVirgin(tx);
        fill(info, id);
        return info;
    }

    static void fill(ProcessHistoryInfoDO info, String id) throws Exception {
        info.setProcessId(id);
        info.setProcessFactoryName("factory");
        info.setProcessFactoryVersion("1");
        info.setProcessDefinitionId("def");
        info.setPackageId("pkg");
    }

    static ProcessHistoryDetailsDO processRow(DBTransaction tx, ProcessHistoryInfoDO info, String var, int ordNo) throws Exception {
        ProcessHistoryDetailsDO row = ProcessHistoryDetailsDO.createVirgin(tx);
        fill(row, info, var, ordNo);
        return row;
    }

    /**
     * Call this only after info's process id is set, because the id is copied from info. Time and
     * CNT follow ordNo: ordNo 3 gives recorded time 1003 and CNT 3.
     */
    static void fill(ProcessHistoryDetailsDO row, ProcessHistoryInfoDO info, String var, int ordNo) throws Exception {
        row.setProcessHistoryInfo(info);
        row.setProcessId(info.getProcessId());
        row.setTheType((short) 1);
        row.setRecordedTime(1000L + ordNo);
        row.setTheUsername("admin");
        row.setVariableDefinitionId(var);
        row.setOrdNo(ordNo);
        row.setCNT(BigDecimal.valueOf(ordNo));
    }

    static ActivityHistoryInfoDO activity(DBTransaction tx, String id) throws Exception {
        ActivityHistoryInfoDO info = ActivityHistoryInfoDO.createVirgin(tx);
        info.setProcessId("p-" + id);
        info.setProcessFactoryName("factory");
        info.setProcessFactoryVersion("1");
        info.setProcessDefinitionId("def");
        info.setPackageId("pkg");
        info.setActivityId(id);
        info.setActivityDefinitionId("act");
        info.setCreatedTime(42L);
        return info;
    }

    static ActivityHistoryDetailsDO activityRow(DBTransaction tx, ActivityHistoryInfoDO info, String var, int ordNo) throws Exception {
        ActivityHistoryDetailsDO row = ActivityHistoryDetailsDO.createVirgin(tx);
        row.setActivityHistoryInfo(info);
        row.setActivityId(info.getActivityId());
        row.setTheType((short) 2);
        row.setRecordedTime(2000L + ordNo);
        row.setTheUsername("admin");
        row.setVariableDefinitionId(var);
        row.setOrdNo(ordNo);
        row.setCNT(BigDecimal.valueOf(ordNo));
        return row;
    }
}
