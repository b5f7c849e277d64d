/* Stand-in for the persistence runtime, written from its callers in this project. */
package org.enhydra.dods.cache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.lutris.appserver.server.sql.CoreDO;
import com.lutris.appserver.server.sql.CoreDataStruct;
import com.lutris.appserver.server.sql.DatabaseManagerException;
import com.lutris.util.Config;

import org.enhydra.dods.DODS;
import org.enhydra.dods.statistics.Statistics;
import org.enhydra.dods.statistics.TableStatistics;

/**
 * The cache of one table: rows by cache handle (area 0) and the results of simple, complex and
 * multi-join queries (areas 1 to 3), with the table's settings. Settings come from the sections
 * DB.&lt;db&gt;.&lt;table&gt; (table) and DB.&lt;db&gt;.&lt;table&gt;.cache (cache); without them
 * nothing is kept.
 */
public class QueryCacheImpl implements DataStructCache, QueryCache {

    /** One area of the cache: entries by key, oldest first, at most maxCacheSize of them. */
    public static class Area implements CacheAdministration {
        final Map<String, Object> entries = Collections.synchronizedMap(new LinkedHashMap<>());
        private int maxCacheSize;
        private int savedMaxCacheSize;
        private boolean disabled;

        Area(int maxCacheSize) {
            this.maxCacheSize = maxCacheSize;
        }

        public int getMaxCacheSize() {
            return maxCacheSize;
        }

        void setMaxCacheSize(int size) {
            maxCacheSize = size;
            trim();
        }

        public int getCacheSize() {
            return entries.size();
        }

        public void refresh() {
            entries.clear();
        }

        public void disable() {
            if (!disabled) {
                disabled = true;
                savedMaxCacheSize = maxCacheSize;
                maxCacheSize = 0;
                entries.clear();
            }
        }

        public void enable() {
            if (disabled) {
                disabled = false;
                maxCacheSize = savedMaxCacheSize;
            }
        }

        boolean isDisabled() {
            return disabled;
        }

        void put(String key, Object value) {
            if (maxCacheSize == 0) {
                return;
            }
            synchronized (entries) {
                entries.remove(key);
                entries.put(key, value);
                trim();
            }
        }

        private void trim() {
            synchronized (entries) {
                Iterator<String> it = entries.keySet().iterator();
                while (maxCacheSize >= 0 && entries.size() > maxCacheSize && it.hasNext()) {
                    it.next();
                    it.remove();
                }
            }
        }
    }

    /** A cached query and its result handles. */
    static class Item implements QueryCacheItem, Serializable {
        final String db;
        String queryId;
        final List<Condition> conds = new ArrayList<>();
        final List<String> handles = new ArrayList<>();
        boolean complete;
        boolean modified;
        int time;

        Item(String db) {
            this.db = db;
        }

        public String getQueryId() {
            return queryId;
        }

        public void setQueryId(String queryId) {
            this.queryId = queryId;
        }

        public boolean isModifiedQuery() {
            return modified;
        }

        public synchronized int getResultNum() {
            return handles.size();
        }

        public boolean isCompleteResult() {
            return complete;
        }

        public void setCompleteResult(boolean complete) {
            this.complete = complete;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int ms) {
            time = ms;
        }

        public synchronized void add(CoreDataStruct ds) {
            try {
                handles.add(ds.get_Handle());
            } catch (DatabaseManagerException e) {
                // a row without an id cannot be named in a result
            }
        }

        public void addCond(Condition cond) {
            conds.add(cond);
        }

        boolean matches(CoreDataStruct ds) {
            for (Condition c : conds) {
                if (!ds.compareCond(c)) {
                    return false;
                }
            }
            return true;
        }
    }

    /** The conditions of a cached query, for testing rows against it elsewhere. */
    public static List<Condition> conditionsOf(QueryCacheItem item) {
        return item instanceof Item ? ((Item) item).conds : Collections.emptyList();
    }

    private final Area rows = new Area(0);
    private final Area simple = new Area(0);
    private final Area complex = new Area(0);
    private final Area multiJoin = new Area(0);
    private final Set<String> invisible = Collections.synchronizedSet(new HashSet<>());
    private final TableStatistics statistics = new TableStatistics();
    private final TableConfiguration tableConfiguration = new TableConfiguration();
    private boolean full = false;
    private String initialQueryCache;
    private int initialDSCacheSize, levelOfCaching = 2, asynchLoadPriority = -1;
    private int synchLoadRowCountLimit, simpleCacheRowCountLimit, initialCacheFetchSize;
    private int queryTimeoutCacheInit, queryTimeLimitCacheInit, maxExecuteTimeCacheInit;
    private double cachePercentage = -1;

    public QueryCacheImpl() {
    }

    public DataStructCache newInstance() {
        try {
            return getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return new QueryCacheImpl();
        }
    }

    // ---------------------------------------------------------------- settings

    public void readConfiguration(Config table, Config cache, String db) {
        tableConfiguration.read(table, db);
        Config c = cache != null ? cache : new Config(new java.util.Properties());
        rows.setMaxCacheSize(c.getInt("maxCacheSize", 0));
        initialQueryCache = c.getString("initialQueryCache", null);
        initialDSCacheSize = c.getInt("initialDSCacheSize", 0);
        levelOfCaching = c.getInt("levelOfCaching", 2);
        simple.setMaxCacheSize(c.getInt("simpleQueryCacheSize", 0));
        complex.setMaxCacheSize(c.getInt("complexQueryCacheSize", 0));
        multiJoin.setMaxCacheSize(c.getInt("multiJoinQueryCacheSize", 0));
        cachePercentage = c.getDouble("cachePercentage", -1);
        asynchLoadPriority = c.getInt("asynchLoadPriority", -1);
        synchLoadRowCountLimit = c.getInt("synchLoadRowCountLimit", 0);
        simpleCacheRowCountLimit = c.getInt("simpleCacheRowCountLimit", 0);
        queryTimeoutCacheInit = c.getInt("queryTimeoutCacheInit", 0);
        queryTimeLimitCacheInit = c.getInt("queryTimeLimitCacheInit", 0);
        maxExecuteTimeCacheInit = c.getInt("maxExecuteTimeCacheInit", 0);
        initialCacheFetchSize = c.getInt("initialCacheFetchSize", 0);
        full = false;
    }

    public TableConfiguration getTableConfiguration() {
        return tableConfiguration;
    }

    public CacheAdministration getCacheAdministration(int which) {
        switch (which) {
            case 0:
                return rows;
            case 1:
                return simple;
            case 2:
                return complex;
            case 3:
                return multiJoin;
            default:
                throw new IllegalArgumentException("No cache " + which);
        }
    }

    public boolean isDisabled() {
        return rows.isDisabled();
    }

    public Statistics getStatistics() {
        return statistics;
    }

    public void refreshStatistics() {
        statistics.reset();
    }

    public int getAsynchLoadPriority() {
        return asynchLoadPriority;
    }

    void setAsynchLoadPriority(int priority) {
        asynchLoadPriority = priority;
    }

    public String getInitialQueryCache() {
        return initialQueryCache;
    }

    public int getQueryTimeoutCacheInit() {
        return queryTimeoutCacheInit;
    }

    public int getQueryTimeLimitCacheInit() {
        return queryTimeLimitCacheInit;
    }

    public int getMaxExecuteTimeCacheInit() {
        return maxExecuteTimeCacheInit;
    }

    public int getInitialDSCacheSize() {
        return initialDSCacheSize;
    }

    public int getInitialCacheFetchSize() {
        return initialCacheFetchSize;
    }

    public int getSynchLoadRowCountLimit() {
        return synchLoadRowCountLimit;
    }

    public int getSimpleCacheRowCountLimit() {
        return simpleCacheRowCountLimit;
    }

    public int getLevelOfCaching() {
        return levelOfCaching;
    }

    public double getCachePercentage() {
        return cachePercentage;
    }

    /** The cache holds the whole table when it loads all rows ("*") and has no size bound. */
    public void checkFull() {
        full = "*".equals(initialQueryCache) && rows.getMaxCacheSize() < 0;
    }

    public boolean isFull() {
        return full && !rows.isDisabled();
    }

    // ---------------------------------------------------------------- rows

    public Map getCacheContent() {
        return rows.entries;
    }

    private static String handleOf(CoreDataStruct ds) {
        try {
            return ds.get_CacheHandle();
        } catch (DatabaseManagerException e) {
            return null;
        }
    }

    public void addDataStruct(CoreDataStruct ds) {
        String h = handleOf(ds);
        if (h != null) {
            rows.put(h, ds);
        }
    }

    /** Keeps the saved row and brings the cached query results in line with it. */
    public CoreDataStruct updateDataStruct(CoreDataStruct ds) {
        String h = handleOf(ds);
        if (h == null) {
            return null;
        }
        rows.put(h, ds);
        String oid = ds.get_OId().toString();
        String db = h.substring(0, h.indexOf('.'));
        for (Area area : new Area[] {simple, complex, multiJoin}) {
            synchronized (area.entries) {
                for (Iterator<Object> it = area.entries.values().iterator(); it.hasNext(); ) {
                    Item item = (Item) it.next();
                    if (!item.db.equals(db)) {
                        continue;
                    }
                    boolean had = item.handles.contains(oid);
                    boolean matches = area == simple && item.matches(ds);
                    if (area != simple || (!item.complete && matches && !had)) {
                        // its conditions do not tell the whole query, or rows may be missing
                        it.remove();
                    } else if (matches && !had) {
                        item.handles.add(oid);
                        item.modified = true;
                    } else if (!matches && had) {
                        item.handles.remove(oid);
                    }
                }
            }
        }
        return (CoreDataStruct) rows.entries.get(h);
    }

    /** Forgets a deleted row, in the row cache and in every cached result. */
    public CoreDataStruct deleteDataStruct(CoreDataStruct ds) {
        CoreDataStruct old = removeDataStruct(ds);
        String oid = ds.get_OId().toString();
        for (Area area : new Area[] {simple, complex, multiJoin}) {
            synchronized (area.entries) {
                for (Object o : area.entries.values()) {
                    ((Item) o).handles.remove(oid);
                }
            }
        }
        return old;
    }

    public CoreDataStruct removeDataStruct(CoreDataStruct ds) {
        String h = handleOf(ds);
        return h == null ? null : removeDataStruct(h);
    }

    public CoreDataStruct removeDataStruct(String cacheHandle) {
        return (CoreDataStruct) rows.entries.remove(cacheHandle);
    }

    public CoreDataStruct getDataStructByHandle(String cacheHandle) {
        statistics.getCacheStatistics(0).incrementCacheAccessNum(1);
        if (invisible.contains(cacheHandle)) {
            return null;
        }
        CoreDataStruct ds = (CoreDataStruct) rows.entries.get(cacheHandle);
        if (ds != null) {
            statistics.getCacheStatistics(0).incrementCacheHitsNum(1);
        }
        return ds;
    }

    // ---------------------------------------------------------------- queries

    public void makeVisible(String cacheHandle) {
        invisible.remove(cacheHandle);
    }

    public void makeInvisible(String cacheHandle) {
        invisible.add(cacheHandle);
    }

    public QueryCacheItem newQueryCacheItemInstance(String db) {
        return new Item(db);
    }

    private static String key(String db, String queryId) {
        return db + "\n" + queryId;
    }

    private static QueryCacheItem get(Area area, String db, String queryId) {
        return (QueryCacheItem) area.entries.get(key(db, queryId));
    }

    private static void add(Area area, QueryCacheItem item) {
        area.put(key(((Item) item).db, item.getQueryId()), item);
    }

    public QueryCacheItem getSimpleQueryCacheItem(String db, String queryId) {
        return get(simple, db, queryId);
    }

    public QueryCacheItem getComplexQueryCacheItem(String db, String queryId) {
        return get(complex, db, queryId);
    }

    public QueryCacheItem getMultiJoinQueryCacheItem(String db, String queryId) {
        return get(multiJoin, db, queryId);
    }

    public void addSimpleQuery(QueryCacheItem item) {
        add(simple, item);
    }

    public void addComplexQuery(QueryCacheItem item) {
        add(complex, item);
    }

    public void addMultiJoinQuery(QueryCacheItem item) {
        add(multiJoin, item);
    }

    /** The handles of a cached result: the first limit (0 for all), at most maxRows (0 for all). */
    private QueryResult results(Area area, String db, String queryId, int limit, int maxRows, boolean unique) {
        Item item = (Item) get(area, db, queryId);
        if (item == null) {
            return null;
        }
        QueryResult r = new QueryResult();
        String prefix = null;
        Set<String> seen = new LinkedHashSet<>();
        synchronized (item) {
            for (String h : item.handles) {
                if ((limit > 0 && r.DOs.size() >= limit) || (maxRows > 0 && r.DOs.size() >= maxRows)) {
                    break;
                }
                if (prefix == null) {
                    prefix = db + "." + tableOf(item) + ".";
                }
                if (invisible.contains(prefix + h)) {
                    continue;
                }
                if (unique && !seen.add(h)) {
                    r.skippedUnique++;
                    continue;
                }
                r.DOs.add(h);
            }
        }
        return r;
    }

    private String tableOf(Item item) {
        String q = item.queryId == null ? "" : item.queryId;
        int from = q.indexOf(" FROM ");
        if (from < 0) {
            return "";
        }
        String rest = q.substring(from + 6).trim();
        int end = rest.indexOf(' ');
        return end < 0 ? rest : rest.substring(0, end);
    }

    public QueryResult getSimpleQueryResults(String db, String queryId, int limit, int maxRows) {
        return results(simple, db, queryId, limit, maxRows, false);
    }

    public QueryResult getSimpleQueryResults(String db, String queryId, int limit, int maxRows, boolean unique) {
        return results(simple, db, queryId, limit, maxRows, unique);
    }

    public QueryResult getComplexQueryResults(String db, String queryId, int limit, int maxRows) {
        return results(complex, db, queryId, limit, maxRows, false);
    }

    public QueryResult getComplexQueryResults(String db, String queryId, int limit, int maxRows, boolean unique) {
        return results(complex, db, queryId, limit, maxRows, unique);
    }

    public QueryResult getMultiJoinQueryResults(String db, String queryId, int limit, int maxRows) {
        return results(multiJoin, db, queryId, limit, maxRows, false);
    }

    public QueryResult getMultiJoinQueryResults(String db, String queryId, int limit, int maxRows, boolean unique) {
        return results(multiJoin, db, queryId, limit, maxRows, unique);
    }

    // ---------------------------------------------------------------- persistence

    /** A condition as _helperReconstrQuery takes it: column, value as text, operator. */
    private static String[] asText(Condition c) {
        Object v = c.getValue();
        if (v instanceof CoreDataStruct) {
            v = ((CoreDataStruct) v).get_OId();
        } else if (v instanceof CoreDO) {
            v = ((CoreDO) v).get_OId();
        }
        return new String[] {String.valueOf(c.getColumnIndex()), v == null ? null : v.toString(), c.getOperator()};
    }

    /** Writes the cached rows and the conditions of the simple cached queries to the file path. */
    public void saveCache(Class doClass, String path) {
        List<Object> data = new ArrayList<>();
        synchronized (rows.entries) {
            data.add(new ArrayList<>(rows.entries.values()));
        }
        List<List<String[]>> queries = new ArrayList<>();
        synchronized (simple.entries) {
            for (Object o : simple.entries.values()) {
                Item item = (Item) o;
                String oidPrefix = item.db + "." + tableOf(item) + ".";
                List<String[]> conds = new ArrayList<>();
                for (Condition c : item.conds) {
                    Object v = c.getValue();
                    if (v instanceof String && ((String) v).startsWith(oidPrefix)
                            && ((String) v).substring(oidPrefix.length()).matches("\\d+")) {
                        // a lookup by object id: the row itself is saved
                        conds = null;
                        break;
                    }
                    conds.add(asText(c));
                }
                if (conds != null) {
                    queries.add(conds);
                }
            }
        }
        data.add(queries);
        File f = new File(path);
        f.getAbsoluteFile().getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(f))) {
            out.writeObject(doClass.getName());
            out.writeObject(data);
        } catch (IOException e) {
            DODS.getLogChannel().write(3, "Cannot save cache of " + doClass.getName() + " to " + path, e);
        }
    }

    /** Empties the cache and fills it from the file path: the rows, then the queries run again. */
    public void loadCache(Class doClass, Class queryClass, String path) {
        File f = new File(path);
        if (!f.isFile()) {
            return;
        }
        List<Object> data;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
            if (!doClass.getName().equals(in.readObject())) {
                return;
            }
            data = (List<Object>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            DODS.getLogChannel().write(3, "Cannot load cache of " + doClass.getName() + " from " + path, e);
            return;
        }
        rows.refresh();
        simple.refresh();
        complex.refresh();
        multiJoin.refresh();
        for (Object ds : (List<Object>) data.get(0)) {
            addDataStruct((CoreDataStruct) ds);
        }
        try {
            Method reconstruct = null;
            for (Method m : queryClass.getMethods()) {
                if (m.getName().equals("_helperReconstrQuery")) {
                    reconstruct = m;
                }
            }
            for (List<String[]> conds : (List<List<String[]>>) data.get(1)) {
                Object q = queryClass.getDeclaredConstructor().newInstance();
                for (String[] c : conds) {
                    reconstruct.invoke(null, q, Integer.parseInt(c[0]), c[1], c[2]);
                }
                queryClass.getMethod("getDOArray").invoke(q);
            }
        } catch (ReflectiveOperationException e) {
            DODS.getLogChannel().write(3, "Cannot run the cached queries of " + queryClass.getName() + " again", e);
        }
    }
}
