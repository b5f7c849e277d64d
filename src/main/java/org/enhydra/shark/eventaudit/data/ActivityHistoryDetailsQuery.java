/*
 * Builds, runs and caches queries over the SHKActivityHistoryDetails table and hands back
 * ActivityHistoryDetailsDO objects. Each setQuery, setDBMatch and addOrderBy call does three
 * things: it adds SQL to the shared QueryBuilder, records a Condition in queryItem for the query
 * cache, and, in full-cache mode, prunes the in-memory cacheHits list. The first getNextDO,
 * getDOArray or getCount call starts runQuery, which tries sources in turn: the transaction cache,
 * the data-struct cache, the full-cache hits, the query cache and then the database. The DOs array
 * it fills is then read through arrayIndex. The hitDb and userHitDb flags steer a run away from
 * the cheaper caches, and reset must be called before an instance is reused for a new query.
 */
package org.enhydra.shark.eventaudit.data;

import com.lutris.appserver.server.sql.CachedDBTransaction;
import com.lutris.appserver.server.sql.CoreDO;
import com.lutris.appserver.server.sql.CoreDataStruct;
import com.lutris.appserver.server.sql.DBConnection;
import com.lutris.appserver.server.sql.DBQuery;
import com.lutris.appserver.server.sql.DBTransaction;
import com.lutris.appserver.server.sql.DatabaseManagerException;
import com.lutris.appserver.server.sql.ExtendedQuery;
import com.lutris.appserver.server.sql.ObjectId;
import com.lutris.appserver.server.sql.ObjectIdException;
import com.lutris.dods.builder.generator.query.DataObjectException;
import com.lutris.dods.builder.generator.query.NonUniqueQueryException;
import com.lutris.dods.builder.generator.query.QueryBuilder;
import com.lutris.dods.builder.generator.query.QueryException;
import com.lutris.util.ConfigException;

import java.io.File;
import java.io.StringWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.enhydra.dods.DODS;
import org.enhydra.dods.cache.Condition;
import org.enhydra.dods.cache.DOShell;
import org.enhydra.dods.cache.QueryCache;
import org.enhydra.dods.cache.QueryCacheImpl;
import org.enhydra.dods.cache.QueryCacheItem;
import org.enhydra.dods.cache.QueryResult;
import org.enhydra.dods.statistics.CacheStatistics;

/**
 * Builds the query state through the setters and runs it once on first fetch. Conditions must be
 * added before the first getNextDO, getDOArray or getCount, because needToRun is cleared as soon
 * as a run starts.
 */
public class ActivityHistoryDetailsQuery implements ExtendedQuery {

    // ------------------------------  INSTANCE MEMBERS ----------
    private QueryBuilder builder;

    /**
     * Logical database whose vendor the builder uses; also the first part of every cache handle
     * prefix "<db>.SHKActivityHistoryDetails.".
     */
    private String logicalDatabase;
    /**
     * Set by executeQuery when the DBQuery runs this query, then read row by row in _runQuery and
     * once in selectCount.
     */
    private ResultSet resultSet = null;
    /**
     * Set by requireUniqueInstance; a run that yields more than one object then throws
     * NonUniqueQueryException, and the database fetch size drops to 1.
     */
    private boolean uniqueInstance = false;
    /**
     * When true, objects are built from full rows and the transaction cache is bypassed. reset
     * sets it back to false.
     */
    private boolean loadData = false;
    /**
     * Result of the last run; null until a run completes, and replaced as a whole by each run.
     */
    private ActivityHistoryDetailsDO[] DOs = null;
    /**
     * Read position in DOs for getNextDO. _runQuery sets it to -1 before a run and to 0 once
     * results are copied in.
     */
    private int arrayIndex = -1;
    /**
     * True until the first run; getNextDO, getDOArray and getCount use it to run the query only
     * once per reset.
     */
    private boolean needToRun = true;
    /**
     * Only used in full-cache mode: a snapshot of every cached data struct, which each condition
     * setter shrinks to the rows that still match.
     */
    private Vector cacheHits = null;
    /**
     * Set by the first setQueryOId; together with hasNonOidCond it chooses the single-object
     * lookup path in _runQuery.
     */
    private boolean isQueryByOId = false;
    /**
     * True once any condition other than a single OID is added. A second OID condition also sets
     * it, which turns off the single-object path.
     */
    private boolean hasNonOidCond = false;
    /**
     * Makes the run skip the full cache and use the complex query cache instead of the simple one.
     * Ordering, OR, parentheses, match clauses and raw builder access all set it.
     */
    private boolean hitDb = false;
    /**
     * Set only by hitDatabase; forces the database branch even when cache results were found.
     * reset does not clear it.
     */
    private boolean userHitDb = false;
    /**
     * Row cap used for cache decisions; 0 means no cap. The constructors store 0 for a negative
     * configured value.
     */
    private int maxDBrows = 0;
    /**
     * When false, a cached query marked as modified may still serve results.
     */
    private boolean orderRelevant = true;
    /**
     * Cache record for this query's conditions, SQL id, rows, time and completeness. It is created
     * by reset only when the level of caching is 2.
     */
    private QueryCacheItem queryItem = null;
    /**
     * Prefixed handle of the first OID condition, used for the direct cache lookups on the
     * single-object path.
     */
    private String currentHandle = null;
    /**
     * Passed to the builder on each executeQuery; a negative value means the builder's default
     * fetch size when read through get_FetchSize.
     */
    private int iCurrentFetchSize = -1;
    /**
     * Statement timeout passed to the builder on each executeQuery; set_QueryTimeout turns a
     * negative input into the builder default.
     */
    private int iCurrentQueryTimeout = 0;
    /**
     * Transaction the query runs in; may be null. Most cache lookups cast it with _tr_ and are
     * skipped when it is null.
     */
    DBTransaction transaction = null;
    /**
     * Limit in milliseconds on reading result rows, and on the follow-up lookups for lazily cached
     * objects. 0 disables the check.
     */
    private int queryTimeLimit = 0;
    /**
     * Queries slower than this in milliseconds are logged after a database run; 0 disables
     * logging.
     */
    private int maxExecuteTime = 0;
    /**
     * True once the transaction reports this table as modified; the full-cache result path is then
     * abandoned for this run.
     */
    private boolean tableModified = false;
    /**
     * When true, duplicate handles are dropped from the results and the unique variants of the
     * query-cache lookups are used.
     */
    private boolean unique = false;
    /**
     * Number of leading distinct objects dropped from the results, applied after any cache or
     * database read.
     */
    private int readSkip = 0;
    /**
     * Maximum number of objects returned after readSkip; 0 means no limit.
     */
    private int databaseLimit = 0;
    /**
     * Set true when more objects exist beyond readSkip plus databaseLimit, so a caller can page
     * further.
     */
    private boolean databaseLimitExceeded = false;

    /**
     * Resolved lazily by saveCache and loadCache through classForName and kept for later calls.
     */
    static Class activityHistoryDetailsDOClass;
    static Class activityHistoryDetailsQueryClass;

    // ------------------------------  INSTANCE MEMBERS ----------


    // ------------------------------  CONSTRUCTORS --------------
    /**
     * Constructs a new ActivityHistoryDetailsQuery.
     */
    public ActivityHistoryDetailsQuery() {
        // The builder starts with every column of the table in its select clause; _runQuery may
        // narrow it to the OID and version columns before running.
        builder = new QueryBuilder("SHKActivityHistoryDetails", ActivityHistoryDetailsDO.columnsNameString);
        // A missing time limit in the table configuration means no limit, stored as 0.
        Integer tmpInt = ActivityHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().getQueryTimeLimit();
        if (tmpInt != null) {
            queryTimeLimit = tmpInt.intValue();
        } else {
            queryTimeLimit = 0;
        }
        maxExecuteTime = ActivityHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().getMaxExecuteTime();
        iCurrentQueryTimeout = ActivityHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().getQueryTimeout();
        iCurrentFetchSize = ActivityHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().getDefaultFetchSize();
        String dbName = ActivityHistoryDetailsDO.get_logicalDBName();

        try {
            // A transaction is opened here only when JTA is on, either per database under
            // "DB.<name>.JTA" or globally under "defaults.JTA", defaulting to false. Otherwise
            // transaction stays null and every transaction-cache step is skipped.
            if (DODS.getDatabaseManager().getConfig().getBoolean("DB." + dbName + ".JTA",
                    DODS.getDatabaseManager().getConfig().getBoolean("defaults.JTA", false))) {
                transaction = DODS.getDatabaseManager().createTransaction(dbName);
            }
        } catch (ConfigException cfge) {
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
        try {
            // An unknown logical database, or any failure while looking it up, falls back to the
            // default database and the builder's generic vendor setting.
            String vendor = DODS.getDatabaseManager().logicalDatabaseType(dbName);
            if (vendor != null) {
                builder.setDatabaseVendor(vendor);
                logicalDatabase = dbName;
            } else {
                builder.setDatabaseVendor();
                logicalDatabase = DODS.getDatabaseManager().getDefaultDB();
            }
        } catch (Exception ste) {
            builder.setDatabaseVendor();
            logicalDatabase = DODS.getDatabaseManager().getDefaultDB();
        }
        // Wildcard appending and trimming start off, so user search values are passed through
        // unchanged unless a caller turns them on.
        builder.setUserStringAppendWildcard(false);
        builder.setUserStringTrim(false);
        // reset must run before anything reads queryItem or cacheHits, since it creates them from
        // the current cache mode and logicalDatabase.
        reset();
        int tmpMaxRows = ActivityHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().getDefaultMaxRows();
        // For example, a configured default of -1 leaves maxDBrows at 0, meaning no cap in the
        // cache logic, while the builder still receives -1.
        maxDBrows = (tmpMaxRows > -1) ? tmpMaxRows : 0;
        builder.setMaxRows(tmpMaxRows);
    }

    /**
     * Constructs a new ActivityHistoryDetailsQuery that runs in the given transaction.
     */
    public ActivityHistoryDetailsQuery(DBTransaction dbTrans) {
        // Same setup as the no-argument constructor, except that the caller's transaction is used
        // and no JTA transaction is created.
        builder = new QueryBuilder("SHKActivityHistoryDetails", ActivityHistoryDetailsDO.columnsNameString);
        Integer tmpInt = ActivityHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().getQueryTimeLimit();
        if (tmpInt != null) {
            queryTimeLimit = tmpInt.intValue();
        } else {
            queryTimeLimit = 0;
        }
        maxExecuteTime = ActivityHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().getMaxExecuteTime();
        iCurrentQueryTimeout = ActivityHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().getQueryTimeout();
        iCurrentFetchSize = ActivityHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().getDefaultFetchSize();
        // The database name comes from the transaction when one is given, otherwise from the data
        // object's logical name.
        String dbName = null;
        if (dbTrans != null) {
            dbName = dbTrans.getDatabaseName();
        } else {
            dbName = ActivityHistoryDetailsDO.get_logicalDBName();
        }

        try {
            // A null dbTrans is stored as is, so a query built this way runs outside any
            // transaction.
            transaction = dbTrans;
            String vendor = DODS.getDatabaseManager().logicalDatabaseType(dbName);
            if (vendor != null) {
                builder.setDatabaseVendor(vendor);
                logicalDatabase = dbName;
            } else {
                builder.setDatabaseVendor();
                logicalDatabase = DODS.getDatabaseManager().getDefaultDB();
            }
        } catch (Exception ste) {
            builder.setDatabaseVendor();
            logicalDatabase = DODS.getDatabaseManager().getDefaultDB();
        }
        builder.setUserStringAppendWildcard(false);
        builder.setUserStringTrim(false);
        reset();
        int tmpMaxRows = ActivityHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().getDefaultMaxRows();
        maxDBrows = (tmpMaxRows > -1) ? tmpMaxRows : 0;
        builder.setMaxRows(tmpMaxRows);
    }
    // ------------------------------  CONSTRUCTORS --------------


    // ------------------------------  PUBLIC BUILDER METHODS ----
    public String getLogicalDatabase() {
        return logicalDatabase;
    }

    public PreparedStatement getStatement() {
        // Returns whatever statement the builder holds, which is only prepared once the query has
        // been executed.
        return builder.getStatement();
    }

    public void setLogicalDatabase(String dbName) throws SQLException, com.lutris.appserver.server.sql.DatabaseManagerException {
        // Same vendor fallback as the constructors. The reset that follows drops every condition
        // already added, so call this before building the query.
        String vendor = DODS.getDatabaseManager().logicalDatabaseType(dbName);
        if (vendor != null) {
            builder.setDatabaseVendor(vendor);
            logicalDatabase = dbName;
        } else {
            builder.setDatabaseVendor();
            logicalDatabase = DODS.getDatabaseManager().getDefaultDB();
        }
        reset();
    }

    /**
     * Allows to easy set unique query flag.
     *
     * @param newUnique flag value (true/false)
     */
    public void setUnique(boolean newUnique) {
        // Also affects getCachedResults consumers: the query-cache reads pass true as the extra
        // argument only when this flag is set.
        unique = newUnique;
    }

    /**
     * Allows to easy get current unique query flag value.
     *
     * @return flag value (true/false)
     */
    public boolean getUnique() {
        return unique;
    }

    /**
     * Allows to easy set number of retrieved DOs to skip.
     * It operates on list of DOs retrieved form database.
     *
     * @param newReadSkip - names says it all
     */
    public void setReadSkip(int newReadSkip) {
        // Counted in distinct objects when unique is set. On the cache path it is applied by
        // removing leading entries, and on the database path by not keeping the first rows read.
        readSkip = newReadSkip;
    }

    /**
     * Allows to easy get number of DOs to skip when retrieved from database.
     *
     * @return get current value of DO-s to skip
     */
    public int getReadSkip() {
        return readSkip;
    }

    /**
     * Allows to easy set limit to number of DOs retrieved from database.
     *
     * @param newLimit - names says it all
     */
    public void setDatabaseLimit(int newLimit) {
        // Combined with readSkip: with readSkip 10 and limit 5, the database loop keeps rows 11 to
        // 15 and the query cache is asked for 15 results.
        databaseLimit = newLimit;
    }

    /**
     * Allows to easy get current value of limit to number of DOs get from database.
     *
     * @return retrieved database limit value
     */
    public int getDatabaseLimit() {
        return databaseLimit;
    }

    /**
     * Check whether more DOs than the database limit allowed are available.
     *
     * @return true when additional DOs is at database and can be get with increased readSkip()
     */
    public boolean getDatabaseLimitExceeded() {
        // Only ever set true on the database path and by the query-cache path; it is cleared only
        // inside the query-cache branch, and reset does not touch it.
        return databaseLimitExceeded;
    }

    public void hitDatabase() {
        // Once set, every later run of this instance goes to the database, because reset leaves
        // userHitDb unchanged.
        userHitDb = true;
    }

    /**
     * Set the character or character sequence that the user uses
     * as a wildcard for search values.
     *
     * @param newUserStringWildcard The new wildcard
     */
    public void setUserStringWildcard(String newUserStringWildcard) {
        // The builder uses this setting when it converts user search values, which setUserMatch
        // methods pass through convertUserSearchValue.
        builder.setUserStringWildcard(newUserStringWildcard);
    }

    /**
     * Set the character or character sequence that the user uses
     * as a single character wildcard for search values.
     *
     * @param newUserStringSingleWildcard The new single character wildcard
     */
    public void setUserStringSingleWildcard(String newUserStringSingleWildcard) {
        builder.setUserStringSingleWildcard(newUserStringSingleWildcard);
    }

    /**
     * Set the character or character sequence used to escape any
     * single wildcard characters in a search value.
     *
     * @param newUserStringSingleWildcardEscape The new single character wildcard
     *                                          escape character or sequence.
     */
    public void setUserStringSingleWildcardEscape(String newUserStringSingleWildcardEscape) {
        builder.setUserStringSingleWildcardEscape(newUserStringSingleWildcardEscape);
    }

    /**
     * Set the character or character sequence used to escape any
     * wildcards in a search value.
     *
     * @param newUserStringWildcardEscape The new wildcard escape character or
     *                                    sequence.
     */
    public void setUserStringWildcardEscape(String newUserStringWildcardEscape) {
        builder.setUserStringWildcardEscape(newUserStringWildcardEscape);
    }

    /**
     * Set whether to automatically append a wildcard to partial search
     * values ("beginning with" and "ending with" search values).
     * Default is false.
     *
     * @param userStringAppendWildcard true if wildcards should be automatically
     *                                 appended; false otherwise
     */

    public void setUserStringAppendWildcard(boolean userStringAppendWildcard) {
        // Also read by the setDBMatch methods: when true they always use a match clause and hitDb,
        // even for values without wildcards.
        builder.setUserStringAppendWildcard(userStringAppendWildcard);
    }

    /**
     * Set whether to automatically trim leading and trailing whitespace from
     * user search values.  Default is false.
     *
     * @param userStringTrim true if leading and trailing whitespace should be
     *                       automatically trimmed; false otherwise
     */
    public void setUserStringTrim(boolean userStringTrim) {
        builder.setUserStringTrim(userStringTrim);
    }

    public String getUserStringWildcard() {
        return builder.getUserStringWildcard();
    }

    public String getUserStringSingleWildcard() {
        return builder.getUserStringSingleWildcard();
    }

    public String getUserStringSingleWildcardEscape() {
        return builder.getUserStringSingleWildcardEscape();
    }

    public String getUserStringWildcardEscape() {
        return builder.getUserStringWildcardEscape();
    }

    public boolean getUserStringAppendWildcard() {
        return builder.getUserStringAppendWildcard();
    }

    public boolean getUserStringTrim() {
        return builder.getUserStringTrim();
    }

    private void getQueryByOIds(Vector dataObjects, Date mainQueryStartTime) throws DataObjectException {
        // An empty list returns before any timing, so the average lookup time is not updated for
        // zero objects.
        if (dataObjects.size() == 0) {
            return;
        }
        ActivityHistoryDetailsDO DO = null;
        DOShell shell = null;
        ActivityHistoryDetailsQuery tmpQuery = null;
        Date startQueryTime = new Date();
        long queryTime = 0;
        boolean queryTimeLimitError = false;

        // Each lazy shell is resolved by a fresh single-object query in the same transaction, so
        // each lookup can hit the caches or the database on its own.
        for (int i = 0; i < dataObjects.size(); i++) {
            shell = (DOShell) dataObjects.elementAt(i);

            //qbo speed tuning
            tmpQuery = new ActivityHistoryDetailsQuery(transaction);
            try {
                // setQueryHandle adds the OID condition and requireUniqueInstance makes a
                // duplicate match throw, so at most one object comes back per shell.
                tmpQuery.setQueryHandle(shell.handle);
                tmpQuery.requireUniqueInstance();

                DO = tmpQuery.getNextDO();

                Date currentQueryTime = new Date();
                // Time is measured from the start of the main query, not of this loop, so the
                // cache lookup and these follow-ups share one queryTimeLimit budget.
                long passedQueryTime = currentQueryTime.getTime() - mainQueryStartTime.getTime();

                if ((queryTimeLimit > 0) && (passedQueryTime > queryTimeLimit)) {
                    ActivityHistoryDetailsDO.printMsg(4, "Forced QueryByOIds Query interrupt, query time limit exceeded (errID=30).");
                    ActivityHistoryDetailsDO.printMsg(7, "Forced QueryByOIds Query interrupt, query time limit exceeded (errID=30)( QueryTimeLimit = " + queryTimeLimit + " : PassedQueryTime = " + passedQueryTime + " ) SQL = " + (tmpQuery.builder).getSQLwithParms());
                    queryTimeLimitError = true;
                    throw new SQLException("Froced query interrupt in QueryByOIds (errID=30).");
                }

                if (null == DO) {
                    // this should never happen
                    throw new DataObjectException("ActivityHistoryDetailsDO DO not found for id=" + shell.handle);
                }
            } catch (Exception e) {
                // Any failure inside the lookup ends the whole resolution; only the time-limit
                // case keeps its own message, and every other case gets a fixed message.
                if (queryTimeLimitError) {
                    throw new DataObjectException(e.getMessage());
                } else {
                    throw new DataObjectException("Duplicate ObjectId");
                }
            }
            // Filling the shell in place is what the caller relies on, since the same shell
            // objects are already held in the result list.
            shell.dataObject = DO;
        }
        Date stopQueryTime = new Date();
        queryTime = stopQueryTime.getTime() - startQueryTime.getTime();
        // The total time is divided across the object count by the statistics, which feeds the
        // per-object estimate used at the next query-cache decision.
        ActivityHistoryDetailsDO.statistics.updateQueryByOIdAverageTime((new Long(queryTime)).intValue(), dataObjects.size());
    }

    private boolean executeQueryInsideTxCache() {
        // A null transaction makes _tr_ return null, so isHolding throws and the catch reports
        // false; the transaction-cache merge therefore never applies outside a transaction.
        try {
            return (!hitDb && _tr_(transaction).isHolding() &&
                    !builder.isMultiTableJoin());
        } catch (java.lang.Throwable t) {
            return false;
        }
    }

    private void runQuery() throws DataObjectException, com.lutris.dods.builder.generator.query.NonUniqueQueryException {

        boolean eqitc = executeQueryInsideTxCache();
        // For a unique query inside a holding transaction, an object changed in that transaction
        // that matches queryItem is returned alone, and the database is not queried.
        if (eqitc && uniqueInstance && hasNonOidCond) {
            List tmp = _tr_(transaction).checkChanged("SHKActivityHistoryDetails", queryItem, null);
            if (!tmp.isEmpty()) {
                DOs = new ActivityHistoryDetailsDO[]{(ActivityHistoryDetailsDO) (tmp.get(0))};
                arrayIndex = 0;
                return;
            }
        }
        // The result is computed first and the transaction's changes are merged in afterwards, so
        // local inserts and edits show up without a write to the database.
        _runQuery();
        // patch for or condition -> to big query id. see the line below.
        if (eqitc && databaseLimit == 0 && readSkip == 0 &&
                (queryItem.getQueryId() == null || 0 > queryItem.getQueryId().indexOf(" OR "))) {
            // Skipped when paging is in use, because merged changes would shift the readSkip and
            // databaseLimit window. The returned list replaces DOs, while arrayIndex stays at the
            // value _runQuery left.
            List localDOs = _tr_(transaction).checkChanged("SHKActivityHistoryDetails", queryItem, DOs);
            DOs = new ActivityHistoryDetailsDO[localDOs.size()];
            localDOs.toArray(DOs);
        }
    }

    private void _runQuery() throws DataObjectException, com.lutris.dods.builder.generator.query.NonUniqueQueryException {
        ActivityHistoryDetailsDO.printMsg(7, "_runQuery() 4 " + "SHKActivityHistoryDetails" + " " + builder.getSQLwithParms());
        // Cleared before any work, so a run that throws is not retried by a later getNextDO on the
        // same instance; reset is needed for that.
        needToRun = false;
        arrayIndex = -1;
        DBQuery dbQuery = null;
        Date startQueryTime = new Date();
        long queryTime = 0;
        boolean readDOs = false;
        boolean canUseQueryCache = true;
        CacheStatistics stat = null;

        boolean resultsFromQCache = false;
        QueryCacheItem queryCachedItem = null;

        // UNION queries are refused because their rows cannot be mapped back to single objects of
        // this table.
        if (builder.isUnionTableJoin()) {
            throw new DataObjectException("Could not use 'UNION [ALL]' statement in query witch retrieve data object.");
        }

        // With auto-write on, pending changes are written first so the database read sees them.
        if (transaction != null && transaction instanceof CachedDBTransaction) {
            if (((CachedDBTransaction) transaction).getAutoWrite()) {
                try {
                    transaction.write();
                } catch (SQLException sqle) {
                    sqle.printStackTrace();
                    throw new DataObjectException("Couldn't write transaction: " + sqle);
                }
            }
            ((CachedDBTransaction) transaction).dontAggregateDOModifications();
        }
        // In full-cache mode a table changed inside this transaction makes the cached snapshot
        // stale, so cacheHits is emptied and the full-cache path below is ruled out by
        // tableModified.
        if (ActivityHistoryDetailsDO.cache.isFull() && ActivityHistoryDetailsDO.isFullCacheNeeded &&
                !tableModified && transaction != null) {
            //check if there are any missing  changes in table

            if (_tr_(transaction).isTableModified("SHKActivityHistoryDetails")) {
                tableModified = true;
                cacheHits.clear();
            }
        }

        try {
            QueryResult results = null;
            DOShell shell = null;

            // before hitting the database,
            // first check if the object is already located in the cache
            // if it is then return it from there
            if (isQueryByOId && !hasNonOidCond) {
                // Single-object path: at most one row can match, so the fetch size is 1 and the
                // caches are checked before the database.
                builder.setCurrentFetchSize(1);
                results = new QueryResult();
                if (currentHandle != null) {
                    // The transaction's own copy comes first so uncommitted edits are seen.
                    // loadData skips it, because a full row read is wanted instead.
                    if (transaction != null && _tr_(transaction).getTransactionCache() != null && !loadData) {
                        ActivityHistoryDetailsDO DO = (ActivityHistoryDetailsDO) _tr_(transaction).getTransactionCache().getDOByHandle(currentHandle);
                        if (DO != null) {
                            shell = new DOShell(DO);
                            results.DOs.add(shell);
                            resultsFromQCache = true;
                        }
                    }
                    if (!resultsFromQCache) {
                        ActivityHistoryDetailsDataStruct DS = (ActivityHistoryDetailsDataStruct) ActivityHistoryDetailsDO.cache.getDataStructByHandle(currentHandle);
                        // A cached struct is used when it is non-empty; an empty one is also
                        // accepted when loadData is false, because the object can be filled later.
                        if (DS != null && (!DS.isEmpty() || !loadData)) {
                            ActivityHistoryDetailsDO DO = ActivityHistoryDetailsDO.ceInternal(DS.get_OId(), transaction);
                            shell = new DOShell(DO);
                            results.DOs.add(shell);
                            resultsFromQCache = true;
                        }
                    }
                }
            } else if (ActivityHistoryDetailsDO.cache.isFull() && ActivityHistoryDetailsDO.isFullCacheNeeded &&
                    !hitDb && maxDBrows == 0 && databaseLimit == 0 && readSkip == 0 && !builder.isMultiTableJoin() && !tableModified) {
                // Every condition already filtered cacheHits in memory, so the result is read from
                // there further down without touching the query cache or the database.
                resultsFromQCache = true;
            } else {

                // Statistics are counted by query kind: slot 3 for multi-table joins, slot 2 when
                // hitDb is set, slot 1 otherwise. The same slot numbers are used for hits below.
                if (ActivityHistoryDetailsDO.cache.getLevelOfCaching() == 2) {
                    /* statistics update only for sc_CACHE_ALL not sc_CACHE_FULL or sc_CACHE_NONE */
                    if (builder.isMultiTableJoin()) {
                        stat = ActivityHistoryDetailsDO.statistics.getCacheStatistics(3);
                        if (stat != null) {
                            stat.incrementCacheAccessNum(1);
                        }

                    } else {
                        if (hitDb) {
                            stat = ActivityHistoryDetailsDO.statistics.getCacheStatistics(2);
                            if (stat != null) {
                                stat.incrementCacheAccessNum(1);
                            }
                        } else {
                            stat = ActivityHistoryDetailsDO.statistics.getCacheStatistics(1);
                            if (stat != null) {
                                stat.incrementCacheAccessNum(1);
                            }
                        }
                    }
                }

                // A transaction can forbid query-cache use, which sends the run straight to the
                // database.
                if (transaction != null) {
                    canUseQueryCache = !transaction.preventCacheQueries();
                }
                if (ActivityHistoryDetailsDO.cache.getLevelOfCaching() == 2 && canUseQueryCache) {
                    //check if query is in cache

                    String queryID = builder.getSQLwithParms();
                    // The SQL text with its parameters is the cache key, so two queries match in
                    // the cache only when they render to the same SQL.
                    int resNum = 0;
                    int evaluateNo = 0;

                    if (builder.isMultiTableJoin()) {
                        queryCachedItem = ((QueryCache) ActivityHistoryDetailsDO.cache).getMultiJoinQueryCacheItem(logicalDatabase, queryID);
                    } else if (hitDb) {
                        queryCachedItem = ((QueryCache) ActivityHistoryDetailsDO.cache).getComplexQueryCacheItem(logicalDatabase, queryID);
                    } else {
                        queryCachedItem = ((QueryCache) ActivityHistoryDetailsDO.cache).getSimpleQueryCacheItem(logicalDatabase, queryID);
                    }

                    queryItem.setQueryId(queryID);

                    // A query not yet cached is registered now with an empty queryItem; the
                    // database loop below then adds each row it reads to that item.
                    if (queryCachedItem == null) {
                        if (builder.isMultiTableJoin()) { // caching of multiJoin query
                            ((QueryCache) ActivityHistoryDetailsDO.cache).addMultiJoinQuery(queryItem);
                        } else if (hitDb) { // caching of complex query
                            ((QueryCache) ActivityHistoryDetailsDO.cache).addComplexQuery(queryItem);
                        } else {
                            ((QueryCache) ActivityHistoryDetailsDO.cache).addSimpleQuery(queryItem);
                        }
                    } else if (!isOrderRelevant() || !queryCachedItem.isModifiedQuery()) {
                        // A cached entry counts as a hit when order does not matter or when the
                        // cached entry has not been modified.
                        if (builder.isMultiTableJoin()) {
                            stat = ActivityHistoryDetailsDO.statistics.getCacheStatistics(3);
                            if (stat != null) {
                                stat.incrementCacheHitsNum(1);
                            }
                        } else if (hitDb) {
                            stat = ActivityHistoryDetailsDO.statistics.getCacheStatistics(2);
                            if (stat != null) {
                                stat.incrementCacheHitsNum(1);
                            }
                        } else {
                            stat = ActivityHistoryDetailsDO.statistics.getCacheStatistics(1);
                            if (stat != null) {
                                stat.incrementCacheHitsNum(1);
                            }
                        }

                        // Asks the cache for the skipped rows plus the limit: readSkip 10 and
                        // databaseLimit 5 give 15, while no limit gives 0, meaning all.
                        int limitOfRes;
                        if (databaseLimit == 0) {
                            limitOfRes = 0;
                        } else {
                            limitOfRes = readSkip + databaseLimit;
                        }

                        if (!unique) {
                            if (builder.isMultiTableJoin()) { // results of multiJoin query
                                results = ((QueryCache) ActivityHistoryDetailsDO.cache).getMultiJoinQueryResults(logicalDatabase, queryID, limitOfRes, maxDBrows);
                            } else if (hitDb) { // results of complex query
                                results = ((QueryCache) ActivityHistoryDetailsDO.cache).getComplexQueryResults(logicalDatabase, queryID, limitOfRes, maxDBrows);
                            } else {
                                results = ((QueryCache) ActivityHistoryDetailsDO.cache).getSimpleQueryResults(logicalDatabase, queryID, limitOfRes, maxDBrows);
                            }
                        } else {
                            if (builder.isMultiTableJoin()) { // results of multiJoin query
                                results = ((QueryCache) ActivityHistoryDetailsDO.cache).getMultiJoinQueryResults(logicalDatabase, queryID, limitOfRes, maxDBrows, true);
                            } else if (hitDb) { // results of complex query
                                results = ((QueryCache) ActivityHistoryDetailsDO.cache).getComplexQueryResults(logicalDatabase, queryID, limitOfRes, maxDBrows, true);
                            } else {
                                results = ((QueryCache) ActivityHistoryDetailsDO.cache).getSimpleQueryResults(logicalDatabase, queryID, limitOfRes, maxDBrows, true);
                            }
                        }

                        if (results != null) {
                            resNum = results.DOs.size();

                            // For example, with 15 cached results and readSkip 10, five remain;
                            // with 8 cached results and readSkip 10 the list becomes empty.
                            if (readSkip > 0) {
                                if (results.DOs.size() > readSkip) {
                                    for (int i = 0; i < readSkip; i++) {
                                        results.DOs.remove(0);
                                    }
                                } else {
                                    results.DOs.clear();
                                }
                            }

                            //get cached DO representation
                            results = getCachedResults(results);

                            // resNum counts results before the skip, so it is compared with
                            // readSkip plus databaseLimit. For readSkip 0 and limit 5, a cached
                            // entry holding 12 results, or exactly 5 but not marked complete, sets
                            // databaseLimitExceeded.
                            if (databaseLimit != 0 && resNum == readSkip + databaseLimit) {
                                // the limit was reached; check whether the cached query holds further results
                                int cachedResultsNum = queryCachedItem.getResultNum();
                                if (resNum < cachedResultsNum) {
                                    databaseLimitExceeded = true;
                                } else if (resNum == cachedResultsNum && queryCachedItem.isCompleteResult() == false) {
                                    databaseLimitExceeded = true;
                                }
                            }

                            // The cache result is trusted only when it filled the requested
                            // window, filled maxDBrows counting dropped duplicates, or the cached
                            // entry holds the complete result. Otherwise the database is asked
                            // again.
                            if (
                                // if cached query result has more results as current limited query
                                    (databaseLimit != 0 && resNum == readSkip + databaseLimit) ||
                                            (maxDBrows != 0 && ((resNum + results.skippedUnique) == maxDBrows)) ||
                                            queryCachedItem.isCompleteResult()) {
                                // Estimated cost of loading the unresolved objects one by one.
                                // With an average of 4 ms and 10 lazy shells that is 40 ms; if the
                                // cached query took 100 ms, the lazy load is used.
                                int lazyTime = ActivityHistoryDetailsDO.statistics.getQueryByOIdAverageTime() * results.lazy.size();
                                if (lazyTime <= queryCachedItem.getTime()) {
                                    resultsFromQCache = true;
                                    getQueryByOIds(results.lazy, startQueryTime);
                                } else {
                                    // Falling back to the database also clears the flag, since the
                                    // database run sets it again from real rows.
                                    databaseLimitExceeded = false;
                                }
                            } else {
                                databaseLimitExceeded = false;
                            }
                        }
                    }
                }
            }

            // userHitDb wins over any cache result found above, so hitDatabase always leads to a
            // database read.
            if (!userHitDb && resultsFromQCache) {
                // read the result from the full cache
                if (ActivityHistoryDetailsDO.cache.isFull() && ActivityHistoryDetailsDO.isFullCacheNeeded &&
                        !hitDb && maxDBrows == 0 && databaseLimit == 0 && readSkip == 0 && !builder.isMultiTableJoin() &&
                        (currentHandle == null || !isQueryByOId || hasNonOidCond)) {
                    // readSkip is 0 whenever this branch is reached, so the check below only tests
                    // that cacheHits is not empty.
                    results = new QueryResult();
                    if (readSkip < cacheHits.size()) {
                        results.DOs = new Vector();
                        ActivityHistoryDetailsDO DO = null;
                        ActivityHistoryDetailsDataStruct DS = null;
                        String cachePrefix = getLogicalDatabase() + "." + "SHKActivityHistoryDetails" + ".";
                        int resNumber = 0;
                        Vector uniqueResults = new Vector();
                        for (int i = 0; i < cacheHits.size(); i++) {
                            boolean findInTransactionCache = false;
                            DS = (ActivityHistoryDetailsDataStruct) cacheHits.get(i);
                            if (transaction != null && _tr_(transaction).getTransactionCache() != null && !loadData) {
                                // Handles in cacheHits lack the database and table prefix, so the
                                // prefix is added before the transaction-cache lookup.
                                DO = (ActivityHistoryDetailsDO) _tr_(transaction).getTransactionCache().getDOByHandle(cachePrefix + DS.get_Handle());
                                if (DO != null) {
                                    findInTransactionCache = true;
                                }
                            }
                            if (!findInTransactionCache) {
                                DO = ActivityHistoryDetailsDO.ceInternal(DS.get_OId(), transaction);
                            }
                            // With unique set, a handle already taken is skipped; order follows
                            // cacheHits.
                            if (unique) {
                                if (!uniqueResults.contains(cachePrefix + DS.get_Handle())) {
                                    uniqueResults.add(cachePrefix + DS.get_Handle());
                                    results.DOs.add(DO);
                                    resNumber++;
                                }
                            } else {
                                results.DOs.add(DO);
                                resNumber++;
                            }
                        }
                        // Marks that results.DOs holds objects directly rather than DOShell
                        // wrappers, which changes how they are copied out below.
                        readDOs = true;
                    }
                }
            } else {
                ActivityHistoryDetailsDO.printMsg(7, "...going to db... resultsFromQCache:" + resultsFromQCache);
                // The DBQuery is released in the finally block at the end, whatever happens in
                // between.
                dbQuery = ActivityHistoryDetailsDO.createQuery(transaction);

                if (uniqueInstance) {
                    builder.setCurrentFetchSize(1);
                }


                results = new QueryResult();
                int resultCount = 0;
                boolean bHasMoreResults = false;
                // Full rows are selected when lazy loading is off and caching is not active, when
                // the builder forbids a primary-key-only select, or when loadData is set.
                // Otherwise only the OID and version columns are read, and objects are created
                // from those two values.
                if ((!ActivityHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().isLazyLoading() && !isCaching())
                        || builder.getPreventPrimaryKeySelect()
                        || loadData) {
                    builder.setSelectClause(ActivityHistoryDetailsDO.columnsNameString);
                } else {
                    builder.resetSelectedFields();
                    builder.setSelectClause("SHKActivityHistoryDetails." + ActivityHistoryDetailsDO.get_OIdColumnName() + ", SHKActivityHistoryDetails." + ActivityHistoryDetailsDO.get_versionColumnName());
                }
                // The rows are read from resultSet, which executeQuery fills when the DBQuery runs
                // this query.
                dbQuery.query(this);
                if (!unique) {
                    int iteration = 0;
                    try {
                        // next() is evaluated before the limit check, so after the limit is
                        // reached bHasMoreResults still tells whether a further row exists. With
                        // readSkip 2 and limit 3, rows 1 and 2 are dropped, rows 3 to 5 are kept,
                        // and a sixth row leaves bHasMoreResults true.
                        while ((bHasMoreResults = resultSet.next()) && (databaseLimit == 0 || results.DOs.size() < databaseLimit)) {
                            //start check if query is not too long
                            Date currentQueryTime = new Date();
                            long passedQueryTime = currentQueryTime.getTime() - startQueryTime.getTime();

                            // The time limit is checked once per row, so one slow row fetch can
                            // run past it before the query is stopped.
                            if ((queryTimeLimit > 0) && (passedQueryTime > queryTimeLimit)) {
                                ActivityHistoryDetailsDO.printMsg(4, "Forced query interrupt, query time limit exceeded (errID=10).");
                                ActivityHistoryDetailsDO.printMsg(7, "Forced query interrupt, query time limit exceeded (errID=10)( QueryTimeLimit = " + queryTimeLimit + " : PassedQueryTime = " + passedQueryTime + " ) SQL = " + builder.getSQLwithParms());
                                throw new SQLException("Forced query interrupt (errID=10).");
                            }
                            // end check if query is not too long
                            ActivityHistoryDetailsDO newDO;
                            if ((!ActivityHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().isLazyLoading() && !isCaching()) ||
                                    builder.getPreventPrimaryKeySelect() ||
                                    loadData) {
                                newDO = ActivityHistoryDetailsDO.ceInternal(resultSet, transaction);
                            } else {
                                newDO = ActivityHistoryDetailsDO.ceInternal(new ObjectId(resultSet.getBigDecimal(CoreDO.get_OIdColumnName())), transaction);
                                newDO.set_Version(resultSet.getInt(ActivityHistoryDetailsDO.get_versionColumnName()));
                            }

                            // check for presence of TX Context
                            if (transaction == null && newDO != null && newDO.isTransactionCheck()) {
                                ActivityHistoryDetailsDO.printMsg(4, "DO without transaction context is created : Database: " + newDO.get_OriginDatabase() + " ActivityHistoryDetailsDO class, oid: " + newDO.get_Handle() + ", version: " + newDO.get_Version() + " \n");
                                (new Throwable()).printStackTrace(DODS.getLogChannel().getLogWriter(4));
                            }

                            // Every row, including skipped ones, goes into the cache record, so a
                            // cached entry always starts from the first row of the query.
                            if (queryItem != null) {
                                queryItem.add((ActivityHistoryDetailsDataStruct) newDO.originalData_get());
                            }

                            // Skipped rows still count in resultCount, which is how readSkip is
                            // applied to the database read.
                            if (resultCount >= readSkip) {
                                shell = new DOShell(newDO);
                                results.DOs.add(shell);
                            }
                            resultCount++;
                            iteration++;
                        }
                    } catch (SQLException e) {
                        DODS.getLogChannel().write(3, "(SQLError):(ReadingResultSet):(errID=50):(" + e.getMessage() + ")");
                        DODS.getLogChannel().write(7, "(SQLError):(ReadingResultSet):(errID=50):(element-at:" + iteration + ") sql = " + builder.getSQLwithParms());
                        throw e;
                    }
                } else {
                    int iteration = 0;
                    // Sized for the expected window; duplicates are detected by handle so that the
                    // skip and the limit count distinct objects.
                    HashSet hsResult = new HashSet(readSkip + databaseLimit);

                    try {
                        while ((bHasMoreResults = resultSet.next()) && (databaseLimit == 0 || results.DOs.size() < databaseLimit)) {
                            //start check if query is not too long
                            Date currentQueryTime = new Date();
                            long passedQueryTime = currentQueryTime.getTime() - startQueryTime.getTime();

                            if ((queryTimeLimit > 0) && (passedQueryTime > queryTimeLimit)) {
                                ActivityHistoryDetailsDO.printMsg(4, "Forced query interrupt, query time limit exceeded (errID=20).");
                                ActivityHistoryDetailsDO.printMsg(7, "Forced query interrupt, query time limit exceeded (errID=20)( QueryTimeLimit = " + queryTimeLimit + " : PassedQueryTime = " + passedQueryTime + " ) SQL = " + builder.getSQLwithParms());
                                throw new SQLException("Forced query interrupt (errID=20).");
                            }
                            // end check if query is not too long
                            ActivityHistoryDetailsDO newDO;
                            if ((!ActivityHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().isLazyLoading() && !isCaching())
                                    || builder.getPreventPrimaryKeySelect()
                                    || loadData) {
                                newDO = ActivityHistoryDetailsDO.ceInternal(resultSet, transaction);
                            } else {
                                newDO = ActivityHistoryDetailsDO.ceInternal(new ObjectId(resultSet.getBigDecimal(CoreDO.get_OIdColumnName())), transaction);
                                newDO.set_Version(resultSet.getInt(ActivityHistoryDetailsDO.get_versionColumnName()));
                            }

                            // check for presence of TX Context
                            if (transaction == null && newDO != null && newDO.isTransactionCheck()) {
                                ActivityHistoryDetailsDO.printMsg(4, "DO without transaction context is created : Database: " + newDO.get_OriginDatabase() + " ActivityHistoryDetailsDO class, oid: " + newDO.get_Handle() + ", version: " + newDO.get_Version() + " \n");
                                (new Throwable()).printStackTrace(DODS.getLogChannel().getLogWriter(4));
                            }

                            if (queryItem != null) {
                                queryItem.add((ActivityHistoryDetailsDataStruct) newDO.originalData_get());
                            }

                            // For example, with rows for handles A, A, B and readSkip 1: the first
                            // A is counted and skipped, the second A is ignored, and B is kept.
                            if (!hsResult.contains(newDO.get_Handle())) {
                                hsResult.add(newDO.get_Handle());

                                if (resultCount >= readSkip) {
                                    shell = new DOShell(newDO);
                                    results.DOs.add(shell);
                                }
                                resultCount++;
                            }
                            iteration++;
                        }
                    } catch (SQLException e) {
                        DODS.getLogChannel().write(3, "(SQLError):(ReadingResultSet):(errID=40)(" + e.getMessage() + ")");
                        DODS.getLogChannel().write(7, "(SQLError):(ReadingResultSet):(errID=40):(element-at:" + iteration + ") sql = " + builder.getSQLwithParms());
                        throw e;
                    }
                }

                // With databaseLimit 0 the loop ends only when next() returns false, so this
                // branch applies only to limited queries that stopped with more rows left.
                if ((results.DOs.size() == databaseLimit) && (bHasMoreResults == true)) {
                    // close resultSet when additional data can be get (in next readSkip, databaseLimit tuple)
                    resultSet.close();
                    databaseLimitExceeded = true;
                }

                // check for additional result and determination of query.CompleteResult
                if (maxDBrows > 0) {
                    // With a row cap, a result is complete only if the rows ran out under a
                    // databaseLimit smaller than the cap. Without a cap, running out of rows is
                    // enough.
                    if ((bHasMoreResults == false) && (databaseLimit > 0) && (databaseLimit < maxDBrows)) {
                        // all data retrieved
                        queryItem.setCompleteResult(true);
                    }
                } else if (bHasMoreResults == false) {
                    // all data retrieved
                    queryItem.setCompleteResult(true);
                }

                Date stopQueryTime = new Date();
                queryTime = stopQueryTime.getTime() - startQueryTime.getTime();

                //caching query or update query time
                if (queryItem != null) {
                    // The recorded run time is what later cache hits compare the lazy-load
                    // estimate against.
                    queryItem.setTime((new Long(queryTime)).intValue());

                    if (queryCachedItem != null) {
                        // If the new result is partial, the cached entry is usable and already
                        // holds at least as many results, the cached entry is kept and possibly
                        // marked complete. In every other case the new queryItem replaces it in
                        // the cache of the matching kind.
                        if ((queryItem.isCompleteResult() == false) && (queryCachedItem.isModifiedQuery() == false || isOrderRelevant() == false) && queryCachedItem.getResultNum() >= queryItem.getResultNum()) {
                            if (queryCachedItem.getResultNum() < readSkip + databaseLimit && queryCachedItem.getResultNum() < maxDBrows) {
                                queryCachedItem.setCompleteResult(true);
                            }
                        } else if (builder.isMultiTableJoin()) { // caching of multiJoin query
                            ((QueryCache) ActivityHistoryDetailsDO.cache).addMultiJoinQuery(queryItem);
                        } else if (hitDb) { // caching of complex query
                            ((QueryCache) ActivityHistoryDetailsDO.cache).addComplexQuery(queryItem);
                        } else {
                            ((QueryCache) ActivityHistoryDetailsDO.cache).addSimpleQuery(queryItem);
                        }

                        // Fewer results than the requested window and than the row cap means the
                        // query returned everything there is.
                        if (queryItem.getResultNum() < readSkip + databaseLimit &&
                                queryItem.getResultNum() < maxDBrows) {
                            queryItem.setCompleteResult(true);
                        }
                    }
                }

                // Only logged; the results are kept even when the run was slower than
                // maxExecuteTime.
                if (maxExecuteTime > 0 && queryTime > maxExecuteTime) {
                    ActivityHistoryDetailsDO.printMsg(4, "sql = " + builder.getSQLwithParms() +
                            " execute time = " + queryTime +
                            "max table execute time = " + maxExecuteTime);
                }
            }

            if (results != null) {
                // Applies to every source, cache or database; the diagnostic lines record the
                // cache sizes for the four cache administration slots before the exception is
                // thrown.
                if (results.DOs.size() > 1 && uniqueInstance) {
                    ActivityHistoryDetailsDO.printMsg(4, "==================");
                    ActivityHistoryDetailsDO.printMsg(4, "will throw non-unique exception");
                    ActivityHistoryDetailsDO.printMsg(4, "results.DO.size()=" + results.DOs.size());
                    ActivityHistoryDetailsDO.printMsg(4, "results.DO=" + results.DOs);
                    ActivityHistoryDetailsDO.printMsg(4, "datastruct cache size " + ActivityHistoryDetailsDO.cache.getCacheAdministration(0).getCacheSize());
                    ActivityHistoryDetailsDO.printMsg(4, "simple qry cache size " + ActivityHistoryDetailsDO.cache.getCacheAdministration(1).getCacheSize());
                    ActivityHistoryDetailsDO.printMsg(4, "complex qy cache size " + ActivityHistoryDetailsDO.cache.getCacheAdministration(2).getCacheSize());
                    ActivityHistoryDetailsDO.printMsg(4, "multij qry cache size " + ActivityHistoryDetailsDO.cache.getCacheAdministration(3).getCacheSize());
                    ActivityHistoryDetailsDO.printMsg(4, "cache content " + ActivityHistoryDetailsDO.cache.getCacheContent());
                    ActivityHistoryDetailsDO.printMsg(4, "==================");
                    throw new NonUniqueQueryException("Too many\trows returned from database");
                }

                // The array size equals the result count after skip and dedupe, so getNextDO
                // returns exactly those objects in order.
                DOs = new ActivityHistoryDetailsDO[results.DOs.size()];

                // extract the DOs' from the vector
                if (readDOs) {
                    for (int i = 0; i < results.DOs.size(); i++) {
                        DOs[i] = (ActivityHistoryDetailsDO) results.DOs.elementAt(i);
                    }
                } else {
                    for (int i = 0; i < results.DOs.size(); i++) {
                        DOs[i] = (ActivityHistoryDetailsDO) ((DOShell) results.DOs.elementAt(i)).dataObject;
                    }
                }
                arrayIndex = 0;
            } else {
                DOs = new ActivityHistoryDetailsDO[0];
            }
            // Single-object lookups and general queries are timed in separate statistics; the
            // per-object average from the first feeds the lazy-load estimate.
            if (isQueryByOId && !hasNonOidCond) {
                ActivityHistoryDetailsDO.statistics.incrementQueryByOIdNum();
                ActivityHistoryDetailsDO.statistics.updateQueryByOIdAverageTime((new Long(queryTime)).intValue(), 1);
            } else {
                ActivityHistoryDetailsDO.statistics.incrementQueryNum();
                ActivityHistoryDetailsDO.statistics.updateQueryAverageTime((new Long(queryTime)).intValue());
            }
        } catch (SQLException se) {
            // SQL errors are turned into DataObjectException, with the message picked by SQLState
            // and vendor error code exactly as the conditions below read; the cause is always
            // attached.
            if (null == se.getSQLState()) {
                throw new DataObjectException("Unknown SQLException", se);
            }
            // handle not found seperately from other errors
            if (se.getSQLState().startsWith("02") && se.getErrorCode() == 100) {
                throw new DataObjectException("Update or delete\tDO is out of synch", se);
            }
            // handle integrity constraint violation
            if (se.getSQLState().equals("S1000") && se.getErrorCode() == -268) {
                throw new DataObjectException("Integrity constraint\tviolation", se);
            }
            // all other sql errors
            throw new DataObjectException("Data Object\tError", se);
        } catch (ObjectIdException oe) {
            throw new DataObjectException("Object ID Error", oe);
        } catch (DatabaseManagerException de) {
            throw new DataObjectException("Database connection\tError", de);
        } finally {
            // Always released, including after the early throws for UNION or a failed write.
            if (null != dbQuery) {
                dbQuery.release();
            }
        }
    }

    /**
     * Set the maximum number of rows to retrieve from the database.
     *
     * @param maxRows The maximum number of rows to retrieve from the database.
     */
    public void setMaxRows(int maxRows) throws DataObjectException, com.lutris.dods.builder.generator.query.NonUniqueQueryException {
        // Unlike the constructors, a negative value is stored unchanged in maxDBrows.
        maxDBrows = maxRows;
        builder.setMaxRows(maxRows);
    }

    /**
     * Get the maximum number of rows to retrieve from the database.
     *
     * @return The maximum number of rows to retrieve from the database.
     */
    public int getMaxRows() {
        return maxDBrows;
    }

    /**
     * Check if order is relevant.
     *
     * @return If order is relevant return true else false.
     */
    public boolean isOrderRelevant() {
        // Read by the query-cache hit test and by the decision whether to keep or replace a cached
        // entry after a database run.
        return orderRelevant;
    }

    /**
     * Set if order is relevant.
     *
     * @param newOrderRelevant If order is relevant then set true else false.
     */
    public void setOrderRelevant(boolean newOrderRelevant) {
        orderRelevant = newOrderRelevant;
    }

    /**
     * Sets the time limit for reading query results
     *
     * @param qTimeLimit timeout time [ms]
     */
    protected void setQueryTimeLimit(int qTimeLimit) {
        // Applies both to reading database rows and to the lazy per-object lookups of a cache hit.
        queryTimeLimit = qTimeLimit;
    }

    /**
     * Sets maximum query execution time
     *
     * @param maxExeTime maxime time of query [ms]
     */
    protected void setMaxExecuteTime(int maxExeTime) {
        maxExecuteTime = maxExeTime;
    }

    /**
     * Gets the cached DO's for the result-set of primary keys
     *
     * @return this QueryResult with its primary DO's converted to cached
     *         DO's, if possible.
     */
    public QueryResult getCachedResults(QueryResult result) throws DataObjectException {
        // Expects DOs to hold handle strings without the database and table prefix; null entries
        // are dropped, and a null DOs list yields null.
        Vector tempVec = result.DOs;
        if (tempVec == null) {
            return null;
        }
        // The result object is updated in place and returned, with DOs rebuilt as shells and lazy
        // listing the shells still without an object.
        result.DOs = new Vector();
        result.lazy = new Vector();
        DOShell shell = null;
        ActivityHistoryDetailsDO cacheDO = null;
        ActivityHistoryDetailsDataStruct cacheDS = null;
        String handle = "";

        String cachePrefix = getLogicalDatabase() + "." + "SHKActivityHistoryDetails" + ".";

        for (int i = 0; i < tempVec.size(); i++) {
            if (tempVec.get(i) != null) {
                cacheDO = null;
                cacheDS = null;
                handle = (String) tempVec.get(i);

                shell = new DOShell(handle);
                // Each handle is looked up first in the transaction cache, unless loadData is set,
                // then in the data-struct cache. Lookup errors just leave the shell unresolved.
                if (transaction != null && _tr_(transaction).getTransactionCache() != null && !loadData) {
                    try {
                        cacheDO = (ActivityHistoryDetailsDO) _tr_(transaction).getTransactionCache().getDOByHandle(cachePrefix + handle);
                    } catch (Exception e) {
                    }
                }
                if (cacheDO == null) {
                    cacheDS = (ActivityHistoryDetailsDataStruct) ActivityHistoryDetailsDO.cache.getDataStructByHandle(cachePrefix + handle);
                    if (cacheDS != null) {
                        try {
                            cacheDO = ActivityHistoryDetailsDO.ceInternal(cacheDS.get_OId(), transaction);
                        } catch (Exception e) {
                        }

                    }
                }
                // Unresolved shells appear in both lists, so their position in DOs is kept while
                // getQueryByOIds fills them later.
                if (cacheDO == null) {
                    result.lazy.add(shell);
                } else {
                    shell.dataObject = cacheDO;
                }
                result.DOs.add(shell);
            }
        }
        return result;
    }

    /** Writes the current results of the query as an XML stream in
     *	WebRowSet format to the specified Writer.<p>
     *
     * Note, only the DO's that would be returned by getNextDO() are
     *	written to the stream.
     *
     * @param  ow  The Writer to print the XML stream to.
     */
    public void writeXML(Writer ow) throws DataObjectException, NonUniqueQueryException {
        // Runs the query first if needed, then writes every element of the resulting array,
        // whatever arrayIndex getNextDO has reached.
        ActivityHistoryDetailsDO[] arr = getDOArray();
        try {
            // The XML is built in memory and written to ow in one call at the end, so a failure
            // part way through leaves ow untouched.
            Writer w = new StringWriter();
            ActivityHistoryDetailsDataStruct.writeXMLhead(w);
            writeXMLProperties(w);
            ActivityHistoryDetailsDataStruct.writeXMLMetadata(w);

            w.write("  <wrs:data>\n");
            for (int i = 0; i < arr.length; i++) {
                arr[i].get_DataStruct().writeXMLData(w);
            }
            w.write("  </wrs:data>\n"
                    + "</wrs:webRowSet>\n");
            ow.write(w.toString());
        } catch (DataObjectException e) {
            // DataObjectException passes through unchanged; any other failure, such as an
            // IOException from ow, is wrapped.
            throw e;
        } catch (Exception e) {
            throw new DataObjectException("Writing of WebRowSet", e);
        }
    }

    private void writeXMLProperties(Writer w) throws DataObjectException {
        try {
            // Only the command, the table name and the provider name hold values; the command is
            // the builder's SQL with its parameters filled in.
            w.write("  <wrs:properties>\n"
                    + "    <wrs:command>" + builder.getSQLwithParms() + "</wrs:command>\n"
                    + "    <wrs:concurrency></wrs:concurrency>\n"
                    + "    <wrs:datasource></wrs:datasource>\n"
                    + "    <wrs:escape-processing></wrs:escape-processing>\n"
                    + "    <wrs:fetch-direction></wrs:fetch-direction>\n"
                    + "    <wrs:fetch-size></wrs:fetch-size>\n"
                    + "    <wrs:isolation-level></wrs:isolation-level>\n"
                    + "    <wrs:key-columns></wrs:key-columns>\n"
                    + "    <wrs:map></wrs:map>\n"
                    + "    <wrs:max-field-size></wrs:max-field-size>\n"
                    + "    <wrs:max-rows></wrs:max-rows>\n"
                    + "    <wrs:query-timeout></wrs:query-timeout>\n"
                    + "    <wrs:read-only></wrs:read-only>\n"
                    + "    <wrs:rowset-type></wrs:rowset-type>\n"
                    + "    <wrs:show-deleted></wrs:show-deleted>\n"
                    + "    <wrs:table-name>SHKActivityHistoryDetails</wrs:table-name>\n"
                    + "    <wrs:url></wrs:url>\n"
                    + "    <wrs:sync-provider>\n"
                    + "      <wrs:sync-provider-name>" + getClass().getName() + "</wrs:sync-provider-name>\n"
                    + "      <wrs:sync-provider-vendor>Together Relational Objects</wrs:sync-provider-vendor>\n"
                    + "      <wrs:sync-provider-version>7.0-5</wrs:sync-provider-version>\n"
                    + "      <wrs:sync-provider-grade>LOW</wrs:sync-provider-grade>\n"
                    + "      <wrs:data-source-lock></wrs:data-source-lock>\n"
                    + "    </wrs:sync-provider>\n"
                    + "  </wrs:properties>\n");
        } catch (Exception e) {
            throw new DataObjectException("Writing of WebRowSet", e);
        }
    }

    /**
     * Gets the results of the query as an array of ActivityHistoryDetailsDO.
     *
     * @exception DataObjectException Thrown if a DataObject exception occurs during the retrieval of the
     *	ActivityHistoryDetailsDO.
     * @exception NonUniqueQueryException Thrown if more than one result was returned from the query.
     * @return An array of ActivityHistoryDetailsDO's matching the results of the query.
     */
    public ActivityHistoryDetailsDO[] getDOArray() throws DataObjectException, com.lutris.dods.builder.generator.query.NonUniqueQueryException {
        // Returns the query's own array, not a copy, and leaves arrayIndex where it is.
        if (needToRun) {
            runQuery();
        }
        return DOs;
    }

    /**
     * Retrieves the next ActivityHistoryDetailsDO in the result set.
     *
     * @exception DataObjectException Thrown if a Data Object exception occurs during the retrieval of the
     *	ActivityHistoryDetailsDO.
     * @exception NonUniqueQueryException Thrown if more than one result was returned from the query.
     * @return ActivityHistoryDetailsDO the next result in the ActivityHistoryDetailsDO collection or null.
     */
    public ActivityHistoryDetailsDO getNextDO() throws DataObjectException, com.lutris.dods.builder.generator.query.NonUniqueQueryException {
        // Runs the query on the first call only; each later call moves one step through DOs and
        // returns null once past the end.
        if (needToRun) {
            runQuery();
        }

        if (null == DOs) {
            return null;
        } else if (arrayIndex < DOs.length) {
            return DOs[arrayIndex++];
        } else {
            return null;
        }
    }

    /**
     * Sets the object id condition of the ActivityHistoryDetailsQuery object.
     */
    public void setQueryOId(ObjectId oid) {
        // The handle has the form "<logicalDatabase>.SHKActivityHistoryDetails.<oid>", the same
        // form the caches use for their keys.
        String handle = getLogicalDatabase() + "." + "SHKActivityHistoryDetails" + "." + oid.toString();
        // in full cache mode keep only the cache hits with this handle

        if (ActivityHistoryDetailsDO.cache.isFull() && ActivityHistoryDetailsDO.isFullCacheNeeded) {
            // In full-cache mode every hit whose cache handle differs is removed; a hit whose
            // handle cannot be read is kept.
            ActivityHistoryDetailsDataStruct DS = null;

            for (int i = 0; i < cacheHits.size(); i++) {
                DS = (ActivityHistoryDetailsDataStruct) cacheHits.elementAt(i);
                String cacheHandle = null;
                try {
                    cacheHandle = DS.get_CacheHandle();
                } catch (Exception e) {
                }

                if (cacheHandle != null && !cacheHandle.equals(handle)) {
                    // Stepping i back after a removal makes the next pass look at the element that
                    // shifted into this slot.
                    cacheHits.removeElementAt(i--);
                }
            }
        }
        // now	add	it up
        if (isQueryByOId) {
            // A second OID condition makes the query general: with OIDs 5 and then 7,
            // currentHandle stays on 5 and hasNonOidCond turns off the single-object path.
            hasNonOidCond = true;
        } else {
            currentHandle = handle;
        }
        isQueryByOId = true;
        // add	condition
        try {
            // A failure to record the condition is only logged; the SQL condition below is still
            // added.
            Condition cond = new Condition(ActivityHistoryDetailsDataStruct.COLUMN_OID, handle, "=");
            queryItem.addCond(cond);
        } catch (Exception e) {
            ActivityHistoryDetailsDO.printMsg(7, " ActivityHistoryDetailsQuery class\n : condition are not added");
        }
        // builds necessary statements for this query
        builder.addWhere(ActivityHistoryDetailsDO.PrimaryKey,	oid.toBigDecimal(), "=");
    }

    /**
     * Sets the handle condition of the ActivityHistoryDetailsQuery object.
     */
    public void setQueryHandle(String handle) throws ObjectIdException {
        // Parses the handle into an ObjectId, throwing ObjectIdException if it cannot be parsed,
        // and then adds the same condition as setQueryOId.
        ObjectId oid = new ObjectId(handle);
        setQueryOId(oid);
    }

    public void requireUniqueInstance() {
        // reset clears this again, so it must be set after any reset and before the first fetch.
        uniqueInstance = true;
    }

    /**
     * Sets if Data objects queried will have their data
     * structures initialized eagerly (non-lazily).
     * Setting this takes precedence over other possible modes
     * for this being decided.
     *
     * @param newValue flag	value (true/false)
     */
    public void setLoadData(boolean newValue) {
        loadData = newValue;
    }

    /**
     * Gets if Data objects queried will have their data
     * structures initialized eagerly (non-lazily).
     * Default behaviour is to return true if lazy loading
     * or caching are on.
     *
     * @return flag	value (true/false)
     */
    public boolean getLoadData() {
        // Reports the effective mode, not only the flag: it is true whenever lazy loading or
        // caching is on, even if setLoadData was never called.
        return (loadData ||
                (ActivityHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().isLazyLoading() ||
                        isCaching()));
    }

    public void reset() {
        //check if cache has to be still in full mode
        if (ActivityHistoryDetailsDO.cache.isFull() && ActivityHistoryDetailsDO.isFullCacheNeeded &&
                ActivityHistoryDetailsDO.cache.getTableConfiguration().getFullCacheCountLimit() > 0 &&
                ActivityHistoryDetailsDO.cache.getCacheAdministration(0).getCacheSize() >
                        ActivityHistoryDetailsDO.cache.getTableConfiguration().getFullCacheCountLimit()) {
            /* cache size is too big to be kept in full cache mode */
            ActivityHistoryDetailsDO.isFullCacheNeeded = false;
        }
        // Full-cache mode is switched off globally, for every query of this table, once the cache
        // holds more entries than the configured count limit.
        tableModified = false;

        // A new snapshot of the whole cache is taken for each reset, so conditions added
        // afterwards filter this instance's copy and never the shared cache.
        if (ActivityHistoryDetailsDO.cache.isFull() && ActivityHistoryDetailsDO.isFullCacheNeeded) {
            /* cache used in full cache mode */
            cacheHits = new Vector();
            // While the full cache is still loading in the background its content is incomplete,
            // so the query is sent to the database, and stays so for this instance.
            if (ActivityHistoryDetailsDO.isAsynchCacheLoadNeeded()) {
                /* Asynchronous full cache load just started. */
                hitDatabase();
            } else {
                // A table already changed in this transaction makes the snapshot unreliable, so
                // none is taken and tableModified steers the run away from the full cache.
                if (transaction != null && _tr_(transaction).isTableModified("SHKActivityHistoryDetails")) {
                    tableModified = true;
                } else {
                    Map m;
                    m = ActivityHistoryDetailsDO.cache.getCacheContent();
                    if (null != m) {
                        // The map is locked while its values are copied, so other threads updating
                        // the cache do not change it during the copy.
                        synchronized (m) {
                            cacheHits.addAll(m.values());
                        }
                    }
                }
            }
        }
        // Only per-query state is cleared; readSkip, databaseLimit, unique, maxDBrows,
        // orderRelevant, userHitDb and hitDb keep their values.
        DOs = null;
        uniqueInstance = false;
        needToRun = true;
        isQueryByOId = false;
        hasNonOidCond = false;
        loadData = false;
        // The builder loses its conditions and ordering, while its vendor and wildcard settings
        // are kept.
        builder.reset();
        if (ActivityHistoryDetailsDO.cache.getLevelOfCaching() == 2) {
            // A fresh cache record is needed for each query, since the condition setters add to it
            // and the run stores it in the cache.
            queryItem = ((QueryCache) ActivityHistoryDetailsDO.cache).newQueryCacheItemInstance(logicalDatabase);
        }

        // Without the simple cache every query goes through the complex-query path or the
        // database.
        if (!ActivityHistoryDetailsDO.isSimpleCacheUsed()) {
            hitDb = true;
        }
    }

    // ------------------------------  PUBLIC BUILDER METHODS ----

    // ------------------------------  PROTECTED BUILDER METHODS --
    private boolean exactFlag(boolean exact) {
        return exact;
    }
    // ------------------------------  PROTECTED BUILDER METHODS --

    // ------------------------------  INTERFACE METHODS ---------
    public ResultSet executeQuery(DBConnection connection) throws SQLException {
        // The current fetch size, timeout and execute-time limit are applied on every execution,
        // so setters called between runs take effect.
        builder.setCurrentFetchSize(iCurrentFetchSize);
        builder.setCurrentQueryTimeout(iCurrentQueryTimeout);
        builder.setMaxExecuteTime(maxExecuteTime);
        // Start the query on the database.
        resultSet = builder.executeQuery(connection);
        return resultSet;
    }

    public Object next(ResultSet rs) throws SQLException, ObjectIdException {
        // Rows are turned into objects inside _runQuery, so this interface method is not supported
        // and always throws.
        throw new ObjectIdException("next()\tshould not be used.\t Use getNextDO() instead.");
    }

    public String convertUserSearchValue(String userSearchValue) {
        return builder.convertUserSearchValue(userSearchValue);
    }

    public boolean containsWildcards(String dbSearchValue) {
        return builder.containsWildcards(dbSearchValue);
    }

    public int getCount() throws com.lutris.dods.builder.generator.query.NonUniqueQueryException, DataObjectException, SQLException, com.lutris.appserver.server.sql.DatabaseManagerException {
        int rowCount = 0;
        // Without a databaseLimit and before any run, the count comes from a COUNT(*) query, and
        // readSkip is not subtracted: 12 matching rows with readSkip 5 still give 12.
        if (needToRun && databaseLimit == 0) {
            rowCount = selectCount();
        } else {
            // Otherwise the full query runs, so the count reflects skip, limit, dedupe and merged
            // transaction changes.
            if (needToRun) {
                runQuery();
            }
            rowCount = DOs.length;
        }
        return rowCount;
    }

    /**
     * Set cursor type and cursor concurrency used by ResultSet to create.
     *
     * @param resultSetType - a java.sql.ResultSet type constant
     * @param resultSetConcurrency - a java.sql.ResultSet concurrency constant
     */
    public void set_CursorType(int resultSetType, int resultSetConcurrency) {
        builder.setCursorType(resultSetType, resultSetConcurrency);
    }

    public void set_FetchSize(int iCurrentFetchSizeIn) {
        iCurrentFetchSize = iCurrentFetchSizeIn;
    }

    public int get_FetchSize() {
        // A negative stored size stands for the builder's default, which is what this reports.
        return (iCurrentFetchSize < 0) ? QueryBuilder.getDefaultFetchSize() : iCurrentFetchSize;
    }

    public int get_QueryTimeout() {
        return iCurrentQueryTimeout;
    }

    public void set_QueryTimeout(int iQueryTimeoutIn) {
        // A negative timeout is replaced by the builder's default when stored, not when read.
        iCurrentQueryTimeout = (iQueryTimeoutIn < 0) ? QueryBuilder.getDefaultQueryTimeout() : iQueryTimeoutIn;
    }

    public int selectCount() throws SQLException, com.lutris.appserver.server.sql.DatabaseManagerException {
        int rowCount = 0;
        // The select clause is swapped for COUNT(*) and put back in the finally block, so a later
        // run still selects its normal columns.
        String tempClause = builder.getSelectClause();
        builder.setSelectClause(" count(*) as \"counter\" ");
        DBQuery dbQuery = ActivityHistoryDetailsDO.createQuery(transaction);
        try {
            // Runs through the same executeQuery path, so the fetch size and timeout settings
            // apply here too; needToRun is left unchanged.
            dbQuery.query(this);
            resultSet.next();
            rowCount =	resultSet.getInt("counter");
        } finally {
            // resultSet is cleared afterwards so a later run never reads the count result.
            dbQuery.release();
            builder.close();
            resultSet = null;
            builder.setSelectClause(tempClause);
        }
        return rowCount;
    }

    // ------------------------------  INTERFACE METHODS ---------
    // ------------------------------  BASE METHODS  -------------
    private boolean isCaching() {
        // A configured percentage of -1 means never cache and 0 means always cache.
        double cachePercentage = ActivityHistoryDetailsDO.cache.getCachePercentage();
        double usedPercentage = 0;
        if (cachePercentage == -1) {
            return false;
        }
        if (cachePercentage == 0) {
            return true;
        }

        try {
            // Any failure reading the statistics counts as not caching.
            usedPercentage = ActivityHistoryDetailsDO.getConfigurationAdministration().getStatistics().getCacheStatistics(0).getUsedPercents();
        } catch (Exception ex) {
            return false;
        }
        // Compares the used percentage of statistics slot 0 with the configured value times 100:
        // with 0.5 the threshold is 50, so 60 percent used gives true.
        if (usedPercentage > ActivityHistoryDetailsDO.cache.getCachePercentage() * 100.0) {
            return true;
        }
        return false;
    }

    private static CachedDBTransaction _tr_(DBTransaction dbt) {
        // A plain cast: the transaction must be a CachedDBTransaction, and null is passed through
        // as null.
        return (CachedDBTransaction) dbt;
    }

    // Returns the comparison operator adjusted to the case sensitivity setting of the table.
    private String fixCaseSensitiveCondition(String cmp_op) {
        // Only applies when the table is case-sensitive: the lowercase pattern operators become
        // their uppercase forms and "%xxxx" becomes "=". For example "x%" becomes "X%". Any other
        // operator, or any operator on a case-insensitive table, is returned unchanged.
        if (ActivityHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().isCaseSensitive()) {
            if (cmp_op.equals("%x%")) {
                return "%X%";
            } else if (cmp_op.equals("x%")) {
                return "X%";
            } else if (cmp_op.equals("%x")) {
                return "%X";
            } else if (cmp_op.equals("%xxxx")) {
                return "=";
            } else if (cmp_op.equals("x")) {
                return "X";
            } else if (cmp_op.equals("u")) {
                return "U";
            }
        }
        return cmp_op;
    }

    // ------------------------------  BASE METHODS  -------------
    //
    // ------------------------------  BASE METHODS FOR ActivityId COLUMN  --
    public void setQueryActivityId(java.lang.String x, String cmp_op) throws DataObjectException, QueryException {
        // Each condition setter follows the same steps: mark a non-OID condition, normalise the
        // operator, record it in queryItem, filter or skip the full cache, then add the SQL
        // condition.
        String cachePrefix = getLogicalDatabase() + "." + "SHKActivityHistoryDetails" + ".";
        hasNonOidCond = true;
        cmp_op = fixCaseSensitiveCondition(cmp_op);
        Condition cond = null;
        cond = new Condition(ActivityHistoryDetailsDataStruct.COLUMN_ACTIVITYID, x, cmp_op);
        queryItem.addCond(cond);
        // The check runs after normalisation, so on a case-sensitive table the lowercase forms
        // have already become uppercase and are still caught. These operators cannot be checked in
        // memory, so the run goes past the full cache.
        if (cmp_op.equals("x") || cmp_op.equals("X") || cmp_op.equals("U") || cmp_op.equals("u")) {
            hitDb = true;
        } else {
            // In full-cache mode the condition is applied at once to cacheHits, so that after all
            // setters only matching rows remain.
            if (ActivityHistoryDetailsDO.cache.isFull() && ActivityHistoryDetailsDO.isFullCacheNeeded) {
                ActivityHistoryDetailsDO DO = null;
                ActivityHistoryDetailsDataStruct DS = null;
                // A table changed inside the transaction makes the snapshot stale, so it is
                // dropped and the full-cache path is no longer used for this run.
                if (!tableModified && transaction != null && _tr_(transaction).isTableModified("")) {
                    tableModified = true;
                    cacheHits.clear();
                }
                if (!tableModified) {
                    // The transaction's own copy is preferred so uncommitted edits are matched. i
                    // is stepped back after a removal so the shifted element is not skipped. If
                    // the lookup throws, the error is passed on.
                    for (int i = 0; i < cacheHits.size(); i++) {
                        try {
                            boolean findInTransactionCache = false;
                            DS = (ActivityHistoryDetailsDataStruct) cacheHits.elementAt(i);
                            if (transaction != null && _tr_(transaction).getTransactionCache() != null) {
                                DO = (ActivityHistoryDetailsDO) _tr_(transaction).getTransactionCache().getDOByHandle(cachePrefix + DS.get_Handle());
                                if (DO != null) {
                                    findInTransactionCache = true;
                                }
                            }
                            if (!findInTransactionCache) {
                                DO = ActivityHistoryDetailsDO.ceInternal(DS.get_OId(), transaction);
                            }
                        } catch (Exception ex) {
                            throw new DataObjectException("Error in query member stuff", ex);
                        }
                        // The value is compared with QueryBuilder.compare using the same operator
                        // that goes into the SQL, so the in-memory and database filters agree.
                        String m = DO.getActivityId();
                        if (!QueryBuilder.compare(m, x, cmp_op)) {
                            cacheHits.removeElementAt(i--);
                        }
                    }
                }
            }
        }
        // The SQL condition is always added, even after in-memory filtering, because any other
        // path still needs it.
        builder.addWhere(ActivityHistoryDetailsDO.ActivityId, x, cmp_op);
    }

    public void setQueryActivityId(java.lang.String x) throws DataObjectException, QueryException {
        // Equality on ActivityId, which can use every cache path.
        setQueryActivityId(x, "=");
    }

    public void addOrderByActivityId(boolean direction_flag) {
        // Ordering sets hitDb because neither the full cache nor the simple query cache keeps an
        // order; true means ascending, false descending.
        hitDb = true;
        builder.addOrderByColumn("ActivityId", direction_flag ? "ASC" : "DESC");
    }

    public void addOrderByActivityId() {
        hitDb = true;
        builder.addOrderByColumn("ActivityId", "ASC");
    }

    public void setUserMatchActivityId(String x) throws DataObjectException, QueryException {
        // The user value is first converted with the builder's wildcard settings, then treated as
        // a database match value.
        String y =	convertUserSearchValue(x);
        setDBMatchActivityId(y);
    }

    public void setDBMatchActivityId(String x) throws DataObjectException, QueryException {
        // A value without wildcards, and without auto-append, becomes a plain equality that the
        // caches can serve. Otherwise a match clause is added, which is not recorded in queryItem
        // and forces hitDb.
        if (!containsWildcards(x) && !builder.getUserStringAppendWildcard()) {
            setQueryActivityId(x, "=");
        } else {
            builder.addMatchClause(ActivityHistoryDetailsDO.ActivityId,	x);
            hitDb = true;
        }
    }

    // ------------------------------  BASE METHODS FOR ActivityId COLUMN  --
    //
    // ------------------------------  BASE METHODS FOR ActivityHistoryInfo COLUMN  --
    public void setQueryActivityHistoryInfo(ActivityHistoryInfoDO x, String cmp_op) throws DataObjectException, QueryException {
        String cachePrefix = getLogicalDatabase() + "." + "SHKActivityHistoryDetails" + ".";
        // A referenced object from a different transaction is refused; a null reference, or an
        // object without a transaction, passes.
        if (transaction != null && x != null && null != x.get_transaction() &&
                !transaction.equals(x.get_transaction())) {
            throw new DataObjectException("Referenced DO doesn't belong the same transaction.");
        }
        hasNonOidCond = true;
        cmp_op = fixCaseSensitiveCondition(cmp_op);
        Condition cond = null;
        // The condition holds the referenced object's data struct, or null when the reference
        // itself is null.
        if (x != null) {
            CoreDataStruct xDataStruct = x.get_DataStruct();
            cond = new Condition(ActivityHistoryDetailsDataStruct.COLUMN_ACTIVITYHISTORYINFO, xDataStruct, cmp_op);
        } else {
            cond = new Condition(ActivityHistoryDetailsDataStruct.COLUMN_ACTIVITYHISTORYINFO, x, cmp_op);
        }
        queryItem.addCond(cond);
        if (cmp_op.equals("x") || cmp_op.equals("X") || cmp_op.equals("U") || cmp_op.equals("u")) {
            hitDb = true;
        } else {
            if (ActivityHistoryDetailsDO.cache.isFull() && ActivityHistoryDetailsDO.isFullCacheNeeded) {
                ActivityHistoryDetailsDO DO = null;
                ActivityHistoryDetailsDataStruct DS = null;
                if (!tableModified && transaction != null && _tr_(transaction).isTableModified("")) {
                    tableModified = true;
                    cacheHits.clear();
                }
                if (!tableModified) {
                    for (int i = 0; i < cacheHits.size(); i++) {
                        try {
                            boolean findInTransactionCache = false;
                            DS = (ActivityHistoryDetailsDataStruct) cacheHits.elementAt(i);
                            if (transaction != null && _tr_(transaction).getTransactionCache() != null) {
                                DO = (ActivityHistoryDetailsDO) _tr_(transaction).getTransactionCache().getDOByHandle(cachePrefix + DS.get_Handle());
                                if (DO != null) {
                                    findInTransactionCache = true;
                                }
                            }
                            if (!findInTransactionCache) {
                                DO = ActivityHistoryDetailsDO.ceInternal(DS.get_OId(), transaction);
                            }
                        } catch (Exception ex) {
                            throw new DataObjectException("Error in query member stuff", ex);
                        }
                        // Compares the referenced object read from each cached row with x using
                        // the normalised operator.
                        ActivityHistoryInfoDO m = DO.getActivityHistoryInfo();
                        if (!QueryBuilder.compare(m, x, cmp_op)) {
                            cacheHits.removeElementAt(i--);
                        }
                    }
                }
            }
        }
        // The builder receives the referenced object itself for the SQL condition.
        builder.addWhere(ActivityHistoryDetailsDO.ActivityHistoryInfo, x, cmp_op);
    }

    public void oid_setQueryActivityHistoryInfo(ObjectId x, String cmp_op) throws DataObjectException, QueryException {
        String cachePrefix = getLogicalDatabase() + "." + "SHKActivityHistoryDetails" + ".";
        String xStr = null;
        ActivityHistoryInfoDO fkDO = null;
        // A non-null OID is first looked up in the transaction cache of SHKActivityHistoryInfo,
        // keyed by the same "<db>.<table>.<oid>" form.
        if (x != null) {
            xStr = x.toString();
            String fkCachePrefix = getLogicalDatabase() + "." + "SHKActivityHistoryInfo" + ".";
            if (transaction != null && _tr_(transaction).getTransactionCache() != null) {
                fkDO = (ActivityHistoryInfoDO) _tr_(transaction).getTransactionCache().getDOByHandle(fkCachePrefix + xStr);
            }
        }
        // If the referenced object is held by the transaction, the query goes through the
        // object-based setter, including its transaction check.
        if (x != null && fkDO != null) {
            setQueryActivityHistoryInfo(fkDO, cmp_op);
        } else {
            hasNonOidCond = true;
            cmp_op = fixCaseSensitiveCondition(cmp_op);
            Condition cond = null;
            // Otherwise the condition is built from the ObjectId, and the SQL value is its string
            // form, or null when x is null.
            cond = new Condition(ActivityHistoryDetailsDataStruct.COLUMN_ACTIVITYHISTORYINFO, x, cmp_op);
            queryItem.addCond(cond);
            if (cmp_op.equals("x") || cmp_op.equals("X") || cmp_op.equals("U") || cmp_op.equals("u")) {
                hitDb = true;
            } else {
                if (ActivityHistoryDetailsDO.cache.isFull() && ActivityHistoryDetailsDO.isFullCacheNeeded) {
                    ActivityHistoryDetailsDO DO = null;
                    ActivityHistoryDetailsDataStruct DS = null;
                    if (!tableModified && transaction != null && _tr_(transaction).isTableModified("")) {
                        tableModified = true;
                        cacheHits.clear();
                    }
                    if (!tableModified) {
                        for (int i = 0; i < cacheHits.size(); i++) {
                            try {
                                boolean findInTransactionCache = false;
                                DS = (ActivityHistoryDetailsDataStruct) cacheHits.elementAt(i);
                                if (transaction != null && _tr_(transaction).getTransactionCache() != null) {
                                    DO = (ActivityHistoryDetailsDO) _tr_(transaction).getTransactionCache().getDOByHandle(cachePrefix + DS.get_Handle());
                                    if (DO != null) {
                                        findInTransactionCache = true;
                                    }
                                }
                                if (!findInTransactionCache) {
                                    DO = ActivityHistoryDetailsDO.ceInternal(DS.get_OId(), transaction);
                                }
                            } catch (Exception ex) {
                                throw new DataObjectException("Error in query member stuff", ex);
                            }
                            // Compares only the stored OID of the reference, without loading the
                            // referenced object.
                            ObjectId m = DO.objectId_getActivityHistoryInfo();
                            if (!QueryBuilder.compare(m, x, cmp_op)) {
                                cacheHits.removeElementAt(i--);
                            }
                        }
                    }
                }
            }
            builder.addWhere(ActivityHistoryDetailsDO.ActivityHistoryInfo, xStr, cmp_op);
        }
    }

    public void oid_setQueryActivityHistoryInfo(BigDecimal x, String cmp_op) throws DataObjectException, QueryException {
        try {
            // An unparsable BigDecimal turns into DataObjectException instead of
            // ObjectIdException.
            ObjectId oid = new ObjectId(x);
            oid_setQueryActivityHistoryInfo(oid, cmp_op);
        } catch (ObjectIdException e) {
            throw new DataObjectException("Failed to set", e);
        }
    }

    public void oid_setQueryActivityHistoryInfo(String x, String cmp_op) throws DataObjectException, QueryException {
        try {
            // Same as the BigDecimal form, but parsing the OID from its text.
            ObjectId oid = new ObjectId(x);
            oid_setQueryActivityHistoryInfo(oid, cmp_op);
        } catch (ObjectIdException e) {
            throw new DataObjectException("Failed to set", e);
        }
    }

    public void oid_setQueryActivityHistoryInfo(ObjectId x) throws DataObjectException, QueryException {
        // The short forms all use equality.
        oid_setQueryActivityHistoryInfo(x, "=");
    }

    public void oid_setQueryActivityHistoryInfo(String x) throws DataObjectException, QueryException {
        oid_setQueryActivityHistoryInfo(x, "=");
    }

    public void oid_setQueryActivityHistoryInfo(BigDecimal x) throws DataObjectException, QueryException {
        oid_setQueryActivityHistoryInfo(x, "=");
    }

    public void setQueryActivityHistoryInfo(ActivityHistoryInfoDO x) throws DataObjectException, QueryException {
        setQueryActivityHistoryInfo(x, "=");
    }

    public void addOrderByActivityHistoryInfo(boolean direction_flag) {
        // Same ordering rule as the other columns: hitDb goes on, and true means ascending.
        hitDb = true;
        builder.addOrderByColumn("ActivityHistoryInfo", direction_flag ? "ASC" : "DESC");
    }

    public void addOrderByActivityHistoryInfo() {
        hitDb = true;
        builder.addOrderByColumn("ActivityHistoryInfo", "ASC");
    }

    // ------------------------------  BASE METHODS FOR ActivityHistoryInfo COLUMN  --
    //
    // ------------------------------  BASE METHODS FOR TheType COLUMN  --
    public void setQueryTheType(short x, String cmp_op) throws DataObjectException, QueryException {
        // Same steps as the other condition setters, comparing the short TheType value of each
        // cached row.
        String cachePrefix = getLogicalDatabase() + "." + "SHKActivityHistoryDetails" + ".";
        hasNonOidCond = true;
        cmp_op = fixCaseSensitiveCondition(cmp_op);
        Condition cond = null;
        cond = new Condition(ActivityHistoryDetailsDataStruct.COLUMN_THETYPE, x, cmp_op);
        queryItem.addCond(cond);
        if (cmp_op.equals("x") || cmp_op.equals("X") || cmp_op.equals("U") || cmp_op.equals("u")) {
            hitDb = true;
        } else {
            if (ActivityHistoryDetailsDO.cache.isFull() && ActivityHistoryDetailsDO.isFullCacheNeeded) {
                ActivityHistoryDetailsDO DO = null;
                ActivityHistoryDetailsDataStruct DS = null;
                if (!tableModified && transaction != null && _tr_(transaction).isTableModified("")) {
                    tableModified = true;
                    cacheHits.clear();
                }
                if (!tableModified) {
                    for (int i = 0; i < cacheHits.size(); i++) {
                        try {
                            boolean findInTransactionCache = false;
                            DS = (ActivityHistoryDetailsDataStruct) cacheHits.elementAt(i);
                            if (transaction != null && _tr_(transaction).getTransactionCache() != null) {
                                DO = (ActivityHistoryDetailsDO) _tr_(transaction).getTransactionCache().getDOByHandle(cachePrefix + DS.get_Handle());
                                if (DO != null) {
                                    findInTransactionCache = true;
                                }
                            }
                            if (!findInTransactionCache) {
                                DO = ActivityHistoryDetailsDO.ceInternal(DS.get_OId(), transaction);
                            }
                        } catch (Exception ex) {
                            throw new DataObjectException("Error in query member stuff", ex);
                        }
                        // Primitive shorts are compared with the given operator, so ordering
                        // operators filter the cache the same way the SQL filters rows.
                        short m = DO.getTheType();
                        if (!QueryBuilder.compare(m, x, cmp_op)) {
                            cacheHits.removeElementAt(i--);
                        }
                    }
                }
            }
        }
        // The SQL condition is added in every case, whether or not the cache was filtered.
        builder.addWhere(ActivityHistoryDetailsDO.TheType, x, cmp_op);
    }

    public void setQueryTheType(short x) throws DataObjectException, QueryException {
        // Equality on TheType.
        setQueryTheType(x, "=");
    }

    public void addOrderByTheType(boolean direction_flag) {
        // Ordering by TheType forces the complex or database path, like every addOrderBy method.
        hitDb = true;
        builder.addOrderByColumn("TheType", direction_flag ? "ASC" : "DESC");
    }

    public void addOrderByTheType() {
        hitDb = true;
        builder.addOrderByColumn("TheType", "ASC");
    }

    // ------------------------------  BASE METHODS FOR TheType COLUMN  --
    //
    // ------------------------------  BASE METHODS FOR RecordedTime COLUMN  --
    public void setQueryRecordedTime(long x, String cmp_op) throws DataObjectException, QueryException {
        // Same steps as the other setters, on the long RecordedTime value.
        String cachePrefix = getLogicalDatabase() + "." + "SHKActivityHistoryDetails" + ".";
        hasNonOidCond = true;
        cmp_op = fixCaseSensitiveCondition(cmp_op);
        Condition cond = null;
        cond = new Condition(ActivityHistoryDetailsDataStruct.COLUMN_RECORDEDTIME, x, cmp_op);
        queryItem.addCond(cond);
        if (cmp_op.equals("x") || cmp_op.equals("X") || cmp_op.equals("U") || cmp_op.equals("u")) {
            hitDb = true;
        } else {
            if (ActivityHistoryDetailsDO.cache.isFull() && ActivityHistoryDetailsDO.isFullCacheNeeded) {
                ActivityHistoryDetailsDO DO = null;
                ActivityHistoryDetailsDataStruct DS = null;
                if (!tableModified && transaction != null && _tr_(transaction).isTableModified("")) {
                    tableModified = true;
                    cacheHits.clear();
                }
                if (!tableModified) {
                    for (int i = 0; i < cacheHits.size(); i++) {
                        try {
                            boolean findInTransactionCache = false;
                            DS = (ActivityHistoryDetailsDataStruct) cacheHits.elementAt(i);
                            if (transaction != null && _tr_(transaction).getTransactionCache() != null) {
                                DO = (ActivityHistoryDetailsDO) _tr_(transaction).getTransactionCache().getDOByHandle(cachePrefix + DS.get_Handle());
                                if (DO != null) {
                                    findInTransactionCache = true;
                                }
                            }
                            if (!findInTransactionCache) {
                                DO = ActivityHistoryDetailsDO.ceInternal(DS.get_OId(), transaction);
                            }
                        } catch (Exception ex) {
                            throw new DataObjectException("Error in query member stuff", ex);
                        }
                        // Each cached row's RecordedTime is compared with x; rows that fail are
                        // removed from this instance's hit list only.
                        long m = DO.getRecordedTime();
                        if (!QueryBuilder.compare(m, x, cmp_op)) {
                            cacheHits.removeElementAt(i--);
                        }
                    }
                }
            }
        }
        // Added after any in-memory filtering, so the builder and the cache record carry the same
        // condition.
        builder.addWhere(ActivityHistoryDetailsDO.RecordedTime, x, cmp_op);
    }

    public void setQueryRecordedTime(long x) throws DataObjectException, QueryException {
        // Equality on RecordedTime.
        setQueryRecordedTime(x, "=");
    }

    public void addOrderByRecordedTime(boolean direction_flag) {
        // Ordering by RecordedTime sets hitDb, so the full cache is skipped for this query.
        hitDb = true;
        builder.addOrderByColumn("RecordedTime", direction_flag ? "ASC" : "DESC");
    }

    public void addOrderByRecordedTime() {
        hitDb = true;
        builder.addOrderByColumn("RecordedTime", "ASC");
    }

    // ------------------------------  BASE METHODS FOR RecordedTime COLUMN  --
    //
    // ------------------------------  BASE METHODS FOR RecordedTimeTZO COLUMN  --
    public void setQueryRecordedTimeTZO(long x, String cmp_op) throws DataObjectException, QueryException {
        // Same steps as RecordedTime, applied to the RecordedTimeTZO column.
        String cachePrefix = getLogicalDatabase() + "." + "SHKActivityHistoryDetails" + ".";
        hasNonOidCond = true;
        cmp_op = fixCaseSensitiveCondition(cmp_op);
        Condition cond = null;
        cond = new Condition(ActivityHistoryDetailsDataStruct.COLUMN_RECORDEDTIMETZO, x, cmp_op);
        queryItem.addCond(cond);
        if (cmp_op.equals("x") || cmp_op.equals("X") || cmp_op.equals("U") || cmp_op.equals("u")) {
            hitDb = true;
        } else {
            if (ActivityHistoryDetailsDO.cache.isFull() && ActivityHistoryDetailsDO.isFullCacheNeeded) {
                ActivityHistoryDetailsDO DO = null;
                ActivityHistoryDetailsDataStruct DS = null;
                if (!tableModified && transaction != null && _tr_(transaction).isTableModified("")) {
                    tableModified = true;
                    cacheHits.clear();
                }
                if (!tableModified) {
                    for (int i = 0; i < cacheHits.size(); i++) {
                        try {
                            boolean findInTransactionCache = false;
                            DS = (ActivityHistoryDetailsDataStruct) cacheHits.elementAt(i);
                            if (transaction != null && _tr_(transaction).getTransactionCache() != null) {
                                DO = (ActivityHistoryDetailsDO) _tr_(transaction).getTransactionCache().getDOByHandle(cachePrefix + DS.get_Handle());
                                if (DO != null) {
                                    findInTransactionCache = true;
                                }
                            }
                            if (!findInTransactionCache) {
                                DO = ActivityHistoryDetailsDO.ceInternal(DS.get_OId(), transaction);
                            }
                        } catch (Exception ex) {
                            throw new DataObjectException("Error in query member stuff", ex);
                        }
                        // Compared as a long with the given operator, like RecordedTime.
                        long m = DO.getRecordedTimeTZO();
                        if (!QueryBuilder.compare(m, x, cmp_op)) {
                            cacheHits.removeElementAt(i--);
                        }
                    }
                }
            }
        }
        // The builder gets the condition whatever the cache mode.
        builder.addWhere(ActivityHistoryDetailsDO.RecordedTimeTZO, x, cmp_op);
    }

    public void setQueryRecordedTimeTZO(long x) throws DataObjectException, QueryException {
        // Equality on RecordedTimeTZO.
        setQueryRecordedTimeTZO(x, "=");
    }

    public void addOrderByRecordedTimeTZO(boolean direction_flag) {
        // Ordering by RecordedTimeTZO forces the complex or database path.
        hitDb = true;
        builder.addOrderByColumn("RecordedTimeTZO", direction_flag ? "ASC" : "DESC");
    }

    public void addOrderByRecordedTimeTZO() {
        hitDb = true;
        builder.addOrderByColumn("RecordedTimeTZO", "ASC");
    }

    // ------------------------------  BASE METHODS FOR RecordedTimeTZO COLUMN  --
    //
    // ------------------------------  BASE METHODS FOR TheUsername COLUMN  --
    public void setQueryTheUsername(String x, String cmp_op) throws DataObjectException, QueryException {
        // Same steps as the other string setters, on TheUsername.
        String cachePrefix = getLogicalDatabase() + "." + "SHKActivityHistoryDetails" + ".";
        hasNonOidCond = true;
        cmp_op = fixCaseSensitiveCondition(cmp_op);
        Condition cond = null;
        cond = new Condition(ActivityHistoryDetailsDataStruct.COLUMN_THEUSERNAME, x, cmp_op);
        queryItem.addCond(cond);
        if (cmp_op.equals("x") || cmp_op.equals("X") || cmp_op.equals("U") || cmp_op.equals("u")) {
            hitDb = true;
        } else {
            if (ActivityHistoryDetailsDO.cache.isFull() && ActivityHistoryDetailsDO.isFullCacheNeeded) {
                ActivityHistoryDetailsDO DO = null;
                ActivityHistoryDetailsDataStruct DS = null;
                if (!tableModified && transaction != null && _tr_(transaction).isTableModified("")) {
                    tableModified = true;
                    cacheHits.clear();
                }
                if (!tableModified) {
                    for (int i = 0; i < cacheHits.size(); i++) {
                        try {
                            boolean findInTransactionCache = false;
                            DS = (ActivityHistoryDetailsDataStruct) cacheHits.elementAt(i);
                            if (transaction != null && _tr_(transaction).getTransactionCache() != null) {
                                DO = (ActivityHistoryDetailsDO) _tr_(transaction).getTransactionCache().getDOByHandle(cachePrefix + DS.get_Handle());
                                if (DO != null) {
                                    findInTransactionCache = true;
                                }
                            }
                            if (!findInTransactionCache) {
                                DO = ActivityHistoryDetailsDO.ceInternal(DS.get_OId(), transaction);
                            }
                        } catch (Exception ex) {
                            throw new DataObjectException("Error in query member stuff", ex);
                        }
                        // String comparison through QueryBuilder.compare, with the operator
                        // already normalised for case sensitivity.
                        String m = DO.getTheUsername();
                        if (!QueryBuilder.compare(m, x, cmp_op)) {
                            cacheHits.removeElementAt(i--);
                        }
                    }
                }
            }
        }
        // Added in every case, so the database sees the condition when a cache cannot answer.
        builder.addWhere(ActivityHistoryDetailsDO.TheUsername, x, cmp_op);
    }

    public void setQueryTheUsername(java.lang.String x) throws DataObjectException, QueryException {
        // Equality on TheUsername.
        setQueryTheUsername(x, "=");
    }

    public void addOrderByTheUsername(boolean direction_flag) {
        // Ordering by TheUsername sets hitDb.
        hitDb = true;
        builder.addOrderByColumn("TheUsername", direction_flag ? "ASC" : "DESC");
    }

    public void addOrderByTheUsername() {
        hitDb = true;
        builder.addOrderByColumn("TheUsername", "ASC");
    }

    public void setUserMatchTheUsername(String x) throws DataObjectException, QueryException {
        // Converts the user's wildcards with the builder's settings before the match.
        String y =	convertUserSearchValue(x);
        setDBMatchTheUsername(y);
    }

    public void setDBMatchTheUsername(String x) throws DataObjectException, QueryException {
        // A value without wildcards becomes equality; with wildcards it becomes a match clause and
        // forces hitDb.
        if (!containsWildcards(x) && !builder.getUserStringAppendWildcard()) {
            setQueryTheUsername(x, "=");
        } else {
            builder.addMatchClause(ActivityHistoryDetailsDO.TheUsername,	x);
            hitDb = true;
        }
    }

    // ------------------------------  BASE METHODS FOR TheUsername COLUMN  --
    //
    // ------------------------------  BASE METHODS FOR ReassignFrom COLUMN  --
    public void setQueryReassignFrom(java.lang.String x, String cmp_op) throws DataObjectException, QueryException {
        // Same steps as the other string setters, on ReassignFrom.
        String cachePrefix = getLogicalDatabase() + "." + "SHKActivityHistoryDetails" + ".";
        hasNonOidCond = true;
        cmp_op = fixCaseSensitiveCondition(cmp_op);
        Condition cond = null;
        cond = new Condition(ActivityHistoryDetailsDataStruct.COLUMN_REASSIGNFROM, x, cmp_op);
        queryItem.addCond(cond);
        if (cmp_op.equals("x") || cmp_op.equals("X") || cmp_op.equals("U") || cmp_op.equals("u")) {
            hitDb = true;
        } else {
            if (ActivityHistoryDetailsDO.cache.isFull() && ActivityHistoryDetailsDO.isFullCacheNeeded) {
                ActivityHistoryDetailsDO DO = null;
                ActivityHistoryDetailsDataStruct DS = null;
                if (!tableModified && transaction != null && _tr_(transaction).isTableModified("")) {
                    tableModified = true;
                    cacheHits.clear();
                }
                if (!tableModified) {
                    for (int i = 0; i < cacheHits.size(); i++) {
                        try {
                            boolean findInTransactionCache = false;
                            DS = (ActivityHistoryDetailsDataStruct) cacheHits.elementAt(i);
                            if (transaction != null && _tr_(transaction).getTransactionCache() != null) {
                                DO = (ActivityHistoryDetailsDO) _tr_(transaction).getTransactionCache().getDOByHandle(cachePrefix + DS.get_Handle());
                                if (DO != null) {
                                    findInTransactionCache = true;
                                }
                            }
                            if (!findInTransactionCache) {
                                DO = ActivityHistoryDetailsDO.ceInternal(DS.get_OId(), transaction);
                            }
                        } catch (Exception ex) {
                            throw new DataObjectException("Error in query member stuff", ex);
                        }
                        // The cached ReassignFrom value is compared with x; rows that do not match
                        // leave cacheHits.
                        String m = DO.getReassignFrom();
                        if (!QueryBuilder.compare(m, x, cmp_op)) {
                            cacheHits.removeElementAt(i--);
                        }
                    }
                }
            }
        }
        // The SQL condition is added after filtering, as in every setter.
        builder.addWhere(ActivityHistoryDetailsDO.ReassignFrom, x, cmp_op);
    }

    public void setQueryReassignFrom(java.lang.String x) throws DataObjectException, QueryException {
        // Equality on ReassignFrom.
        setQueryReassignFrom(x, "=");
    }

    public void addOrderByReassignFrom(boolean direction_flag) {
        // Ordering by ReassignFrom forces the complex or database path.
        hitDb = true;
        builder.addOrderByColumn("ReassignFrom", direction_flag ? "ASC" : "DESC");
    }

    public void addOrderByReassignFrom() {
        hitDb = true;
        builder.addOrderByColumn("ReassignFrom", "ASC");
    }

    public void setUserMatchReassignFrom(String x) throws DataObjectException, QueryException {
        // The user value is converted with the builder's wildcard rules before matching.
        String y =	convertUserSearchValue(x);
        setDBMatchReassignFrom(y);
    }

    public void setDBMatchReassignFrom(String x) throws DataObjectException, QueryException {
        // Equality when no wildcard is present and auto-append is off; otherwise a match clause
        // and hitDb.
        if (!containsWildcards(x) && !builder.getUserStringAppendWildcard()) {
            setQueryReassignFrom(x, "=");
        } else {
            builder.addMatchClause(ActivityHistoryDetailsDO.ReassignFrom,	x);
            hitDb = true;
        }
    }

    // ------------------------------  BASE METHODS FOR ReassignFrom COLUMN  --
    //
    // ------------------------------  BASE METHODS FOR ReassignTo COLUMN  --
    public void setQueryReassignTo(java.lang.String x, String cmp_op) throws DataObjectException, QueryException {
        // Same steps as the other string setters, on ReassignTo.
        String cachePrefix = getLogicalDatabase() + "." + "SHKActivityHistoryDetails" + ".";
        hasNonOidCond = true;
        cmp_op = fixCaseSensitiveCondition(cmp_op);
        Condition cond = null;
        cond = new Condition(ActivityHistoryDetailsDataStruct.COLUMN_REASSIGNTO, x, cmp_op);
        queryItem.addCond(cond);
        if (cmp_op.equals("x") || cmp_op.equals("X") || cmp_op.equals("U") || cmp_op.equals("u")) {
            hitDb = true;
        } else {
            if (ActivityHistoryDetailsDO.cache.isFull() && ActivityHistoryDetailsDO.isFullCacheNeeded) {
                ActivityHistoryDetailsDO DO = null;
                ActivityHistoryDetailsDataStruct DS = null;
                if (!tableModified && transaction != null && _tr_(transaction).isTableModified("")) {
                    tableModified = true;
                    cacheHits.clear();
                }
                if (!tableModified) {
                    for (int i = 0; i < cacheHits.size(); i++) {
                        try {
                            boolean findInTransactionCache = false;
                            DS = (ActivityHistoryDetailsDataStruct) cacheHits.elementAt(i);
                            if (transaction != null && _tr_(transaction).getTransactionCache() != null) {
                                DO = (ActivityHistoryDetailsDO) _tr_(transaction).getTransactionCache().getDOByHandle(cachePrefix + DS.get_Handle());
                                if (DO != null) {
                                    findInTransactionCache = true;
                                }
                            }
                            if (!findInTransactionCache) {
                                DO = ActivityHistoryDetailsDO.ceInternal(DS.get_OId(), transaction);
                            }
                        } catch (Exception ex) {
                            throw new DataObjectException("Error in query member stuff", ex);
                        }
                        // The cached ReassignTo value is compared with x using the normalised
                        // operator.
                        String m = DO.getReassignTo();
                        if (!QueryBuilder.compare(m, x, cmp_op)) {
                            cacheHits.removeElementAt(i--);
                        }
                    }
                }
            }
        }
        // The builder receives the condition in every case.
        builder.addWhere(ActivityHistoryDetailsDO.ReassignTo, x, cmp_op);
    }

    public void setQueryReassignTo(java.lang.String x) throws DataObjectException, QueryException {
        // Equality on ReassignTo.
        setQueryReassignTo(x, "=");
    }

    public void addOrderByReassignTo(boolean direction_flag) {
        // Ordering by ReassignTo sets hitDb.
        hitDb = true;
        builder.addOrderByColumn("ReassignTo", direction_flag ? "ASC" : "DESC");
    }

    public void addOrderByReassignTo() {
        hitDb = true;
        builder.addOrderByColumn("ReassignTo", "ASC");
    }

    public void setUserMatchReassignTo(String x) throws DataObjectException, QueryException {
        // The user value is converted with the builder's wildcard rules before matching.
        String y =	convertUserSearchValue(x);
        setDBMatchReassignTo(y);
    }

    public void setDBMatchReassignTo(String x) throws DataObjectException, QueryException {
        // Equality when the value has no wildcard and auto-append is off; otherwise a match clause
        // that forces hitDb.
        if (!containsWildcards(x) && !builder.getUserStringAppendWildcard()) {
            setQueryReassignTo(x, "=");
        } else {
            builder.addMatchClause(ActivityHistoryDetailsDO.ReassignTo,	x);
            hitDb = true;
        }
    }

    // ------------------------------  BASE METHODS FOR ReassignTo COLUMN  --
    //
    // ------------------------------  BASE METHODS FOR VariableDefinitionId COLUMN  --
    public void setQueryVariableDefinitionId(java.lang.String x, String cmp_op) throws DataObjectException, QueryException {
        // Same steps as the other string setters, on VariableDefinitionId.
        String cachePrefix = getLogicalDatabase() + "." + "SHKActivityHistoryDetails" + ".";
        hasNonOidCond = true;
        cmp_op = fixCaseSensitiveCondition(cmp_op);
        Condition cond = null;
        cond = new Condition(ActivityHistoryDetailsDataStruct.COLUMN_VARIABLEDEFINITIONID, x, cmp_op);
        queryItem.addCond(cond);
        if (cmp_op.equals("x") || cmp_op.equals("X") || cmp_op.equals("U") || cmp_op.equals("u")) {
            hitDb = true;
        } else {
            if (ActivityHistoryDetailsDO.cache.isFull() && ActivityHistoryDetailsDO.isFullCacheNeeded) {
                ActivityHistoryDetailsDO DO = null;
                ActivityHistoryDetailsDataStruct DS = null;
                if (!tableModified && transaction != null && _tr_(transaction).isTableModified("")) {
                    tableModified = true;
                    cacheHits.clear();
                }
                if (!tableModified) {
                    for (int i = 0; i < cacheHits.size(); i++) {
                        try {
                            boolean findInTransactionCache = false;
                            DS = (ActivityHistoryDetailsDataStruct) cacheHits.elementAt(i);
                            if (transaction != null && _tr_(transaction).getTransactionCache() != null) {
                                DO = (ActivityHistoryDetailsDO) _tr_(transaction).getTransactionCache().getDOByHandle(cachePrefix + DS.get_Handle());
                                if (DO != null) {
                                    findInTransactionCache = true;
                                }
                            }
                            if (!findInTransactionCache) {
                                DO = ActivityHistoryDetailsDO.ceInternal(DS.get_OId(), transaction);
                            }
                        } catch (Exception ex) {
                            throw new DataObjectException("Error in query member stuff", ex);
                        }
                        // The cached VariableDefinitionId is compared with x; non-matching rows
                        // are removed and i steps back.
                        String m = DO.getVariableDefinitionId();
                        if (!QueryBuilder.compare(m, x, cmp_op)) {
                            cacheHits.removeElementAt(i--);
                        }
                    }
                }
            }
        }
        // Added to the SQL whatever the cache mode.
        builder.addWhere(ActivityHistoryDetailsDO.VariableDefinitionId, x, cmp_op);
    }

    public void setQueryVariableDefinitionId(java.lang.String x) throws DataObjectException, QueryException {
        // Equality on VariableDefinitionId.
        setQueryVariableDefinitionId(x, "=");
    }

    public void addOrderByVariableDefinitionId(boolean direction_flag) {
        // Ordering by VariableDefinitionId forces the complex or database path.
        hitDb = true;
        builder.addOrderByColumn("VariableDefinitionId", direction_flag ? "ASC" : "DESC");
    }

    public void addOrderByVariableDefinitionId() {
        hitDb = true;
        builder.addOrderByColumn("VariableDefinitionId", "ASC");
    }

    public void setUserMatchVariableDefinitionId(String x) throws DataObjectException, QueryException {
        // The user value is converted with the builder's wildcard settings first.
        String y =	convertUserSearchValue(x);
        setDBMatchVariableDefinitionId(y);
    }

    public void setDBMatchVariableDefinitionId(String x) throws DataObjectException, QueryException {
        // A plain value becomes cache-capable equality; a wildcard value becomes a match clause
        // and sets hitDb.
        if (!containsWildcards(x) && !builder.getUserStringAppendWildcard()) {
            setQueryVariableDefinitionId(x, "=");
        } else {
            builder.addMatchClause(ActivityHistoryDetailsDO.VariableDefinitionId,	x);
            hitDb = true;
        }
    }

    // ------------------------------  BASE METHODS FOR VariableDefinitionId COLUMN  --
    //
    // ------------------------------  BASE METHODS FOR OrdNo COLUMN  --
    public void setQueryOrdNo(int x, String cmp_op) throws DataObjectException, QueryException {
        // Same steps as the other setters, on the int OrdNo column.
        String cachePrefix = getLogicalDatabase() + "." + "SHKActivityHistoryDetails" + ".";
        hasNonOidCond = true;
        cmp_op = fixCaseSensitiveCondition(cmp_op);
        Condition cond = null;
        cond = new Condition(ActivityHistoryDetailsDataStruct.COLUMN_ORDNO, x, cmp_op);
        queryItem.addCond(cond);
        if (cmp_op.equals("x") || cmp_op.equals("X") || cmp_op.equals("U") || cmp_op.equals("u")) {
            hitDb = true;
        } else {
            if (ActivityHistoryDetailsDO.cache.isFull() && ActivityHistoryDetailsDO.isFullCacheNeeded) {
                ActivityHistoryDetailsDO DO = null;
                ActivityHistoryDetailsDataStruct DS = null;
                if (!tableModified && transaction != null && _tr_(transaction).isTableModified("")) {
                    tableModified = true;
                    cacheHits.clear();
                }
                if (!tableModified) {
                    for (int i = 0; i < cacheHits.size(); i++) {
                        try {
                            boolean findInTransactionCache = false;
                            DS = (ActivityHistoryDetailsDataStruct) cacheHits.elementAt(i);
                            if (transaction != null && _tr_(transaction).getTransactionCache() != null) {
                                DO = (ActivityHistoryDetailsDO) _tr_(transaction).getTransactionCache().getDOByHandle(cachePrefix + DS.get_Handle());
                                if (DO != null) {
                                    findInTransactionCache = true;
                                }
                            }
                            if (!findInTransactionCache) {
                                DO = ActivityHistoryDetailsDO.ceInternal(DS.get_OId(), transaction);
                            }
                        } catch (Exception ex) {
                            throw new DataObjectException("Error in query member stuff", ex);
                        }
                        // Compared as an int, so range operators filter the cached rows the same
                        // way the SQL does.
                        int m = DO.getOrdNo();
                        if (!QueryBuilder.compare(m, x, cmp_op)) {
                            cacheHits.removeElementAt(i--);
                        }
                    }
                }
            }
        }
        // The SQL condition is added in every case.
        builder.addWhere(ActivityHistoryDetailsDO.OrdNo, x, cmp_op);
    }

    public void setQueryOrdNo(int x) throws DataObjectException, QueryException {
        // Equality on OrdNo.
        setQueryOrdNo(x, "=");
    }

    public void addOrderByOrdNo(boolean direction_flag) {
        // Ordering by OrdNo sets hitDb.
        hitDb = true;
        builder.addOrderByColumn("OrdNo", direction_flag ? "ASC" : "DESC");
    }

    public void addOrderByOrdNo() {
        hitDb = true;
        builder.addOrderByColumn("OrdNo", "ASC");
    }

    // ------------------------------  BASE METHODS FOR OrdNo COLUMN  --
    //
    public static void _helperReconstrQuery(ActivityHistoryDetailsQuery q, int col, String value, String op) {

        // Rebuilds one condition from a column constant and its text value by calling the matching
        // setter. Numeric columns parse the text with the wrapper constructors, so "42" for OrdNo
        // becomes setQueryOrdNo(42, op). A column not listed adds no condition.
        try {
            switch (col) {
                case ActivityHistoryDetailsDataStruct.COLUMN_ACTIVITYID:
                    q.setQueryActivityId(value, op);
                    break;
                case ActivityHistoryDetailsDataStruct.COLUMN_ACTIVITYHISTORYINFO:
                    // A null value for the reference column becomes a null ObjectId condition
                    // rather than a parse of null.
                    if (null == value) {
                        q.oid_setQueryActivityHistoryInfo((ObjectId) null, op);
                    } else {
                        q.oid_setQueryActivityHistoryInfo(new BigDecimal(value), op);
                    }
                    break;
                case ActivityHistoryDetailsDataStruct.COLUMN_THETYPE:
                    q.setQueryTheType((new Short(value)).shortValue(), op);
                    break;
                case ActivityHistoryDetailsDataStruct.COLUMN_RECORDEDTIME:
                    q.setQueryRecordedTime((new Long(value)).longValue(), op);
                    break;
                case ActivityHistoryDetailsDataStruct.COLUMN_RECORDEDTIMETZO:
                    q.setQueryRecordedTimeTZO((new Long(value)).longValue(), op);
                    break;
                case ActivityHistoryDetailsDataStruct.COLUMN_THEUSERNAME:
                    q.setQueryTheUsername(value, op);
                    break;
                case ActivityHistoryDetailsDataStruct.COLUMN_REASSIGNFROM:
                    q.setQueryReassignFrom(value, op);
                    break;
                case ActivityHistoryDetailsDataStruct.COLUMN_REASSIGNTO:
                    q.setQueryReassignTo(value, op);
                    break;
                case ActivityHistoryDetailsDataStruct.COLUMN_VARIABLEDEFINITIONID:
                    q.setQueryVariableDefinitionId(value, op);
                    break;
                case ActivityHistoryDetailsDataStruct.COLUMN_ORDNO:
                    q.setQueryOrdNo((new Integer(value)).intValue(), op);
                    break;
            }
        } catch (Exception e) {
            System.out.println("**************************  _helperReconstrQuery catch blok");
        }
    }

    public com.lutris.dods.builder.generator.query.QueryBuilder getQueryBuilder() {
        // Conditions added straight to the builder are not recorded in queryItem or applied to
        // cacheHits, so hitDb sends the run past those caches.
        hitDb = true;
        return builder;
    }

    public void or() {
        // The in-memory filter removes every non-matching hit for each condition, which only works
        // for AND, so an OR forces hitDb.
        hitDb = true;
        builder.addWhereOr();
    }

    public void openParen() {
        // Grouping cannot be mirrored in the cacheHits filter either, so it forces hitDb.
        hitDb = true;
        builder.addWhereOpenParen();
    }

    public void closeParen() {
        // Paired with openParen; also sets hitDb.
        hitDb = true;
        builder.addWhereCloseParen();
    }

    /**
     * Saves status of cached data to files below the given root directory.
     * The files are loaded when the application calls loadCache.
     *
     * @param root directory where the files are to be saved.
     * @see #loadCache
     */
    public static void saveCache(java.lang.String root) {
        java.lang.String path = "org.enhydra.shark.eventaudit.data.ActivityHistoryDetails";
        // The files live under root, then the package path, then a final "ActivityHistoryDetails"
        // folder; with root "/data" and '/' as separator this gives
        // "/data/org/enhydra/shark/eventaudit/data/ActivityHistoryDetails/ActivityHistoryDetails".
        java.lang.String fullPath = root + File.separatorChar + path.replace('.', File.separatorChar) + File.separatorChar + "ActivityHistoryDetails";
        // Only a QueryCacheImpl cache can be saved; any other cache type makes this a no-op.
        if (ActivityHistoryDetailsDO.cache instanceof QueryCacheImpl) {
            ((QueryCacheImpl) ActivityHistoryDetailsDO.cache).saveCache((activityHistoryDetailsDOClass == null ? (activityHistoryDetailsDOClass = classForName("org.enhydra.shark.eventaudit.data.ActivityHistoryDetailsDO")) : activityHistoryDetailsDOClass), fullPath);
        }
    }

    /**
     * Loads status of cached data from files saved using saveCache.
     *
     * @param root directory where the files were saved.
     * @see #saveCache
     */
    public static void loadCache(java.lang.String root) {
        java.lang.String path = "org.enhydra.shark.eventaudit.data.ActivityHistoryDetails";
        // Builds the same path as saveCache, so a save and a load with the same root meet in one
        // folder.
        java.lang.String fullPath = root + File.separatorChar + path.replace('.', File.separatorChar) + File.separatorChar + "ActivityHistoryDetails";
        // Passes both the data object class and this query class, resolved once through
        // classForName and then kept in the static fields.
        if (ActivityHistoryDetailsDO.cache instanceof QueryCacheImpl) {
            ((QueryCacheImpl) ActivityHistoryDetailsDO.cache).loadCache((activityHistoryDetailsDOClass == null ? (activityHistoryDetailsDOClass = classForName("org.enhydra.shark.eventaudit.data.ActivityHistoryDetailsDO")) : activityHistoryDetailsDOClass), (activityHistoryDetailsQueryClass == null ? (activityHistoryDetailsQueryClass = classForName("org.enhydra.shark.eventaudit.data.ActivityHistoryDetailsQuery")) : activityHistoryDetailsQueryClass), fullPath);
        }
    }

    static Class classForName(String className) {
        try {
            // A missing class is turned into NoClassDefFoundError with the original exception as
            // its cause, so callers need no checked exception.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
