/*
 * Sets up the history tables from a SQL script on the classpath, then writes one process info row
 * with two variable detail rows in a single transaction and prints them back in order.
 * createSchema must run first, because main writes into the tables it creates. Both methods use
 * the database settings that DODS already holds. The info row and its rows share one transaction,
 * which is committed before the query reads them and released on every path.
 */
package org.enhydra.shark.eventaudit.example;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import com.lutris.appserver.server.sql.DBTransaction;
import com.lutris.appserver.server.sql.DatabaseManager;
import com.lutris.util.Config;

import org.enhydra.dods.DODS;
import org.enhydra.shark.eventaudit.data.ProcessHistoryDetailsDO;
import org.enhydra.shark.eventaudit.data.ProcessHistoryDetailsQuery;
import org.enhydra.shark.eventaudit.data.ProcessHistoryInfoDO;

/**
 * Does the host's part: starts the runtime with the settings, creates the tables, records one
 * process with two detail rows and reads them back.
 */
public class HistoryExample {

    /** Runs history-schema.sql on the default database of the settings. */
    public static void createSchema() throws Exception {
        DatabaseManager dm = DODS.getDatabaseManager();
        Config c = dm.getConfig();
        // Key prefix of the default database's settings. With a default database named history,
        // the URL is read from DatabaseManager.DB.history.Connection.Url. A missing password falls
        // back to an empty string.
        String db = "DatabaseManager.DB." + dm.getDefaultDB() + ".";
        StringBuilder sql = new StringBuilder();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                HistoryExample.class.getClassLoader().getResourceAsStream("history-schema.sql"), StandardCharsets.UTF_8));
             Connection conn = DriverManager.getConnection(c.getString(db + "Connection.Url", null),
                     c.getString(db + "Connection.User", null), c.getString(db + "Connection.Password", ""));
             Statement st = conn.createStatement()) {
            // A statement ends at a line whose trimmed text ends in a semicolon, so a statement
            // may span several lines. Comment lines are kept out of the text, but one that ends in
            // a semicolon still triggers execution of what has been gathered.
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.trim().startsWith("--")) {
                    sql.append(line).append('\n');
                }
                if (line.trim().endsWith(";")) {
                    // The trailing semicolon is stripped before the statement is sent. Text after
                    // the script's last semicolon is never executed.
                    st.execute(sql.toString().trim().replaceAll(";$", ""));
                    sql.setLength(0);
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        createSchema();
        DBTransaction tx = ProcessHistoryDetailsDO.createTransaction();
        try {
            // info gets no save call of its own. Each detail row refers to it, and the commit
            // writes it together with them.
            ProcessHistoryInfoDO info = ProcessHistoryInfoDO.createVirgin(tx);
            info.setProcessId("order-" + System.currentTimeMillis());
            info.setProcessFactoryName("orders");
            info.setProcessFactoryVersion("1");
            info.setProcessDefinitionId("order");
            info.setPackageId("shop");
            info.setLastState("open.running");
            // The loop index doubles as OrdNo and gives CNT the value i + 1: amount gets 0 and 1,
            // customer gets 1 and 2.
            String[] names = {"amount", "customer"};
            for (int i = 0; i < names.length; i++) {
                ProcessHistoryDetailsDO row = ProcessHistoryDetailsDO.createVirgin(tx);
                row.setProcessHistoryInfo(info);
                row.setProcessId(info.getProcessId());
                row.setTheType((short) 1);
                row.setRecordedTime(System.currentTimeMillis());
                row.setTheUsername("admin");
                row.setVariableDefinitionId(names[i]);
                row.setOrdNo(i);
                row.setCNT(java.math.BigDecimal.valueOf(i + 1));
                // Type 3 marks a double value and type 2 a string. The printing below uses the
                // same codes to pick which value column to show.
                if (i == 0) {
                    row.setVariableType((short) 3);
                    row.setVariableValueDBL(129.5);
                } else {
                    row.setVariableType((short) 2);
                    row.setVariableValueVCHAR("ACME Ltd.");
                }
                row.save(tx);
            }
            tx.commit();

            // Runs after the commit, so the rows are in the database. Ordering by OrdNo prints
            // amount before customer.
            ProcessHistoryDetailsQuery q = new ProcessHistoryDetailsQuery();
            q.setQueryProcessHistoryInfo(info);
            q.addOrderByOrdNo();
            System.out.println("Process " + info.getProcessId() + " (" + info.getLastState() + "), oid " + info.get_OId());
            for (ProcessHistoryDetailsDO row : q.getDOArray()) {
                System.out.println("  " + row.getOrdNo() + " " + row.getVariableDefinitionId() + " = "
                        + (row.getVariableType() == 3 ? String.valueOf(row.getVariableValueDBL()) : row.getVariableValueVCHAR())
                        + "  (oid " + row.get_OId() + ", version " + row.get_Version() + ")");
            }
        } finally {
            tx.release();
        }
    }
}
