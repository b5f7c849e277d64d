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
 * This class provides query functionality for the persistent object class
 * 'ProcessHistoryDetails'. Once you have declared an instance of this class, you can
 * specify a query that will return a set of instances of the class.
 * The DOs returned conform to the query specification.
 * Initially, the specification is empty, returning all object instances.
 * Various methods like setQueryXY() and setUserMatchXY() allow a particular
 * object or set of objects to be retrieved.
 *
 */
public class ProcessHistoryDetailsQuery implements ExtendedQuery {

    // Member variables

    // Query builder instance. Used to construct a dynamic SQL query statement.
    private QueryBuilder builder;

    // Logical Database name, as defined in database.cfg
    private String logicalDatabase;

    // Result set holder
    private ResultSet resultSet = null;

    // Determine if this query is constructed to return unique instance only or not.
    private boolean uniqueInstance = false;

    // Determine if all data should be loaded.
    private boolean loadData = false;

    // Query result holder
    private ProcessHistoryDetailsDO[] DOs = null;

    // The index to the currently accessed element in DOs. Used for implementing getNextDO().
    private int arrayIndex = -1;

    // This flag will be set to false after query is already run.
    private boolean needToRun = true;

    // Holds objects recieved from cache as results of execution this query. 
    private Vector cacheHits = null;

    // This flag will be set to true after setQueryOId is called.
    private boolean isQueryByOId = false;

    // This flag will be set to true if is not OId condition(s).
    private boolean hasNonOidCond = false;

    // This flag will be set to true if the query can't be answered from the simple query cache.
    private boolean hitDb = false;

    // This flag will be set to true after method hitDatabase is called.
    private boolean userHitDb = false;

    // Maximum number of DOs to read.
    private int maxDBrows = 0;

    // This flag will be set to true if we need take in account order of result-set.
    private boolean orderRelevant = true;

    // Query Cache Item on which we are working on
    private QueryCacheItem queryItem = null;

    // This instance of handle is used only if this query is constructed to return unique instance
    // and set to value of currently accessed handle. We need this field only if cache is full,
    // to know if we need to run query in db or return result from currently accessed handle.
    private String currentHandle = null;

    private int iCurrentFetchSize = -1;

    private int iCurrentQueryTimeout = 0;

    // Transaction in which the query runs.
    DBTransaction transaction = null;

    // Query time limit for query results. Value less than or equal to zero means no limit.
    private int queryTimeLimit = 0;

    // Query max execute time limit.
    private int maxExecuteTime = 0;

    /**
     * If table contain table for modified it will be set to true.
     * In that case we will not use cache for query.
     */
    private boolean tableModified = false;

    /**
     * If it is true all duplicate objects will be skipped.
     */
    private boolean unique = false;

    /**
     * Number of objects that we need skip read.
     */
    private int readSkip = 0;

    /**
     * Maximum number of objects to read from database.
     */
    private int databaseLimit = 0;

    /**
     * If it is true we database limit is that there are more results into database query.
     */
    private boolean databaseLimitExceeded = false;

    // Constructors

    /**
     * Default constructor
     */
    public ProcessHistoryDetailsQuery() {

        // Initialize the builder instance. It is the delegate query building.
        builder = new QueryBuilder("SHKProcessHistoryDetails", ProcessHistoryDetailsDO.columnsNameString);

        // Determine if query time limit initialisation
        Integer tmpInt = ProcessHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().getQueryTimeLimit();
        // A missing time limit becomes 0, which means no limit.
        if (tmpInt != null) {
            queryTimeLimit = tmpInt.intValue();
        } else {
            queryTimeLimit = 0;
        }

        maxExecuteTime = ProcessHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().getMaxExecuteTime();

        iCurrentQueryTimeout = ProcessHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().getQueryTimeout();
        iCurrentFetchSize = ProcessHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().getDefaultFetchSize();

        String dbName = ProcessHistoryDetailsDO.get_logicalDBName();
        try {
            // The per-database JTA setting overrides defaults.JTA. Under JTA the query creates its
            // own transaction; otherwise transaction stays null.
            boolean jta = DODS.getDatabaseManager().getConfig().getBoolean(
                          "DB." + dbName + ".JTA",
                          DODS.getDatabaseManager().getConfig().getBoolean("defaults.JTA", false));
            if (jta) {
                transaction = DODS.getDatabaseManager().createTransaction(dbName);
            }
        } catch (ConfigException ce) {
            // just leave transaction null
        } catch (Exception e) {
            e.printStackTrace();
            throw new java.lang.RuntimeException(e.getMessage());
        }

        // This inner try / catch block will try to determine the specific
        // type of the database from which the query will be executed in order
        // to create the correct syntax.
        try {
            // An unknown vendor falls back to the default database, so logicalDatabase can differ
            // from the DO's logical name.
            String vendor = DODS.getDatabaseManager().logicalDatabaseType(dbName);

            if (vendor != null) {
                builder.setDatabaseVendor(vendor);
                logicalDatabase = dbName;
            }
            else {
                builder.setDatabaseVendor();
                logicalDatabase = DODS.getDatabaseManager().getDefaultDB();
            }
        } catch (Exception e) {
            builder.setDatabaseVendor();
            logicalDatabase = DODS.getDatabaseManager().getDefaultDB();
        }

        // User search strings are taken as given: no automatic wildcards and no trimming unless
        // turned on.
        builder.setUserStringAppendWildcard(false);
        builder.setUserStringTrim(false);
        // Must follow the logicalDatabase assignment because reset creates the cache item for that
        // database.
        reset();
        int tmpMaxRows = ProcessHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().getDefaultMaxRows();
        // A negative default means no row cap, which is stored as 0. The builder receives the raw
        // value.
        maxDBrows = (tmpMaxRows > -1 ? tmpMaxRows : 0);
        builder.setMaxRows(tmpMaxRows);
    }

    /**
     * Create query for transaction object
     */
    public ProcessHistoryDetailsQuery(DBTransaction dbTrans) {

        // Initialize the builder instance. It is the delegate query building.
        builder = new QueryBuilder("SHKProcessHistoryDetails", ProcessHistoryDetailsDO.columnsNameString);

        // Determine if query time limit initialisation
        Integer tmpInt = ProcessHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().getQueryTimeLimit();
        if (tmpInt != null) {
            queryTimeLimit = tmpInt.intValue();
        } else {
            queryTimeLimit = 0;
        }

        maxExecuteTime = ProcessHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().getMaxExecuteTime();

        iCurrentQueryTimeout = ProcessHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().getQueryTimeout();
        iCurrentFetchSize = ProcessHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().getDefaultFetchSize();

        String dbName = null;
        // Without a transaction the DO's own logical database is used. No JTA transaction is
        // created in this constructor.
        if (dbTrans != null) {
            dbName = dbTrans.getDatabaseName();
        }
        else {
            dbName = ProcessHistoryDetailsDO.get_logicalDBName();
        }

        // This inner try / catch block will try to determine the specific
        // type of the database from which the query will be executed in order
        // to create the correct syntax.
        try {
            transaction = dbTrans;

            String vendor = DODS.getDatabaseManager().logicalDatabaseType(dbName);

            if (vendor != null) {
                builder.setDatabaseVendor(vendor);
                logicalDatabase = dbName;
            }
            else {
                builder.setDatabaseVendor();
                logicalDatabase = DODS.getDatabaseManager().getDefaultDB();
            }
        } catch (Exception e) {
            builder.setDatabaseVendor();
            logicalDatabase = DODS.getDatabaseManager().getDefaultDB();
        }

        builder.setUserStringAppendWildcard(false);
        builder.setUserStringTrim(false);
        reset();
        int tmpMaxRows = ProcessHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().getDefaultMaxRows();
        maxDBrows = (tmpMaxRows > -1 ? tmpMaxRows : 0);
        builder.setMaxRows(tmpMaxRows);
    }

    //
    // org.enhydra.dods.cache.DataObjectQuery interface implementation
    //

    /**
     * Get the logical database name as defined in this table.
     *
     * @return logical database name
     */
    public String getLogicalDatabase() {
        return logicalDatabase;
    }

    public PreparedStatement getStatement() {
        return builder.getStatement();
    }

    /**
     * Set the logical database name and determine backend database type
     *
     * @param logical database name, as defined in 'database.cfg'
     *
     * @exception java.sql.SQLException SQL error
     * @exception com.lutris.appserver.server.sql.DatabaseManagerException Database manager error
     */
    public void setLogicalDatabase(String dbName) throws SQLException, DatabaseManagerException {

       String vendor = DODS.getDatabaseManager().logicalDatabaseType(dbName);

       if (vendor != null) {
           builder.setDatabaseVendor(vendor);
           logicalDatabase = dbName;
       }
       else {
           builder.setDatabaseVendor();
           logicalDatabase = DODS.getDatabaseManager().getDefaultDB();
       }

       // Switching databases discards all conditions and creates a new cache item for the new
       // database.
       reset();
    }

    /**
     * Set false if duplicate results are acceptible and true otherwise.
     * By default is false.
     * @param newUnique if it is true all duplicate objects will be skipped.
     */
    public void setUnique(boolean newUnique) {
        // Affects both the cache lookups and the database read, where duplicate handles are
        // dropped.
        unique = newUnique;
    }

    /**
     * Get state of "unique" flag.
     * @return state of "unique" flag.
     */
    public boolean getUnique() {
        return unique;
    }

    /**
     * Number of objects that we need skip read.
     * @param newReadSkip number of objects that we need skip read.
     */
    public void setReadSkip(int newReadSkip) {
         // Counted after duplicates are removed when unique is set.
         readSkip = newReadSkip;
    }

    /**
     * Get number of objects that we need skip read.
     * @return number of objects that we need skip read.
     */
    public int getReadSkip() {
         return readSkip;
    }

    /**
     * Set database limit.
     * @param newLimit database limit.
     */
    public void setDatabaseLimit(int newLimit) {
        // 0 means no limit. The limit counts rows returned after the skip, not rows read.
        databaseLimit = newLimit;
    }

    /**
     * Get database limit.
     * @return database limit.
     */
    public int getDatabaseLimit() {
        return databaseLimit;
    }

    /**
     * Get state of "databaseLimitExceeded" flag.
     * @return state of "databaseLimitExceeded" flag.
     */
    public boolean getDatabaseLimitExceeded() {
        return databaseLimitExceeded;
    }

    /**
     * Force to read from database, even if all data could be read from cache.
     */
    public void hitDatabase() {
        // This only overrides the final cache-or-database decision in _runQuery; which query cache
        // is consulted is unchanged.
        userHitDb = true;
    }

    /**
     * Sets the character to be used to represent the String wildcard character.
     * By default it is <code>%</code>
     *
     * @param String character.
     */
    public void setUserStringWildcard(String newUserStringWildcard) {
        builder.setUserStringWildcard(newUserStringWildcard);

    }

    /**
     * Sets the character to be used to represent the single character wildcard.
     * By default it is <code>_</code>
     *
     * @param String character.
     */
    public void setUserStringSingleWildcard(String newUserStringSingleWildcard) {
        builder.setUserStringSingleWildcard(newUserStringSingleWildcard);
    }

    /**
     * Sets the character to be used to escape special characters in the search string.
     * By default it is null, so no escape character is used.
     *
     * @param String character.
     */
    public void setUserStringSingleWildcardEscape(String newUserStringSingleWildcardEscape) {
        builder.setUserStringSingleWildcardEscape(newUserStringSingleWildcardEscape);
    }

    /**
     * Sets the character to be used to escape String wildcard character in the search string.
     * By default it is null, so no escape character is used.
     *
     * @param String character.
     */
    public void setUserStringWildcardEscape(String newUserStringWildcardEscape) {
        builder.setUserStringWildcardEscape(newUserStringWildcardEscape);
    }

    /**
     * Sets the flag to indicate if the wildcard character should be automatically
     * appended to the beginning and end of the string.
     *
     * @param userStringAppendWildcard true to append the wildcard.
     */
    public void setUserStringAppendWildcard(boolean userStringAppendWildcard) {
        builder.setUserStringAppendWildcard(userStringAppendWildcard);
    }

    /**
     * Sets the flag to indicate if the leading and training white space characters
     * specified in Character.isWhitespace should be removed from the string.
     *
     * @param userStringTrim true to trim the string.
     */
    public void setUserStringTrim(boolean userStringTrim) {
        builder.setUserStringTrim(userStringTrim);
    }

    /**
     * Gets the String wildcard character. The default is <code>%</code>.
     *
     * @return a String character.
     */
    public String getUserStringWildcard() {
        return builder.getUserStringWildcard();
    }

    /**
     * Gets the single character wildcard character. The default is <code>_</code>.
     *
     * @return a String character.
     */
    public String getUserStringSingleWildcard() {
        return builder.getUserStringSingleWildcard();
    }

    /**
     * Gets the single character wildcard escape character. The default is null.
     *
     * @return a String character.
     */
    public String getUserStringSingleWildcardEscape() {
        return builder.getUserStringSingleWildcardEscape();
    }

    /**
     * Gets the String wildcard escape character. The default is null.
     *
     * @return a String character.
     */
    public String getUserStringWildcardEscape() {
        return builder.getUserStringWildcardEscape();
    }

    /**
     * Gets the flag indicating if the wildcard character gets appended automatically.
     *
     * @return true or false
     */
    public  boolean getUserStringAppendWildcard() {
        return builder.getUserStringAppendWildcard();
    }

    /**
     * Gets the flag indicating if a string is trimmed before any wildcard
     * processing is done.
     *
     * @return true or false
     */
    public  boolean getUserStringTrim() {
        return builder.getUserStringTrim();
    }

    /**
     * This method is added so we can load all referenced Handles fast...
     */
    private void getQueryByOIds(Vector dataObjects, Date mainQueryStartTime) throws DataObjectException {

        // Nothing to load, so no statistics are recorded either.
        if (dataObjects.size() == 0) {
            return;
        }

        ProcessHistoryDetailsDO DO = null;
        DOShell shell = null;
        ProcessHistoryDetailsQuery tmpQuery = null;

        Date startQueryTime = new Date();
        long queryTime = 0;

        boolean queryTimeLimitError = false;

        for (int i = 0; i < dataObjects.size(); i++) {
            shell = (DOShell)dataObjects.elementAt(i);
            // Each handle gets its own unique-instance query in the same transaction; a second
            // matching row would throw.
            tmpQuery = new ProcessHistoryDetailsQuery(transaction);

            try {
                tmpQuery.setQueryHandle(shell.handle);
                tmpQuery.requireUniqueInstance();
                DO = tmpQuery.getNextDO();

                Date currentQueryTime = new Date();
                long passedQueryTime = currentQueryTime.getTime() - mainQueryStartTime.getTime();
                // The limit is measured from the start of the main query, so time spent here
                // counts against the same budget.
                if (queryTimeLimit > 0 && passedQueryTime > queryTimeLimit){
                    ProcessHistoryDetailsDO.printMsg(4,
                        "Forced QueryByOIds Query interrupt, query time limit exceeded (errID=30).");
                    ProcessHistoryDetailsDO.printMsg(7,
                        "Forced QueryByOIds Query interrupt, query time limit exceeded (errID=30)( QueryTimeLimit = "+ queryTimeLimit + " : PassedQueryTime = " + passedQueryTime + " ) SQL = " + tmpQuery.builder.getSQLwithParms() );
                    // The flag lets the catch below keep the time-limit message. Every other
                    // failure, including the not-found case, is reported as "Duplicate ObjectId".
                    queryTimeLimitError = true;
                    throw new SQLException("Froced query interrupt in QueryByOIds (errID=30).");
                }

                if (null == DO) {
                    throw new DataObjectException("ProcessHistoryDetailsDO DO not found for id="+shell.handle);
                }
            } catch (Exception e) {
                if (queryTimeLimitError){
                    throw new DataObjectException(e.getMessage());
                } else {
                    throw new DataObjectException("Duplicate ObjectId");
                }
            }

            // Fills the shell in place; the same shell sits in the caller's result list.
            shell.dataObject = DO;
        }

        Date stopQueryTime = new Date();
        queryTime = stopQueryTime.getTime() - startQueryTime.getTime();
        // Updates the per-object average from the total time and the number of objects loaded.
        ProcessHistoryDetailsDO.statistics.updateQueryByOIdAverageTime(new Long(queryTime).intValue(), dataObjects.size());
    }

    /**
     * True only when the transaction holds uncommitted changes, the query may use the simple cache
     * and there is no multi-table join. A null or non-cached transaction makes the cast or call
     * throw, and that case is answered with false.
     */
    private boolean executeQueryInsideTxCache() {

        try {
            return !hitDb && _tr_(transaction).isHolding() && !builder.isMultiTableJoin();
        } catch (Throwable t) {
            // if there is no transaction, or any other problem
            return false;
        }
    }

    /**
     * This method checks transactional cache for the results.
     *
     * @exception DataObjectException if an error occurs looking for rows that match the query.
     * @exception NonUniqueQueryException if the query returns more than one row.
     */
    private void runQuery() throws DataObjectException, NonUniqueQueryException {
        // in case of transactional caching, we need to check our results
        boolean eqitc = executeQueryInsideTxCache();
        // A unique-instance query with column conditions can be answered by a matching object
        // already changed in this transaction, before the database is touched.
        if (eqitc && uniqueInstance && hasNonOidCond) {
            // if uniqueInstance then only look for object with the same handle if there is no condition
            List tmp = _tr_(transaction).checkChanged("SHKProcessHistoryDetails", queryItem, null);
            if (!tmp.isEmpty()) {
                DOs = new ProcessHistoryDetailsDO[1];
                DOs[0] = (ProcessHistoryDetailsDO) tmp.get(0);
                arrayIndex = 0;
                return;
            }

        }
        // Database or cache results come first; changes held in the transaction are merged into
        // them below.
        _runQuery();
        // With a limit or skip the merge would shift the result window, so results are returned as
        // fetched.
        if (!eqitc || databaseLimit != 0 || readSkip != 0) {
            return;
        }
        // Queries whose cache id contains " OR " are returned without the transaction merge.
        if (queryItem.getQueryId() != null && 0 <= queryItem.getQueryId().indexOf(" OR ")) {
            return;
        }
        // Replaces DOs with the transaction's view, which may add, drop or replace objects changed
        // but not yet written.
        List localDOs = _tr_(transaction).checkChanged("SHKProcessHistoryDetails", queryItem, DOs);
        DOs = new ProcessHistoryDetailsDO[localDOs.size()];
        localDOs.toArray(DOs);
    }

    /**
     * This method should not be called directly. It constructs the
     * query conditions and runs the query.
     *
     * @exception DataObjectException if an error occurs looking for rows that match the query.
     * @exception NonUniqueQueryException if the query returns more than one row.
     */
    private void _runQuery() throws DataObjectException, NonUniqueQueryException {
        ProcessHistoryDetailsDO.printMsg(7,
            "_runQuery() 4 SHKProcessHistoryDetails " + builder.getSQLwithParms());

        // Cleared before any work, so a later getNextDO or getDOArray does not run the query again
        // even if this run throws.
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

        // A UNION query cannot be mapped onto data objects of this one table.
        if (builder.isUnionTableJoin())
            throw new DataObjectException("Could not use 'UNION [ALL]' statement in query witch retrieve data object.");

        // With auto-write on, pending changes are written first so that the query sees them in the
        // database.
        if (transaction != null && transaction instanceof CachedDBTransaction) {
            if (((CachedDBTransaction)transaction).getAutoWrite()) {
                try {
                    transaction.write();
                } catch (SQLException sqle) {
                    sqle.printStackTrace();
                    throw new DataObjectException("Couldn't write transaction: " + sqle);
                }
            }
            ((CachedDBTransaction)transaction).dontAggregateDOModifications();
        }
        // Once this transaction has modified the table, the in-memory candidate list can be stale,
        // so it is emptied and the full-cache path is skipped from here on.
        if (ProcessHistoryDetailsDO.cache.isFull() && ProcessHistoryDetailsDO.isFullCacheNeeded &&
            !tableModified && transaction != null && _tr_(transaction).isTableModified("SHKProcessHistoryDetails")){
            tableModified = true;
            cacheHits.clear();
        }

        try {
            QueryResult results = null;
            DOShell shell = null;

            // Pure OId lookup: only OId conditions are set, so the row can come straight from the
            // transaction cache or the data-struct cache without SQL.
            if (isQueryByOId && !hasNonOidCond) {

                // At most one row can match an OId, so a fetch size of 1 is enough.
                builder.setCurrentFetchSize(1);
                results = new QueryResult();

                if (currentHandle != null) {

                    // The transaction's own copy wins over the shared cache because it carries
                    // uncommitted changes. It is skipped when loadData asks for full rows.
                    if (transaction != null && _tr_(transaction).getTransactionCache()!=null && !loadData) {
                        ProcessHistoryDetailsDO DO =
                            (ProcessHistoryDetailsDO)_tr_(transaction).getTransactionCache().getDOByHandle(currentHandle);
                        if (DO != null) {
                            shell = new DOShell(DO);
                            results.DOs.add(shell);
                            resultsFromQCache = true;
                        }
                    }
                    if (!resultsFromQCache) {
                        ProcessHistoryDetailsDataStruct DS =
                            (ProcessHistoryDetailsDataStruct)ProcessHistoryDetailsDO.cache.getDataStructByHandle(currentHandle);
                        // An empty data struct holds only the key. It is accepted unless loadData
                        // requires the full row, in which case the database is queried.
                        if (DS != null && (!DS.isEmpty() || !loadData)) {
                            ProcessHistoryDetailsDO DO = ProcessHistoryDetailsDO.ceInternal(DS.get_OId(), transaction);
                            shell = new DOShell(DO);
                            results.DOs.add(shell);
                            resultsFromQCache = true;
                        }
                    }
                }
            }
            else if (ProcessHistoryDetailsDO.cache.isFull() && ProcessHistoryDetailsDO.isFullCacheNeeded &&
                !hitDb && maxDBrows == 0 && databaseLimit == 0 && readSkip == 0 && !builder.isMultiTableJoin() && !tableModified) {

                // Full cache with no limits, skips, joins or local modifications: cacheHits
                // already holds the filtered answer, so no SQL is needed.
                resultsFromQCache = true;
            }
            else {

                // level 2: data struct cache plus query caches
                if (ProcessHistoryDetailsDO.cache.getLevelOfCaching() == 2) {
                    // Statistics slot 3 counts multi-join queries, slot 2 complex queries and slot
                    // 1 simple queries, matching the cache administrations logged below.
                    if (builder.isMultiTableJoin()) {
                        stat = ProcessHistoryDetailsDO.statistics.getCacheStatistics(3);
                        if (stat != null)
                            stat.incrementCacheAccessNum(1);
                    }
                    else if (hitDb) {
                        stat = ProcessHistoryDetailsDO.statistics.getCacheStatistics(2);
                        if (stat != null)
                            stat.incrementCacheAccessNum(1);
                    }
                    else {
                        stat = ProcessHistoryDetailsDO.statistics.getCacheStatistics(1);
                        if (stat != null)
                            stat.incrementCacheAccessNum(1);
                    }
                }

                if (transaction != null) {
                    // The transaction can forbid use of the query caches. The query then goes to
                    // the database, though the data-struct cache may still supply objects.
                    canUseQueryCache = !transaction.preventCacheQueries();
                }

                if (ProcessHistoryDetailsDO.cache.getLevelOfCaching()==2 && canUseQueryCache) {

                    // The SQL text with its parameters filled in is the key under which the result
                    // is cached.
                    String queryID = builder.getSQLwithParms();
                    int resNum = 0;
                    int evaluateNo = 0;

                    if (builder.isMultiTableJoin()) {
                        queryCachedItem = ((QueryCache)ProcessHistoryDetailsDO.cache).getMultiJoinQueryCacheItem(logicalDatabase, queryID);
                    }
                    else if (hitDb) {
                        queryCachedItem = ((QueryCache)ProcessHistoryDetailsDO.cache).getComplexQueryCacheItem(logicalDatabase, queryID);
                    }
                    else {
                        queryCachedItem = ((QueryCache)ProcessHistoryDetailsDO.cache).getSimpleQueryCacheItem(logicalDatabase, queryID);
                    }

                    // The id is set before the item is stored or compared, and runQuery later
                    // reads it to detect OR queries.
                    queryItem.setQueryId(queryID);

                    // First run of this SQL: the new item is registered empty and filled as rows
                    // are read from the database.
                    if (queryCachedItem == null) {
                        if (builder.isMultiTableJoin()) {
                            ((QueryCache)ProcessHistoryDetailsDO.cache).addMultiJoinQuery(queryItem);
                        }
                        else if (hitDb) {
                            ((QueryCache)ProcessHistoryDetailsDO.cache).addComplexQuery(queryItem);
                        }
                        else {
                            ((QueryCache)ProcessHistoryDetailsDO.cache).addSimpleQuery(queryItem);
                        }
                    }
                    else {

                        // The cached order may no longer be valid after modifications, so when
                        // order matters the cached result is ignored and the database is queried.
                        if (isOrderRelevant() && queryCachedItem.isModifiedQuery()) {
                            // this query is modified by someone and its results
                            // are not valid for use
                        }
                        else {

                            if (builder.isMultiTableJoin()) {
                                stat = ProcessHistoryDetailsDO.statistics.getCacheStatistics(3);
                                if (stat != null) stat.incrementCacheHitsNum(1);
                            }
                            else if (hitDb) {
                                stat = ProcessHistoryDetailsDO.statistics.getCacheStatistics(2);
                                if (stat != null) stat.incrementCacheHitsNum(1);
                            }
                            else {
                                stat = ProcessHistoryDetailsDO.statistics.getCacheStatistics(1);
                                if (stat != null) stat.incrementCacheHitsNum(1);
                            }

                            // The cache must return the skipped rows as well as the requested
                            // ones. For example, a limit of 10 with a skip of 20 asks for 30
                            // handles; 0 means no limit.
                            int limitOfRes;
                            if (databaseLimit == 0) {
                                limitOfRes = 0;
                            }
                            else {
                                limitOfRes = databaseLimit + readSkip;
                            }

                            if (!unique) {
                                if (builder.isMultiTableJoin()) {
                                    results = ((QueryCache)ProcessHistoryDetailsDO.cache).getMultiJoinQueryResults(logicalDatabase, queryID, limitOfRes, maxDBrows);
                                }
                                else if (hitDb) {
                                    results = ((QueryCache)ProcessHistoryDetailsDO.cache).getComplexQueryResults(logicalDatabase, queryID, limitOfRes, maxDBrows);
                                }
                                else {
                                    results = ((QueryCache)ProcessHistoryDetailsDO.cache).getSimpleQueryResults(logicalDatabase, queryID, limitOfRes, maxDBrows);
                                }
                            } else {
                                if (builder.isMultiTableJoin()) {
                                    results = ((QueryCache)ProcessHistoryDetailsDO.cache).getMultiJoinQueryResults(logicalDatabase, queryID, limitOfRes, maxDBrows, true);
                                }
                                else if (hitDb) {
                                    results = ((QueryCache)ProcessHistoryDetailsDO.cache).getComplexQueryResults(logicalDatabase, queryID, limitOfRes, maxDBrows, true);
                                }
                                else {
                                    results = ((QueryCache)ProcessHistoryDetailsDO.cache).getSimpleQueryResults(logicalDatabase, queryID, limitOfRes, maxDBrows, true);
                                }                                
                            }
                            
                            if (results != null) {
                                resNum = results.DOs.size();
                                // Drops the skipped prefix. For example, 25 cached handles with a
                                // skip of 20 leave 5; 20 or fewer handles leave none.
                                if (readSkip > 0) {
                                    if (results.DOs.size() > readSkip) {
                                        for (int i = 0; i < readSkip; i++) {
                                            results.DOs.remove(0);
                                        }
                                    }
                                    else
                                        results.DOs.clear();
                                }

                                // Handles are turned into shells. Objects found in neither cache
                                // are left in results.lazy to be loaded by OId.
                                results = getCachedResults(results);

                                // A full window means more rows may exist. That is true if the
                                // cache holds more than was taken, or holds exactly that many but
                                // is not the complete result.
                                if (databaseLimit != 0 && resNum == readSkip + databaseLimit) {
                                    int cachedResultsNum = queryCachedItem.getResultNum();
                                    if (resNum < cachedResultsNum) {
                                        databaseLimitExceeded = true;
                                    }
                                    else if (resNum == cachedResultsNum
                                             && !queryCachedItem.isCompleteResult()) {
                                        databaseLimitExceeded = true;
                                    }
                                }

                                // The cached answer is trusted only if it filled the requested
                                // window, reached maxDBrows, or is the complete result of the SQL.
                                if (
                                    (databaseLimit != 0 && resNum == readSkip + databaseLimit)
                                    || (maxDBrows != 0 && resNum + results.skippedUnique == maxDBrows)
                                    || queryCachedItem.isCompleteResult()) {

                                    // Estimated cost of loading the missing objects one by one,
                                    // for example 3 ms average times 40 lazy handles gives 120 ms.
                                    // This is compared with the time the original SQL took.
                                    int lazyTime = ProcessHistoryDetailsDO.statistics.getQueryByOIdAverageTime() * results.lazy.size();
                                    if (lazyTime <= queryCachedItem.getTime()) {
                                        resultsFromQCache = true;

                                        // The lazy shells are the same objects as those in
                                        // results.DOs, so filling them here completes the result
                                        // in place.
                                        getQueryByOIds(results.lazy, startQueryTime);

                                    }
                                    else {
                                        // Loading lazily would cost more than re-running the SQL,
                                        // so the database path is taken and its own exceeded flag
                                        // will apply.
                                        databaseLimitExceeded = false;
                                    }
                                }
                                else {
                                    databaseLimitExceeded = false;
                                }
                            }
                        }

                    }
                }

            }

            // hitDatabase() overrides every cache decision made above and forces the SQL to run.
            if (!userHitDb && resultsFromQCache) {
                // The full-cache result is built from cacheHits here. A pure OId lookup is
                // excluded because its single result was already built above.
                if (ProcessHistoryDetailsDO.cache.isFull() && ProcessHistoryDetailsDO.isFullCacheNeeded &&
                    !hitDb && maxDBrows == 0 && databaseLimit == 0 && readSkip == 0 &&
                    !builder.isMultiTableJoin() &&
                    !(currentHandle != null && isQueryByOId && !hasNonOidCond)) {

                    results = new QueryResult();
                    if (readSkip < cacheHits.size()) {
                        results.DOs = new java.util.Vector();
                        ProcessHistoryDetailsDO DO = null;
                        ProcessHistoryDetailsDataStruct DS = null;
                        // Cache keys have the form "<logical
                        // db>.SHKProcessHistoryDetails.<handle>".
                        String cachePrefix = getLogicalDatabase() + "." + "SHKProcessHistoryDetails" + ".";
                        int resNumber = 0;
                        Vector uniqueResults = new Vector();
                        for (int i = 0; i<cacheHits.size(); i++) {
                            boolean findInTransactionCache = false;
                            DS = (ProcessHistoryDetailsDataStruct)cacheHits.get(i);

                            // The transaction's copy is preferred so that uncommitted changes
                            // appear in the result.
                            if (transaction != null && _tr_(transaction).getTransactionCache()!=null && !loadData) {
                                DO =  (ProcessHistoryDetailsDO)_tr_(transaction).getTransactionCache()
                                    .getDOByHandle(cachePrefix + DS.get_Handle());
                                if (DO != null) {
                                    findInTransactionCache = true;
                                }
                            }

                            if (!findInTransactionCache) {
                                DO = ProcessHistoryDetailsDO.ceInternal(DS.get_OId(), transaction);
                            }

                            // With unique set, a handle seen before is dropped, so each row
                            // appears once.
                            if (unique) {
                                if (!uniqueResults.contains(cachePrefix+DS.get_Handle())) {
                                    uniqueResults.add(cachePrefix+DS.get_Handle());
                                    results.DOs.add(DO);
                                    resNumber++;
                                }
                            } else {
                                results.DOs.add(DO);
                                resNumber++;
                            }

                        }

                        // results.DOs now holds DOs directly rather than shells; the copy step
                        // below relies on this flag.
                        readDOs = true;
                    }
                }
            }
            else {
                ProcessHistoryDetailsDO.printMsg(7,
                    "...going to db... resultsFromQCache:" + resultsFromQCache);
                dbQuery = ProcessHistoryDetailsDO.createQuery(transaction);
                // A unique-instance query expects at most one row, so only one is fetched per
                // round trip.
                if (uniqueInstance) {
                    builder.setCurrentFetchSize(1);
                }
                results = new QueryResult();

                int resultCount = 0;
                boolean bHasMoreResults = false;

                // When objects are loaded lazily or cached, only the OId and version columns are
                // selected and each object is built from its OId; otherwise all columns are read.
                if ((ProcessHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().isLazyLoading() ||
                    isCaching()) && !(builder.getPreventPrimaryKeySelect()) && !loadData) {
                    builder.resetSelectedFields();
                    builder.setSelectClause("SHKProcessHistoryDetails." + ProcessHistoryDetailsDO.get_OIdColumnName() + ", SHKProcessHistoryDetails." + ProcessHistoryDetailsDO.get_versionColumnName());
                }
                else {
                    builder.setSelectClause(ProcessHistoryDetailsDO.columnsNameString);
                }

                // The DBQuery calls back executeQuery, which stores the resultSet read below.
                dbQuery.query(this);

                if (!unique) {

                    int iteration = 0;

                    try {
                        // next() is called before the limit test, so when the limit stops the loop
                        // bHasMoreResults shows whether another row existed. For example, a limit
                        // of 10 with 11 rows leaves it true.
                        while (
                               ((bHasMoreResults = resultSet.next())) &&
                               (databaseLimit == 0 || (results.DOs.size() < databaseLimit))) {


                            // The time limit is checked per row and measured from the start of
                            // this run. Exceeding it aborts with an SQLException, which is
                            // reported as a DataObjectException.
                            Date currentQueryTime = new Date();
                            long passedQueryTime = currentQueryTime.getTime() - startQueryTime.getTime();
                            if (queryTimeLimit > 0 && passedQueryTime > queryTimeLimit){
                                ProcessHistoryDetailsDO.printMsg(4,
                                                               "Forced query interrupt, query time limit exceeded (errID=10).");
                                ProcessHistoryDetailsDO.printMsg(7,
                                                               "Forced query interrupt, query time limit exceeded (errID=10)( QueryTimeLimit = "+ queryTimeLimit + " : PassedQueryTime = " + passedQueryTime + " ) SQL = " + builder.getSQLwithParms() );
                                throw new SQLException("Forced query interrupt (errID=10).");
                            }

                            ProcessHistoryDetailsDO newDO = null;

                            if (
                                (ProcessHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().isLazyLoading() ||
                                 isCaching()) && !(builder.getPreventPrimaryKeySelect()) && !loadData) {

                                newDO = ProcessHistoryDetailsDO.ceInternal(new ObjectId(resultSet.getBigDecimal(
                                        CoreDO.get_OIdColumnName())), transaction);
                                newDO.set_Version(resultSet.getInt(ProcessHistoryDetailsDO.get_versionColumnName()));

                            }
                            else {
                                newDO = ProcessHistoryDetailsDO.ceInternal(resultSet, transaction);
                            }

                            // An object created outside any transaction while transaction checking
                            // is on is logged with a stack trace so that its creator can be found.
                            if (transaction == null && newDO != null && newDO.isTransactionCheck() ) {
                                ProcessHistoryDetailsDO.printMsg(4,
                                    "DO without transaction context is created : Database: "+newDO.get_OriginDatabase()+" ProcessHistoryDetailsDO class, oid: "+newDO.get_Handle()+", version: "+newDO.get_Version()+" \n");
                                (new Throwable()).printStackTrace(DODS.getLogChannel().getLogWriter(4));
                            }

                            // Every row, including skipped ones, goes into the cache item, so it
                            // holds the whole skip-plus-limit window for later reuse.
                            if (queryItem != null) {
                                queryItem.add((ProcessHistoryDetailsDataStruct)newDO.originalData_get());
                            }

                           // Rows before readSkip are read and cached but not returned. The limit
                           // counts only returned rows, so a skip of 20 with a limit of 10 reads
                           // up to 30 rows.
                           if (resultCount >= readSkip) {
                                shell = new DOShell(newDO);
                                results.DOs.add(shell);
                            }

                            resultCount++;
                            iteration++;
                        }
                    } catch (SQLException e) {
                        DODS.getLogChannel().write(3, "(SQLError):(ReadingResultSet):(errID=50):(" + e.getMessage() + ")");
                        DODS.getLogChannel().write(7, "(SQLError):(ReadingResultSet):(errID=50):(element-at:" + iteration + ") sql = " + builder.getSQLwithParms() );
                        throw e;
                    }

                }
                else {  //  unique

                    int iteration = 0;
                    // Sized for the expected number of distinct handles in the window.
                    HashSet hsResult = new HashSet(readSkip + databaseLimit);

                    try {
                        while (
                               ((bHasMoreResults = resultSet.next())) &&
                               (databaseLimit == 0 || (results.DOs.size() < databaseLimit))) {

                            Date currentQueryTime = new Date();
                            long passedQueryTime = currentQueryTime.getTime() - startQueryTime.getTime();
                            if (queryTimeLimit > 0 && passedQueryTime > queryTimeLimit){
                                ProcessHistoryDetailsDO.printMsg(4,
                                                               "Forced query interrupt, query time limit exceeded (errID=20).");
                                ProcessHistoryDetailsDO.printMsg(7,
                                                               "Forced query interrupt, query time limit exceeded (errID=20)( QueryTimeLimit = "+ queryTimeLimit + " : PassedQueryTime = " + passedQueryTime + " ) SQL = " + builder.getSQLwithParms() );
                                throw new SQLException("Forced query interrupt (errID=20).");
                            }

                            ProcessHistoryDetailsDO newDO = null;

                            if (
                                (ProcessHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().isLazyLoading() ||
                                 isCaching()) && !(builder.getPreventPrimaryKeySelect()) && !loadData) {

                                newDO = ProcessHistoryDetailsDO.ceInternal(new ObjectId(resultSet.getBigDecimal(
                                        CoreDO.get_OIdColumnName())), transaction);
                                newDO.set_Version(resultSet.getInt(ProcessHistoryDetailsDO.get_versionColumnName()));
                            }
                            else {

                                newDO = ProcessHistoryDetailsDO.ceInternal(resultSet, transaction);
                            }

                            if (transaction == null && newDO != null && newDO.isTransactionCheck()) {
                            ProcessHistoryDetailsDO.printMsg(4,
                                "DO without transaction context is created : Database: "+newDO.get_OriginDatabase()+" ProcessHistoryDetailsDO class, oid: "+newDO.get_Handle()+", version: "+newDO.get_Version()+" \n");
                                (new Throwable()).printStackTrace(DODS.getLogChannel().getLogWriter(4));
                            }

                            if (queryItem != null) {
                                queryItem.add((ProcessHistoryDetailsDataStruct)newDO.originalData_get());
                            }

                            // Duplicates count neither toward the skip nor toward the limit.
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
                        DODS.getLogChannel().write(7, "(SQLError):(ReadingResultSet):(errID=40):(element-at:" + iteration + ") sql = " + builder.getSQLwithParms() );
                        throw e;
                    }
                }

                // This can hold only when the limit stopped the loop with rows left; the remaining
                // rows are not read.
                if (results.DOs.size() == databaseLimit && bHasMoreResults) {
                    resultSet.close();
                    databaseLimitExceeded = true;
                }

                // With maxDBrows set, running out of rows proves completeness only when a positive
                // limit below maxDBrows was in force. Without maxDBrows, running out of rows means
                // the result is complete.
                if (maxDBrows > 0) {
                    if (!bHasMoreResults && databaseLimit > 0 && databaseLimit < maxDBrows) {
                        queryItem.setCompleteResult(true);
                    }
                }
                else if (!bHasMoreResults) {
                    queryItem.setCompleteResult(true);
                }

                Date stopQueryTime = new Date();
                queryTime = stopQueryTime.getTime() - startQueryTime.getTime();

                if (queryItem != null) {
                    // This duration is what a later run compares the lazy-loading estimate
                    // against.
                    queryItem.setTime(new Long(queryTime).intValue());

                    if (queryCachedItem != null) {
                        // The stored entry is replaced when the new result is complete, when the
                        // old one was invalidated by modifications and order matters, or when the
                        // new one holds more rows.
                        if (queryItem.isCompleteResult() || (queryCachedItem.isModifiedQuery() && isOrderRelevant()) || queryCachedItem.getResultNum() < queryItem.getResultNum()) {
                            if (builder.isMultiTableJoin()) {
                                ((QueryCache)ProcessHistoryDetailsDO.cache).addMultiJoinQuery(queryItem);
                            }
                            else if (hitDb) {
                                ((QueryCache)ProcessHistoryDetailsDO.cache).addComplexQuery(queryItem);
                            }
                            else {
                                ((QueryCache)ProcessHistoryDetailsDO.cache).addSimpleQuery(queryItem);
                            }
                        }
                        else { //we need store complete result, but does not need store previously stored result

                            // Otherwise the stored entry is kept. It is marked complete if it
                            // already holds fewer rows than both the requested window and
                            // maxDBrows.
                            if (queryCachedItem.getResultNum() < (readSkip + databaseLimit) &&
                                queryCachedItem.getResultNum() < maxDBrows) {
                                queryCachedItem.setCompleteResult(true);
                            }

                        }

                        // The same rule is applied to the new item.
                        if ((queryItem.getResultNum() < (readSkip + databaseLimit)) &&
                            queryItem.getResultNum() < maxDBrows) {
                            queryItem.setCompleteResult(true);
                        }
                    }

                }

                // Execution longer than the table's configured maximum is only logged; results are
                // still returned.
                if (maxExecuteTime > 0 && queryTime > maxExecuteTime){
                    ProcessHistoryDetailsDO.printMsg(4,
                                                 "sql = " + builder.getSQLwithParms() + " execute time = " + queryTime + "max table execute time = " + maxExecuteTime);
                }

            }

            if (results != null) {

                // More than one row for a unique-instance query is an error. Cache state is logged
                // first to help trace duplicates.
                if (results.DOs.size() > 1 && uniqueInstance) {

                    ProcessHistoryDetailsDO.printMsg(4, "==================");
                    ProcessHistoryDetailsDO.printMsg(4, "will throw non-unique exception");
                    ProcessHistoryDetailsDO.printMsg(4, "results.DO.size()="+results.DOs.size());
                    ProcessHistoryDetailsDO.printMsg(4, "results.DO="+results.DOs);
                    ProcessHistoryDetailsDO.printMsg(4, "datastruct cache size "+ProcessHistoryDetailsDO.cache.getCacheAdministration(0).getCacheSize());
                    ProcessHistoryDetailsDO.printMsg(4, "simple qry cache size "+ProcessHistoryDetailsDO.cache.getCacheAdministration(1).getCacheSize());
                    ProcessHistoryDetailsDO.printMsg(4, "complex qy cache size "+ProcessHistoryDetailsDO.cache.getCacheAdministration(2).getCacheSize());
                    ProcessHistoryDetailsDO.printMsg(4, "multij qry cache size "+ProcessHistoryDetailsDO.cache.getCacheAdministration(3).getCacheSize());
                    ProcessHistoryDetailsDO.printMsg(4, "cache content "+ProcessHistoryDetailsDO.cache.getCacheContent());
                    ProcessHistoryDetailsDO.printMsg(4, "==================");
                    throw new NonUniqueQueryException("Too many\trows returned from database");
                }

                DOs = new ProcessHistoryDetailsDO[results.DOs.size()];

                // The full-cache path stored DOs, while all other paths stored shells that wrap
                // them.
                if (readDOs) {
                    for (int i = 0; i<results.DOs.size(); i++) {
                        DOs[i] = (ProcessHistoryDetailsDO) results.DOs.elementAt(i);
                    }
                }
                else {
                    for (int i = 0; i<results.DOs.size(); i++) {
                        DOs[i] = (ProcessHistoryDetailsDO) ((DOShell)results.DOs.elementAt(i)).dataObject;
                    }
                }

                arrayIndex = 0;
            }
            else {
                DOs = new ProcessHistoryDetailsDO[0];
            }

            // Pure OId lookups are timed separately because their average feeds the lazy-loading
            // estimate.
            if (isQueryByOId && !hasNonOidCond) {
                ProcessHistoryDetailsDO.statistics.incrementQueryByOIdNum();
                ProcessHistoryDetailsDO.statistics.updateQueryByOIdAverageTime(new Long(queryTime).intValue(), 1);
            } else {
                ProcessHistoryDetailsDO.statistics.incrementQueryNum();
                ProcessHistoryDetailsDO.statistics.updateQueryAverageTime(new Long(queryTime).intValue());
            }

        } catch (SQLException se) {

            // A missing SQL state is handled first because the checks below call methods on it.
            if (null == se.getSQLState()) {
                throw new DataObjectException("Unknown SQLException", se);
            }

            // SQL state class "02" means no data; together with error code 100 it is reported as
            // an out-of-sync update or delete.
            if (se.getSQLState().startsWith("02") && se.getErrorCode() == 100) {
                throw new DataObjectException("Update or delete\tDO is out of synch", se);
            }

            if (se.getSQLState().equals("S1000") && se.getErrorCode() == -268) {
                throw new DataObjectException("Integrity constraint\tviolation", se);
            }

            throw new DataObjectException("Data Object\tError", se);
        } catch (ObjectIdException oe) {
            throw new DataObjectException("Object ID Error", oe);
        } catch (DatabaseManagerException de) {
            throw new DataObjectException("Database connection\tError", de);
        } finally {
            if (null != dbQuery) {
                // Released even on error so the connection is returned.
                dbQuery.release();
            }
        }
    }

    /**
     * Set the number of rows to return.
     *
     * @param maxRows number of rows to return
     */
    public void setMaxRows(int maxRows) throws DataObjectException, NonUniqueQueryException {
        // Any non-zero value also disables the full-cache shortcut.
        maxDBrows = maxRows;
        builder.setMaxRows(maxRows);
    }

    /**
     * Get maximum number of DOs to read.
     *
     * @return maximum number of DOs to read
     */
    public int getMaxRows() {
        return maxDBrows;
    }

    /**
     * Return true if we take in account order of result-set.
     *
     * @return true if we take in account order of result-set.
     */
    public boolean isOrderRelevant() {
        return orderRelevant;
    }

    /**
     * Set new value of flag that indicates if we need take in account order of result-set.
     *
     * @param newOrderRelevant new value of flag that indicates if we need take in account order of result-set.
     */
    public void setOrderRelevant(boolean newOrderRelevant) {
        // When false, a cached result marked as modified may still be reused.
        orderRelevant = newOrderRelevant;
    }

    /**
     * Set query time limit amount in milliseconds. Value less than or equal to zero means no limit.
     *
     * @param qTimeLimit value of query time limit amount in milliseconds.
     */
    protected void setQueryTimeLimit(int qTimeLimit) {
        queryTimeLimit = qTimeLimit;
    }

    /**
     * Set maxExecuteTime in milliseconds.
     *
     * @param maxExeTime maximum execution time of this query
     */
    protected void setMaxExecuteTime(int maxExeTime) {
        maxExecuteTime = maxExeTime;
    }

    /**
     * @param result vector of results form cache
     * Method gets DO from cache using handles stored in result-set vector.
     */
    public QueryResult getCachedResults(QueryResult result) throws DataObjectException {

        Vector tempVec = result.DOs;

        // Returns null when the cache gave no handle list.
        if (tempVec == null)
            return null;

        result.DOs = new java.util.Vector();
        result.lazy = new java.util.Vector();

        DOShell shell = null;
        ProcessHistoryDetailsDO cacheDO = null;
        ProcessHistoryDetailsDataStruct cacheDS = null;
        String handle = "";

        String cachePrefix = getLogicalDatabase() + "." + "SHKProcessHistoryDetails" + ".";

        for (int i = 0; i<tempVec.size(); i++) {

            // Null handles are skipped without a placeholder.
            if (tempVec.get(i) != null) {

                cacheDO = null;
                cacheDS = null;

                handle = (String)tempVec.get(i);
                shell = new DOShell(handle);

                // Lookup order is transaction cache, then data-struct cache. Lookup errors are
                // ignored and treated as a miss.
                if (transaction != null && _tr_(transaction).getTransactionCache()!=null && !loadData) {
                    try {
                        cacheDO = (ProcessHistoryDetailsDO)_tr_(transaction).getTransactionCache()
                            .getDOByHandle(cachePrefix + handle);
                    } catch (Exception e) {}
                }

                if (cacheDO == null) {
                    cacheDS =
                        (ProcessHistoryDetailsDataStruct)ProcessHistoryDetailsDO.cache.getDataStructByHandle(cachePrefix + handle);
                    if (cacheDS != null) {
                        try {
                            cacheDO = ProcessHistoryDetailsDO.ceInternal(cacheDS.get_OId(), transaction);
                        } catch (Exception e) {}
                    }
                }

                // A miss is still added to DOs so the result order is kept; the lazy list marks it
                // for loading by OId.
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

    /**
     * write into writer all DOs that are contained into the result of this query.
     * Format of output is the WebRowSet XML format.
     * @param ow writer where we need write all DOs.
     */
    public void writeXML(Writer ow) throws DataObjectException, NonUniqueQueryException {
        ProcessHistoryDetailsDO arr[] = getDOArray();
        try {
            // The XML is built in memory first, so nothing reaches ow unless the whole document
            // was built.
            Writer w = new StringWriter();
            ProcessHistoryDetailsDataStruct.writeXMLhead(w);
            writeXMLProperties(w);
            ProcessHistoryDetailsDataStruct.writeXMLMetadata(w);
            w.write("  <wrs:data>\n");
            for (int i = 0; i < arr.length; i++) {
                arr[i].get_DataStruct().writeXMLData(w);
            }
            w.write("  </wrs:data>\n</wrs:webRowSet>\n");
            ow.write(w.toString());
        }
        catch(DataObjectException e) {
            // DataObjectException passes through unchanged; anything else is wrapped.
            throw e;
        }
        catch(Exception e) {
            throw new DataObjectException("Writing of WebRowSet", e);
        }
    }

    private void writeXMLProperties(Writer w) throws DataObjectException {
        try {
            w.write("  <wrs:properties>\n");
            w.write("    <wrs:command>" + builder.getSQLwithParms() + "</wrs:command>\n");
            w.write("    <wrs:concurrency></wrs:concurrency>\n");
            w.write("    <wrs:datasource></wrs:datasource>\n");
            w.write("    <wrs:escape-processing></wrs:escape-processing>\n");
            w.write("    <wrs:fetch-direction></wrs:fetch-direction>\n");
            w.write("    <wrs:fetch-size></wrs:fetch-size>\n");
            w.write("    <wrs:isolation-level></wrs:isolation-level>\n");
            w.write("    <wrs:key-columns></wrs:key-columns>\n");
            w.write("    <wrs:map></wrs:map>\n");
            w.write("    <wrs:max-field-size></wrs:max-field-size>\n");
            w.write("    <wrs:max-rows></wrs:max-rows>\n");
            w.write("    <wrs:query-timeout></wrs:query-timeout>\n");
            w.write("    <wrs:read-only></wrs:read-only>\n");
            w.write("    <wrs:rowset-type></wrs:rowset-type>\n");
            w.write("    <wrs:show-deleted></wrs:show-deleted>\n");
            w.write("    <wrs:table-name>SHKProcessHistoryDetails</wrs:table-name>\n");
            w.write("    <wrs:url></wrs:url>\n");
            w.write("    <wrs:sync-provider>\n");
            w.write("      <wrs:sync-provider-name>" + getClass().getName() + "</wrs:sync-provider-name>\n");
            w.write("      <wrs:sync-provider-vendor>Together Relational Objects</wrs:sync-provider-vendor>\n");
            w.write("      <wrs:sync-provider-version>7.0-5</wrs:sync-provider-version>\n");
            w.write("      <wrs:sync-provider-grade>LOW</wrs:sync-provider-grade>\n");
            w.write("      <wrs:data-source-lock></wrs:data-source-lock>\n");
            w.write("    </wrs:sync-provider>\n");
            w.write("  </wrs:properties>\n");
        }
        catch(Exception e) {
            throw new DataObjectException("Writing of WebRowSet", e);
        }
    }

    // Methods to retrieve results

    /**
     * This method retrieves an array of Data Objects from the query result set.
     *
     * @return An array of the Data Objects retrieved.
     * @exception DataObjectException if an error occurs looking for rows that match the query.
     * @exception NonUniqueQueryException if the query returns more than one row.
     */
    public ProcessHistoryDetailsDO[] getDOArray() throws DataObjectException, NonUniqueQueryException {

        // The query runs at most once until reset; later calls return the same array.
        if (needToRun) {
            runQuery();
        }

        return DOs;
    }

    /**
     * This method retrieves the next Data	Object from the query result set.
     *
     * @return The next Data	Object from the query result set.
     * @exception DataObjectException if an error occurs looking for rows that match the query.
     * @exception NonUniqueQueryException if the query returns more than one row.
     */
    public ProcessHistoryDetailsDO getNextDO() throws DataObjectException, NonUniqueQueryException {


        if (needToRun) {
            runQuery();
        }

        if (null == DOs) {
            return null;
        }

        else if (arrayIndex < DOs.length) {
            // Advances the cursor; past the end, null is returned.
            return DOs[arrayIndex++];
        }

        return null;
    }

    // OId specific methods which set WHERE clause for specific OId in Query builder
    /**
     * This method sets the query to find the row matching the specified Column Object ID.
     */
    public void setQueryOId(ObjectId oid) {

        String handle = getLogicalDatabase() + "." + "SHKProcessHistoryDetails" + "." + oid.toString();

        // Under the full cache, candidates are narrowed to the row with this handle. Rows whose
        // cache handle is unavailable are kept.
        if (ProcessHistoryDetailsDO.cache.isFull() && ProcessHistoryDetailsDO.isFullCacheNeeded) {

            ProcessHistoryDetailsDataStruct DS = null;
            String cacheHandle = null;
            for (int i = 0; i<this.cacheHits.size(); i++) {
                DS = (ProcessHistoryDetailsDataStruct)this.cacheHits.elementAt(i);

                cacheHandle = null;
                try {
                    cacheHandle = DS.get_CacheHandle();
                } catch (Exception ex) {}
                if (cacheHandle != null) {
                    if (!cacheHandle.equals(handle)) {
                        // Steps back after removal so the element shifted into this slot is not
                        // skipped.
                        this.cacheHits.removeElementAt(i--);
                    }
                }

            }
        }

        // A second OId condition counts as a general condition, which disables the pure-OId path;
        // currentHandle keeps the first handle.
        if (isQueryByOId)
            hasNonOidCond = true;
        else
            currentHandle = handle;

        isQueryByOId = true;

        try {
            // 17 is the OId condition type
            Condition cond = new Condition(ProcessHistoryDetailsDataStruct.COLUMN_OID, handle, "=");
            queryItem.addCond(cond);
        }
        catch (Exception e) {
            // A condition the cache item rejects is only logged; the WHERE clause is still added
            // below.
            ProcessHistoryDetailsDO.printMsg(7, " ProcessHistoryDetailsQuery class\n : condition are not added");
        }

        builder.addWhere(ProcessHistoryDetailsDO.PrimaryKey, oid.toBigDecimal(), "=");

    }

    /**
     * This method sets the query to find the row matching the specified Column Object ID.
     */
    public void setQueryHandle(String handle) throws ObjectIdException {

        // Here the handle is the bare OId string, not the prefixed cache key.
        ObjectId oid = new ObjectId(handle);

        setQueryOId(oid);
    }

    /**
     * This method constructs this query instance to return unique instance only. It will
     * be used in a context when only one row is expected to be returned from the query and
     * more than one row is treated as an error.
     */
    public void requireUniqueInstance() {

        uniqueInstance = true;
    }

    /**
     * This method set flags to load all data.
     *
     * @param newValue if it is 'true' all data will be loaded.
     */
    public void setLoadData(boolean newValue) {

        loadData = newValue;
    }

    /**
     * This method gets flags to load all data.
     *
     * @return true if load data flag is set, or lazy loading or caching is in use.
     */
    public boolean getLoadData() {

        if (loadData) {
            return true;
        }

        return ProcessHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().isLazyLoading() || isCaching();
    }

    /**
     * This method resets the query object to the default state. Retrieved results are destroyed.
     * So is the query condition set.
     */
    public void reset() {

        // If full cache is used and this cache not contains querry condition
        // we need remember DO originaly contined into cache
        if (ProcessHistoryDetailsDO.cache.isFull() &&
            ProcessHistoryDetailsDO.isFullCacheNeeded &&
            ProcessHistoryDetailsDO.cache.getTableConfiguration().getFullCacheCountLimit() > 0 &&
            ProcessHistoryDetailsDO.cache.getCacheAdministration(0).getCacheSize() > ProcessHistoryDetailsDO.cache.getTableConfiguration().getFullCacheCountLimit()) {

            // The flag is static, so once the data-struct cache grows past the configured
            // full-cache count limit, every query on this table stops relying on the full cache,
            // not just this one.
            ProcessHistoryDetailsDO.isFullCacheNeeded = false;
        }

        tableModified = false;

        if (ProcessHistoryDetailsDO.cache.isFull() && ProcessHistoryDetailsDO.isFullCacheNeeded) {

            // Snapshot of every cached row. The setQuery methods narrow this list in memory, so
            // under the full cache it ends up holding exactly the rows that match the conditions
            // set so far.
            cacheHits = new Vector();

            // While the cache is still loading in the background the snapshot would be partial, so
            // this query is forced to the database.
            if (ProcessHistoryDetailsDO.isAsynchCacheLoadNeeded()) {
                hitDatabase();
            }
            else {
                // Rows changed in this transaction would not be reflected in the shared cache, so
                // the in-memory list is not used at all.
                if (transaction != null && _tr_(transaction).isTableModified("SHKProcessHistoryDetails")) {
                    tableModified = true;
                } else {
                    Map m = ProcessHistoryDetailsDO.cache.getCacheContent();
                    if (null != m)
                        synchronized(m)
                        {
                             cacheHits.addAll(m.values());
                        }
                    }
                }
        }

        // Only per-query state is cleared here. hitDb, userHitDb, readSkip, databaseLimit,
        // maxDBrows, unique and orderRelevant keep their values across reset.
        DOs = null;
        uniqueInstance = false;
        needToRun = true;

        isQueryByOId = false;
        hasNonOidCond = false;
        loadData = false;

        builder.reset();

        if (ProcessHistoryDetailsDO.cache.getLevelOfCaching() == 2) {
            // A fresh cache item records this query's conditions and rows. This happens only at
            // caching level 2; at other levels queryItem keeps its previous value.
            queryItem = ((QueryCache)ProcessHistoryDetailsDO.cache).newQueryCacheItemInstance(logicalDatabase);
        }

        // Without the simple query cache every query is treated as complex, so it never takes the
        // simple-cache path.
        if (!ProcessHistoryDetailsDO.isSimpleCacheUsed()) {
            hitDb = true;
        }
    }

    private boolean exactFlag(boolean exact) {
        return exact;
    }

    public ResultSet executeQuery(DBConnection conn) throws SQLException {

        // Called back by DBQuery. Fetch size, timeout and maximum execute time are applied before
        // each execution.
        builder.setCurrentFetchSize(iCurrentFetchSize);
        builder.setCurrentQueryTimeout(iCurrentQueryTimeout);
        builder.setMaxExecuteTime(maxExecuteTime);

        resultSet = builder.executeQuery(conn);

        return resultSet;
    }

    public Object next(ResultSet rs) throws SQLException, ObjectIdException {
        // Rows are exposed only through getNextDO and getDOArray.
        throw new ObjectIdException("next()\tshould not be used.\t Use getNextDO() instead.");
    }

    public String convertUserSearchValue(String userSearchValue) {
        return builder.convertUserSearchValue(userSearchValue);
    }

    public boolean containsWildcards(String dbSearchValue) {
        return builder.containsWildcards(dbSearchValue);
    }

    /**
     * This method returns the number of rows matching the query.
     *
     */
    public int getCount() throws NonUniqueQueryException, DataObjectException, SQLException, DatabaseManagerException {
        int rowCount = 0;

        // Before the first run and without a limit, a SELECT count(*) avoids loading objects.
        // Otherwise the count is the number of loaded objects, so skip, limit and maxRows reduce
        // it.
        if (needToRun && databaseLimit == 0) {
            rowCount = selectCount();
        } else {
            if (needToRun) {
                runQuery();
            }

            rowCount = DOs.length;
        }


        return rowCount;
    }

    /**
     * This method sets resultSetType and resultSetConcurrency.
     *
     */
    public void set_CursorType (int resultSetType, int resultSetConcurrency) {
        builder.setCursorType(resultSetType, resultSetConcurrency);
    }

    /**
     * This method sets current fetch size.
     *
     */
    public void set_FetchSize (int iCurrentFetchSizeIn) {
        iCurrentFetchSize = iCurrentFetchSizeIn;
    }

    /**
     * This method return default or current fetch size.
     *
     */
    public int get_FetchSize () {
        // A negative fetch size means the builder default.
        return iCurrentFetchSize < 0 ? QueryBuilder.getDefaultFetchSize() : iCurrentFetchSize;
    }

    /**
     * This method return current query timeout.
     *
     */
    public int get_QueryTimeout () {
        return iCurrentQueryTimeout;
    }

    /**
     * This method sets query timeout.
     *
     */
    public void set_QueryTimeout (int iQueryTimeoutIn) {
        // A negative timeout is replaced by the builder default.
        iCurrentQueryTimeout = (iQueryTimeoutIn < 0 ? QueryBuilder.getDefaultQueryTimeout() : iQueryTimeoutIn);
    }

    /**
     * Change select clause to count(*), get count from DB and reset select clause to default state.
     *
     */
    public int selectCount() throws SQLException, DatabaseManagerException {

        int rowCount = 0;
        DBQuery dbQuery = null;
        // The select clause is saved so that count(*) can replace it temporarily.
        String tempClause = builder.getSelectClause();

        builder.setSelectClause(" count(*) as \"counter\" ");
        dbQuery = ProcessHistoryDetailsDO.createQuery(transaction);
        try {
            dbQuery.query(this);

            resultSet.next();
            rowCount = resultSet.getInt("counter");
        } finally {
            dbQuery.release();

            builder.close();

            // Cleared so that the count result set is not mistaken for query results.
            resultSet = null;

            builder.setSelectClause(tempClause);
        }

        return rowCount;
    }

    private boolean isCaching() {
        double cachePercentage = ProcessHistoryDetailsDO.cache.getCachePercentage();
        double usedPercentage = 0.0;

        // -1 means no caching
        if (cachePercentage == -1.0) {
            return false;
        }

        // 0 means unlimited cache
        if (cachePercentage == 0.0) {
            return true;
        }

        // Caching counts as active once usage exceeds the configured share. For example, a
        // percentage of 0.5 is exceeded above 50 used percent.
        try {
            usedPercentage = ProcessHistoryDetailsDO.getConfigurationAdministration().getStatistics().getCacheStatistics(0).getUsedPercents();
        } catch (Exception ex) {
            return false;
        }

        // if we use more then we can
        if (usedPercentage>ProcessHistoryDetailsDO.cache.getCachePercentage()*100)
            return true;

        return false;
    }

    private static CachedDBTransaction _tr_(DBTransaction dbt) {
        // Null passes through as null; a transaction that is not a CachedDBTransaction throws
        // ClassCastException.
        return (CachedDBTransaction)dbt;
    }

    private String fixCaseSensitiveCondition(String cmp_op) {

        // Only when the table is case sensitive: each lower-case operator code is replaced by its
        // upper-case counterpart and "%xxxx" by "=". Other operators are returned unchanged.
        if (ProcessHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().isCaseSensitive()) {

            if (cmp_op.equals("%x%")) {
                return "%X%";
            }
            else if (cmp_op.equals("x%")) {
                return "X%";
            }
            else if (cmp_op.equals("%x")) {
                return "%X";
            }
            else if (cmp_op.equals("%xxxx")) {
                return "=";
            }
            else if (cmp_op.equals("x")) {
                return "X";
            }
            else if (cmp_op.equals("u")) {
                return "U";
            }
        }
        return cmp_op;
    }

    //
    // Column query methods
    //

    /**
     * This method set query criteria on ProcessId column	in Query builder.
     *
     * @param x value to compare with.
     * @param cmp_op special value "x", "X", "u",  "U" or nul means search on "all"... return all except null values.
     * @exception DataObjectException if an error occurs looking for rows that match the query.
     * @exception QueryException thrown when	a wrong query	is inserted (if the query is wrongly constructed)
     */
    public void setQueryProcessId(String x, String cmp_op) throws DataObjectException, QueryException {

        String cachePrefix = getLogicalDatabase() + "." + "SHKProcessHistoryDetails" + ".";

        // Any column condition disables the pure-OId lookup.
        hasNonOidCond = true;

        cmp_op = fixCaseSensitiveCondition(cmp_op);

        org.enhydra.dods.cache.Condition cond = null;
        // The column must match its case in _helperReconstrQuery, which rebuilds queries from
        // cached conditions.
        cond = new org.enhydra.dods.cache.Condition(ProcessHistoryDetailsDataStruct.COLUMN_PROCESSID, x, cmp_op);
        queryItem.addCond(cond);
        // These operators set hitDb, so the simple query cache and the in-memory filter below are
        // skipped.
        if (cmp_op.equals("x") || cmp_op.equals("X") || cmp_op.equals("U") || cmp_op.equals("u")) {
            hitDb = true;
        }
        else {
            if (ProcessHistoryDetailsDO.cache.isFull() && ProcessHistoryDetailsDO.isFullCacheNeeded) {

                ProcessHistoryDetailsDO DO = null;
                ProcessHistoryDetailsDataStruct DS = null;

                if(!tableModified && transaction != null && _tr_(transaction).isTableModified("")) {
                    tableModified = true;
                    cacheHits.clear();
                }


                // In-memory filter over the full-cache candidates, applied alongside the WHERE
                // clause below.
                if (!tableModified) {

                    for (int i = 0; i<cacheHits.size(); i++) {
                        boolean findInTransactionCache = false;

                        try {
                            DS = (ProcessHistoryDetailsDataStruct)cacheHits.elementAt(i);

                            // The transaction's copy is compared first so that uncommitted values
                            // decide the match.
                            if (transaction != null && _tr_(transaction).getTransactionCache() != null) {
                                DO = (ProcessHistoryDetailsDO)_tr_(transaction).getTransactionCache().getDOByHandle(cachePrefix + DS.get_Handle());
                                if (DO != null) {
                                    findInTransactionCache = true;
                                }
                            }

                            if (!findInTransactionCache) {
                                DO = ProcessHistoryDetailsDO.ceInternal(DS.get_OId(), transaction);
                            }
                        } catch (Exception ex) {
                            throw new DataObjectException("Error in query member stuff", ex);
                        }

                        java.lang.String m = DO.getProcessId();

                        if (!QueryBuilder.compare(m, x, cmp_op)) {
                            // Steps back after removal so the next candidate is not skipped.
                            cacheHits.removeElementAt(i--);
                        }
                    }
                }
            }
        }

        // The WHERE clause is always added, so the database path applies the same condition as the
        // in-memory filter.
        builder.addWhere(ProcessHistoryDetailsDO.ProcessId, x, cmp_op);
    }
    /**
     * This method set query criteria on ProcessId column in Query builder.
     *
     * @param x value to compare for equality.
     *
     */
    public void setQueryProcessId(String x) throws DataObjectException, QueryException {

        setQueryProcessId(x, "=");


    }

    /**
     * This method add sorting criteria order by ProcessId
     *
     * Query results are returned in an unspecified order if this method is not called.
     */
    public void addOrderByProcessId(boolean direction_flag) {

        hitDb = true;
        builder.addOrderByColumn("ProcessId", (direction_flag ? "ASC" : "DESC"));


    }
    /**
     * This method add sorting criteria order by ProcessId.	 Ascending.
     *
     * Query results are returned in an unspecified order if this method is not called.
     */
    public void addOrderByProcessId() {

        hitDb = true;

        builder.addOrderByColumn("ProcessId", "ASC");

    }

    /**
     *  This method returns objects from the DB table that satisfy the condition
     *  that the column ProcessId matches the	specified	attribute.
     *
     *  Upper case / lower case must match exactly.
     *
     *  By default, wildcards are NOT automatically appended, however, it can
     *  be turned on using the setUserStringAppendWildcard(boolean) method.
     *
     *  The default wildcard is '%'
     *
     *  The default single wildcard is '_'
     *
     * @see java.sql.PreparedStatment#setString(int parameterIndex, String x)
     */
    public void setUserMatchProcessId(String x) throws DataObjectException, QueryException {

        String y = convertUserSearchValue(x);
        setDBMatchProcessId(y);

    }

    /**
     *	This method returns objects from the DB table that satisfy the condition
     * that the column ProcessId matches the specified attribute.
     *
     * Upper case / lower case must match exactly.
     *
     * @see java.sql.PreparedStatment#setString(int parameterIndex, String x)
     */
    public void setDBMatchProcessId(String x) throws DataObjectException, QueryException {

        // Without wildcards the equality path is used, which keeps cache filtering; a pattern
        // needs a match clause and the database.
        if (!containsWildcards(x) && !builder.getUserStringAppendWildcard()) {
            setQueryProcessId(x, "=");
        }
        else {
            builder.addMatchClause(ProcessHistoryDetailsDO.ProcessId, x);
            hitDb = true;
        }

    }

    /**
     * This method set query criteria on ProcessHistoryInfo column	in Query builder.
     *
     * @param x value to compare with.
     * @param cmp_op special value "x", "X", "u",  "U" or nul means search on "all"... return all except null values.
     * @exception DataObjectException if an error occurs looking for rows that match the query.
     * @exception QueryException thrown when	a wrong query	is inserted (if the query is wrongly constructed)
     */
    public void setQueryProcessHistoryInfo(ProcessHistoryInfoDO x, String cmp_op) throws DataObjectException, QueryException {

        String cachePrefix = getLogicalDatabase() + "." + "SHKProcessHistoryDetails" + ".";

        // A referenced object from a different transaction is rejected; a null transaction on
        // either side is allowed.
        if (transaction != null && x != null && x.get_transaction() != null && !transaction.equals(x.get_transaction())) {
            throw new DataObjectException("Referenced DO doesn't belong the same transaction.");
        }

        hasNonOidCond = true;

        cmp_op = fixCaseSensitiveCondition(cmp_op);

        org.enhydra.dods.cache.Condition cond = null;

        if (x != null) {
            // The cache compares against the referenced object's data struct.
            CoreDataStruct xDataStruct = x.get_DataStruct();
            cond = new org.enhydra.dods.cache.Condition(ProcessHistoryDetailsDataStruct.COLUMN_PROCESSHISTORYINFO, xDataStruct, cmp_op);
        }
        else {
            cond = new org.enhydra.dods.cache.Condition(ProcessHistoryDetailsDataStruct.COLUMN_PROCESSHISTORYINFO, x, cmp_op);
        }

        queryItem.addCond(cond);
        if (cmp_op.equals("x") || cmp_op.equals("X") || cmp_op.equals("U") || cmp_op.equals("u")) {
            hitDb = true;
        }
        else {
            if (ProcessHistoryDetailsDO.cache.isFull() && ProcessHistoryDetailsDO.isFullCacheNeeded) {

                ProcessHistoryDetailsDO DO = null;
                ProcessHistoryDetailsDataStruct DS = null;

                if(!tableModified && transaction != null && _tr_(transaction).isTableModified("")) {
                    tableModified = true;
                    cacheHits.clear();
                }


                if (!tableModified) {

                    for (int i = 0; i<cacheHits.size(); i++) {
                        boolean findInTransactionCache = false;

                        try {
                            DS = (ProcessHistoryDetailsDataStruct)cacheHits.elementAt(i);

                            if (transaction != null && _tr_(transaction).getTransactionCache() != null) {
                                DO = (ProcessHistoryDetailsDO)_tr_(transaction).getTransactionCache().getDOByHandle(cachePrefix + DS.get_Handle());
                                if (DO != null) {
                                    findInTransactionCache = true;
                                }
                            }

                            if (!findInTransactionCache) {
                                DO = ProcessHistoryDetailsDO.ceInternal(DS.get_OId(), transaction);
                            }
                        } catch (Exception ex) {
                            throw new DataObjectException("Error in query member stuff", ex);
                        }

                        ProcessHistoryInfoDO m = DO.getProcessHistoryInfo();

                        if (!QueryBuilder.compare(m, x, cmp_op)) {
                            cacheHits.removeElementAt(i--);
                        }
                    }
                }
            }
        }

        builder.addWhere(ProcessHistoryDetailsDO.ProcessHistoryInfo, x, cmp_op);
    }
    /**
     * This method set query criteria on ProcessHistoryInfo column	in Query builder.
     *
     * @param x value to compare with.
     * @param cmp_op special value "x", "X", "u",  "U" or nul means search on "all"... return all except null values.
     * @exception DataObjectException if an error occurs looking for rows that match the query.
     * @exception QueryException thrown when	a wrong query	is inserted (if the query is wrongly constructed)
     */
    public void oid_setQueryProcessHistoryInfo(ObjectId x, String cmp_op) throws DataObjectException, QueryException {

        String cachePrefix = getLogicalDatabase() + "." + "SHKProcessHistoryDetails" + ".";

        String xStr = null;
        ProcessHistoryInfoDO fkDO = null;

        if (x != null) {
            xStr = x.toString();

            String fkCachePrefix = getLogicalDatabase() + "." + "SHKProcessHistoryInfo" + "." + xStr;
            // If the referenced object is held in the transaction cache, the DO overload is used
            // so that the condition carries its data struct.
            if (transaction != null && _tr_(transaction).getTransactionCache() != null) {
                fkDO = (ProcessHistoryInfoDO)_tr_(transaction).getTransactionCache().getDOByHandle(fkCachePrefix);
            }
        }

        if (x != null && fkDO != null) {
            setQueryProcessHistoryInfo(fkDO, cmp_op);
        }
        else {

            // Otherwise the bare OId is used as the condition value.
            hasNonOidCond = true;

            cmp_op = fixCaseSensitiveCondition(cmp_op);

            org.enhydra.dods.cache.Condition cond = null;
            cond = new org.enhydra.dods.cache.Condition(ProcessHistoryDetailsDataStruct.COLUMN_PROCESSHISTORYINFO, x, cmp_op);
            queryItem.addCond(cond);
            if (cmp_op.equals("x") || cmp_op.equals("X") || cmp_op.equals("U") || cmp_op.equals("u")) {
                hitDb = true;
            }
            else {

                if (ProcessHistoryDetailsDO.cache.isFull() && ProcessHistoryDetailsDO.isFullCacheNeeded) {

                    ProcessHistoryDetailsDO DO = null;
                    ProcessHistoryDetailsDataStruct DS = null;

                    if(!tableModified && transaction != null && _tr_(transaction).isTableModified("")) {
                        tableModified = true;
                        cacheHits.clear();
                    }


                    if (!tableModified) {

                        for (int i = 0; i<cacheHits.size(); i++) {
                            boolean findInTransactionCache = false;

                            try {
                                DS = (ProcessHistoryDetailsDataStruct)cacheHits.elementAt(i);

                                if (transaction != null && _tr_(transaction).getTransactionCache() != null) {
                                    DO = (ProcessHistoryDetailsDO)_tr_(transaction).getTransactionCache().getDOByHandle(cachePrefix + DS.get_Handle());
                                    if (DO != null) {
                                        findInTransactionCache = true;
                                    }
                                }

                                if (!findInTransactionCache) {
                                    DO = ProcessHistoryDetailsDO.ceInternal(DS.get_OId(), transaction);
                                }
                            } catch (Exception ex) {
                                throw new DataObjectException("Error in query member stuff", ex);
                            }

                            ObjectId m = DO.objectId_getProcessHistoryInfo();

                            if (!QueryBuilder.compare(m, x, cmp_op)) {
                                cacheHits.removeElementAt(i--);
                            }
                        }
                    }
                }
            }

            // The WHERE value is the OId string, or null when no OId was given.
            builder.addWhere(ProcessHistoryDetailsDO.ProcessHistoryInfo, xStr, cmp_op);
        }
    }

    /**
     * This method set query criteria on ProcessHistoryInfo column	in Query builder.
     *
     * @param x value to compare with.
     * @param cmp_op special value "x", "X", "u",  "U" or nul means search on "all"... return all except null values.
     * @exception DataObjectException if an error occurs looking for rows that match the query.
     * @exception QueryException thrown when	a wrong query	is inserted (if the query is wrongly constructed)
     */
    public void oid_setQueryProcessHistoryInfo(java.math.BigDecimal x, String cmp_op) throws DataObjectException, QueryException {
        try {
            oid_setQueryProcessHistoryInfo(new ObjectId(x), cmp_op);
        } catch (ObjectIdException e) {
            throw new DataObjectException("Failed to set", e);
        }
    }

    /**
     * This method set query criteria on ProcessHistoryInfo column	in Query builder.
     *
     * @param x value to compare with.
     * @param cmp_op special value "x", "X", "u",  "U" or nul means search on "all"... return all except null values.
     * @exception DataObjectException if an error occurs looking for rows that match the query.
     * @exception QueryException thrown when	a wrong query	is inserted (if the query is wrongly constructed)
     */
    public void oid_setQueryProcessHistoryInfo(String x, String cmp_op) throws DataObjectException, QueryException {
        try {
            oid_setQueryProcessHistoryInfo(new ObjectId(x), cmp_op);
        } catch (ObjectIdException e) {
            throw new DataObjectException("Failed to set", e);
        }
    }

    /**
     * This method set query criteria on ProcessHistoryInfo column in Query builder.
     *
     * @param x value to compare for equality.
     * @exception DataObjectException if an error occurs looking for rows that match the query.
     * @exception QueryException thrown when	a wrong query	is inserted (if the query is wrongly constructed)
     */
    public void oid_setQueryProcessHistoryInfo(ObjectId x) throws DataObjectException, QueryException {

        oid_setQueryProcessHistoryInfo(x, "=");
    }

    /**
     * This method set query criteria on ProcessHistoryInfo column in Query builder.
     *
     * @param x value to compare for equality.
     * @exception DataObjectException if an error occurs looking for rows that match the query.
     * @exception QueryException thrown when	a wrong query	is inserted (if the query is wrongly constructed)
     */
    public void oid_setQueryProcessHistoryInfo(String x) throws DataObjectException, QueryException {

        oid_setQueryProcessHistoryInfo(x, "=");
    }

    /**
     * This method set query criteria on ProcessHistoryInfo column in Query builder.
     *
     * @param x value to compare for equality.
     * @exception DataObjectException if an error occurs looking for rows that match the query.
     * @exception QueryException thrown when	a wrong query	is inserted (if the query is wrongly constructed)
     */
    public void oid_setQueryProcessHistoryInfo(java.math.BigDecimal x) throws DataObjectException, QueryException {

        oid_setQueryProcessHistoryInfo(x, "=");
    }

    /**
     * This method set query criteria on ProcessHistoryInfo column in Query builder.
     *
     * @param x value to compare for equality.
     * @exception DataObjectException if an error occurs looking for rows that match the query.
     * @exception QueryException thrown when	a wrong query	is inserted (if the query is wrongly constructed)
     *
     */
    public void setQueryProcessHistoryInfo(ProcessHistoryInfoDO x) throws DataObjectException, QueryException {

        setQueryProcessHistoryInfo(x, "=");
    }

    /**
     * This method add sorting criteria order by ProcessHistoryInfo
     *
     * Query results are returned in an unspecified order if this method is not called.
     */
    public void addOrderByProcessHistoryInfo(boolean direction_flag) {

        hitDb = true;
        builder.addOrderByColumn("ProcessHistoryInfo", (direction_flag ? "ASC" : "DESC"));

    }
    /**
     * This method add sorting criteria order by ProcessHistoryInfo.	 Ascending.
     *
     * Query results are returned in an unspecified order if this method is not called.
     */
    public void addOrderByProcessHistoryInfo() {

        hitDb = true;

        builder.addOrderByColumn("ProcessHistoryInfo", "ASC");

    }

    /**
     * This method set query criteria on TheType column	in Query builder.
     *
     * @param x value to compare with.
     * @param cmp_op special value "x", "X", "u",  "U" or nul means search on "all"... return all except null values.
     * @exception DataObjectException if an error occurs looking for rows that match the query.
     * @exception QueryException thrown when	a wrong query	is inserted (if the query is wrongly constructed)
     */
    public void setQueryTheType(short x, String cmp_op) throws DataObjectException, QueryException {

        String cachePrefix = getLogicalDatabase() + "." + "SHKProcessHistoryDetails" + ".";

        hasNonOidCond = true;

        cmp_op = fixCaseSensitiveCondition(cmp_op);

        org.enhydra.dods.cache.Condition cond = null;
        cond = new org.enhydra.dods.cache.Condition(ProcessHistoryDetailsDataStruct.COLUMN_THETYPE, x, cmp_op);
        queryItem.addCond(cond);
        if (cmp_op.equals("x") || cmp_op.equals("X") || cmp_op.equals("U") || cmp_op.equals("u")) {
            hitDb = true;
        }
        else {
            if (ProcessHistoryDetailsDO.cache.isFull() && ProcessHistoryDetailsDO.isFullCacheNeeded) {

                ProcessHistoryDetailsDO DO = null;
                ProcessHistoryDetailsDataStruct DS = null;

                if(!tableModified && transaction != null && _tr_(transaction).isTableModified("")) {
                    tableModified = true;
                    cacheHits.clear();
                }


                if (!tableModified) {

                    for (int i = 0; i<cacheHits.size(); i++) {
                        boolean findInTransactionCache = false;

                        try {
                            DS = (ProcessHistoryDetailsDataStruct)cacheHits.elementAt(i);

                            if (transaction != null && _tr_(transaction).getTransactionCache() != null) {
                                DO = (ProcessHistoryDetailsDO)_tr_(transaction).getTransactionCache().getDOByHandle(cachePrefix + DS.get_Handle());
                                if (DO != null) {
                                    findInTransactionCache = true;
                                }
                            }

                            if (!findInTransactionCache) {
                                DO = ProcessHistoryDetailsDO.ceInternal(DS.get_OId(), transaction);
                            }
                        } catch (Exception ex) {
                            throw new DataObjectException("Error in query member stuff", ex);
                        }

                        short m = DO.getTheType();

                        if (!QueryBuilder.compare(m, x, cmp_op)) {
                            cacheHits.removeElementAt(i--);
                        }
                    }
                }
            }
        }

        builder.addWhere(ProcessHistoryDetailsDO.TheType, x, cmp_op);
    }
    /**
     * This method set query criteria on TheType column in Query builder.
     *
     * @param x value to compare for equality.
     *
     */
    public void setQueryTheType(short x) throws DataObjectException, QueryException {

        setQueryTheType(x, "=");


    }

    /**
     * This method add sorting criteria order by TheType
     *
     * Query results are returned in an unspecified order if this method is not called.
     */
    public void addOrderByTheType(boolean direction_flag) {

        hitDb = true;
        builder.addOrderByColumn("TheType", (direction_flag ? "ASC" : "DESC"));


    }
    /**
     * This method add sorting criteria order by TheType.	 Ascending.
     *
     * Query results are returned in an unspecified order if this method is not called.
     */
    public void addOrderByTheType() {

        hitDb = true;

        builder.addOrderByColumn("TheType", "ASC");

    }

    /**
     * This method set query criteria on RecordedTime column	in Query builder.
     *
     * @param x value to compare with.
     * @param cmp_op special value "x", "X", "u",  "U" or nul means search on "all"... return all except null values.
     * @exception DataObjectException if an error occurs looking for rows that match the query.
     * @exception QueryException thrown when	a wrong query	is inserted (if the query is wrongly constructed)
     */
    public void setQueryRecordedTime(long x, String cmp_op) throws DataObjectException, QueryException {

        String cachePrefix = getLogicalDatabase() + "." + "SHKProcessHistoryDetails" + ".";

        hasNonOidCond = true;

        cmp_op = fixCaseSensitiveCondition(cmp_op);

        org.enhydra.dods.cache.Condition cond = null;
        cond = new org.enhydra.dods.cache.Condition(ProcessHistoryDetailsDataStruct.COLUMN_RECORDEDTIME, x, cmp_op);
        queryItem.addCond(cond);
        if (cmp_op.equals("x") || cmp_op.equals("X") || cmp_op.equals("U") || cmp_op.equals("u")) {
            hitDb = true;
        }
        else {
            if (ProcessHistoryDetailsDO.cache.isFull() && ProcessHistoryDetailsDO.isFullCacheNeeded) {

                ProcessHistoryDetailsDO DO = null;
                ProcessHistoryDetailsDataStruct DS = null;

                if(!tableModified && transaction != null && _tr_(transaction).isTableModified("")) {
                    tableModified = true;
                    cacheHits.clear();
                }


                if (!tableModified) {

                    for (int i = 0; i<cacheHits.size(); i++) {
                        boolean findInTransactionCache = false;

                        try {
                            DS = (ProcessHistoryDetailsDataStruct)cacheHits.elementAt(i);

                            if (transaction != null && _tr_(transaction).getTransactionCache() != null) {
                                DO = (ProcessHistoryDetailsDO)_tr_(transaction).getTransactionCache().getDOByHandle(cachePrefix + DS.get_Handle());
                                if (DO != null) {
                                    findInTransactionCache = true;
                                }
                            }

                            if (!findInTransactionCache) {
                                DO = ProcessHistoryDetailsDO.ceInternal(DS.get_OId(), transaction);
                            }
                        } catch (Exception ex) {
                            throw new DataObjectException("Error in query member stuff", ex);
                        }

                        long m = DO.getRecordedTime();

                        if (!QueryBuilder.compare(m, x, cmp_op)) {
                            cacheHits.removeElementAt(i--);
                        }
                    }
                }
            }
        }

        builder.addWhere(ProcessHistoryDetailsDO.RecordedTime, x, cmp_op);
    }
    /**
     * This method set query criteria on RecordedTime column in Query builder.
     *
     * @param x value to compare for equality.
     *
     */
    public void setQueryRecordedTime(long x) throws DataObjectException, QueryException {

        setQueryRecordedTime(x, "=");


    }

    /**
     * This method add sorting criteria order by RecordedTime
     *
     * Query results are returned in an unspecified order if this method is not called.
     */
    public void addOrderByRecordedTime(boolean direction_flag) {

        hitDb = true;
        builder.addOrderByColumn("RecordedTime", (direction_flag ? "ASC" : "DESC"));


    }
    /**
     * This method add sorting criteria order by RecordedTime.	 Ascending.
     *
     * Query results are returned in an unspecified order if this method is not called.
     */
    public void addOrderByRecordedTime() {

        hitDb = true;

        builder.addOrderByColumn("RecordedTime", "ASC");

    }

    /**
     * This method set query criteria on RecordedTimeTZO column	in Query builder.
     *
     * @param x value to compare with.
     * @param cmp_op special value "x", "X", "u",  "U" or nul means search on "all"... return all except null values.
     * @exception DataObjectException if an error occurs looking for rows that match the query.
     * @exception QueryException thrown when	a wrong query	is inserted (if the query is wrongly constructed)
     */
    public void setQueryRecordedTimeTZO(long x, String cmp_op) throws DataObjectException, QueryException {

        String cachePrefix = getLogicalDatabase() + "." + "SHKProcessHistoryDetails" + ".";

        hasNonOidCond = true;

        cmp_op = fixCaseSensitiveCondition(cmp_op);

        org.enhydra.dods.cache.Condition cond = null;
        cond = new org.enhydra.dods.cache.Condition(ProcessHistoryDetailsDataStruct.COLUMN_RECORDEDTIMETZO, x, cmp_op);
        queryItem.addCond(cond);
        if (cmp_op.equals("x") || cmp_op.equals("X") || cmp_op.equals("U") || cmp_op.equals("u")) {
            hitDb = true;
        }
        else {
            if (ProcessHistoryDetailsDO.cache.isFull() && ProcessHistoryDetailsDO.isFullCacheNeeded) {

                ProcessHistoryDetailsDO DO = null;
                ProcessHistoryDetailsDataStruct DS = null;

                if(!tableModified && transaction != null && _tr_(transaction).isTableModified("")) {
                    tableModified = true;
                    cacheHits.clear();
                }


                if (!tableModified) {

                    for (int i = 0; i<cacheHits.size(); i++) {
                        boolean findInTransactionCache = false;

                        try {
                            DS = (ProcessHistoryDetailsDataStruct)cacheHits.elementAt(i);

                            if (transaction != null && _tr_(transaction).getTransactionCache() != null) {
                                DO = (ProcessHistoryDetailsDO)_tr_(transaction).getTransactionCache().getDOByHandle(cachePrefix + DS.get_Handle());
                                if (DO != null) {
                                    findInTransactionCache = true;
                                }
                            }

                            if (!findInTransactionCache) {
                                DO = ProcessHistoryDetailsDO.ceInternal(DS.get_OId(), transaction);
                            }
                        } catch (Exception ex) {
                            throw new DataObjectException("Error in query member stuff", ex);
                        }

                        long m = DO.getRecordedTimeTZO();

                        if (!QueryBuilder.compare(m, x, cmp_op)) {
                            cacheHits.removeElementAt(i--);
                        }
                    }
                }
            }
        }

        builder.addWhere(ProcessHistoryDetailsDO.RecordedTimeTZO, x, cmp_op);
    }
    /**
     * This method set query criteria on RecordedTimeTZO column in Query builder.
     *
     * @param x value to compare for equality.
     *
     */
    public void setQueryRecordedTimeTZO(long x) throws DataObjectException, QueryException {

        setQueryRecordedTimeTZO(x, "=");


    }

    /**
     * This method add sorting criteria order by RecordedTimeTZO
     *
     * Query results are returned in an unspecified order if this method is not called.
     */
    public void addOrderByRecordedTimeTZO(boolean direction_flag) {

        hitDb = true;
        builder.addOrderByColumn("RecordedTimeTZO", (direction_flag ? "ASC" : "DESC"));


    }
    /**
     * This method add sorting criteria order by RecordedTimeTZO.	 Ascending.
     *
     * Query results are returned in an unspecified order if this method is not called.
     */
    public void addOrderByRecordedTimeTZO() {

        hitDb = true;

        builder.addOrderByColumn("RecordedTimeTZO", "ASC");

    }

    /**
     * This method set query criteria on TheUsername column	in Query builder.
     *
     * @param x value to compare with.
     * @param cmp_op special value "x", "X", "u",  "U" or nul means search on "all"... return all except null values.
     * @exception DataObjectException if an error occurs looking for rows that match the query.
     * @exception QueryException thrown when	a wrong query	is inserted (if the query is wrongly constructed)
     */
    public void setQueryTheUsername(String x, String cmp_op) throws DataObjectException, QueryException {

        String cachePrefix = getLogicalDatabase() + "." + "SHKProcessHistoryDetails" + ".";

        hasNonOidCond = true;

        cmp_op = fixCaseSensitiveCondition(cmp_op);

        org.enhydra.dods.cache.Condition cond = null;
        cond = new org.enhydra.dods.cache.Condition(ProcessHistoryDetailsDataStruct.COLUMN_THEUSERNAME, x, cmp_op);
        queryItem.addCond(cond);
        if (cmp_op.equals("x") || cmp_op.equals("X") || cmp_op.equals("U") || cmp_op.equals("u")) {
            hitDb = true;
        }
        else {
            if (ProcessHistoryDetailsDO.cache.isFull() && ProcessHistoryDetailsDO.isFullCacheNeeded) {

                ProcessHistoryDetailsDO DO = null;
                ProcessHistoryDetailsDataStruct DS = null;

                if(!tableModified && transaction != null && _tr_(transaction).isTableModified("")) {
                    tableModified = true;
                    cacheHits.clear();
                }


                if (!tableModified) {

                    for (int i = 0; i<cacheHits.size(); i++) {
                        boolean findInTransactionCache = false;

                        try {
                            DS = (ProcessHistoryDetailsDataStruct)cacheHits.elementAt(i);

                            if (transaction != null && _tr_(transaction).getTransactionCache() != null) {
                                DO = (ProcessHistoryDetailsDO)_tr_(transaction).getTransactionCache().getDOByHandle(cachePrefix + DS.get_Handle());
                                if (DO != null) {
                                    findInTransactionCache = true;
                                }
                            }

                            if (!findInTransactionCache) {
                                DO = ProcessHistoryDetailsDO.ceInternal(DS.get_OId(), transaction);
                            }
                        } catch (Exception ex) {
                            throw new DataObjectException("Error in query member stuff", ex);
                        }

                        java.lang.String m = DO.getTheUsername();

                        if (!QueryBuilder.compare(m, x, cmp_op)) {
                            cacheHits.removeElementAt(i--);
                        }
                    }
                }
            }
        }

        builder.addWhere(ProcessHistoryDetailsDO.TheUsername, x, cmp_op);
    }
    /**
     * This method set query criteria on TheUsername column in Query builder.
     *
     * @param x value to compare for equality.
     *
     */
    public void setQueryTheUsername(String x) throws DataObjectException, QueryException {

        setQueryTheUsername(x, "=");


    }

    /**
     * This method add sorting criteria order by TheUsername
     *
     * Query results are returned in an unspecified order if this method is not called.
     */
    public void addOrderByTheUsername(boolean direction_flag) {

        hitDb = true;
        builder.addOrderByColumn("TheUsername", (direction_flag ? "ASC" : "DESC"));


    }
    /**
     * This method add sorting criteria order by TheUsername.	 Ascending.
     *
     * Query results are returned in an unspecified order if this method is not called.
     */
    public void addOrderByTheUsername() {

        hitDb = true;

        builder.addOrderByColumn("TheUsername", "ASC");

    }

    /**
     *  This method returns objects from the DB table that satisfy the condition
     *  that the column TheUsername matches the	specified	attribute.
     *
     *  Upper case / lower case must match exactly.
     *
     *  By default, wildcards are NOT automatically appended, however, it can
     *  be turned on using the setUserStringAppendWildcard(boolean) method.
     *
     *  The default wildcard is '%'
     *
     *  The default single wildcard is '_'
     *
     * @see java.sql.PreparedStatment#setString(int parameterIndex, String x)
     */
    public void setUserMatchTheUsername(String x) throws DataObjectException, QueryException {

        String y = convertUserSearchValue(x);
        setDBMatchTheUsername(y);

    }

    /**
     *	This method returns objects from the DB table that satisfy the condition
     * that the column TheUsername matches the specified attribute.
     *
     * Upper case / lower case must match exactly.
     *
     * @see java.sql.PreparedStatment#setString(int parameterIndex, String x)
     */
    public void setDBMatchTheUsername(String x) throws DataObjectException, QueryException {

        if (!containsWildcards(x) && !builder.getUserStringAppendWildcard()) {
            setQueryTheUsername(x, "=");
        }
        else {
            builder.addMatchClause(ProcessHistoryDetailsDO.TheUsername, x);
            hitDb = true;
        }

    }

    /**
     * This method set query criteria on VariableDefinitionId column	in Query builder.
     *
     * @param x value to compare with.
     * @param cmp_op special value "x", "X", "u",  "U" or nul means search on "all"... return all except null values.
     * @exception DataObjectException if an error occurs looking for rows that match the query.
     * @exception QueryException thrown when	a wrong query	is inserted (if the query is wrongly constructed)
     */
    public void setQueryVariableDefinitionId(String x, String cmp_op) throws DataObjectException, QueryException {

        String cachePrefix = getLogicalDatabase() + "." + "SHKProcessHistoryDetails" + ".";

        hasNonOidCond = true;

        cmp_op = fixCaseSensitiveCondition(cmp_op);

        org.enhydra.dods.cache.Condition cond = null;
        cond = new org.enhydra.dods.cache.Condition(ProcessHistoryDetailsDataStruct.COLUMN_VARIABLEDEFINITIONID, x, cmp_op);
        queryItem.addCond(cond);
        if (cmp_op.equals("x") || cmp_op.equals("X") || cmp_op.equals("U") || cmp_op.equals("u")) {
            hitDb = true;
        }
        else {
            if (ProcessHistoryDetailsDO.cache.isFull() && ProcessHistoryDetailsDO.isFullCacheNeeded) {

                ProcessHistoryDetailsDO DO = null;
                ProcessHistoryDetailsDataStruct DS = null;

                if(!tableModified && transaction != null && _tr_(transaction).isTableModified("")) {
                    tableModified = true;
                    cacheHits.clear();
                }


                if (!tableModified) {

                    for (int i = 0; i<cacheHits.size(); i++) {
                        boolean findInTransactionCache = false;

                        try {
                            DS = (ProcessHistoryDetailsDataStruct)cacheHits.elementAt(i);

                            if (transaction != null && _tr_(transaction).getTransactionCache() != null) {
                                DO = (ProcessHistoryDetailsDO)_tr_(transaction).getTransactionCache().getDOByHandle(cachePrefix + DS.get_Handle());
                                if (DO != null) {
                                    findInTransactionCache = true;
                                }
                            }

                            if (!findInTransactionCache) {
                                DO = ProcessHistoryDetailsDO.ceInternal(DS.get_OId(), transaction);
                            }
                        } catch (Exception ex) {
                            throw new DataObjectException("Error in query member stuff", ex);
                        }

                        java.lang.String m = DO.getVariableDefinitionId();

                        if (!QueryBuilder.compare(m, x, cmp_op)) {
                            cacheHits.removeElementAt(i--);
                        }
                    }
                }
            }
        }

        builder.addWhere(ProcessHistoryDetailsDO.VariableDefinitionId, x, cmp_op);
    }
    /**
     * This method set query criteria on VariableDefinitionId column in Query builder.
     *
     * @param x value to compare for equality.
     *
     */
    public void setQueryVariableDefinitionId(String x) throws DataObjectException, QueryException {

        setQueryVariableDefinitionId(x, "=");


    }

    /**
     * This method add sorting criteria order by VariableDefinitionId
     *
     * Query results are returned in an unspecified order if this method is not called.
     */
    public void addOrderByVariableDefinitionId(boolean direction_flag) {

        hitDb = true;
        builder.addOrderByColumn("VariableDefinitionId", (direction_flag ? "ASC" : "DESC"));


    }
    /**
     * This method add sorting criteria order by VariableDefinitionId.	 Ascending.
     *
     * Query results are returned in an unspecified order if this method is not called.
     */
    public void addOrderByVariableDefinitionId() {

        hitDb = true;

        builder.addOrderByColumn("VariableDefinitionId", "ASC");

    }

    /**
     *  This method returns objects from the DB table that satisfy the condition
     *  that the column VariableDefinitionId matches the	specified	attribute.
     *
     *  Upper case / lower case must match exactly.
     *
     *  By default, wildcards are NOT automatically appended, however, it can
     *  be turned on using the setUserStringAppendWildcard(boolean) method.
     *
     *  The default wildcard is '%'
     *
     *  The default single wildcard is '_'
     *
     * @see java.sql.PreparedStatment#setString(int parameterIndex, String x)
     */
    public void setUserMatchVariableDefinitionId(String x) throws DataObjectException, QueryException {

        String y = convertUserSearchValue(x);
        setDBMatchVariableDefinitionId(y);

    }

    /**
     *	This method returns objects from the DB table that satisfy the condition
     * that the column VariableDefinitionId matches the specified attribute.
     *
     * Upper case / lower case must match exactly.
     *
     * @see java.sql.PreparedStatment#setString(int parameterIndex, String x)
     */
    public void setDBMatchVariableDefinitionId(String x) throws DataObjectException, QueryException {

        if (!containsWildcards(x) && !builder.getUserStringAppendWildcard()) {
            setQueryVariableDefinitionId(x, "=");
        }
        else {
            builder.addMatchClause(ProcessHistoryDetailsDO.VariableDefinitionId, x);
            hitDb = true;
        }

    }

    /**
     * This method set query criteria on OrdNo column	in Query builder.
     *
     * @param x value to compare with.
     * @param cmp_op special value "x", "X", "u",  "U" or nul means search on "all"... return all except null values.
     * @exception DataObjectException if an error occurs looking for rows that match the query.
     * @exception QueryException thrown when	a wrong query	is inserted (if the query is wrongly constructed)
     */
    public void setQueryOrdNo(int x, String cmp_op) throws DataObjectException, QueryException {

        String cachePrefix = getLogicalDatabase() + "." + "SHKProcessHistoryDetails" + ".";

        hasNonOidCond = true;

        cmp_op = fixCaseSensitiveCondition(cmp_op);

        org.enhydra.dods.cache.Condition cond = null;
        cond = new org.enhydra.dods.cache.Condition(ProcessHistoryDetailsDataStruct.COLUMN_ORDNO, x, cmp_op);
        queryItem.addCond(cond);
        if (cmp_op.equals("x") || cmp_op.equals("X") || cmp_op.equals("U") || cmp_op.equals("u")) {
            hitDb = true;
        }
        else {
            if (ProcessHistoryDetailsDO.cache.isFull() && ProcessHistoryDetailsDO.isFullCacheNeeded) {

                ProcessHistoryDetailsDO DO = null;
                ProcessHistoryDetailsDataStruct DS = null;

                if(!tableModified && transaction != null && _tr_(transaction).isTableModified("")) {
                    tableModified = true;
                    cacheHits.clear();
                }


                if (!tableModified) {

                    for (int i = 0; i<cacheHits.size(); i++) {
                        boolean findInTransactionCache = false;

                        try {
                            DS = (ProcessHistoryDetailsDataStruct)cacheHits.elementAt(i);

                            if (transaction != null && _tr_(transaction).getTransactionCache() != null) {
                                DO = (ProcessHistoryDetailsDO)_tr_(transaction).getTransactionCache().getDOByHandle(cachePrefix + DS.get_Handle());
                                if (DO != null) {
                                    findInTransactionCache = true;
                                }
                            }

                            if (!findInTransactionCache) {
                                DO = ProcessHistoryDetailsDO.ceInternal(DS.get_OId(), transaction);
                            }
                        } catch (Exception ex) {
                            throw new DataObjectException("Error in query member stuff", ex);
                        }

                        int m = DO.getOrdNo();

                        if (!QueryBuilder.compare(m, x, cmp_op)) {
                            cacheHits.removeElementAt(i--);
                        }
                    }
                }
            }
        }

        builder.addWhere(ProcessHistoryDetailsDO.OrdNo, x, cmp_op);
    }
    /**
     * This method set query criteria on OrdNo column in Query builder.
     *
     * @param x value to compare for equality.
     *
     */
    public void setQueryOrdNo(int x) throws DataObjectException, QueryException {

        setQueryOrdNo(x, "=");


    }

    /**
     * This method add sorting criteria order by OrdNo
     *
     * Query results are returned in an unspecified order if this method is not called.
     */
    public void addOrderByOrdNo(boolean direction_flag) {

        hitDb = true;
        builder.addOrderByColumn("OrdNo", (direction_flag ? "ASC" : "DESC"));


    }
    /**
     * This method add sorting criteria order by OrdNo.	 Ascending.
     *
     * Query results are returned in an unspecified order if this method is not called.
     */
    public void addOrderByOrdNo() {

        hitDb = true;

        builder.addOrderByColumn("OrdNo", "ASC");

    }
    /**
     * Rebuilds a condition from a stored column index and a string value. The indices must match
     * the Condition types used by the setQuery methods; unknown indices are ignored and parse
     * errors are only printed.
     */
    public static void _helperReconstrQuery(ProcessHistoryDetailsQuery q, int col, String value, String op)
     {
      try
       {
       // col is the condition column index used by the query cache
       switch(col)
         {
         case ProcessHistoryDetailsDataStruct.COLUMN_PROCESSID:
            q.setQueryProcessId(value, op);
            break;
         case ProcessHistoryDetailsDataStruct.COLUMN_PROCESSHISTORYINFO:
             // A null value becomes a null OId condition; otherwise the text is parsed as a
             // decimal OId.
             if ( null == value )
                 q.oid_setQueryProcessHistoryInfo(( ObjectId ) null, op);
             else
                 q.oid_setQueryProcessHistoryInfo(new BigDecimal( value ), op);
                 break;
         case ProcessHistoryDetailsDataStruct.COLUMN_THETYPE:
            q.setQueryTheType( Short.valueOf(value).shortValue() , op);
            break;
         case ProcessHistoryDetailsDataStruct.COLUMN_RECORDEDTIME:
            q.setQueryRecordedTime( Long.valueOf(value).longValue() , op);
            break;
         case ProcessHistoryDetailsDataStruct.COLUMN_RECORDEDTIMETZO:
            q.setQueryRecordedTimeTZO( Long.valueOf(value).longValue() , op);
            break;
         case ProcessHistoryDetailsDataStruct.COLUMN_THEUSERNAME:
            q.setQueryTheUsername(value, op);
            break;
         case ProcessHistoryDetailsDataStruct.COLUMN_VARIABLEDEFINITIONID:
            q.setQueryVariableDefinitionId(value, op);
            break;
         case ProcessHistoryDetailsDataStruct.COLUMN_ORDNO:
            q.setQueryOrdNo( Integer.valueOf(value).intValue() , op);
            break;
         }
       }
      catch(Exception e)
       {System.out.println("**************************  _helperReconstrQuery catch blok");}
     }

    public QueryBuilder getQueryBuilder() {

        // Callers can add any clause through the builder, so the simple query cache is no longer
        // relied on.
        hitDb = true;

        return builder;
    }

    public void or() {

        // OR and parentheses set hitDb, so the simple cache and in-memory filtering are not used.
        hitDb = true;

        builder.addWhereOr();
    }

    public void openParen() {

        hitDb = true;

        builder.addWhereOpenParen();
    }

    public void closeParen() {

        hitDb = true;

        builder.addWhereCloseParen();
    }

    public static void saveCache(String root) {
        String path = "org.enhydra.shark.eventaudit.data.ProcessHistoryDetails";
        // For example, root "/data" gives
        // "/data/org/enhydra/shark/eventaudit/data/ProcessHistoryDetails/ProcessHistoryDetails"
        // with '/' as separator.
        String fullPath = root + File.separatorChar + path.replace('.', File.separatorChar) + File.separatorChar + "ProcessHistoryDetails";

        // Only QueryCacheImpl supports saving; for other cache types this does nothing.
        if (ProcessHistoryDetailsDO.cache instanceof QueryCacheImpl)
            ((QueryCacheImpl)ProcessHistoryDetailsDO.cache).saveCache(processHistoryDetailsDOClass == null ? (processHistoryDetailsDOClass = classForName("org.enhydra.shark.eventaudit.data.ProcessHistoryDetailsDO")) : processHistoryDetailsDOClass, fullPath);
    }

    public static void loadCache(String root) {
        String path = "org.enhydra.shark.eventaudit.data.ProcessHistoryDetails";
        String fullPath = root + File.separatorChar + path.replace('.', File.separatorChar) + File.separatorChar + "ProcessHistoryDetails";

        if (ProcessHistoryDetailsDO.cache instanceof QueryCacheImpl)
            ((QueryCacheImpl)ProcessHistoryDetailsDO.cache).loadCache(processHistoryDetailsDOClass == null ? (processHistoryDetailsDOClass = classForName("org.enhydra.shark.eventaudit.data.ProcessHistoryDetailsDO")) : processHistoryDetailsDOClass, processHistoryDetailsQueryClass == null ? (processHistoryDetailsQueryClass = classForName("org.enhydra.shark.eventaudit.data.ProcessHistoryDetailsQuery")) : processHistoryDetailsQueryClass, fullPath);
    }

    /**
     * Resolved on first use by saveCache and loadCache.
     */
    static Class processHistoryDetailsDOClass;
    static Class processHistoryDetailsQueryClass;

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // A missing class is rethrown as an error with the original exception as cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}

// end ProcessHistoryDetailsQuery
