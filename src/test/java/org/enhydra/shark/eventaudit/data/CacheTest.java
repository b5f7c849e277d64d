/*
 * Checks the activity detail table's row cache and query cache under different settings: hit
 * counts, answers that stay right after saves and deletes, a fully loaded cache, eviction by size,
 * and saving caches then loading them back. Each test switches options on through
 * HistoryDatabase.settings, and the @After method calls it again with no arguments before the next
 * test. Cache administration 0 is the row cache and 1 the query cache: the tests read row sizes
 * and row hits from 0 and query hits from 1.
 */
package org.enhydra.shark.eventaudit.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.enhydra.dods.cache.CacheAdministration;
import org.enhydra.dods.statistics.Statistics;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** Rows and query results of the activity detail table kept in memory, as the settings say. */
public class CacheTest {
    /**
     * Prefix of this table's settings keys. CACHE adds the cache section, for example
     * DB.history.SHKActivityHistoryDetails.cache.maxCacheSize.
     */
    private static final String TABLE = "DB.history.SHKActivityHistoryDetails.";
    private static final String CACHE = TABLE + "cache.";

    @BeforeClass
    public static void schema() throws Exception {
        HistoryDatabase.ready();
    }

    @After
    public void noCaching() throws Exception {
        HistoryDatabase.settings();
    }

    private static CacheAdministration rows() {
        return ActivityHistoryDetailsDO.getConfigurationAdministration().getCacheAdministration(0);
    }

    /**
     * Returns the variable names of one activity's rows with OrdNo at least minOrdNo. They are
     * sorted in natural order because the query sets no order. For rows with OrdNo 0 to 3 and
     * minOrdNo 2, it yields the names of the rows with OrdNo 2 and 3.
     */
    private static List<String> found(String activityId, int minOrdNo) throws Exception {
        ActivityHistoryDetailsQuery q = new ActivityHistoryDetailsQuery();
        q.setQueryActivityId(activityId);
        q.setQueryOrdNo(minOrdNo, ">=");
        List<String> l = new ArrayList<>();
        for (ActivityHistoryDetailsDO d : q.getDOArray()) {
            l.add(d.getVariableDefinitionId());
        }
        l.sort(null);
        return l;
    }

    @Test
    public void readsAndRepeatedQueriesComeFromMemoryAndStayRight() throws Exception {
        HistoryDatabase.settings(CACHE + "maxCacheSize = 100", CACHE + "simpleQueryCacheSize = 10");
        ActivityHistoryInfoDO info = HistoryDatabase.activity(null, "cache-job");
        ActivityHistoryDetailsDO a = HistoryDatabase.activityRow(null, info, "a", 1);
        a.save();
        ActivityHistoryDetailsDO.refreshStatistics();
        Statistics stats = ActivityHistoryDetailsDO.get_statistics();

        // Reading the saved row by its handle is served from the row cache, which the hit count
        // shows.
        assertEquals("a", ActivityHistoryDetailsDO.createExisting(a.get_Handle()).getVariableDefinitionId());
        assertTrue(stats.getCacheStatistics(0).getCacheHitsNum() > 0);

        assertEquals(List.of("a"), found("cache-job", 0));
        // Running the same query a second time is answered from the query cache: one hit on cache
        // 1.
        assertEquals(List.of("a"), found("cache-job", 0));
        assertEquals(1, stats.getCacheStatistics(1).getCacheHitsNum());

        // Saving b and deleting a must show up in the next answers even with queries cached. Over
        // the four queries exactly two are hits, and the one delete is counted.
        ActivityHistoryDetailsDO b = HistoryDatabase.activityRow(null, info, "b", 2);
        b.save();
        assertEquals(List.of("a", "b"), found("cache-job", 0));
        a.delete();
        assertEquals(List.of("b"), found("cache-job", 0));
        assertEquals(2, stats.getCacheStatistics(1).getCacheHitsNum());
        assertEquals(1, stats.getDeleteNum());
    }

    @Test
    public void fullCacheAnswersAsTheDatabaseDoes() throws Exception {
        ActivityHistoryInfoDO info = HistoryDatabase.activity(null, "cache-full");
        for (int i = 0; i < 4; i++) {
            HistoryDatabase.activityRow(null, info, "f" + i, i).save();
        }
        // The reference answer is read before caching is switched on, so it comes from the
        // database: f2 and f3.
        List<String> fromDatabase = found("cache-full", 2);
        // These three settings put the whole table in memory, and refreshCache then loads it. The
        // size check allows for rows left by other tests beyond the four saved here.
        HistoryDatabase.settings(CACHE + "maxCacheSize = -1", CACHE + "initialQueryCache = *", TABLE + "fullCacheCountLimit = -1");
        ActivityHistoryDetailsDO.refreshCache();
        assertTrue(ActivityHistoryDetailsDO.getConfigurationAdministration().getCacheAdministration(0).getCacheSize() >= 4);
        assertEquals(fromDatabase, found("cache-full", 2));
        // A row saved through the data object reaches the cache too, so f9, with OrdNo 9, joins
        // the answer.
        HistoryDatabase.activityRow(null, info, "f9", 9).save();
        assertEquals(List.of("f2", "f3", "f9"), found("cache-full", 2));
        // a row written behind the cache's back is not seen: the answer comes from memory
        try (java.sql.Connection c = java.sql.DriverManager.getConnection("jdbc:hsqldb:mem:history", "SA", "");
             java.sql.PreparedStatement st = c.prepareStatement("insert into SHKActivityHistoryDetails (oid, version, ActivityId,"
                     + " ActivityHistoryInfo, TheType, RecordedTime, RecordedTimeTZO, TheUsername, VariableDefinitionId, OrdNo, CNT)"
                     + " values (?, 0, 'cache-full', ?, 1, 1, 0, 'admin', 'hidden', 7, 7)")) {
            st.setBigDecimal(1, new java.math.BigDecimal("800000000000000001"));
            st.setBigDecimal(2, info.get_OId().toBigDecimal());
            st.executeUpdate();
        }
        // The hidden row has OrdNo 7, which matches the query, yet the answer is unchanged.
        assertEquals(List.of("f2", "f3", "f9"), found("cache-full", 2));
    }

    @Test
    public void sizeLimitDropsTheOldestRows() throws Exception {
        // With room for two rows, saving three pushes out the first. The handle lookups show which
        // row left.
        HistoryDatabase.settings(CACHE + "maxCacheSize = 2");
        ActivityHistoryInfoDO info = HistoryDatabase.activity(null, "cache-limit");
        ActivityHistoryDetailsDO[] rows = new ActivityHistoryDetailsDO[3];
        for (int i = 0; i < 3; i++) {
            rows[i] = HistoryDatabase.activityRow(null, info, "l" + i, i);
            rows[i].save();
        }
        assertEquals(2, rows().getCacheSize());
        assertNull(ActivityHistoryDetailsDO.findCachedObjectByHandle(rows[0].get_CacheHandle()));
        assertNotNull(ActivityHistoryDetailsDO.findCachedObjectByHandle(rows[2].get_CacheHandle()));
    }

    @Test
    public void savedCacheLoadsBackIntoAnEmptyOne() throws Exception {
        HistoryDatabase.settings(CACHE + "maxCacheSize = 100", CACHE + "simpleQueryCacheSize = 10");
        ActivityHistoryInfoDO info = HistoryDatabase.activity(null, "cache-save");
        ActivityHistoryDetailsDO row = HistoryDatabase.activityRow(null, info, "s", 1);
        row.save();
        // Runs the query once so the query cache holds one entry to save.
        found("cache-save", 0);
        ActivityHistoryDetailsDO.saveCaches();
        // Both caches are emptied between saving and loading, so what the asserts find can only
        // come from loadCaches.
        rows().refresh();
        ActivityHistoryDetailsDO.getConfigurationAdministration().getCacheAdministration(1).refresh();
        ActivityHistoryDetailsDO.loadCaches();
        assertEquals("s", ((ActivityHistoryDetailsDataStruct) ActivityHistoryDetailsDO.findCachedObjectByHandle(row.get_CacheHandle())).getVariableDefinitionId());
        assertEquals(1, ActivityHistoryDetailsDO.getConfigurationAdministration().getCacheAdministration(1).getCacheSize());
    }
}
