/*
 * Maps rows of the SHKActivityHistoryDetails table to data objects holding a read-only original
 * struct and a working copy made on first write. Loading the class reads driver options, builds
 * and configures a class-wide cache, and preloads it or marks it for asynchronous loading.
 * ceInternal finds a DO by OId in the transaction cache, the shared cache, then the database.
 * Setters copy on write, flag changed columns and may autosave; save, commit and delete reach
 * modifyDO, statements are built from those flags and the version, and the finalize methods
 * promote the working copy and update the cache.
 */
package org.enhydra.shark.eventaudit.data;

import com.lutris.appserver.server.sql.CoreDataStruct;
import com.lutris.appserver.server.sql.DatabaseManagerException;
import com.lutris.appserver.server.sql.ObjectId;
import com.lutris.appserver.server.sql.ObjectIdException;
import com.lutris.appserver.server.sql.StandardDatabaseManager;
import com.lutris.appserver.server.sql.standard.DatabaseConfiguration;
import com.lutris.appserver.server.sql.standard.StandardLogicalDatabase;
import com.lutris.classloader.MultiClassLoader;
import com.lutris.dods.builder.generator.query.NonUniqueQueryException;
import com.lutris.dods.builder.generator.query.RDBColumn;
import com.lutris.dods.builder.generator.query.RDBTable;

import org.enhydra.dods.Common;
import org.enhydra.dods.DODS;
import org.enhydra.dods.DriverDependencies;
import org.enhydra.dods.cache.CacheAdministration;
import org.enhydra.dods.cache.Condition;
import org.enhydra.dods.cache.ConfigurationAdministration;
import org.enhydra.dods.cache.DataStructCache;
import org.enhydra.dods.cache.QueryCache;
import org.enhydra.dods.cache.QueryCacheImpl;
import org.enhydra.dods.cache.UpdateConfigurationAdministration;
import org.enhydra.dods.exceptions.AssertionDataObjectException;
import org.enhydra.dods.exceptions.CacheObjectException;
import org.enhydra.dods.statistics.Statistics;
import org.enhydra.xml.XMLConfig;

/**
 * Each instance stands for one row and is identified by the string form of its OId; equals and
 * hashCode compare only that handle. Static fields such as the cache, the statistics, the logical
 * database name and the driver dependencies are shared by every instance and are filled by the
 * static block when the class loads.
 */
public class ActivityHistoryDetailsDO extends com.lutris.dods.builder.generator.dataobject.GenericDO
        implements ActivityHistoryDetailsDOI, java.io.Serializable {
    /**
     * The table name appears in SQL text, in configuration section names such as
     * DB.<database>.SHKActivityHistoryDetails, and in every cache handle, which joins database,
     * table and OId with dots: for database myDb and OId 1000001 the handle is
     * myDb.SHKActivityHistoryDetails.1000001.
     */
    public static final java.lang.String tableName = "SHKActivityHistoryDetails";
    public static final RDBTable table = new RDBTable(tableName);

    /**
     * Null selects old-style result sets, which ceInternal(ResultSet, DBTransaction) reads through
     * the ResultSet constructor. TRUE comes from the OrderedResultSet value withPrefix and FALSE
     * from noPrefix; in both cases ceInternal builds the DO by OId and then calls
     * initFromResultSet. The value also chooses the column prefix used by initColumnsNameString.
     */
    private static Boolean useOrderedWithTable = null;
    /**
     * When true, initFromResultSet reads VariableValueXML as a byte stream instead of a character
     * stream. It is set from the UseBinaryStreamForLongvarchar driver property; a missing or
     * unrecognised value leaves the default false.
     */
    private static boolean useBinaryStreamForLongvarchar = false;
    /**
     * Select list written by initColumnsNameString while the class loads: either the table name
     * with ".*" or an explicit, prefixed column list.
     */
    static java.lang.String columnsNameString = null;
    /**
     * Set by delete(dbt, rootDO). modifyDO resets the transaction's list of deleted DOs only when
     * this DO started the delete, so DOs deleted on its behalf leave that list alone.
     */
    private boolean isRootDeleteNode = true;
    /**
     * -1 means the table configuration has not been read yet; objectIdentityType() reads it once
     * and keeps it. Value 1 makes getInsertStatement write the OId column itself, and value 2
     * makes it prepare the statement through ExtendedDBConnection.
     */
    private static int objectIdentityType = -1;
    /**
     * Set at class load when the cache has a non-negative asynchronous load priority instead of
     * being filled at once; __refreshCache and __enableCaching clear it after their load.
     */
    private static boolean asynchCacheLoadNeeded = false;
    /**
     * Turned false by calculateCacheParameters when the row count reaches the simple-cache row
     * limit; isSimpleCacheUsed reports it.
     */
    private static boolean simpleCacheUsed = true;

    /**
     * Primary Key of the class.
     */
    final public static RDBColumn PrimaryKey = new RDBColumn(table,get_primaryKeyName());

    /**
     * Passed to the superclass constructor by the two virgin constructors, which make DOs for rows
     * that are not in the table yet.
     */
    protected static final boolean notUsingOId = false;
    /**
     * Working copy that the setters change. It stays null until checkLoad(true) duplicates
     * originalData, and while it is null get_Data returns originalData. syncStructs moves it into
     * originalData after a successful insert or update and sets it back to null.
     */
    private ActivityHistoryDetailsDataStruct data = null;
    /**
     * Transaction this DO is bound to; setTransaction does not replace a bound one. When it is
     * null and no transaction is passed either, save, commit and delete create, commit and release
     * a transaction of their own.
     */
    private com.lutris.appserver.server.sql.DBTransaction transaction = null;
    /**
     * Refreshed from the cache by get_statistics. ceInternal counts lazy loads on it and the
     * statement builders count inserts, updates and deletes, so the static block fetches it before
     * any of them can run.
     */
    protected static Statistics statistics;
    /**
     * One cache per class, chosen while the class loads; it also serves as the
     * ConfigurationAdministration that getConfigurationAdministration returns.
     * calculateCacheParameters may replace the reference with the object returned by
     * setAsynchLoadPriority.
     */
    protected static DataStructCache cache;
    /**
     * Decided by __refreshCache and __enableCaching from the full-cache row limit. When it is true
     * and the cache reports full, addToCache refuses an empty struct, and ceInternal loads data at
     * once instead of lazily and logs cache misses.
     */
    protected static boolean isFullCacheNeeded = false;
    /**
     * Root for cache persistence, read by readCacheConfiguration and handed to the query class by
     * saveCaches and _loadCaches.
     */
    private static java.lang.String rootCache = null;
    /**
     * JNDI name of the JTA transaction manager, read from the database configuration by the first
     * __beginTx that finds JTA enabled and reused by __endTx.
     */
    protected static java.lang.String __tmln = null;
    /**
     * Set by disableCaching; __enableCaching does its work only when this is true.
     */
    private static boolean isDisabledCaching = false;

    /**
     * Stores the logical name of the database to work on.
     */
    private static java.lang.String logicalDbName = null;

    /**
     * Driver dependencies of the class database. Its isBlobAccessSpecial result decides whether
     * VariableValue travels as an ordinary statement parameter or through insertBlob and readBlob.
     */
    static DriverDependencies tweak;

    // The OID/handle of the object
    private java.lang.String __the_handle;
    /**
     * Flag indicating whether the object is deleted.
     */
    protected boolean deleted;

    static {
        // instrument TXFactory
        try {
            // Registration is optional: when ExtendedTxFactory is not on the class path the
            // ClassNotFoundException is ignored and the class loads normally. The call passes the
            // table name, this class name, an empty array and an array naming
            // ActivityHistoryInfoDO, the class this one refers to through its ActivityHistoryInfo
            // column.
            Class txFactoryClass = Class.forName("org.enhydra.dods.dbtransaction.ExtendedTxFactory");
            java.lang.reflect.Method m = txFactoryClass.getMethod("registerDO", new Class[]{String.class, String.class, new String[0].getClass(), new String[0].getClass()});
            m.invoke(null, new Object[]{"SHKActivityHistoryDetails", "org.enhydra.shark.eventaudit.data.ActivityHistoryDetailsDO", new String[0], new String[]{"org.enhydra.shark.eventaudit.data.ActivityHistoryInfoDO"}});
        } catch (ClassNotFoundException e) {
            // ExtendedTxFactory is not available
        } catch (IllegalAccessException e) {
            // Reflection failures after the factory class was found are printed to standard error,
            // and loading goes on.
            System.err.println("Oops!" + e);
        } catch (java.lang.reflect.InvocationTargetException e) {
            System.err.println("Oops!" + e);
        } catch (java.lang.IllegalArgumentException e) {
            System.err.println("Oops!" + e);
        } catch (java.lang.SecurityException e) {
        } catch (java.lang.NoSuchMethodException e) {
        };

        // Every step below sits in one try, so an exception in any step skips the steps after it;
        // the outer catch absorbs it and loading the class still succeeds.
        try {
            logicalDbName = DODS.getDatabaseManager().getDefaultDB();
            java.lang.String dbName = logicalDbName;
            try {
                // The property is compared without case: "TRUE" and "true" both switch byte-stream
                // reading on, "False" switches it off, and any other text logs a level-7 message
                // and keeps the current value.
                java.lang.String useBinaryStreamStr = ((StandardLogicalDatabase) DODS.getDatabaseManager().findLogicalDatabase(dbName)).getDriverProperty("UseBinaryStreamForLongvarchar");
                if (useBinaryStreamStr != null) {
                    if (useBinaryStreamStr.equalsIgnoreCase("true")) {
                        useBinaryStreamForLongvarchar = true;
                    } else if (useBinaryStreamStr.equalsIgnoreCase("false")) {
                        useBinaryStreamForLongvarchar = false;
                    } else {
                        printMsg(7, "ActivityHistoryDetailsDO : Illegal value for UseBinaryStreamForLongarchar parameter. Using default. ");
                    }
                }
            } catch (DatabaseManagerException dmex) {
                printMsg(7, "ActivityHistoryDetailsDO : Unable to read configuration for UseBinaryStreamForLongarchar. Using default. ");
            }
            try {
                // Reset first, so a missing or invalid OrderedResultSet value leaves old-style
                // reading in place.
                useOrderedWithTable = null;
                // Accepted values are oldStyle, withPrefix and noPrefix, compared without case. A
                // missing property behaves like oldStyle; an unknown value logs a message and does
                // not call initColumnsNameString, so columnsNameString stays null.
                java.lang.String orderedResultSetStr = ((StandardLogicalDatabase) DODS.getDatabaseManager().findLogicalDatabase(dbName)).getDriverProperty("OrderedResultSet");
                if (orderedResultSetStr != null) {
                    if (orderedResultSetStr.equalsIgnoreCase("oldStyle")) {
                        initColumnsNameString(null);
                    } else if (orderedResultSetStr.equalsIgnoreCase("withPrefix")) {
                        useOrderedWithTable = new Boolean(true);
                        initColumnsNameString(useOrderedWithTable);
                    } else if (orderedResultSetStr.equalsIgnoreCase("noPrefix")) {
                        useOrderedWithTable = new Boolean(false);
                        initColumnsNameString(useOrderedWithTable);
                    } else {
                        printMsg(7, "ActivityHistoryDetailsDO : Invalid value for OrderedResultSet parameter. Using default. ");
                    }
                } else {
                    initColumnsNameString(null);
                }
                tweak = ((StandardLogicalDatabase) DODS.getDatabaseManager().findLogicalDatabase(dbName)).getDriverDependencies();
            } catch (DatabaseManagerException dmex) {
                printMsg(7, "ActivityHistoryDetailsDO : Unable to read configuration for OrderedResultSet. Using default. ");
            }

            // The global DODS configuration is read here, but its entries are used only when the
            // database configuration names no query-cache class.
            XMLConfig conf = Common.getDodsConf();

            java.lang.String     cacheClassPath=null,
                                 cacheClassName=null;

            // Cache implementation precedence: a class named by the database configuration, then
            // the CacheJar and CacheClassName pair loaded through a MultiClassLoader, then
            // QueryCacheImpl.
            java.lang.String queryCacheImplClass = ((StandardLogicalDatabase) DODS.getDatabaseManager().findLogicalDatabase(dbName)).getDatabaseConfiguration().getQueryCacheImplClass();
            try {
                if (queryCacheImplClass==null) {
                    cacheClassPath = conf.getText("CacheJar");
                    cacheClassName = conf.getText("CacheClassName");
                    // Both keys must be present; with only one of them set the default
                    // QueryCacheImpl is used.
                    if (cacheClassPath == null || cacheClassName == null) {
                        cache = new QueryCacheImpl();
                    } else {
                        MultiClassLoader loader = new MultiClassLoader(null);
                        loader.setClassPath(cacheClassPath);
                        java.lang.Class cacheClass = loader.loadClass(cacheClassName);
                        cache = (DataStructCache)cacheClass.newInstance();
                        // The reflectively created object is used only to produce an instance
                        // through its own newInstance method, and that second instance becomes the
                        // cache.
                        cache = cache.newInstance();
                    };
                } else {
                    java.lang.Class cacheClass = Class.forName(queryCacheImplClass);
                    cache = (DataStructCache)cacheClass.newInstance();
                    cache = cache.newInstance();
                }
            } catch (Exception e) {
                // fall back to the default cache implementation
            } finally {
                if (cache == null) cache = new QueryCacheImpl();
            };
            // Order matters: the cache is configured before statistics are taken from it and
            // before calculateCacheParameters reads its limits, and calculateCacheParameters runs
            // before the priority test below because it can set that priority.
            readCacheConfiguration(get_logicalDBName());
            get_statistics();
            calculateCacheParameters();

            // Example: with a synchronous-load row limit of 10000, a table of 25000 rows and a
            // configured priority of -1, calculateCacheParameters passes 25000 as the new
            // priority; once the priority is non-negative this test is true and no rows are loaded
            // now. With 8000 rows the priority stays -1 and refreshCache runs below.
            if (getAsynchLoadPriority()>= 0) {
                // the initial cache load is left for asynchronous loading
                asynchCacheLoadNeeded = true;
            } else {
                // synchronous initial cache load, logged only when the data struct cache is enabled
                if (0!=cache.getCacheAdministration(0).getMaxCacheSize()) {
                    DODS.getLogChannel(Thread.currentThread()).write(6, "Starting synchronous cache load for class: org.enhydra.shark.eventaudit.data.ActivityHistoryDetailsDO");
                    refreshCache();
                    DODS.getLogChannel(Thread.currentThread()).write(6, "Finished synchronous cache load for class: org.enhydra.shark.eventaudit.data.ActivityHistoryDetailsDO");
                } else {
                    refreshCache();
                }
            };
        } catch (Exception e) {
            // ok to overlook
        }
    }

    /**
     * Each column has an RDBColumn for query building, a changed flag that getUpdateStatement
     * reads, a COLUMN_ index that compareCond switches on, and, for bounded strings, a _MaxLength
     * that the setter hands to markNewValue.
     */
    public static final RDBColumn ActivityId = new RDBColumn(table, "ActivityId", true);
    private boolean changedActivityId = false;
    public static final int COLUMN_ACTIVITYID = 0;
    public static final int ActivityId_MaxLength = 100;
    public static final RDBColumn ActivityHistoryInfo = new RDBColumn(table, "ActivityHistoryInfo", true);
    private boolean changedActivityHistoryInfo = false;
    public static final int COLUMN_ACTIVITYHISTORYINFO = 1;
    public static final RDBColumn TheType = new RDBColumn(table, "TheType", true);
    private boolean changedTheType = false;
    public static final int COLUMN_THETYPE = 2;
    public static final RDBColumn RecordedTime = new RDBColumn(table, "RecordedTime", true);
    private boolean changedRecordedTime = false;
    public static final int COLUMN_RECORDEDTIME = 3;
    public static final RDBColumn RecordedTimeTZO = new RDBColumn(table, "RecordedTimeTZO", true);
    private boolean changedRecordedTimeTZO = false;
    public static final int COLUMN_RECORDEDTIMETZO = 4;
    public static final RDBColumn TheUsername = new RDBColumn(table, "TheUsername", true);
    private boolean changedTheUsername = false;
    public static final int COLUMN_THEUSERNAME = 5;
    public static final int TheUsername_MaxLength = 100;
    public static final RDBColumn ReassignFrom = new RDBColumn(table, "ReassignFrom", false);
    private boolean changedReassignFrom = false;
    public static final int COLUMN_REASSIGNFROM = 6;
    public static final int ReassignFrom_MaxLength = 100;
    public static final RDBColumn ReassignTo = new RDBColumn(table, "ReassignTo", false);
    private boolean changedReassignTo = false;
    public static final int COLUMN_REASSIGNTO = 7;
    public static final int ReassignTo_MaxLength = 100;
    public static final RDBColumn VariableDefinitionId = new RDBColumn(table, "VariableDefinitionId", false);
    private boolean changedVariableDefinitionId = false;
    public static final int COLUMN_VARIABLEDEFINITIONID = 8;
    public static final int VariableDefinitionId_MaxLength = 100;
    public static final RDBColumn VariableType = new RDBColumn(table, "VariableType", false);
    private boolean changedVariableType = false;
    public static final int COLUMN_VARIABLETYPE = 9;
    public static final RDBColumn VariableValue = new RDBColumn(table, "VariableValue", false);
    private boolean changedVariableValue = false;
    public static final int COLUMN_VARIABLEVALUE = 10;
    public static final RDBColumn VariableValueXML = new RDBColumn(table, "VariableValueXML", false);
    private boolean changedVariableValueXML = false;
    public static final int COLUMN_VARIABLEVALUEXML = 11;
    public static final RDBColumn VariableValueVCHAR = new RDBColumn(table, "VariableValueVCHAR", false);
    private boolean changedVariableValueVCHAR = false;
    public static final int COLUMN_VARIABLEVALUEVCHAR = 12;
    /**
     * The largest bound in the table: setVariableValueVCHAR passes 4000 to markNewValue, against
     * 100 for the other bounded string columns.
     */
    public static final int VariableValueVCHAR_MaxLength = 4000;
    public static final RDBColumn VariableValueDBL = new RDBColumn(table, "VariableValueDBL", false);
    private boolean changedVariableValueDBL = false;
    public static final int COLUMN_VARIABLEVALUEDBL = 13;
    public static final RDBColumn VariableValueLONG = new RDBColumn(table, "VariableValueLONG", false);
    private boolean changedVariableValueLONG = false;
    public static final int COLUMN_VARIABLEVALUELONG = 14;
    public static final RDBColumn VariableValueDATE = new RDBColumn(table, "VariableValueDATE", false);
    private boolean changedVariableValueDATE = false;
    public static final int COLUMN_VARIABLEVALUEDATE = 15;
    public static final RDBColumn VariableValueBOOL = new RDBColumn(table, "VariableValueBOOL", false);
    private boolean changedVariableValueBOOL = false;
    public static final int COLUMN_VARIABLEVALUEBOOL = 16;
    public static final RDBColumn OrdNo = new RDBColumn(table, "OrdNo", true);
    private boolean changedOrdNo = false;
    public static final int COLUMN_ORDNO = 17;
    public static final RDBColumn CNT = new RDBColumn(table, "CNT", true);
    private boolean changedCNT = false;
    public static final int COLUMN_CNT = 18;
    /**
     * False only while initFromResultSet copies a row into the object, so the doAutoSave call in
     * each setter does not write the row back while it is being read. The virgin constructors also
     * test it before their autosave.
     */
    private boolean autoSaveAllowed = true;
    /**
     * Set when getDeleteStatement builds the delete. Afterwards checkLoad(true),
     * getInsertStatement, getUpdateStatement and executeLockingStatement refuse to work; undo and
     * unDelete clear it.
     */
    private boolean isDeletedFromDatabase = false;

    /**
     * Returns the name of the database to which this object originally belonged.
     */
    public java.lang.String get_OriginDatabase() {
        // Every constructor stores the origin database in the struct: the transaction's database
        // name when there is one, else the class database.
        return get_DataStruct().get_Database();
    }

    public java.lang.String getTableName() {
        return tableName;
    }

    public com.lutris.appserver.server.sql.DBTransaction get_transaction() {
        return transaction;
    }

    /**
     * Binds trans when no transaction is bound yet and returns true; returns true without change
     * when the same transaction is already bound, and false when another one is, leaving that
     * binding in place. The constructors ignore the result.
     */
    protected boolean setTransaction(com.lutris.appserver.server.sql.DBTransaction trans) {
        boolean isOK = false;
        if (get_transaction() == null) {
            transaction = trans;
            isOK = true;
        } else {
            if (get_transaction().equals(trans)) {
                isOK = true;
            }
        }
        return isOK;
    }

    public boolean isReadOnly() {
        return getConfigurationAdministration().getTableConfiguration().isReadOnly();
    }

    /**
     * Reads the table configuration once and keeps the result in the static field, so a later
     * configuration change does not reach this class.
     */
    public int objectIdentityType() {
        if (objectIdentityType == -1) {
            objectIdentityType = getConfigurationAdministration().getTableConfiguration().getObjectIdentityType();
        }
        return objectIdentityType;
    }

    public void set_Data(Object data) {
        // The cast throws ClassCastException for a struct of any other type.
        this.data = (ActivityHistoryDetailsDataStruct)data;
    }

    public void originalData_set(Object value) {
        originalData = (ActivityHistoryDetailsDataStruct)value;
    }

    public Object get_Data() {
        // Readers see the working copy when one exists, else the original struct; get_DataStruct
        // and every getter rely on this choice.
        return (null!=data? data: originalData);
    }

    public ActivityHistoryDetailsDataStruct getDataStruct() {
        return get_DataStruct();
    }

    public ActivityHistoryDetailsDataStruct get_DataStruct() {
        return (ActivityHistoryDetailsDataStruct) get_Data();
    }

    public Object originalData_get() {
        return originalData;
    }

    /**
     * Loads the row when there is no original struct or the current struct is empty, wrapping any
     * failure in a DataObjectException. With duplicateToo it also prepares the writable working
     * copy that every setter needs before it changes a value.
     */
    private void checkLoad(boolean duplicateToo) throws com.lutris.dods.builder.generator.query.DataObjectException {
        if (null==originalData || get_DataStruct().isEmpty() ) {
            try {
                loadData();
            } catch (java.lang.Exception e) {
                throw new com.lutris.dods.builder.generator.query.DataObjectException("Unable to load data for ActivityHistoryDetailsDO id="+ get_OId() + ", error = ", e);
            };
        };
        if (duplicateToo) {
            // A DO whose delete statement has already been built refuses writes.
            if (isDeletedFromDatabase) throw new com.lutris.dods.builder.generator.query.DataObjectException("Object " + get_OId() + " is deleted");
            if (null==data) {
                // Copy on write: the original struct stays as the value shown by the originalData_
                // getters and restored by undo, while writes go to this duplicate.
                data = ((ActivityHistoryDetailsDataStruct)originalData).duplicate();
                data.readOnly=false;
            };
        };
    }

    /**
     * Makes a DO without a transaction and stores the class database in its struct. When the
     * database configuration asks for transaction checks, a level-4 message and a stack trace show
     * where a DO was created outside a transaction.
     */
    protected ActivityHistoryDetailsDO(boolean is_view) throws ObjectIdException , com.lutris.appserver.server.sql.DatabaseManagerException {
        super(is_view);
        // A view gets the class-wide database too, which isTransactionCheck reads below.
        get_DataStruct().set_Database(get_logicalDBName());
        if (isTransactionCheck()) {
            // For a view the message leaves out database, OId and version.
            printMsg(4, "DO without transaction context is created :" + (is_view?"":" Database: "+get_OriginDatabase() + " ActivityHistoryDetailsDO class, oid: "+get_Handle()+", version: "+get_Version())+" \n");
            (new Throwable()).printStackTrace(DODS.getLogChannel().getLogWriter(4));
        }
    }

    /**
     * Binds dbTrans, takes the origin database from it when it names one and the class database
     * otherwise, and registers the DO in the transaction cache so later lookups by handle in that
     * transaction find it.
     */
    protected ActivityHistoryDetailsDO(boolean is_view,com.lutris.appserver.server.sql.DBTransaction dbTrans) throws ObjectIdException , com.lutris.appserver.server.sql.DatabaseManagerException {
        super(is_view);
        setTransaction(dbTrans);
        java.lang.String originDatabase = null;
        if (dbTrans != null) originDatabase = dbTrans.getDatabaseName();
        if (originDatabase == null) originDatabase = get_logicalDBName();
        get_DataStruct().set_Database(originDatabase);
        addToTransactionCache(this, dbTrans);
    }

    /**
     * Virgin DO for a new row, created without a transaction; the same transaction-check logging
     * applies as for the view constructor.
     */
    protected ActivityHistoryDetailsDO() throws ObjectIdException , com.lutris.appserver.server.sql.DatabaseManagerException {
        super(notUsingOId);
        get_DataStruct().set_Database(get_logicalDBName());
        if (isTransactionCheck()) {
            printMsg(4, "DO without transaction context is created : Database: "+get_OriginDatabase()+" ActivityHistoryDetailsDO class, oid: "+get_Handle()+", version: "+get_Version()+" \n");
            (new Throwable()).printStackTrace(DODS.getLogChannel().getLogWriter(4));
        }
        if (autoSaveAllowed && isAutoSaveCreateVirgin() && null!=transaction) {
            try {
                save(transaction,false);
            } catch (java.lang.Exception ex) {
                printMsg(7, "Failed to AutoSave virgin DO: "+get_OriginDatabase()+" ActivityHistoryDetailsDO class\n");
            }
        }
    }

    /**
     * Virgin DO in dbTrans, registered in the transaction cache before any autosave so the saved
     * DO can be found there.
     */
    protected ActivityHistoryDetailsDO(com.lutris.appserver.server.sql.DBTransaction dbTrans) throws ObjectIdException , com.lutris.appserver.server.sql.DatabaseManagerException {
        super(notUsingOId);
        setTransaction(dbTrans);
        java.lang.String originDatabase = null;
        if (dbTrans != null) originDatabase = dbTrans.getDatabaseName();
        if (originDatabase == null) originDatabase = get_logicalDBName();
        get_DataStruct().set_Database(originDatabase);
        addToTransactionCache(this, dbTrans);
        // The virgin is inserted at once, without following references, only when autosave is
        // allowed, the origin database sets AutoSaveCreateVirgin and a transaction is bound; a
        // failure is logged and the object is still returned.
        if (autoSaveAllowed && isAutoSaveCreateVirgin() && null!=transaction) {
            try {
                save(transaction,false);
            } catch (java.lang.Exception ex) {
                printMsg(7, "Failed to AutoSave virgin DO: "+get_OriginDatabase()+" ActivityHistoryDetailsDO class\n");
            }
        }
    }

    /**
     * Loaded means an original struct exists and the current struct is not empty. toString prints
     * field values, and modifyDO writes the row, only in this state unless AutoSaveCreateVirgin is
     * set.
     */
    public boolean isLoaded() {
        return (null!=originalData && !get_DataStruct().isEmpty() );
    }

    /**
     * Reads the row for this DO's OId through a unique-instance query in the bound transaction and
     * adopts the result's structs. A virgin or a DO without an OId returns without reading; no row
     * gives a DataObjectException and more than one gives an ObjectIdException.
     */
    public void loadData() throws java.sql.SQLException, ObjectIdException, com.lutris.dods.builder.generator.query.DataObjectException {

        // When there is no original struct but the working copy holds data, an empty original
        // struct is created first.
        if (null==originalData && !get_DataStruct().isEmpty()){
            originalData = new ActivityHistoryDetailsDataStruct();
        }

        ObjectId id = get_OId();

        if (null==id) return;
        if (!isPersistent()) return;

        ActivityHistoryDetailsQuery query =  new ActivityHistoryDetailsQuery(get_transaction());
        query.setQueryOId(id);
        query.requireUniqueInstance();

        try {
            query.setLoadData(true);
            ActivityHistoryDetailsDO obj = query.getNextDO();
            if (null==obj) {
                throw new com.lutris.dods.builder.generator.query.DataObjectException("ActivityHistoryDetailsDO DO not found for id="+id);
            };
            // makeIdentical assigns the found DO's structs by reference, so both DOs then share
            // them.
            makeIdentical(obj);
        }
        catch (com.lutris.dods.builder.generator.query.NonUniqueQueryException uniEx) {
            throw new ObjectIdException("Duplicate ObjectId");
        }
    }

    /**
     * DO for an existing OId without a transaction, with the same transaction-check logging as the
     * other constructors that have none.
     */
    protected ActivityHistoryDetailsDO(ObjectId id) throws java.sql.SQLException , ObjectIdException , com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.appserver.server.sql.DatabaseManagerException {
        super(id);
        get_DataStruct().set_Database(get_logicalDBName());
        if (isTransactionCheck()) {
            printMsg(4, "DO without transaction context is created : Database: "+get_OriginDatabase()+" ActivityHistoryDetailsDO class, oid: "+get_Handle()+", version: "+get_Version()+" \n");
            (new Throwable()).printStackTrace(DODS.getLogChannel().getLogWriter(4));
        }
    }

    /**
     * DO for an existing OId in dbTrans; createDO uses it when ceInternal finds no DO for the
     * handle in the transaction cache.
     */
    protected ActivityHistoryDetailsDO(ObjectId id,com.lutris.appserver.server.sql.DBTransaction dbTrans) throws java.sql.SQLException , ObjectIdException , com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.appserver.server.sql.DatabaseManagerException {
        super(id);
        setTransaction(dbTrans);
        java.lang.String originDatabase = null;
        if (dbTrans != null) originDatabase = dbTrans.getDatabaseName();
        if (originDatabase == null) originDatabase = get_logicalDBName();
        get_DataStruct().set_Database(originDatabase);
        addToTransactionCache(this, dbTrans);
    }

    public static Statistics get_statistics() {
        // Re-reads the statistics object from the cache on every call and stores it in the static
        // field.
        statistics = cache.getStatistics();
        return statistics;
    }

    public static void refreshStatistics() {
        cache.refreshStatistics();
    }

    public static java.lang.String[] getUsedLogicalDatabases() {
        return get_UsedLogicalDatabases();
    }

    public static java.lang.String[] get_UsedLogicalDatabases() {
        return new String[] {get_logicalDBName()};
    }

    /**
     * Example: for database myDb the table section is DB.myDb.SHKActivityHistoryDetails and the
     * cache section DB.myDb.SHKActivityHistoryDetails.cache. A missing section logs a level-7
     * message and is passed on as null. The method throws at once when caching is disabled in the
     * configuration.
     */
    public static void readCacheConfiguration(java.lang.String database) throws CacheObjectException {
        if (getConfigurationAdministration().isDisabled()) {
            throw new CacheObjectException("Caching is disabled");
        }
        com.lutris.util.Config tableConfig = null, cacheConfig = null;
        try {
            tableConfig = (com.lutris.util.Config)DODS.getDatabaseManager().getConfig().getSection("DB." + database + "." + tableName);
        } catch (Exception ex) {
            printMsg(7, " ActivityHistoryDetailsDO class\n : Using default configuration for 'SHKActivityHistoryDetails' table");
        }
        try {
            cacheConfig = (com.lutris.util.Config)DODS.getDatabaseManager().getConfig().getSection("DB." + database + "." + tableName + ".cache");
        } catch (Exception ex) {
            printMsg(7, " ActivityHistoryDetailsDO class\n : Using default cache configuration for 'SHKActivityHistoryDetails' table");
        }
        cache.readConfiguration(tableConfig, cacheConfig, database);
        // The persistence root comes from the database manager configuration, so the manager must
        // be a StandardDatabaseManager.
        rootCache = ((StandardDatabaseManager)DODS.getDatabaseManager()).getDatabaseManagerConfiguration().getCachePersistenceRoot();
    }

    public static boolean isAsynchCacheLoadNeeded() {
        return asynchCacheLoadNeeded;
    }

    public static int getAsynchLoadPriority() {
        // Delegates to the cache; calculateCacheParameters may change the value while the class
        // loads.
        return cache.getAsynchLoadPriority();
    }

    public static boolean isSimpleCacheUsed() {
        return simpleCacheUsed;
    }

    public static java.lang.String getCacheDodsTableName() {
        return tableName;
    }

    /**
     * The cache object doubles as the configuration source; isReadOnly, objectIdentityType and the
     * write methods read the table configuration through it.
     */
    public static ConfigurationAdministration getConfigurationAdministration() {
        return cache;
    }

    /**
     * Starts a JTA transaction when the database has JTA enabled and none is active, and returns
     * whether it started one. Callers call __endTx only after a true result, so an outer
     * transaction is left to its owner. Any failure is logged at level 4 and gives false.
     */
    protected static boolean __beginTx(java.lang.String ldb) {
        try {
            // The per-database key wins over the default: with DB.myDb.JTA unset and defaults.JTA
            // true, JTA is used; with DB.myDb.JTA false it is not, whatever the default says.
            boolean utx = DODS.getDatabaseManager().getConfig().getBoolean("DB." + ldb + ".JTA", DODS.getDatabaseManager().getConfig().getBoolean("defaults.JTA", false));
            if(!utx) return false;
            // The lookup name is read once and kept for all later calls, including calls for other
            // logical database names.
            if(null==__tmln) {
                DatabaseConfiguration lDbConf = ((StandardLogicalDatabase)DODS.getDatabaseManager().findLogicalDatabase(ldb)).getDatabaseConfiguration();
                __tmln = lDbConf.getXaTransactionManagerLookupName();
            };
            javax.transaction.TransactionManager tm = (javax.transaction.TransactionManager)(new javax.naming.InitialContext().lookup(__tmln));
            // A missing manager or an already active transaction gives false, so the caller
            // neither begins nor commits.
            if (null==tm || javax.transaction.Status.STATUS_NO_TRANSACTION != tm.getStatus() ) return false;
            // JTA timeouts are given in seconds, so 4800 is 80 minutes; it is set before begin so
            // that it applies to the transaction begun on the next line.
            tm.setTransactionTimeout(4800);
            tm.begin();
            return true;
        } catch (Exception e) {
            DODS.getLogChannel().write(4, "", e);
            return false;
        }
    }

    /**
     * Commits through a fresh JNDI lookup of the manager named by __tmln, which __beginTx filled
     * before returning true; any failure is logged at level 4 and not rethrown.
     */
    protected static void __endTx() {
        try {
            javax.transaction.TransactionManager tm = (javax.transaction.TransactionManager)(new javax.naming.InitialContext().lookup(__tmln));
            tm.commit();
        } catch (Exception e) {
            DODS.getLogChannel().write(4, "", e);
        };
    }

    public static void saveCaches() {
        // Writes the cache content under rootCache through the query class; disableCaching calls
        // this when persistence on disable is configured.
        ActivityHistoryDetailsQuery.saveCache(rootCache);
    }

    private static void _loadCaches() {
        ActivityHistoryDetailsQuery.loadCache(rootCache);
    }

    /**
     * Reads persisted cache content inside a JTA transaction begun here when possible; the finally
     * block commits only a transaction this call began.
     */
    public static void loadCaches() throws java.sql.SQLException , com.lutris.appserver.server.sql.DatabaseManagerException , ObjectIdException, com.lutris.dods.builder.generator.query.DataObjectException {
        boolean localTx = false;
        try {
            localTx = __beginTx(get_logicalDBName());
            DODS.getLogChannel().write(7, "LOAD cache started utx:" + localTx);
            _loadCaches();
        }
        finally {
            if (localTx) {
                __endTx();
            };
        }
    }

    public static void refreshCache() throws java.sql.SQLException , com.lutris.appserver.server.sql.DatabaseManagerException , ObjectIdException, com.lutris.dods.builder.generator.query.DataObjectException
    {
        // determine if an existing global transaction is taking place
        boolean localTx = false;
        try {
            // A transaction begun here is committed even when the reload throws, because __endTx
            // sits in the finally block.
            localTx = __beginTx(get_logicalDBName());
            DODS.getLogChannel().write(7, "REFRESH cache started utx:" + localTx);
            __refreshCache();
        }
        finally {
            if(localTx) {
                __endTx();
            };
        }
    }

    /**
     * Rebuilds the data-struct cache: refreshes its administration, decides whether a full cache
     * is needed, then runs the configured initial query on a temporary transaction. A maximum size
     * of 0 means the data-struct cache is off and no query runs; statistics are refreshed and the
     * asynchronous-load flag is cleared in every case.
     */
    private static void __refreshCache() throws java.sql.SQLException , com.lutris.appserver.server.sql.DatabaseManagerException , ObjectIdException, com.lutris.dods.builder.generator.query.DataObjectException
    {
        getConfigurationAdministration().getCacheAdministration(0).refresh();
        java.lang.String querySnt = cache.getInitialQueryCache();
        int maxSize = cache.getCacheAdministration(0).getMaxCacheSize();
        int queryTimeoutCacheInit = cache.getQueryTimeoutCacheInit();
        int queryTimeLimitCacheInit = cache.getQueryTimeLimitCacheInit();
        int maxExecuteTimeCacheInit = cache.getMaxExecuteTimeCacheInit();

        if (maxSize != 0) {
            cache.checkFull();
            // Examples with a full cache: a count limit of 0 means no full cache is needed; a
            // limit of 5000 with 3200 rows means it is needed and with 6000 rows it is not; a
            // negative limit means it is needed without counting.
            if (cache.isFull()) {
                if (cache.getTableConfiguration().getFullCacheCountLimit() == 0) {
                    isFullCacheNeeded = false;
                } else if (cache.getTableConfiguration().getFullCacheCountLimit() > 0) {
                    int numOfRows = 0;
                    com.lutris.appserver.server.sql.DBTransaction tmpTransaction = null;
                    try {
                        // The count runs on its own transaction whose transaction cache is cleared
                        // first; the finally block releases it even when getCount fails.
                        tmpTransaction = DODS.getDatabaseManager().createTransaction(get_logicalDBName());
                        _tr_(tmpTransaction).getTransactionCache().getCacheContent().clear();
                        ActivityHistoryDetailsQuery query =  new ActivityHistoryDetailsQuery(tmpTransaction);
                        // Each time limit is applied only when positive, so 0 or a negative value
                        // leaves the query's default.
                        if (queryTimeoutCacheInit > 0) query.set_QueryTimeout(queryTimeoutCacheInit);
                        if (queryTimeLimitCacheInit > 0) query.setQueryTimeLimit(queryTimeLimitCacheInit);
                        if (maxExecuteTimeCacheInit > 0) query.setMaxExecuteTime(maxExecuteTimeCacheInit);
                        try {
                            numOfRows = query.getCount();
                        } catch (NonUniqueQueryException ex) {
                            throw new ObjectIdException("Duplicate ObjectId");
                        }
                    } finally {
                        if (tmpTransaction != null) {
                            tmpTransaction.release();
                        }
                    }

                    if (numOfRows < cache.getTableConfiguration().getFullCacheCountLimit()) {
                        isFullCacheNeeded = true;
                    } else {
                        isFullCacheNeeded = false;
                    }
                } else {
                    isFullCacheNeeded = true;
                }
            }
            // Without an initial query no rows are loaded, but the full-cache decision above still
            // stands.
            if (querySnt != null) {
                com.lutris.appserver.server.sql.DBTransaction tmpTransaction = null;
                try {
                    tmpTransaction = DODS.getDatabaseManager().createTransaction(get_logicalDBName());
                    _tr_(tmpTransaction).getTransactionCache().getCacheContent().clear();
                    ActivityHistoryDetailsQuery query =  new ActivityHistoryDetailsQuery(tmpTransaction);
                    if (queryTimeoutCacheInit > 0) query.set_QueryTimeout(queryTimeoutCacheInit);
                    if (queryTimeLimitCacheInit > 0) query.setQueryTimeLimit(queryTimeLimitCacheInit);
                    if (maxExecuteTimeCacheInit > 0) query.setMaxExecuteTime(maxExecuteTimeCacheInit);
                    query.hitDatabase();
                    int initMaxSize = 0;
                    if (cache.getInitialDSCacheSize() > 0) {
                        initMaxSize = cache.getInitialDSCacheSize();
                    }
                    // Example: with a maximum size of -1 and an initial size of 500, the load
                    // stops at 500 rows and a full cache is no longer required; with a maximum of
                    // 300 and an initial size of 500 the maximum of 300 stays.
                    if (initMaxSize > 0 && (initMaxSize < maxSize || maxSize < 0)) {
                        isFullCacheNeeded = false;
                        maxSize = initMaxSize;
                    }
                    // A positive size limits the row count; 0 or a negative size is passed as -1.
                    int maxAbs = (maxSize > 0) ? maxSize : -1;
                    try {
                        query.setMaxRows(maxAbs);
                    } catch (com.lutris.dods.builder.generator.query.NonUniqueQueryException nuEx) {
                        System.err.println("NonUniqueQueryException in refreshCache() method : too many rows were      found.");
                    }
                    // The initial query text "*" loads every row; any other text is added as a
                    // where condition, for example "OrdNo > 10".
                    if (!querySnt.equals("*")) {
                        com.lutris.dods.builder.generator.query.QueryBuilder builder = query.getQueryBuilder();
                        builder.addWhere(querySnt);
                    }
                    try {
                        if (cache.getInitialCacheFetchSize() > 0) {
                            query.set_FetchSize(cache.getInitialCacheFetchSize());
                        }
                        query.set_CursorType(cache.getTableConfiguration().getInitCachesResultSetType(),
                                                 cache.getTableConfiguration().getInitCachesResultSetConcurrency());
                        query.setLoadData(true);
                        // The single getNextDO call executes the query with data loading on; the
                        // DO it returns is not kept here.
                        query.getNextDO();
                    } catch (NonUniqueQueryException ex) {
                        throw new ObjectIdException("Duplicate ObjectId");
                    }
                } finally {
                    if (tmpTransaction != null) {
                        tmpTransaction.release();
                    }
                }
            }
        }
        // Reached whether or not the data-struct cache is enabled.
        cache.refreshStatistics();
        asynchCacheLoadNeeded = false;
    }

    /**
     * Saves cache content first when the database manager persists caches on disable, then marks
     * caching disabled and disables the data-struct cache.
     */
    public static void disableCaching() throws java.sql.SQLException , com.lutris.appserver.server.sql.DatabaseManagerException ,
               ObjectIdException, com.lutris.dods.builder.generator.query.DataObjectException
    {
        boolean save = ((StandardDatabaseManager) DODS.
                        getDatabaseManager()).
                       getDatabaseManagerConfiguration().isCachePersistenceOnDisableCaching();
        if (save) {
            saveCaches();
        }
        isDisabledCaching = true;
        getConfigurationAdministration().getCacheAdministration(0).disable();
    }

    public static void enableCaching() throws java.sql.SQLException , com.lutris.appserver.server.sql.DatabaseManagerException , ObjectIdException, com.lutris.dods.builder.generator.query.DataObjectException {
        // determine if an existing global transaction is taking place
        boolean localTx = false;
        try {
            // Same JTA wrapping as refreshCache: only a transaction begun here is committed, in
            // the finally block.
            localTx = __beginTx(get_logicalDBName());
            DODS.getLogChannel().write(7, "ENABLE cache started utx:" + localTx);
            __enableCaching();
        }
        finally {
            if (localTx) {
                __endTx();
            };
        }
    }

    /**
     * Does nothing unless disableCaching ran before. It re-enables the data-struct cache, repeats
     * the full-cache decision and initial load of __refreshCache without its refresh and checkFull
     * calls, clears the asynchronous-load flag, and reloads persisted content when persistence on
     * disable is configured.
     */
    public static void __enableCaching() throws java.sql.SQLException , com.lutris.appserver.server.sql.DatabaseManagerException , ObjectIdException, com.lutris.dods.builder.generator.query.DataObjectException
    {
        if (isDisabledCaching) {
            getConfigurationAdministration().getCacheAdministration(0).enable();

            int maxSize = cache.getCacheAdministration(0).getMaxCacheSize();
            int queryTimeoutCacheInit = cache.getQueryTimeoutCacheInit();
            int queryTimeLimitCacheInit = cache.getQueryTimeLimitCacheInit();
            int maxExecuteTimeCacheInit = cache.getMaxExecuteTimeCacheInit();

            if (maxSize != 0) {
                // Unlike __refreshCache, the full state is taken as the cache reports it, without
                // a checkFull call first.
                if (cache.isFull()) {
                    if (cache.getTableConfiguration().getFullCacheCountLimit() == 0) {
                        isFullCacheNeeded = false;
                    } else if (cache.getTableConfiguration().getFullCacheCountLimit() > 0) {
                        int numOfRows = 0;
                        com.lutris.appserver.server.sql.DBTransaction tmpTransaction = null;
                        try {
                            tmpTransaction = DODS.getDatabaseManager().createTransaction(get_logicalDBName());
                            _tr_(tmpTransaction).getTransactionCache().getCacheContent().clear();
                            ActivityHistoryDetailsQuery query =  new ActivityHistoryDetailsQuery(tmpTransaction);
                            if (queryTimeoutCacheInit > 0) query.set_QueryTimeout(queryTimeoutCacheInit);
                            if (queryTimeLimitCacheInit > 0) query.setQueryTimeLimit(queryTimeLimitCacheInit);
                            if (maxExecuteTimeCacheInit > 0) query.setMaxExecuteTime(maxExecuteTimeCacheInit);
                            try {
                                numOfRows = query.getCount();
                            } catch (com.lutris.dods.builder.generator.query.NonUniqueQueryException ex) {
                                throw new ObjectIdException("Duplicate ObjectId");
                            }
                        } finally {
                            if (tmpTransaction != null) {
                                tmpTransaction.release();
                            }
                        }

                        if (numOfRows < cache.getTableConfiguration().getFullCacheCountLimit()) {
                            isFullCacheNeeded = true;
                        } else {
                            isFullCacheNeeded = false;
                        }
                    } else {
                        isFullCacheNeeded = true;
                    }
                }
                java.lang.String querySnt = cache.getInitialQueryCache();
                if (querySnt != null) {
                    com.lutris.appserver.server.sql.DBTransaction tmpTransaction = null;
                    try {
                        tmpTransaction = DODS.getDatabaseManager().createTransaction(get_logicalDBName());
                        _tr_(tmpTransaction).getTransactionCache().getCacheContent().clear();
                        ActivityHistoryDetailsQuery query =  new ActivityHistoryDetailsQuery(tmpTransaction);
                        if (queryTimeoutCacheInit > 0) query.set_QueryTimeout(queryTimeoutCacheInit);
                        if (queryTimeLimitCacheInit > 0) query.setQueryTimeLimit(queryTimeLimitCacheInit);
                        if (maxExecuteTimeCacheInit > 0) query.setMaxExecuteTime(maxExecuteTimeCacheInit);
                        query.hitDatabase();
                        int initMaxSize = 0;
                        if (cache.getInitialDSCacheSize() > 0) {
                            initMaxSize = cache.getInitialDSCacheSize();
                        }
                        if (initMaxSize > 0 && (initMaxSize < maxSize || maxSize < 0)) {
                            isFullCacheNeeded = false;
                            maxSize = initMaxSize;
                        }
                        int maxAbs = (maxSize > 0) ? maxSize : -1;
                        try {
                            query.setMaxRows(maxAbs);
                        } catch (com.lutris.dods.builder.generator.query.NonUniqueQueryException nuEx) {
                            System.out.println("NonUniqueQueryException in enableCache() method : too many rows were found.");
                        }
                        if (!querySnt.equals("*")) {
                            com.lutris.dods.builder.generator.query.QueryBuilder builder = query.getQueryBuilder();
                            builder.addWhere(querySnt);
                        }
                        try {
                            if (cache.getInitialCacheFetchSize() > 0) {
                                query.set_FetchSize(cache.getInitialCacheFetchSize());
                            }
                            query.set_CursorType(cache.getTableConfiguration().getInitCachesResultSetType(),
                                                     cache.getTableConfiguration().getInitCachesResultSetConcurrency());
                            query.setLoadData(true);
                            query.getNextDO();
                        } catch (com.lutris.dods.builder.generator.query.NonUniqueQueryException ex) {
                            throw new ObjectIdException("Duplicate ObjectId");
                        }
                    } finally {
                        if (tmpTransaction != null) {
                            tmpTransaction.release();
                        }
                    }
                }
            }
            asynchCacheLoadNeeded = false;
            boolean save = ((StandardDatabaseManager) DODS.
                            getDatabaseManager()).
                           getDatabaseManagerConfiguration().isCachePersistenceOnDisableCaching();
            // Reads back what disableCaching saved, under the same configuration flag.
            if (save) {
                loadCaches();
            }
        }
    }

    /**
     * Synchronized on the class, like the other static cache methods, so cache changes from
     * different threads do not interleave. Throws an Error for an empty struct when the cache is
     * full and a full cache is needed, and for any struct that is not read-only; syncStructs marks
     * the original struct read-only before calling it.
     */
    public static synchronized void addToCache(ActivityHistoryDetailsDataStruct newDS) {
        if (newDS.isEmpty() && cache.isFull() && isFullCacheNeeded) {
            Error err = new Error("empty DS");
            DODS.getLogChannel().write(3, newDS.toString(), err);
            throw err;
        }
        if (!newDS.readOnly) {
            Error err = new Error("not read only goes to Hollywood");
            DODS.getLogChannel().write(3, newDS.toString(), err);
            throw err;
        }
        cache.addDataStruct(newDS);
    }

    public void addToCache() {
        addToCache((ActivityHistoryDetailsDataStruct) originalData_get());
    }

    public static synchronized ActivityHistoryDetailsDataStruct updateCache(ActivityHistoryDetailsDataStruct updDS) {
        // Returns the struct the cache hands back, or updDS itself when the cache returns null.
        ActivityHistoryDetailsDataStruct ret = (ActivityHistoryDetailsDataStruct)cache.updateDataStruct(updDS);
        if (ret == null) {
            return updDS;
        }
        return ret;
    }

    public void updateCache() {
        updateCache((ActivityHistoryDetailsDataStruct) originalData_get());
    }

    public static synchronized ActivityHistoryDetailsDataStruct deleteFromCache(ActivityHistoryDetailsDataStruct data) {
        cache.deleteDataStruct(data);
        return data;
    }

    public static synchronized void removeFromCache(java.lang.String dbName, java.lang.String handle) {
        // Builds the cache handle from the given database, the table name and handle; for myDb and
        // "1000001" it removes myDb.SHKActivityHistoryDetails.1000001.
        java.lang.String cacheHandle = (new java.lang.StringBuffer()).append(dbName).append(".").append(tableName).append(".").append(handle).toString();
        cache.removeDataStruct(cacheHandle);
    }

    public void deleteFromCache() {
        deleteFromCache((ActivityHistoryDetailsDataStruct) originalData_get());
    }

    public static synchronized ActivityHistoryDetailsDataStruct removeFromCache(ActivityHistoryDetailsDataStruct data) {
        return (ActivityHistoryDetailsDataStruct)cache.removeDataStruct(data);
    }

    /**
     * Only persistent objects are in the shared cache, so only they are removed from it.
     */
    public void evict() {
        if (isPersistent()) {
            removeFromCache((ActivityHistoryDetailsDataStruct) originalData_get());
        }
    }

    public static void evict(ActivityHistoryDetailsDataStruct DSs[]) {
        for(int i=0; i < DSs.length; i++) {
            removeFromCache(DSs[i]);
        }
    }

    public static void evict(java.lang.String dbName, java.lang.String [] handles) {
        // A null array removes nothing.
        if (handles != null) {
            for(int i=0; i < handles.length; i++) {
                removeFromCache(dbName, handles[i]);
            }
        }
    }

    /**
    * Counts the rows of the table and compares the count
    * with synch_load_row_count_limit and simple_cache_row_count_limit:
          if(>0) then:
             if(num_of_rows >= synch_load_row_count_limit)
                if(getAsynchLoadPriority() < 0) setAsynchLoadPriority(num_of_rows)
             if(num_of_rows >= simple_cache_row_count_limit)
                Setting simpleCache_enabled false
    */
    private static void calculateCacheParameters() throws java.sql.SQLException , com.lutris.appserver.server.sql.DatabaseManagerException ,
               ObjectIdException, com.lutris.dods.builder.generator.query.DataObjectException
    {
        // The count runs only when the data-struct cache is on and at least one of the two limits
        // is positive; a limit of 0 or below switches its own check off.
        int maxSize = cache.getCacheAdministration(0).getMaxCacheSize();
        if (maxSize != 0) {
            int numOfRows = 0;
            int synchLoadRowCountLimit = cache.getSynchLoadRowCountLimit();
            int simpleCacheRowCountLimit = cache.getSimpleCacheRowCountLimit();
            if(synchLoadRowCountLimit > 0 || simpleCacheRowCountLimit > 0) {
                // The counting transaction is released in the finally block; a
                // NonUniqueQueryException from the count becomes an ObjectIdException.
                com.lutris.appserver.server.sql.DBTransaction tmpTransaction = DODS.getDatabaseManager().createTransaction(get_logicalDBName());
                ActivityHistoryDetailsQuery query =  new ActivityHistoryDetailsQuery(tmpTransaction);
                try {
                    numOfRows = query.getCount();
                } catch (com.lutris.dods.builder.generator.query.NonUniqueQueryException ex) {
                    throw new ObjectIdException("Duplicate ObjectId");
                }
                finally {
                    if (tmpTransaction != null) {
                        tmpTransaction.release();
                    }
                }
                if(synchLoadRowCountLimit > 0 && numOfRows >= synchLoadRowCountLimit) {
                    // The row count is passed as the new priority only when no priority is
                    // configured (negative); for 25000 rows and a limit of 10000 the value passed
                    // is 25000, which can make the static block defer the initial load.
                    if(getAsynchLoadPriority() < 0)
                       cache = (DataStructCache)UpdateConfigurationAdministration.setAsynchLoadPriority(cache, numOfRows);
                }
                if(simpleCacheRowCountLimit > 0 && numOfRows >= simpleCacheRowCountLimit) {
                    simpleCacheUsed = false;
                    // Administration 1 is the simple query cache, as the labels logged by
                    // ceInternal show; its maximum size is passed as 0.
                    CacheAdministration simpleCache = cache.getCacheAdministration(1);
                    simpleCache = UpdateConfigurationAdministration.setMaxCacheSize(simpleCache, 0);
                }
            }
        }
    }

    /**
     * Re-reads the row for this OId; any failure, including a missing row, is wrapped in a
     * DataObjectException.
     */
    public void refresh() throws com.lutris.dods.builder.generator.query.DataObjectException {
        try {
            loadData();
        } catch (java.lang.Exception e) {
            throw new com.lutris.dods.builder.generator.query.DataObjectException("Unable to load data for ActivityHistoryDetailsDO id="+ get_OId() + ", error = ", e);
        };
    }

    /**
     *   This method can refresh the group of DO.
     *   @param DOs - array of DO, which is refreshing
     */
    public static void refresh(ActivityHistoryDetailsDO[] DOs) throws com.lutris.dods.builder.generator.query.DataObjectException {
        // Stops at the first DO that fails; the ones before it stay refreshed.
        for (int i=0; i<DOs.length; i++){
            DOs[i].refresh();
        };
    }

    /**
     *   Removes from the cache the DOs selected by the given where-clause.
     *   @param querySnt - where-clause selecting the DOs
     */
    public static void refresh(java.lang.String querySnt) throws com.lutris.dods.builder.generator.query.QueryException {
       // Selects only primary keys matching querySnt through a QueryBuilder and removes each
       // matching struct from the shared cache of the class database; no DO is reloaded.
       // Exceptions are printed to standard output and not passed on.
       try {
        com.lutris.dods.builder.generator.query.QueryBuilder qb = new com.lutris.dods.builder.generator.query.QueryBuilder();
        qb.select(ActivityHistoryDetailsDO.PrimaryKey);
        qb.addWhere(querySnt);
        com.lutris.dods.builder.generator.query.RDBRow row;
        final java.lang.String database = get_logicalDBName();

        try {
            // removeFromCache
            while (null != (row = qb.getNextRow())) {
                java.math.BigDecimal objId = row.get(ActivityHistoryDetailsDO.PrimaryKey).getBigDecimal();
                // The handle is the decimal text of the key, so key 1000001 removes
                // myDb.SHKActivityHistoryDetails.1000001 when the class database is myDb.
                java.lang.String handle = objId.toString();
                ActivityHistoryDetailsDO.removeFromCache(database, handle);
            }
           } catch (java.lang.Exception e) {
                        throw new com.lutris.dods.builder.generator.query.QueryException(" Query Exception occured,");
            }

       } catch (java.lang.Exception ex) {
           System.out.println("Error in refresh(String) of DO object.");
       }

     }

     /**
     * Insert method.
     * Creates an virgin object, representing a new row in the table.
     * The position in the table and primary key value will be created when calling save methods.
     * If JTA is enabled the new object will be created in a new transaction.
     */
    public static ActivityHistoryDetailsDO createVirgin() throws com.lutris.appserver.server.sql.DatabaseManagerException , ObjectIdException {
        // With JTA on for the class database the virgin gets a new transaction of its own; a
        // configuration or SQL error while checking or creating it falls back to a virgin without
        // a transaction.
        try {
            boolean utx = DODS.getDatabaseManager().getConfig().getBoolean("DB." + get_logicalDBName() + ".JTA", DODS.getDatabaseManager().getConfig().getBoolean("defaults.JTA", false));
            if(utx) {
                return new ActivityHistoryDetailsDO(DODS.getDatabaseManager().createTransaction(get_logicalDBName()));
            }
        }
        catch (com.lutris.util.ConfigException cfex) {
        }
        catch (java.sql.SQLException sqlEx) {
        }
        return new ActivityHistoryDetailsDO();
    }

   /**
     * Insert method.
     * Creates an virgin object, representing a new row in the table.
     * The position in the table and primary key value will be created when calling save methods.
     */
    public static ActivityHistoryDetailsDO createVirgin(com.lutris.appserver.server.sql.DBTransaction dbTrans) throws com.lutris.appserver.server.sql.DatabaseManagerException , ObjectIdException {
        // Binds the virgin to dbTrans; with AutoSaveCreateVirgin on it is inserted right away.
        return new ActivityHistoryDetailsDO(dbTrans);
    }

    public static ActivityHistoryDetailsDO createExisting(java.math.BigDecimal bd) throws java.sql.SQLException , ObjectIdException , com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.appserver.server.sql.DatabaseManagerException {
        // Looks the row up by OId in the class database through a unique query; see
        // publicCreateExisting.
        return publicCreateExisting(null, bd, null);
    }

    public static ActivityHistoryDetailsDO ceInternal(java.math.BigDecimal bd) throws java.sql.SQLException , ObjectIdException , com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.appserver.server.sql.DatabaseManagerException {
        // A null key gives null rather than an exception.
        if (null==bd) return null;
        return ceInternal(new ObjectId(bd));
    }

    public static ActivityHistoryDetailsDO ceInternal(java.math.BigDecimal bd,com.lutris.appserver.server.sql.DBTransaction dbTrans) throws java.sql.SQLException , ObjectIdException , com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.appserver.server.sql.DatabaseManagerException {
        if (null==bd) return null;
        return ceInternal(new ObjectId(bd),dbTrans);
    }

    public static ActivityHistoryDetailsDO createExisting(java.math.BigDecimal bd,com.lutris.appserver.server.sql.DBTransaction dbTrans) throws java.sql.SQLException , ObjectIdException , com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.appserver.server.sql.DatabaseManagerException {
        return publicCreateExisting(null, bd, dbTrans);
    }

    /**
     * Parses handle as a decimal key; any failure, such as an unparsable handle like "abc", logs a
     * level-7 message and returns null.
     */
    public static ActivityHistoryDetailsDO createExisting(java.lang.String handle) {
        ActivityHistoryDetailsDO ret = null;
        try {
            java.math.BigDecimal bd = new java.math.BigDecimal(handle);
            ret = publicCreateExisting(null, bd, null);
        } catch (Exception e) {
            printMsg(7, " ActivityHistoryDetailsDO class\n : Create existing failed");
        }
        return ret;
    }

    /**
     * Same parsing as createExisting(String), but goes through ceInternal and so consults the
     * transaction and shared caches before reading.
     */
    public static ActivityHistoryDetailsDO ceInternal(java.lang.String handle) {
        ActivityHistoryDetailsDO ret = null;
        try {
            java.math.BigDecimal bd = new java.math.BigDecimal(handle);
            ret = ceInternal(bd);
        } catch (Exception e) {
            printMsg(7, " ActivityHistoryDetailsDO class\n : Create existing failed");
        }
        return ret;
    }

    public static ActivityHistoryDetailsDO createExisting(java.lang.String handle,com.lutris.appserver.server.sql.DBTransaction dbTrans) {
        ActivityHistoryDetailsDO ret = null;
        try {
            java.math.BigDecimal bd = new java.math.BigDecimal(handle);
            ret = publicCreateExisting(null, bd, dbTrans);
        } catch (Exception e) {
            printMsg(7, " ActivityHistoryDetailsDO class\n : Create existing failed");
        }
        return ret;
    }

    public static ActivityHistoryDetailsDO ceInternal(java.lang.String handle,com.lutris.appserver.server.sql.DBTransaction dbTrans) {
        ActivityHistoryDetailsDO ret = null;
        try {
            java.math.BigDecimal bd = new java.math.BigDecimal(handle);
            ret = ceInternal(bd,dbTrans);
        } catch (Exception e) {
            printMsg(7, " ActivityHistoryDetailsDO class\n : Create existing failed");
        }
        return ret;
    }

    /**
     * Finds or builds the DO for id: first from the transaction cache under its handle, else a new
     * DO from createDO, which takes its original struct from the shared cache when one is there. A
     * DO found in the transaction cache keeps its state; a new one is marked persistent, loaded
     * now or left for lazy loading, and marked clean.
     */
    public static ActivityHistoryDetailsDO ceInternal(ObjectId id, com.lutris.appserver.server.sql.DBTransaction dbTrans) throws java.sql.SQLException , ObjectIdException , com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.appserver.server.sql.DatabaseManagerException
    {
        boolean isNewDO = true;
        if (null==id) return null;
        // The handle always uses the class database name, for example
        // myDb.SHKActivityHistoryDetails.1000001, even when dbTrans names another database.
        java.lang.String cacheHandle = (new java.lang.StringBuffer()).append(get_logicalDBName()).append(".").append(tableName).append(".").append(id.toString()).toString();
        ActivityHistoryDetailsDO ret = null;
        ActivityHistoryDetailsDataStruct data = null;
        if (null != dbTrans && null != _tr_(dbTrans).getTransactionCache()) {
            ret = (ActivityHistoryDetailsDO) _tr_(dbTrans).getTransactionCache().getDOByHandle(cacheHandle);
            // isNewDO stays true when there is no transaction or no transaction cache, so every DO
            // made here without one counts as new.
            isNewDO = ret == null;
        }
        if (ret == null) {
            ret = (ActivityHistoryDetailsDO)createDO(id,dbTrans);
        };

        if (ret.get_DataStruct().isEmpty()) {
            data = findCachedObjectByHandle(cacheHandle);
            if (data != null) {
                ret.originalData_set(data);
            } else if (cacheHandle.startsWith("null.")) {
                DODS.getLogChannel().write(3, "cache handle starts with null, get_logicalDBName()=" + get_logicalDBName(), new java.lang.Throwable());
            } else {
                // With a full cache that should hold every row, a miss is logged with the sizes of
                // all four cache administrations and the content, when level 7 is enabled.
                if (cache.isFull() && isFullCacheNeeded) {
                    if (DODS.getLogChannel().isEnabled(7)) {
                        printMsg(7, "==================");
                        printMsg(7, "datastruct cache size " + cache.getCacheAdministration(0).getCacheSize());
                        printMsg(7, "simple qry cache size " + cache.getCacheAdministration(1).getCacheSize());
                        printMsg(7, "complex qy cache size " + cache.getCacheAdministration(2).getCacheSize());
                        printMsg(7, "multij qry cache size " + cache.getCacheAdministration(3).getCacheSize());
                        printMsg(7, "cache content " + cache.getCacheContent());
                        printMsg(7, "data not found in cache for " + cacheHandle);
                        printMsg(7, "==================");
                    };
                };
            };
        };
        if (isNewDO) ret.setPersistent(true);

        // Example: with lazy loading on and the cache not full, the data is left unread and only
        // the lazy-load counter rises; with lazy loading off, or with a full cache that is needed,
        // an empty struct is loaded now.
        if(cache.getTableConfiguration().isLazyLoading() && (!cache.isFull() || !isFullCacheNeeded)) {
            statistics.incrementLazyLoadingNum();
        } else {
            if( ret.get_DataStruct().isEmpty() ) ret.loadData();
        }
        if (isNewDO) {
            // Only a new DO is marked clean, so a DO taken from the transaction cache keeps its
            // pending changes.
            ret.markClean();
        }
        return ret;
    }

    protected static ActivityHistoryDetailsDO ceInternal(ObjectId id) throws java.sql.SQLException , ObjectIdException , com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.appserver.server.sql.DatabaseManagerException
    {
        if (null==id) return null;
        return ceInternal(id, null);
    }

    protected static ActivityHistoryDetailsDO ceInternal(java.sql.ResultSet rs) throws java.sql.SQLException , ObjectIdException , com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.appserver.server.sql.DatabaseManagerException
    {
        if (null==rs) return null;
        // Builds a DO from the current row without a transaction or any cache lookup.
        return new ActivityHistoryDetailsDO(rs);
    }

    protected static ActivityHistoryDetailsDO ceInternal(java.sql.ResultSet rs, com.lutris.appserver.server.sql.DBTransaction dbTrans) throws java.sql.SQLException , ObjectIdException , com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.appserver.server.sql.DatabaseManagerException
    {
        if (null==rs) return null;
        ActivityHistoryDetailsDO ret = null;
        // The OId column is read first so the DO can be found in the transaction cache by handle
        // before anything is built.
        java.math.BigDecimal tmpOid = rs.getBigDecimal(get_OIdColumnName());
        java.lang.String cacheHandle = (new java.lang.StringBuffer()).append(get_logicalDBName()).append(".").append(tableName).append(".").append(tmpOid).toString();
        if (null != dbTrans && null != _tr_(dbTrans).getTransactionCache()) {
            ret = (ActivityHistoryDetailsDO) _tr_(dbTrans).getTransactionCache().getDOByHandle(cacheHandle);
        }
        if( null != ret ) {
            // A DO found in the transaction cache is filled from the row only when it is not
            // loaded yet; a loaded one keeps its values, unsaved changes included.
            if( !ret.isLoaded() ) {
                ret.initFromResultSet(rs);
            }
            return ret;
        }

        // Ordered result sets build the DO by OId and then copy the row; old-style ones use the
        // ResultSet constructor, which also locks the DO in dbTrans when one is given.
        if (useOrderedWithTable != null) { // ordered result set
            ret = new ActivityHistoryDetailsDO(new ObjectId(tmpOid), dbTrans);
            ret.initFromResultSet(rs);
        }
        else { // old style result set
            ret = new ActivityHistoryDetailsDO(rs, dbTrans);
        }
        return ret;
    }

    protected static ActivityHistoryDetailsDO ceInternal(com.lutris.dods.builder.generator.query.RDBRow row) throws java.sql.SQLException , ObjectIdException , com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.appserver.server.sql.DatabaseManagerException
    {
        if (null==row) return null;
        com.lutris.dods.builder.generator.query.RDBColumnValue pk = null;
        try {
            // Any exception, including one raised while building or loading the DO, is reported as
            // a row without the primary key.
            pk = row.get(ActivityHistoryDetailsDO.PrimaryKey);
            return ceInternal(pk);
        } catch (java.lang.Exception e) {
            throw new com.lutris.dods.builder.generator.query.DataObjectException("Cannot create ActivityHistoryDetailsDO, row does not contain ActivityHistoryDetailsDO primary key.");
        }
    }

    protected static ActivityHistoryDetailsDO ceInternal(com.lutris.dods.builder.generator.query.RDBRow row, com.lutris.appserver.server.sql.DBTransaction dbTrans) throws java.sql.SQLException , ObjectIdException , com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.appserver.server.sql.DatabaseManagerException
    {
        if (null == row) return null;
        com.lutris.dods.builder.generator.query.RDBColumnValue pk = null;
        try {
            pk = row.get(ActivityHistoryDetailsDO.PrimaryKey);
            return ceInternal(pk, dbTrans);
        } catch (java.lang.Exception e) {
            throw new com.lutris.dods.builder.generator.query.DataObjectException("Cannot create ActivityHistoryDetailsDO, row does not contain ActivityHistoryDetailsDO primary key.");
        }
    }

    protected static ActivityHistoryDetailsDO ceInternal(com.lutris.dods.builder.generator.query.RDBColumnValue pk) throws java.sql.SQLException , ObjectIdException , com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.appserver.server.sql.DatabaseManagerException
    {
        if (null==pk) return null;
        // The value must belong to the PrimaryKey column; a value of any other column is refused.
        if (!pk.equals(ActivityHistoryDetailsDO.PrimaryKey)) throw new com.lutris.dods.builder.generator.query.DataObjectException("Cannot create ActivityHistoryDetailsDO, RDBColumnValue is not ActivityHistoryDetailsDO.PrimaryKey.");
        java.math.BigDecimal bd = null;
        try {
            bd = pk.getBigDecimal();
        } catch (java.lang.Exception e) {
            throw new com.lutris.dods.builder.generator.query.DataObjectException("Cannot create ActivityHistoryDetailsDO, bad primary key.");
        };
        if (null==bd) return null;
        return ceInternal(bd);
    }

    protected static ActivityHistoryDetailsDO ceInternal(com.lutris.dods.builder.generator.query.RDBColumnValue pk, com.lutris.appserver.server.sql.DBTransaction dbTrans) throws java.sql.SQLException , ObjectIdException , com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.appserver.server.sql.DatabaseManagerException
    {
        if (null == pk) return null;
        if (!pk.equals(ActivityHistoryDetailsDO.PrimaryKey)) throw new com.lutris.dods.builder.generator.query.DataObjectException("Cannot create ActivityHistoryDetailsDO, RDBColumnValue is not ActivityHistoryDetailsDO.PrimaryKey.");
        java.math.BigDecimal bd = null;
        try {
            bd = pk.getBigDecimal();
        } catch (java.lang.Exception e) {
            throw new com.lutris.dods.builder.generator.query.DataObjectException("Cannot create ActivityHistoryDetailsDO, bad primary key.");
        };
        if (null == bd) return null;
        return ceInternal(bd,dbTrans);
    }

    /**
     * Returns a view DO whose original struct is data itself, not a copy; it gets no transaction
     * and, unlike the transaction overload, is not marked clean.
     */
    public static ActivityHistoryDetailsDO createCopy(ActivityHistoryDetailsDataStruct data) throws com.lutris.appserver.server.sql.DatabaseManagerException ,
               ObjectIdException {
        ActivityHistoryDetailsDO ret = new ActivityHistoryDetailsDO(true);
        ret.originalData_set(data);
        return ret;
    }

    public static ActivityHistoryDetailsDO createCopy(ActivityHistoryDetailsDataStruct data, com.lutris.appserver.server.sql.DBTransaction dbTrans) throws com.lutris.appserver.server.sql.DatabaseManagerException ,
               ObjectIdException
    {
        // View DO bound to dbTrans that uses data as its original struct and is marked clean.
        ActivityHistoryDetailsDO ret = new ActivityHistoryDetailsDO(true,dbTrans);
        ret.originalData_set(data);
        ret.markClean();
        return ret;
    }

    /**
     * Shares orig's original struct and copies its transaction and persistent flag; orig's working
     * copy and change flags are not taken. When orig has no original struct an empty view DO is
     * returned.
     */
    public static ActivityHistoryDetailsDO createCopy(ActivityHistoryDetailsDO orig) throws com.lutris.appserver.server.sql.DatabaseManagerException ,
               ObjectIdException {
        if (null==orig) return null;
        ActivityHistoryDetailsDO ret = new ActivityHistoryDetailsDO(true);
        if (null!=orig.originalData_get()) {
            ret.originalData_set(orig.originalData_get());
            ret.markClean();
            // The transaction field is assigned directly, without setTransaction and without
            // registering the copy in the transaction cache.
            ret.transaction = orig.transaction;
            ret.setPersistent(orig.isPersistent());
        }
        return ret;
    }

    public static ActivityHistoryDetailsDO createCopy(ActivityHistoryDetailsDO orig, com.lutris.appserver.server.sql.DBTransaction dbTrans) throws com.lutris.appserver.server.sql.DatabaseManagerException ,
               ObjectIdException
    {
        if (null==orig) return null;
        // Same as the overload above, but the copy is bound to dbTrans instead of orig's
        // transaction.
        ActivityHistoryDetailsDO ret = new ActivityHistoryDetailsDO(true,dbTrans);
        if (null!=orig.originalData_get()) {
            ret.originalData_set(orig.originalData_get());
            ret.markClean();
            ret.setPersistent(orig.isPersistent());
        }
        return ret;
    }

    public void reload() {
        // The working copy is dropped and the original keeps only its OId, version and database,
        // so the next checkLoad reads the row again.
        data = null;
        originalData = ((ActivityHistoryDetailsDataStruct) originalData).dumpData(false);
    }

    public java.lang.String get_Handle() throws com.lutris.appserver.server.sql.DatabaseManagerException {
        // Throws instead of returning null while no OId has been set.
        if(null == __the_handle) {
            throw new com.lutris.appserver.server.sql.DatabaseManagerException("ID not set ");
        }
        return __the_handle;
    }

    public java.lang.String get_CacheHandle() throws com.lutris.appserver.server.sql.DatabaseManagerException {
        // Uses the origin database stored in the struct; for origin myDb and handle 1000001 the
        // result is myDb.SHKActivityHistoryDetails.1000001.
        return (new java.lang.StringBuffer()).append(get_OriginDatabase()).append(".").append(getTableName()).append(".").append(get_Handle()).toString();
    }

    public static com.lutris.dods.builder.generator.dataobject.GenericDO createDO(ObjectId id) throws java.sql.SQLException , ObjectIdException , com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.appserver.server.sql.DatabaseManagerException
    {
        // Factory used by ceInternal; the ObjectId constructors do not read the row.
        return new ActivityHistoryDetailsDO(id);
    }

    public static com.lutris.dods.builder.generator.dataobject.GenericDO createDO(ObjectId id, com.lutris.appserver.server.sql.DBTransaction dbTrans) throws java.sql.SQLException , ObjectIdException , com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.appserver.server.sql.DatabaseManagerException
    {
        return new ActivityHistoryDetailsDO(id, dbTrans);
    }

    public boolean hasMatchingHandle(java.lang.String handle) {
        // A DO without a handle matches nothing.
        if(null == __the_handle) return false;

        return __the_handle.equals(handle);
    }

    public ActivityHistoryDetailsDO findTransactionCachedObjectByHandle(java.lang.String cacheHandle) {
        // Looks only in this DO's own transaction cache and returns null when there is none.
        if (null==cacheHandle) return null;
        if (get_transaction() != null && _tr_(get_transaction()).getTransactionCache() != null) {
            return (ActivityHistoryDetailsDO)_tr_(get_transaction()).getTransactionCache().getDOByHandle(cacheHandle);
        };
        return null;
    }

    public static ActivityHistoryDetailsDataStruct findCachedObjectByHandle(java.lang.String cacheHandle) {
        // A null handle gives null without touching the cache.
        if (null==cacheHandle) return null;
        return (ActivityHistoryDetailsDataStruct)cache.getDataStructByHandle(cacheHandle);
    }

    protected void makeIdentical(ActivityHistoryDetailsDO orig) {
        // After the superclass copies its state, both DOs share the same struct objects rather
        // than copies.
        super.makeIdentical(orig);
        originalData = orig.originalData;
        data = orig.data;
    }

    public int get_Version() {
        // Reports the working copy's version while one exists, because getUpdateStatement raises
        // the version there before the row is written.
        return (null!=data? data.get_Version(): super.get_Version());
    }

    public int get_NewVersion() {
        // Same result as get_Version; getInsertStatement writes this value into the version
        // column.
        if (null!=data) return data.get_Version();
        else return super.get_Version();
    }

    public void set_Version(int _ver) {
        // Example: at version 5, set_Version(4) stores nothing and prints a stack trace, while
        // set_Version(5) or set_Version(6) is stored in the working copy if there is one, else
        // through the superclass.
        if (_ver < get_Version()) {
            (new Throwable("WOW, ("+get_OId()+") oldVer:" + get_Version() + ", new one is " + _ver)).printStackTrace();
        } else
        if (null!=data) data.set_Version(_ver);
        else super.set_Version(_ver);
    }

    public void set_NewVersion(int _ver) {
        try {
            // Delegates to doTouch, which with a bound transaction makes a working copy, marks it
            // changed and asks the transaction to lock it with a version increment; without a
            // transaction nothing happens. Errors are logged at level 7.
            doTouch();
        } catch (java.lang.Exception e) {
            printMsg(7, " ActivityHistoryDetailsDO class\n : can't set new version ");
        }
    }

    public void makeReadOnly() {
        // Makes sure a working copy exists so the flag changes on it and not on the shared
        // original struct; a failing checkLoad is logged with a stack trace.
        if (null==data) {
            try {
                checkLoad(true);
            } catch (java.lang.Exception ex) {
                printMsg(7, " MakeReadOnly failed: Database: "+get_OriginDatabase()+" ActivityHistoryDetailsDO class, oid: "+get_OId()+", version: "+get_Version()+" \n");
                (new Throwable()).printStackTrace(DODS.getLogChannel().getLogWriter(4));
            }
        }
        data.readOnly = true;
    }

    public void makeReadWrite() {
        // Same as makeReadOnly, but clears the read-only flag on the working copy.
        if (null==data) {
            try {
                checkLoad(true);
            } catch (java.lang.Exception ex) {
                printMsg(7, " MakeReadWrite failed: Database: "+get_OriginDatabase()+" ActivityHistoryDetailsDO class, oid: "+get_OId()+", version: "+get_Version()+" \n");
                (new Throwable()).printStackTrace(DODS.getLogChannel().getLogWriter(4));
            }
        }
        data.readOnly = false;
    }

    public static ActivityHistoryDetailsDO retrieveFromTxCache(com.lutris.appserver.server.sql.CachedDBTransaction cbt, java.lang.Object handle) {
        if (null==handle || null==cbt || null==cbt.getTransactionCache()) return null;
        // Builds the key from cbt's own database name, unlike ceInternal, which uses the class
        // database; for example myDb.SHKActivityHistoryDetails.1000001.
        java.lang.String key = (new java.lang.StringBuffer()).append(cbt.getDatabaseName()).append(".").append(tableName).append(".").append(handle.toString()).toString();
        return (ActivityHistoryDetailsDO) cbt.getTransactionCache().getDOByHandle(key);
    }

    //
    // Instance methods
    //
    public ObjectId get_OId() {
        return get_DataStruct().get_OId();
    }

    protected void set_OId(ObjectId _oId) {
        // Creates an original struct when none exists, stores the OId and its string handle, and
        // registers the DO in the bound transaction's cache again so it can be found under the new
        // handle.
        if (get_DataStruct() == null)
        {
            originalData = new ActivityHistoryDetailsDataStruct();
        }
        get_DataStruct().set_OId(_oId);
        __the_handle = _oId.toString();
        addToTransactionCache(this, get_transaction());
    }

    /**
     * Creates a virgin in the same transaction and gives it a duplicate of this DO's current
     * values under the clone's own OId with version 0; every change flag is set, so all columns
     * count as changed. Failures are logged and the clone is returned anyway.
     */
    public synchronized java.lang.Object cloneUnique() throws com.lutris.appserver.server.sql.DatabaseManagerException , ObjectIdException {
        ActivityHistoryDetailsDO _clone = new ActivityHistoryDetailsDO(get_transaction());
        try {
            checkLoad(false);
            ActivityHistoryDetailsDataStruct toClone = ( null!=get_Data() ? (ActivityHistoryDetailsDataStruct)get_Data() : (ActivityHistoryDetailsDataStruct) originalData_get() );
            if (null!=toClone) {
                // The duplicate carries this DO's OId, so it is replaced with the OId from the
                // clone's own original struct and the version is reset.
                _clone.set_Data(toClone.duplicate());
                ((ActivityHistoryDetailsDataStruct)_clone.get_Data()).set_OId(((ActivityHistoryDetailsDataStruct)_clone.originalData_get()).get_OId());
                ((ActivityHistoryDetailsDataStruct)_clone.get_Data()).set_Version(0);
                _clone.changedFlags_set(true);
            }
        } catch (java.lang.Exception e) {
            printMsg(7, " cloneUnique failed: Database: "+get_OriginDatabase()+" ActivityHistoryDetailsDO class, oid: "+get_Handle()+", version: "+get_Version()+" \n");
            (new Throwable()).printStackTrace(DODS.getLogChannel().getLogWriter(4));
        };
        return _clone;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean flag) {
        deleted = flag;
    }

    /**
     * A failed insert of a DO that is still virgin marks it deleted; on success the working copy
     * becomes the original struct and the shared cache is updated.
     */
    public void finalizeInsert(boolean success) {
        if (!success) {
            if (!isPersistent()) {
                setDeleted(true);
            };
        };
        super.finalizeInsert(success);
        if (success) {
            syncStructs(true);
        };
    }

    public void finalizeUpdate(boolean success) {
        // On success the written values become the original struct and the cache entry is updated.
        super.finalizeUpdate(success);
        if (success) {
            syncStructs(true);
        };
    }

    public void finalizeDelete(boolean success) {
        // On success the struct is removed from the shared cache.
        super.finalizeDelete(success);
        if (success) deleteFromCache();
    }

    /**
     * Promotes the working copy to original when there is one, clears all change flags and marks
     * the original read-only before the cache call, because addToCache throws for a struct that is
     * not read-only. _updateCache picks updateCache after a write and addToCache after a read.
     */
    private synchronized void syncStructs(boolean _updateCache) {
        if (null!=data) originalData = data;
        data = null;
        changedFlags_set(false);
        ((ActivityHistoryDetailsDataStruct) originalData).readOnly = true;
        if (_updateCache) updateCache();
        else addToCache();
    }

    public boolean isVirgin() {
        return !isPersistent();
    }

    public void makeVisible() {
        // The cache is cast to QueryCache here, so these two methods need a cache of that type; a
        // DO without a handle prints a message to standard error.
        try {
            ((QueryCache)cache).makeVisible(get_CacheHandle());
        } catch (DatabaseManagerException dme) {
            System.err.println("makeVisible for " + super.toString()+ "failed");
        }
    }

    public void makeInvisible() {
        try {
            ((QueryCache)cache).makeInvisible(get_CacheHandle());
        } catch (DatabaseManagerException dme) {
            System.err.println("makeInvisible for " + super.toString()+ "failed");
        }
    }

    /**
     * Runs only when the DO is dirty. With special blob access the row is inserted with an empty
     * blob first and VariableValue is written afterwards through insertBlob, keyed by PrimaryKey
     * and this handle; change flags are cleared only after both steps succeed.
     */
    public synchronized void executeInsert(com.lutris.appserver.server.sql.DBConnection conn) throws java.sql.SQLException {
        if (dirty) {
            super.executeInsert(conn);
            if (tweak.isBlobAccessSpecial()) {
                 try {
                    tweak.insertBlob(conn, getVariableValue(), PrimaryKey, VariableValue, get_Handle());
                 } catch (Exception e) {
                     throw new java.sql.SQLException("Row insert failed - " + e.getMessage());
                 }
            }
            changedFlags_set(false);
        };
    }

    /**
     * Same two-step write for updates: getUpdateStatement leaves VariableValue out under special
     * blob access, and insertBlob writes it here.
     */
    public synchronized void executeUpdate(com.lutris.appserver.server.sql.DBConnection conn) throws java.sql.SQLException {
        if (dirty) {
            super.executeUpdate(conn);
            if (tweak.isBlobAccessSpecial()) {
                 try {
                    tweak.insertBlob(conn, getVariableValue(), PrimaryKey, VariableValue, get_Handle());
                 } catch (Exception e) {
                     throw new java.sql.SQLException("Row insert failed - " + e.getMessage());
                 }
            }
            changedFlags_set(false);
        };
    }

    /**
     * These configuration readers ask the origin database's configuration on every call; any
     * exception, such as an unknown database name, gives false.
     */
    protected boolean isAutoSave() {
        boolean flag = false;
        try {
            flag = ((com.lutris.appserver.server.sql.standard.StandardLogicalDatabase)
                    DODS.
                    getDatabaseManager().findLogicalDatabase(get_OriginDatabase())).getDatabaseConfiguration().getAutoSave();
        } catch (java.lang.Exception ex) {
        }
        return flag;
    }

    protected boolean isAutoSaveCreateVirgin() {
        boolean flag = false;
        try {
            flag = ((com.lutris.appserver.server.sql.standard.StandardLogicalDatabase)
                    DODS.
                    getDatabaseManager().findLogicalDatabase(get_OriginDatabase())).getDatabaseConfiguration().getAutoSaveCreateVirgin();
        } catch (java.lang.Exception ex) {
        }
        return flag;
    }

    protected boolean isTransactionCheck() {
        boolean flag = false;
        try {
            flag = ((com.lutris.appserver.server.sql.standard.StandardLogicalDatabase)
                    DODS.
                    getDatabaseManager().findLogicalDatabase(get_OriginDatabase())).getDatabaseConfiguration().getTransactionCheck();
        } catch (java.lang.Exception ex) {
        }
        return flag;
    }

    protected boolean isTransactionCaches() {
        boolean flag = false;
        try {
            flag = ((com.lutris.appserver.server.sql.standard.StandardLogicalDatabase)
                    DODS.
                    getDatabaseManager().findLogicalDatabase(get_OriginDatabase())).getDatabaseConfiguration().getTransactionCaches();
        } catch (java.lang.Exception ex) {
        }
        return flag;
    }

    protected boolean isDeleteCheckVersion() {
        boolean flag = false;
        try {
            flag = ((com.lutris.appserver.server.sql.standard.StandardLogicalDatabase)
                    DODS.
                    getDatabaseManager().findLogicalDatabase(get_OriginDatabase())).getDatabaseConfiguration().getDeleteCheckVersion();
        } catch (java.lang.Exception ex) {
        }
        return flag;
    }

    /**
     * Static, so it reads the class database rather than an origin database.
     */
    protected static boolean isAllReadOnly() {
        boolean flag = false;
        try {
            flag = ((com.lutris.appserver.server.sql.standard.StandardLogicalDatabase)
                    DODS.
                    getDatabaseManager().findLogicalDatabase(get_logicalDBName())).getDatabaseConfiguration().isAllReadOnly();
        } catch (java.lang.Exception ex) {
        }
        return flag;
    }

    /**
     * Loads when needed without making a working copy.
     */
    protected void checkLoad() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
    }

    /**
     * Needs a bound transaction. Discards unsaved changes or reverses a delete while keeping the
     * current version, and saves without references when autosave is on. A DO with no working copy
     * and no delete mark is left as it is; any failure becomes a DataObjectException.
     */
    public void undo() throws com.lutris.dods.builder.generator.query.DataObjectException {
        try {
            if (null == transaction) {
                throw new com.lutris.dods.builder.generator.query.DataObjectException("Error during Undo operation");
            };
            if (data != null || (data == null && isDeleted())) {
                int tempVersion = get_Version();

                // Deleted in memory but not yet in the database: unDelete clears the delete marks,
                // makes the DO non-persistent and writes it again.
                if (isDeleted() && !isDeletedFromDatabase) {
                    unDelete(transaction);
                } else if (isDeleted() && isDeletedFromDatabase) {
                    // Deleted from the database: the original values come back as a working copy,
                    // the DO becomes non-persistent so the next save inserts it, and both delete
                    // marks are cleared.
                    data = ((ActivityHistoryDetailsDataStruct)originalData).duplicate();
                    set_Version(tempVersion);
                    persistent = false;
                    deleted = false;
                    isDeletedFromDatabase = false;
                    if (isAutoSave()) {
                        save(transaction,false);
                    }
                } else {
                    // Ordinary undo: the working copy is replaced by a fresh duplicate of the
                    // original, dropping every pending change, and the version read before is put
                    // back.
                    data = ((ActivityHistoryDetailsDataStruct)originalData).duplicate();
                    set_Version(tempVersion);
                    if (isAutoSave()) {
                        save(transaction,false);
                    };
                };
            };
        } catch (java.lang.Exception ex) {
            throw new com.lutris.dods.builder.generator.query.DataObjectException("Error during Undo operation");
        }
    }
    /**
     * Saves without following references, and only when autosave is allowed, a transaction is
     * bound and the origin database sets AutoSave; a failure becomes a DataObjectException.
     */
    private void doAutoSave() throws com.lutris.dods.builder.generator.query.DataObjectException {
        if (autoSaveAllowed && null != transaction && isAutoSave()) {
            try {
                save(transaction,false);
            } catch (java.lang.Exception ex) {
                throw new com.lutris.dods.builder.generator.query.DataObjectException("Error during transaction's writting data into database", ex);
            };
        };
    }

    /**
     * Clears the data that is anchored in this object
     * so the data can be garbage collected.
     *
     * <p>This dumps data, keeping oid and version.
     */
    public void dumpData(boolean incrementVersion) {
        // Example: with OId 1000001, version 3 and origin myDb, dumpData(true) leaves an empty
        // struct holding OId 1000001, version 4 and database myDb; dumpData(false) keeps version
        // 3.
        ObjectId _oid = get_OId();
        int _version = get_Version() + ((incrementVersion)?1:0);
        java.lang.String _db = get_OriginDatabase();
        data = null;
        originalData = null;
        // set_OId creates a fresh empty struct when none exists, then stores the OId and handle
        // and registers the DO in its transaction cache again. The fresh struct keeps the database.
        set_OId(_oid);
        get_DataStruct().set_Database(_db);
        set_Version(_version);
    }

    /**
     * Clears the data that is anchored in this object and reloads this data.
     */
    public void reloadData() throws java.sql.SQLException , ObjectIdException , com.lutris.dods.builder.generator.query.DataObjectException {
        // Drops the struct, keeping OId, version and database, and reads the row again.
        dumpData(false);
        loadData();
    }

    /**
     * Runs a unique query for _oid in _dbName, defaulting to the class database. Without a
     * transaction and with JTA on for that database it creates one for the query; configuration
     * errors are ignored and other errors printed. A non-unique result becomes a
     * DataObjectException.
     */
    private static ActivityHistoryDetailsDO publicCreateExisting(java.lang.String _dbName, java.math.BigDecimal _oid, com.lutris.appserver.server.sql.DBTransaction dbt) throws java.sql.SQLException , ObjectIdException , com.lutris.dods.builder.generator.query.DataObjectException  , com.lutris.appserver.server.sql.DatabaseManagerException {
        if (null==_oid) return null;
        if (null==_dbName) {
            _dbName = get_logicalDBName();
        };
        try {
            if (null==dbt && DODS.getDatabaseManager().getConfig().getBoolean("DB." + _dbName + ".JTA", DODS.getDatabaseManager().getConfig().getBoolean("defaults.JTA", false))) {
                dbt = DODS.getDatabaseManager().createTransaction(_dbName);
            }
        }
        catch (com.lutris.util.ConfigException cfex) {
        }
        catch ( Exception e ) {
            e.printStackTrace();
        };
        ActivityHistoryDetailsQuery qry = new ActivityHistoryDetailsQuery(dbt);
        qry.setLogicalDatabase(_dbName);
        qry.setQueryOId(new ObjectId(_oid));
        qry.requireUniqueInstance();
        try {
            return qry.getNextDO();
        } catch (com.lutris.dods.builder.generator.query.NonUniqueQueryException nuqe) {
            throw new com.lutris.dods.builder.generator.query.DataObjectException("Query didn't give unique result.");
        }
    }

    public int hashCode() {
        // Uses only the handle, matching equals.
        return __the_handle.hashCode();
    }

    /**
     * Writes the properties part of a WebRowSet XML document for this row.
     */
    void writeXMLProperties(java.io.Writer w) throws com.lutris.dods.builder.generator.query.DataObjectException {
        try {
            w.write("  <wrs:properties>\n");
            w.write("    <wrs:command>SELECT ");
            // An unloaded DO selects only the OId and version columns; a loaded one selects every
            // column.
            w.write((null==originalData || get_DataStruct().isEmpty() ?
                          (get_OIdColumnName()+", "+get_versionColumnName() )
                          :
                          "*")
                  );
            // Example: for handle 1000001 and version 2 the command ends "FROM
            // SHKActivityHistoryDetails WHERE <OId column>=1000001 AND <version column>=2".
            w.write(" FROM " + tableName + " WHERE "+get_OIdColumnName()+"="+get_Handle() + " AND " + get_versionColumnName()+"="+get_Version()+"</wrs:command>\n");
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
            w.write("    <wrs:table-name>" + tableName + "</wrs:table-name>\n");
            w.write("    <wrs:url></wrs:url>\n");
            w.write("    <wrs:sync-provider>\n");
            // The provider name is the runtime class name, so a subclass reports its own name.
            w.write("      <wrs:sync-provider-name>" + this.getClass().getName() + "</wrs:sync-provider-name>\n");
            w.write("      <wrs:sync-provider-vendor>Together Relational Objects</wrs:sync-provider-vendor>\n");
            w.write("      <wrs:sync-provider-version>7.0-5</wrs:sync-provider-version>\n");
            w.write("      <wrs:sync-provider-grade>LOW</wrs:sync-provider-grade>\n");
            w.write("      <wrs:data-source-lock></wrs:data-source-lock>\n");
            w.write("    </wrs:sync-provider>\n");
            w.write("  </wrs:properties>\n");
        } catch (java.lang.Exception e) {
            throw new com.lutris.dods.builder.generator.query.DataObjectException("Writing of WebRowSet",e);
        }
    }

    /**
     * Writes the content of the DO into a Writer
     */
    public void writeXML(java.io.Writer ow) throws com.lutris.dods.builder.generator.query.DataObjectException {
        // Builds the whole document in a StringWriter and writes it to ow in one call at the end,
        // so a failure partway leaves ow unwritten. DataObjectExceptions pass through; other
        // exceptions are wrapped.
        try {
            java.io.Writer w = new java.io.StringWriter();
            ActivityHistoryDetailsDataStruct.writeXMLhead(w);
            writeXMLProperties(w);
            ActivityHistoryDetailsDataStruct.writeXMLMetadata(w);
            w.write("  <wrs:data>\n");
                get_DataStruct().writeXMLData(w);
            w.write("  </wrs:data>\n</wrs:webRowSet>\n");
            ow.write(w.toString());
        } catch (com.lutris.dods.builder.generator.query.DataObjectException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new com.lutris.dods.builder.generator.query.DataObjectException("Writing of WebRowSet",e);
        };
    }

    public boolean equals(java.lang.Object obj) {
        // False for any object of another class, null included.
        return ( obj instanceof ActivityHistoryDetailsDO &&  __the_handle.equals(((ActivityHistoryDetailsDO)obj).__the_handle));
    }

    public java.lang.String getActivityId() throws com.lutris.dods.builder.generator.query.DataObjectException {
        // Getters run checkLoad(false), so an unloaded DO reads its row first, then return the
        // working copy's value when one exists.
        checkLoad(false);
        return get_DataStruct().getActivityId();
    }

    public java.lang.String originalData_getActivityId() throws com.lutris.dods.builder.generator.query.DataObjectException {
        // The originalData_ getters return the value last read or written, ignoring unsaved
        // changes in the working copy.
        checkLoad(false);
        return ((ActivityHistoryDetailsDataStruct) originalData_get()).getActivityId();
    }

    public void setActivityId(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        _setActivityId(value);
    }

    protected void _setActivityId(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        // Setters need a writable working copy, so checkLoad(true) may load the row and duplicate
        // it first, and refuses a DO already deleted from the database.
        checkLoad(true);
        data.set_Empty(false);
        // markNewValue gets the old value, the new one, 0 and the 100-character limit
        // ActivityId_MaxLength, and returns the value that is stored.
        data.setActivityId(markNewValue(data.getActivityId(), value,0,ActivityId_MaxLength,false));
        // colChanged is read right after markNewValue. Once this flag is true it stays true until
        // getUpdateStatement binds the column or changedFlags_set clears all flags, so several
        // sets add up.
        changedActivityId |= colChanged;
        if (changedActivityId) {
            // Autosave runs whenever the column flag is true, which includes later sets after an
            // earlier change.
            doAutoSave();
        }
    }

    /**
     * Referenced DO kept after setActivityHistoryInfo or a lookup; null means it must be resolved
     * from the stored OId.
     */
    private ActivityHistoryInfoDO valueOfActivityHistoryInfo = null;

    public ActivityHistoryInfoDO getActivityHistoryInfo() throws com.lutris.dods.builder.generator.query.DataObjectException {
        // Resolves the referenced DO through ActivityHistoryInfoDO.ceInternal in this DO's
        // transaction and keeps it; a null foreign key returns null and nothing is kept.
        if (null==valueOfActivityHistoryInfo) {
            ObjectId fk = objectId_getActivityHistoryInfo();
            if (null != fk) {
                try {
                    valueOfActivityHistoryInfo = ActivityHistoryInfoDO.ceInternal(fk,get_transaction());
                } catch (java.lang.Exception e) {
                    throw new com.lutris.dods.builder.generator.query.DataObjectException("Failed to create referenced org.enhydra.shark.eventaudit.data.ActivityHistoryInfoDO with ObjectId:" + fk,e);
                }
            }
        }
        return valueOfActivityHistoryInfo;
    }

    public ObjectId objectId_getActivityHistoryInfo() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getActivityHistoryInfo();
    }

    public java.math.BigDecimal oid_getActivityHistoryInfo() throws com.lutris.dods.builder.generator.query.DataObjectException {
        // Example: a stored reference to OId 42 comes back as BigDecimal 42; no reference gives
        // null.
        ObjectId ret = objectId_getActivityHistoryInfo();
        return ( (null==ret) ? null : ret.toBigDecimal());
    }

    public ActivityHistoryInfoDO originalData_getActivityHistoryInfo() throws com.lutris.dods.builder.generator.query.DataObjectException {
        // Resolves the committed reference on each call without keeping it.
        ActivityHistoryInfoDO ret = null;
        ObjectId fk = originalData_objectId_getActivityHistoryInfo();
        if (null != fk) {
            try {
                ret = ActivityHistoryInfoDO.ceInternal(fk,get_transaction());
            } catch (java.lang.Exception e) {
                throw new com.lutris.dods.builder.generator.query.DataObjectException("Failed to create referenced org.enhydra.shark.eventaudit.data.ActivityHistoryInfoDO with ObjectId:" + fk,e);
            }
        }
        return ret;
    }

    public ObjectId originalData_objectId_getActivityHistoryInfo() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return ((ActivityHistoryDetailsDataStruct) originalData_get()).getActivityHistoryInfo();
    }

    public java.math.BigDecimal originalData_oid_getActivityHistoryInfo() throws com.lutris.dods.builder.generator.query.DataObjectException {
        ObjectId ret = originalData_objectId_getActivityHistoryInfo();
        return ( (null==ret) ? null : ret.toBigDecimal());
    }

    public void setActivityHistoryInfo(ActivityHistoryInfoDO value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        _setActivityHistoryInfo(value);
    }

    protected void _setActivityHistoryInfo(ActivityHistoryInfoDO value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        // A referenced DO bound to a different transaction is refused; the check is skipped when
        // either side has no transaction.
        if( transaction != null && value!=null && value.get_transaction()!=null && !value.get_transaction().equals(transaction) )  {
            throw new com.lutris.dods.builder.generator.query.DataObjectException("Referenced DO doesn't belong this transaction ");
        }
        oid_setActivityHistoryInfo((null!=value? value.get_OId() : (ObjectId)null));
        // Assigned after oid_setActivityHistoryInfo, which clears this field; in the other order
        // the DO just passed in would be dropped.
        valueOfActivityHistoryInfo = value;
    }

    public void oid_setActivityHistoryInfo(ObjectId value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        // Stores only the OId; the kept DO is cleared so the next getActivityHistoryInfo resolves
        // the new OId.
        checkLoad(true);
        data.set_Empty(false);
        data.setActivityHistoryInfo(markNewValue(data.getActivityHistoryInfo(), value));
        changedActivityHistoryInfo |= colChanged;
        valueOfActivityHistoryInfo = null;
        if (changedActivityHistoryInfo) {
            doAutoSave();
        }
    }

    public void oid_setActivityHistoryInfo(java.math.BigDecimal value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        try {
            // A null value clears the reference; an ObjectIdException from the conversion becomes
            // a DataObjectException.
            oid_setActivityHistoryInfo(null==value? (ObjectId)null : new ObjectId(value));
        } catch (com.lutris.dods.builder.generator.query.DataObjectException e) {
            throw e;
        } catch (ObjectIdException e) {
            throw new com.lutris.dods.builder.generator.query.DataObjectException("Failed to set",e);
        }
    }

    public void oid_setActivityHistoryInfo(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        try {
            // Same as the BigDecimal overload with the OId given as text, for example "42".
            oid_setActivityHistoryInfo(null==value? (ObjectId)null : new ObjectId(value));
        } catch (com.lutris.dods.builder.generator.query.DataObjectException e) {
            throw e;
        } catch (ObjectIdException e) {
            throw new com.lutris.dods.builder.generator.query.DataObjectException("Failed to set",e);
        }
    }

    public short getTheType() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getTheType();
    }

    public short originalData_getTheType() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return ((ActivityHistoryDetailsDataStruct) originalData_get()).getTheType();
    }

    public void setTheType(short value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        _setTheType(value);
    }

    protected void _setTheType(short value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        // Short values go to markNewValue with no length arguments; the same holds for the other
        // numeric, date, boolean and reference columns.
        data.setTheType(markNewValue(data.getTheType(), value));
        changedTheType |= colChanged;
        if (changedTheType) {
            doAutoSave();
        }
    }

    public long getRecordedTime() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getRecordedTime();
    }

    public long originalData_getRecordedTime() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return ((ActivityHistoryDetailsDataStruct) originalData_get()).getRecordedTime();
    }

    public void setRecordedTime(long value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        _setRecordedTime(value);
    }

    protected void _setRecordedTime(long value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        // RecordedTime is stored as a long with no range check here; RecordedTimeTZO below is
        // handled the same way.
        data.setRecordedTime(markNewValue(data.getRecordedTime(), value));
        changedRecordedTime |= colChanged;
        if (changedRecordedTime) {
            doAutoSave();
        }
    }

    public long getRecordedTimeTZO() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getRecordedTimeTZO();
    }

    public long originalData_getRecordedTimeTZO() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return ((ActivityHistoryDetailsDataStruct) originalData_get()).getRecordedTimeTZO();
    }

    public void setRecordedTimeTZO(long value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        _setRecordedTimeTZO(value);
    }

    protected void _setRecordedTimeTZO(long value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setRecordedTimeTZO(markNewValue(data.getRecordedTimeTZO(), value));
        changedRecordedTimeTZO |= colChanged;
        if (changedRecordedTimeTZO) {
            doAutoSave();
        }
    }

    public java.lang.String getTheUsername() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getTheUsername();
    }

    public java.lang.String originalData_getTheUsername() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return ((ActivityHistoryDetailsDataStruct) originalData_get()).getTheUsername();
    }

    public void setTheUsername(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        _setTheUsername(value);
    }

    protected void _setTheUsername(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        // TheUsername is limited by TheUsername_MaxLength, 100, and like ActivityId passes false
        // as the last markNewValue argument.
        data.setTheUsername(markNewValue(data.getTheUsername(), value,0,TheUsername_MaxLength,false));
        changedTheUsername |= colChanged;
        if (changedTheUsername) {
            doAutoSave();
        }
    }

    public java.lang.String getReassignFrom() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getReassignFrom();
    }

    public java.lang.String originalData_getReassignFrom() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return ((ActivityHistoryDetailsDataStruct) originalData_get()).getReassignFrom();
    }

    public void setReassignFrom(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        _setReassignFrom(value);
    }

    protected void _setReassignFrom(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        // ReassignFrom passes true as the last markNewValue argument, like the other columns whose
        // RDBColumn is declared with false.
        data.setReassignFrom(markNewValue(data.getReassignFrom(), value,0,ReassignFrom_MaxLength,true));
        changedReassignFrom |= colChanged;
        if (changedReassignFrom) {
            doAutoSave();
        }
    }

    public java.lang.String getReassignTo() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getReassignTo();
    }

    public java.lang.String originalData_getReassignTo() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return ((ActivityHistoryDetailsDataStruct) originalData_get()).getReassignTo();
    }

    public void setReassignTo(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        _setReassignTo(value);
    }

    protected void _setReassignTo(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setReassignTo(markNewValue(data.getReassignTo(), value,0,ReassignTo_MaxLength,true));
        changedReassignTo |= colChanged;
        if (changedReassignTo) {
            doAutoSave();
        }
    }

    public java.lang.String getVariableDefinitionId() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getVariableDefinitionId();
    }

    public java.lang.String originalData_getVariableDefinitionId() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return ((ActivityHistoryDetailsDataStruct) originalData_get()).getVariableDefinitionId();
    }

    public void setVariableDefinitionId(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        _setVariableDefinitionId(value);
    }

    protected void _setVariableDefinitionId(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setVariableDefinitionId(markNewValue(data.getVariableDefinitionId(), value,0,VariableDefinitionId_MaxLength,true));
        changedVariableDefinitionId |= colChanged;
        if (changedVariableDefinitionId) {
            doAutoSave();
        }
    }

    public short getVariableType() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getVariableType();
    }

    public short originalData_getVariableType() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return ((ActivityHistoryDetailsDataStruct) originalData_get()).getVariableType();
    }

    public void setVariableType(short value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        _setVariableType(value);
    }

    protected void _setVariableType(short value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setVariableType(markNewValue(data.getVariableType(), value));
        changedVariableType |= colChanged;
        if (changedVariableType) {
            doAutoSave();
        }
    }

    public byte[] getVariableValue() throws com.lutris.dods.builder.generator.query.DataObjectException {
        // Returns the byte array as the struct holds it.
        checkLoad(false);
        return get_DataStruct().getVariableValue();
    }

    public byte[] originalData_getVariableValue() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return ((ActivityHistoryDetailsDataStruct) originalData_get()).getVariableValue();
    }

    public void setVariableValue(byte[] value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        _setVariableValue(value);
    }

    protected void _setVariableValue(byte[] value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        // Under special blob access this value reaches the database through insertBlob in
        // executeInsert or executeUpdate, not through a statement parameter.
        data.setVariableValue(markNewValue(data.getVariableValue(), value));
        changedVariableValue |= colChanged;
        if (changedVariableValue) {
            doAutoSave();
        }
    }

    public org.w3c.dom.Node getVariableValueXML() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getVariableValueXML();
    }

    public org.w3c.dom.Node originalData_getVariableValueXML() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return ((ActivityHistoryDetailsDataStruct) originalData_get()).getVariableValueXML();
    }

    public void setVariableValueXML(org.w3c.dom.Node value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        _setVariableValueXML(value);
    }

    /**
     * Sets the VariableValueXML column from its string form.
     */
    public void setStringVariableValueXML(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        // String form of the XML setter: the struct's XMLDataEnvelope compares and stores the
        // value, and only a true result marks the DO changed, sets the column flag directly and
        // may autosave. initFromResultSet fills the column through this method.
        checkLoad(true);
        data.set_Empty(false);
        com.lutris.dods.builder.generator.dataobject.XMLDataEnvelope current = data.envelope4VariableValueXML();
        if(current.compareAndSet(value)){
            markNewValue();
            changedVariableValueXML = true;
            doAutoSave();
        }
    }

    /**
     * Returns the VariableValueXML column in its string form.
     */
    public java.lang.String getStringVariableValueXML() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        // getInsertStatement and getUpdateStatement bind this string form of the XML column.
        return get_DataStruct().envelope4VariableValueXML().getStringValue();
    }

    protected void _setVariableValueXML(org.w3c.dom.Node value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        // Same envelope logic as setStringVariableValueXML, for a DOM node.
        checkLoad(true);
        data.set_Empty(false);
        com.lutris.dods.builder.generator.dataobject.XMLDataEnvelope current = data.envelope4VariableValueXML();
        if(current.compareAndSet(value)){
            markNewValue();
            changedVariableValueXML = true;
            doAutoSave();
        }
    }

    public java.lang.String getVariableValueVCHAR() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getVariableValueVCHAR();
    }

    public java.lang.String originalData_getVariableValueVCHAR() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return ((ActivityHistoryDetailsDataStruct) originalData_get()).getVariableValueVCHAR();
    }

    public void setVariableValueVCHAR(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        _setVariableValueVCHAR(value);
    }

    protected void _setVariableValueVCHAR(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        // The 4000-character limit VariableValueVCHAR_MaxLength is passed to markNewValue here.
        data.setVariableValueVCHAR(markNewValue(data.getVariableValueVCHAR(), value,0,VariableValueVCHAR_MaxLength,true));
        changedVariableValueVCHAR |= colChanged;
        if (changedVariableValueVCHAR) {
            doAutoSave();
        }
    }

    public double getVariableValueDBL() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getVariableValueDBL();
    }

    public double originalData_getVariableValueDBL() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return ((ActivityHistoryDetailsDataStruct) originalData_get()).getVariableValueDBL();
    }

    public void setVariableValueDBL(double value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        _setVariableValueDBL(value);
    }

    protected void _setVariableValueDBL(double value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setVariableValueDBL(markNewValue(data.getVariableValueDBL(), value));
        changedVariableValueDBL |= colChanged;
        if (changedVariableValueDBL) {
            doAutoSave();
        }
    }

    public long getVariableValueLONG() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getVariableValueLONG();
    }

    public long originalData_getVariableValueLONG() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return ((ActivityHistoryDetailsDataStruct) originalData_get()).getVariableValueLONG();
    }

    public void setVariableValueLONG(long value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        _setVariableValueLONG(value);
    }

    protected void _setVariableValueLONG(long value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setVariableValueLONG(markNewValue(data.getVariableValueLONG(), value));
        changedVariableValueLONG |= colChanged;
        if (changedVariableValueLONG) {
            doAutoSave();
        }
    }

    public java.sql.Timestamp getVariableValueDATE() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getVariableValueDATE();
    }

    public java.sql.Timestamp originalData_getVariableValueDATE() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return ((ActivityHistoryDetailsDataStruct) originalData_get()).getVariableValueDATE();
    }

    public void setVariableValueDATE(java.sql.Timestamp value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        _setVariableValueDATE(value);
    }

    protected void _setVariableValueDATE(java.sql.Timestamp value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        // A Timestamp reference is compared and stored as given; null is passed through like any
        // other value.
        data.setVariableValueDATE(markNewValue(data.getVariableValueDATE(), value));
        changedVariableValueDATE |= colChanged;
        if (changedVariableValueDATE) {
            doAutoSave();
        }
    }

    public boolean getVariableValueBOOL() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getVariableValueBOOL();
    }

    public boolean originalData_getVariableValueBOOL() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return ((ActivityHistoryDetailsDataStruct) originalData_get()).getVariableValueBOOL();
    }

    public void setVariableValueBOOL(boolean value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        _setVariableValueBOOL(value);
    }

    protected void _setVariableValueBOOL(boolean value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setVariableValueBOOL(markNewValue(data.getVariableValueBOOL(), value));
        changedVariableValueBOOL |= colChanged;
        if (changedVariableValueBOOL) {
            doAutoSave();
        }
    }

    public int getOrdNo() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getOrdNo();
    }

    public int originalData_getOrdNo() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return ((ActivityHistoryDetailsDataStruct) originalData_get()).getOrdNo();
    }

    public void setOrdNo(int value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        _setOrdNo(value);
    }

    protected void _setOrdNo(int value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        // OrdNo is an int column stored without a range check.
        data.setOrdNo(markNewValue(data.getOrdNo(), value));
        changedOrdNo |= colChanged;
        if (changedOrdNo) {
            doAutoSave();
        }
    }

    public java.math.BigDecimal getCNT() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getCNT();
    }

    public java.math.BigDecimal originalData_getCNT() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return ((ActivityHistoryDetailsDataStruct) originalData_get()).getCNT();
    }

    public void setCNT(java.math.BigDecimal value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        _setCNT(value);
    }

    protected void _setCNT(java.math.BigDecimal value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        // CNT is kept as a BigDecimal, so no precision is lost between the row and the object.
        data.setCNT(markNewValue(data.getCNT(), value));
        changedCNT |= colChanged;
        if (changedCNT) {
            doAutoSave();
        }
    }

    /**
     * Evaluates a cached-query condition against this DO: the column index picks the getter, whose
     * value goes to QueryBuilder.compare with the condition's value and operator. The getters may
     * load the row first.
     */
    public boolean compareCond(Condition cond) {
        try {
            switch (cond.getColumnIndex()) {
                case COLUMN_ACTIVITYID:
                    return com.lutris.dods.builder.generator.query.QueryBuilder.compare(
                        getActivityId(), cond.getValue(), cond.getOperator());

                case COLUMN_ACTIVITYHISTORYINFO:
                    // For the reference column the referenced DO's data struct is compared; with
                    // no reference the null DO itself is compared.
                    if (getActivityHistoryInfo() != null) {
                        CoreDataStruct xDataStruct =
                            getActivityHistoryInfo().get_DataStruct();
                        return com.lutris.dods.builder.generator.query.QueryBuilder.compare(
                            xDataStruct, cond.getValue(), cond.getOperator());
                    } else {
                        return com.lutris.dods.builder.generator.query.QueryBuilder.compare(
                            getActivityHistoryInfo(), cond.getValue(), cond.getOperator());
                    }

                case COLUMN_THETYPE:
                    return com.lutris.dods.builder.generator.query.QueryBuilder.compare(
                        getTheType(), cond.getValue(), cond.getOperator());

                case COLUMN_RECORDEDTIME:
                    return com.lutris.dods.builder.generator.query.QueryBuilder.compare(
                        getRecordedTime(), cond.getValue(), cond.getOperator());

                case COLUMN_RECORDEDTIMETZO:
                    return com.lutris.dods.builder.generator.query.QueryBuilder.compare(
                        getRecordedTimeTZO(), cond.getValue(), cond.getOperator());

                case COLUMN_THEUSERNAME:
                    return com.lutris.dods.builder.generator.query.QueryBuilder.compare(
                        getTheUsername(), cond.getValue(), cond.getOperator());

                case COLUMN_REASSIGNFROM:
                    return com.lutris.dods.builder.generator.query.QueryBuilder.compare(
                        getReassignFrom(), cond.getValue(), cond.getOperator());

                case COLUMN_REASSIGNTO:
                    return com.lutris.dods.builder.generator.query.QueryBuilder.compare(
                        getReassignTo(), cond.getValue(), cond.getOperator());

                case COLUMN_VARIABLEDEFINITIONID:
                    return com.lutris.dods.builder.generator.query.QueryBuilder.compare(
                        getVariableDefinitionId(), cond.getValue(), cond.getOperator());

                case COLUMN_VARIABLETYPE:
                    return com.lutris.dods.builder.generator.query.QueryBuilder.compare(
                        getVariableType(), cond.getValue(), cond.getOperator());

                case COLUMN_VARIABLEVALUE:
                    return com.lutris.dods.builder.generator.query.QueryBuilder.compare(
                        getVariableValue(), cond.getValue(), cond.getOperator());

                case COLUMN_VARIABLEVALUEXML:
                    return com.lutris.dods.builder.generator.query.QueryBuilder.compare(
                        getVariableValueXML(), cond.getValue(), cond.getOperator());

                case COLUMN_VARIABLEVALUEVCHAR:
                    return com.lutris.dods.builder.generator.query.QueryBuilder.compare(
                        getVariableValueVCHAR(), cond.getValue(), cond.getOperator());

                case COLUMN_VARIABLEVALUEDBL:
                    return com.lutris.dods.builder.generator.query.QueryBuilder.compare(
                        getVariableValueDBL(), cond.getValue(), cond.getOperator());

                case COLUMN_VARIABLEVALUELONG:
                    return com.lutris.dods.builder.generator.query.QueryBuilder.compare(
                        getVariableValueLONG(), cond.getValue(), cond.getOperator());

                case COLUMN_VARIABLEVALUEDATE:
                    return com.lutris.dods.builder.generator.query.QueryBuilder.compare(
                        getVariableValueDATE(), cond.getValue(), cond.getOperator());

                case COLUMN_VARIABLEVALUEBOOL:
                    return com.lutris.dods.builder.generator.query.QueryBuilder.compare(
                        getVariableValueBOOL(), cond.getValue(), cond.getOperator());

                case COLUMN_ORDNO:
                    return com.lutris.dods.builder.generator.query.QueryBuilder.compare(
                        getOrdNo(), cond.getValue(), cond.getOperator());

                case COLUMN_CNT:
                    return com.lutris.dods.builder.generator.query.QueryBuilder.compare(
                        getCNT(), cond.getValue(), cond.getOperator());

                default:
                    // An unknown column index matches nothing.
                    return false;
            }
        } catch (Exception e) {
            // Any exception, such as a failed load, makes the condition false instead of
            // propagating.
            return false;
        }
    }

    /**
     * static methods for data base name converting;
     */

    public static synchronized void setLogicalDBName(java.lang.String logicalDbNameInConfFile) {
        // Null or empty text selects the database manager's default database; any other text is
        // taken as the name. Later lookups, handles and transactions use the new name.
        if (null == logicalDbNameInConfFile || 0 == logicalDbNameInConfFile.length()) {
            logicalDbName = DODS.getDatabaseManager().getDefaultDB();
        } else {
            logicalDbName = logicalDbNameInConfFile;
        }
    }

    public static synchronized java.lang.String get_logicalDBName() {
        // Synchronized like setLogicalDBName; fills in the default database lazily when no name
        // was set.
        if (logicalDbName == null) {
            logicalDbName = DODS.getDatabaseManager().getDefaultDB();
        };
        return logicalDbName;
    }

    public static com.lutris.appserver.server.sql.DBTransaction createTransaction() throws com.lutris.appserver.server.sql.DatabaseManagerException , java.sql.SQLException {
        try {
            com.lutris.appserver.server.sql.DBTransaction ret =
                DODS.getDatabaseManager().createTransaction(get_logicalDBName());
            // The transaction is labelled with the class database name, which the transaction
            // constructors read back as the origin database.
            ret.setDatabaseName(get_logicalDBName());
            return ret;
        } catch (com.lutris.appserver.server.sql.DatabaseManagerException e) {
            // The message stays empty when the name is null; the original exception is attached
            // either way.
            java.lang.String err = "";
            if (null != get_logicalDBName()) {
                err = ("ERROR: Could not create a DBTransaction.  ActivityHistoryDetailsDO.logicalDbName='"  + get_logicalDBName() + "'.  " +
                       "The application .conf file must list this name in " +
                       "DatabaseManager.Databases[], and there must be " +
                       "DatabaseManager.DB." + get_logicalDBName() + " settings.");
            }
            throw new com.lutris.appserver.server.sql.DatabaseManagerException(err,e);
        }
    }

    public static com.lutris.appserver.server.sql.DBQuery createQuery()
            throws com.lutris.appserver.server.sql.DatabaseManagerException , java.sql.SQLException {
        try {
            // On failure the message names the configuration entries the database manager expects
            // for the class database.
            return DODS.getDatabaseManager().createQuery(get_logicalDBName());
        } catch (com.lutris.appserver.server.sql.DatabaseManagerException e) {
            java.lang.String err = "";
            if (null != get_logicalDBName()) {
                err = ("ERROR: Could not create a DBQuery.  " +
                       "ActivityHistoryDetailsDO.logicalDBName='" + get_logicalDBName() +
                       "'.  " +
                       "The application .conf file must list this name in " +
                       "DatabaseManager.Databases[], and there must be " +
                       "DatabaseManager.DB." + get_logicalDBName() + " settings.");
            }
            throw new com.lutris.appserver.server.sql.DatabaseManagerException(err,e);
        }
    }

    public static com.lutris.appserver.server.sql.DBQuery createQuery(com.lutris.appserver.server.sql.DBTransaction trans)
            throws com.lutris.appserver.server.sql.DatabaseManagerException , java.sql.SQLException {
        try {
            // A null transaction falls back to a query on the class database.
            return (null == trans ? createQuery() : trans.createQuery());
        } catch (com.lutris.appserver.server.sql.DatabaseManagerException e) {
            java.lang.String err = "";
            if (null != get_logicalDBName()) {
                err = ("ERROR: Could not create a DBQuery.  ActivityHistoryDetailsDO.logicalDBName='"
                       + get_logicalDBName() + "'.  " +
                       "The application .conf file must list this name in " +
                       "DatabaseManager.Databases[], and there must be " +
                       "DatabaseManager.DB." + get_logicalDBName() + " settings.");
            }
            throw new com.lutris.appserver.server.sql.DatabaseManagerException(err,e);
        }
    }

    protected ActivityHistoryDetailsDO(java.sql.ResultSet rs) throws java.sql.SQLException , ObjectIdException , com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.appserver.server.sql.DatabaseManagerException {
        // Old-style path without a transaction.
        this(rs, null);
    }

    /**
     * Reads every column of the current row, registers the DO in dbTrans's cache and, when a
     * transaction is given, has it lock the DO.
     */
    protected ActivityHistoryDetailsDO(java.sql.ResultSet rs, com.lutris.appserver.server.sql.DBTransaction dbTrans) throws java.sql.SQLException , ObjectIdException , com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.appserver.server.sql.DatabaseManagerException {
        super(rs);
        setTransaction(dbTrans);
        java.lang.String originDatabase = null;
        if (dbTrans != null) originDatabase = dbTrans.getDatabaseName();
        if (originDatabase == null) originDatabase = get_logicalDBName();
        get_DataStruct().set_Database(originDatabase);
        initFromResultSet(rs);
        addToTransactionCache(this, dbTrans);
        if (dbTrans != null) {
            dbTrans.lockDO(this);
        }
    }

    /**
     * Copies the current row into this DO through the public setters, then treats the result as
     * persistent, clean and read-only and adds it to the shared cache.
     */
    private void initFromResultSet(java.sql.ResultSet rs) throws java.sql.SQLException , ObjectIdException , com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.appserver.server.sql.DatabaseManagerException {

        // Off while the row is copied, so the setters' doAutoSave calls do not write the row back;
        // it is switched on again at the end.
        autoSaveAllowed = false;

        if (null == get_DataStruct()) originalData = new ActivityHistoryDetailsDataStruct();
        // The setters below write into data, so a writable duplicate must exist first.
        if (null == data) {
            data = ((ActivityHistoryDetailsDataStruct) originalData).duplicate();
            data.readOnly = false;
        };
        data.set_Empty(false);

        // The version is read only when the superclass has versioning on.
        if( versioning ) set_Version( rs.getInt(get_versionColumnName()));
        setActivityId(rs.getString("ActivityId"));
        oid_setActivityHistoryInfo(rs.getBigDecimal("ActivityHistoryInfo"));
        setTheType(rs.getShort("TheType"));
        setRecordedTime(rs.getLong("RecordedTime"));
        setRecordedTimeTZO(rs.getLong("RecordedTimeTZO"));
        setTheUsername(rs.getString("TheUsername"));
        setReassignFrom(rs.getString("ReassignFrom"));
        setReassignTo(rs.getString("ReassignTo"));
        setVariableDefinitionId(rs.getString("VariableDefinitionId"));
        setVariableType(rs.getShort("VariableType"));
        // Special blob access reads VariableValue through the driver dependencies instead of
        // getBytes.
        if (tweak.isBlobAccessSpecial()) {
            setVariableValue(tweak.readBlob(rs,"VariableValue"));
        } else {
            setVariableValue(rs.getBytes("VariableValue"));
        }
        java.io.InputStream is=null;
        java.io.Reader      ir=null;
        if(useBinaryStreamForLongvarchar) {
            is = rs.getBinaryStream("VariableValueXML");
        } else
            ir = rs.getCharacterStream("VariableValueXML");
        java.lang.StringBuffer sb = new StringBuffer();
        // Example: a 4500-character document is read in three chunks of 2000, 2000 and 500 before
        // read returns -1.
        int bufSize = 2000;
        // A null stream, which is how JDBC reports an SQL NULL here, stores a null XML value.
        if(is==null && ir==null) {
            if (get_OriginDatabase()!=null) {
                setStringVariableValueXML(null);
            } else {
                setStringVariableValueXML(null);
            };
        } else {
            int n=0;
            try {
                if(useBinaryStreamForLongvarchar){
                    byte[] bbuf = new byte[bufSize];
                    while (-1 != (n = is.read(bbuf))) {
                        sb.append(new java.lang.String(bbuf, 0, n));
                    }
                }else{
                    char[] cbuf = new char[bufSize];
                    while (-1 != (n = ir.read(cbuf))) {
                        sb.append(cbuf, 0, n);
                    }
                }
            } catch (java.lang.Exception e) {
                throw new com.lutris.dods.builder.generator.query.DataObjectException("IO error processing input stream for column VariableValueXML: ", e);
            };
            try {
                // Streams are closed once read; errors while closing are ignored.
                if(is!=null)is.close();
                if(ir!=null)ir.close();
            } catch (java.lang.Exception e) {
                // closing errors are ignored
            };
            is=null;ir=null;
            setStringVariableValueXML(sb.toString());
        };
        setVariableValueVCHAR(rs.getString("VariableValueVCHAR"));
        setVariableValueDBL(rs.getDouble("VariableValueDBL"));
        setVariableValueLONG(rs.getLong("VariableValueLONG"));
        setVariableValueDATE(rs.getTimestamp("VariableValueDATE"));
        setVariableValueBOOL(rs.getBoolean("VariableValueBOOL"));
        setOrdNo(rs.getInt("OrdNo"));
        setCNT(rs.getBigDecimal("CNT"));
        // The DO is marked persistent and clean before syncStructs, which promotes data to the
        // original struct with all change flags cleared and adds it to the shared cache.
        setPersistent(true);
        markClean();
        syncStructs(false);
        autoSaveAllowed = true;
    }

    /**
     * Null gives the table name with ".*"; TRUE and FALSE give an explicit list of the OId, the
     * columns and, with versioning, the version column, each preceded by one of two prefixes.
     */
    private static void initColumnsNameString(Boolean para) {
        if( para == null ) {
            columnsNameString = "SHKActivityHistoryDetails.*";
        }
        else {
            columnsNameString = "";
            java.lang.String tName;
            if ( para.booleanValue() == true ) {
                tName = "@T@_SHKActivityHistoryDetails_@@.";
            }
            else {
                tName = "@F@_SHKActivityHistoryDetails_@@.";
            }
            java.lang.String oidStr = get_OIdColumnName();
            java.lang.String verStr = get_versionColumnName();
            columnsNameString = columnsNameString + tName + oidStr + ", ";
                // With versioning the version column is listed after the OId and again at the end;
                // without it the trailing ", " after CNT is cut, so the list ends with the
                // prefixed CNT.
                if( versioning ) columnsNameString = columnsNameString + tName + verStr + ", ";
            columnsNameString = columnsNameString + tName + "ActivityId, ";
            columnsNameString = columnsNameString + tName + "ActivityHistoryInfo, ";
            columnsNameString = columnsNameString + tName + "TheType, ";
            columnsNameString = columnsNameString + tName + "RecordedTime, ";
            columnsNameString = columnsNameString + tName + "RecordedTimeTZO, ";
            columnsNameString = columnsNameString + tName + "TheUsername, ";
            columnsNameString = columnsNameString + tName + "ReassignFrom, ";
            columnsNameString = columnsNameString + tName + "ReassignTo, ";
            columnsNameString = columnsNameString + tName + "VariableDefinitionId, ";
            columnsNameString = columnsNameString + tName + "VariableType, ";
            columnsNameString = columnsNameString + tName + "VariableValue, ";
            columnsNameString = columnsNameString + tName + "VariableValueXML, ";
            columnsNameString = columnsNameString + tName + "VariableValueVCHAR, ";
            columnsNameString = columnsNameString + tName + "VariableValueDBL, ";
            columnsNameString = columnsNameString + tName + "VariableValueLONG, ";
            columnsNameString = columnsNameString + tName + "VariableValueDATE, ";
            columnsNameString = columnsNameString + tName + "VariableValueBOOL, ";
            columnsNameString = columnsNameString + tName + "OrdNo, ";
            columnsNameString = columnsNameString + tName + "CNT, ";
            if( versioning ) columnsNameString = columnsNameString + tName + verStr;
            else             columnsNameString = columnsNameString.substring(0, columnsNameString.length()-2);
        }
    }

    /**
     * Builds the insert for this row; a DO already deleted from the database is refused with a
     * DBRowUpdateException.
     */
    public java.sql.PreparedStatement getInsertStatement(com.lutris.appserver.server.sql.DBConnection conn) throws java.sql.SQLException {
        if (isDeletedFromDatabase) {
            throw new com.lutris.appserver.server.sql.DBRowUpdateException("Object " + get_OId() + " is already deleted");
        }
        java.sql.PreparedStatement stmt = null;
        // Nineteen data columns, then the OId column when objectIdentityType is 1, then the
        // version column: 21 values in that case and 20 otherwise.
        java.lang.String stmtStr= "insert into SHKActivityHistoryDetails ( ActivityId, ActivityHistoryInfo, TheType, RecordedTime, RecordedTimeTZO," +
            " TheUsername, ReassignFrom, ReassignTo, VariableDefinitionId, VariableType," +
            " VariableValue, VariableValueXML, VariableValueVCHAR, VariableValueDBL, VariableValueLONG," +
            " VariableValueDATE, VariableValueBOOL, OrdNo, CNT " +
            (objectIdentityType() == 1 ? ", "+ get_OIdColumnName() : " ") +", "+ get_versionColumnName() + " )";
        if (objectIdentityType() == 1) {
            // Under special blob access the eleventh value, VariableValue, is the SQL literal
            // empty_blob() instead of a placeholder, and executeInsert writes the bytes
            // afterwards.
            stmtStr += " values ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " + (tweak.isBlobAccessSpecial() ? "empty_blob()" : "?") + ", ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        } else {
            stmtStr += " values ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " + (tweak.isBlobAccessSpecial() ? "empty_blob()" : "?") + ", ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        }
        if (objectIdentityType() == 2) {
            stmt = ((com.lutris.appserver.server.sql.ExtendedDBConnection)conn).prepareStatement(stmtStr, true);
        } else {
            stmt = conn.prepareStatement(stmtStr);
        }
        // One-element array starting at 1, handed to every setPrepStmtParam call below, so those
        // calls must follow the column order of the statement text.
        int [] param = new int[1];
        param[0] = 1;
        try {
            setPrepStmtParam_String(stmt, param, getActivityId());
            // Takes the current OId of a kept referenced DO, so an OId set on it after
            // setActivityHistoryInfo is the one written; this call also clears the kept DO.
            if (null != valueOfActivityHistoryInfo) oid_setActivityHistoryInfo(valueOfActivityHistoryInfo.get_OId().toBigDecimal());
            setPrepStmtParam_BigDecimal(stmt, param, oid_getActivityHistoryInfo());
            setPrepStmtParam_short(stmt, param, getTheType());
            setPrepStmtParam_long(stmt, param, getRecordedTime());
            setPrepStmtParam_long(stmt, param, getRecordedTimeTZO());
            setPrepStmtParam_String(stmt, param, getTheUsername());
            setPrepStmtParam_String(stmt, param, getReassignFrom());
            setPrepStmtParam_String(stmt, param, getReassignTo());
            setPrepStmtParam_String(stmt, param, getVariableDefinitionId());
            setPrepStmtParam_short(stmt, param, getVariableType());
            // No parameter for VariableValue under special blob access, matching the literal in
            // the statement.
            if (!tweak.isBlobAccessSpecial()) setPrepStmtParam_bytes(stmt, param, getVariableValue());
            setPrepStmtParam_String(stmt, param, getStringVariableValueXML());
            setPrepStmtParam_String(stmt, param, getVariableValueVCHAR());
            setPrepStmtParam_double(stmt, param, getVariableValueDBL());
            setPrepStmtParam_long(stmt, param, getVariableValueLONG());
            setPrepStmtParam_java_sql_Timestamp(stmt, param, getVariableValueDATE());
            setPrepStmtParam_boolean(stmt, param, getVariableValueBOOL());
            setPrepStmtParam_int(stmt, param, getOrdNo());
            setPrepStmtParam_java_math_BigDecimal(stmt, param, getCNT());
            // The OId is bound last before the version, matching the column list.
            if ( objectIdentityType() == 1 ) {
                setPrepStmtParam_BigDecimal(stmt, param, get_OId().toBigDecimal());
            }
            setPrepStmtParam_int(stmt, param, get_NewVersion());
        }
        catch (java.lang.Exception e) {
            // Any failure while binding becomes an SQLException carrying the message.
            throw new java.sql.SQLException("Data Object error: " + e.getMessage());
        }
        // Counted when the statement is built, before it runs.
        statistics.incrementInsertNum();
        return stmt;
    }

    /**
     * Lets executeLockingStatement run; doLock and doTouch set it only for the duration of their
     * transaction.lockDO call and then restore the old value.
     */
    private boolean _lockDO = false;
    /**
     * Whether the locking statement raises the version: false after doLock, true after doTouch.
     */
    private boolean incrementVersionToo = true;

    public void doCheck(boolean value) {
        // Sets the flag that executeLockingStatement tests first.
        _lockDO = value;
    }

    /**
     * With a bound transaction, asks it to lock this DO with a locking statement that keeps the
     * version; without one nothing happens.
     */
    public void doLock() throws java.sql.SQLException {
        if (null!=transaction) {
            incrementVersionToo = false;
            boolean _ol = _lockDO;
            _lockDO = true;
            transaction.lockDO(this);
            _lockDO = _ol;
        }
    }

    /**
     * With a bound transaction, makes a working copy, marks the DO changed and asks the
     * transaction to lock it with a version increment; without one nothing happens.
     */
    public void doTouch() throws java.sql.SQLException , com.lutris.appserver.server.sql.DatabaseManagerException , ObjectIdException, com.lutris.dods.builder.generator.query.DataObjectException {
        if (null!=transaction) {
            checkLoad(true);
            markNewValue();
            incrementVersionToo = true;
            boolean _ol = _lockDO;
            _lockDO = true;
            transaction.lockDO(this);
            _lockDO = _ol;
        }
    }

    /**
     * Does nothing unless _lockDO is true. Otherwise it updates only the version column, guarded
     * by OId and current version, so a row whose version changed since it was read matches no row.
     */
    public void executeLockingStatement(com.lutris.appserver.server.sql.DBConnection conn) throws java.sql.SQLException {
        if (!_lockDO) return;
        java.lang.StringBuffer	updateStmt = new StringBuffer();
        java.sql.PreparedStatement	stmt = null;
        if (isDeletedFromDatabase) {
            throw new java.sql.SQLException("SHKActivityHistoryDetails ("+ get_OId() + ") is already deleted, cannot lock it.");
        }
        int [] param = new int[1]; param[0] = 1;
        try {
            updateStmt.append("Update SHKActivityHistoryDetails set ");
            updateStmt.append(get_versionColumnName()).append(" = ? ");
            updateStmt.append(" where " + get_OIdColumnName() + " = ? and " + get_versionColumnName() + " = ?");
            stmt = conn.prepareStatement(updateStmt.toString());
            // Example: at version 4 with incrementVersionToo the statement sets version 5 where
            // the version is 4, and the DO then moves to 5; without it the statement sets 4 where
            // it is 4, touching the row without changing it.
            setPrepStmtParam_int(stmt, param, get_Version() + (incrementVersionToo?1:0));
            setPrepStmtParam_BigDecimal(stmt, param, get_OId().toBigDecimal());
            setPrepStmtParam_int(stmt, param, get_Version());
            if (null!=stmt) {
                conn.executeUpdate(stmt, "execute update");
                if (incrementVersionToo) set_Version(get_Version() + 1);
            }
        }
        catch (java.lang.Exception e) {
            e.printStackTrace();
            throw new java.sql.SQLException("Data Object error: " + e.getMessage());
        };
    }

    /**
     * Builds an update of the version and of every column whose change flag is set, guarded by OId
     * and the old version, and clears each flag as it binds it.
     */
    public java.sql.PreparedStatement getUpdateStatement(com.lutris.appserver.server.sql.DBConnection conn) throws java.sql.SQLException {
        java.lang.StringBuffer	updateStmt = new StringBuffer();
        if (isDeletedFromDatabase) {
            throw new java.sql.SQLException("Object " + get_OId() + " is already deleted");
        }
        // The working copy's version is raised before the statement is built, so get_Version
        // returns the new value below; a working copy must already exist.
        this.data.set_Version(get_Version() + 1);
        int [] param = new int[1]; param[0] = 1;
        java.sql.PreparedStatement	stmt = null;
        try {
            updateStmt.append("Update SHKActivityHistoryDetails set ");
            updateStmt.append(get_versionColumnName()).append(" = ? ");
            // SET items are appended in a fixed column order, and the binding below follows the
            // same order.
            if (changedActivityId) updateStmt.append(", ActivityId = ? ");
            if (changedActivityHistoryInfo) updateStmt.append(", ActivityHistoryInfo = ? ");
            if (changedTheType) updateStmt.append(", TheType = ? ");
            if (changedRecordedTime) updateStmt.append(", RecordedTime = ? ");
            if (changedRecordedTimeTZO) updateStmt.append(", RecordedTimeTZO = ? ");
            if (changedTheUsername) updateStmt.append(", TheUsername = ? ");
            if (changedReassignFrom) updateStmt.append(", ReassignFrom = ? ");
            if (changedReassignTo) updateStmt.append(", ReassignTo = ? ");
            if (changedVariableDefinitionId) updateStmt.append(", VariableDefinitionId = ? ");
            if (changedVariableType) updateStmt.append(", VariableType = ? ");
            // Under special blob access VariableValue is left out here and written by
            // executeUpdate.
            if (!tweak.isBlobAccessSpecial()) if (changedVariableValue) updateStmt.append(", VariableValue = ? ");
            if (changedVariableValueXML) updateStmt.append(", VariableValueXML = ? ");
            if (changedVariableValueVCHAR) updateStmt.append(", VariableValueVCHAR = ? ");
            if (changedVariableValueDBL) updateStmt.append(", VariableValueDBL = ? ");
            if (changedVariableValueLONG) updateStmt.append(", VariableValueLONG = ? ");
            if (changedVariableValueDATE) updateStmt.append(", VariableValueDATE = ? ");
            if (changedVariableValueBOOL) updateStmt.append(", VariableValueBOOL = ? ");
            if (changedOrdNo) updateStmt.append(", OrdNo = ? ");
            if (changedCNT) updateStmt.append(", CNT = ? ");
            updateStmt.append(" where " + get_OIdColumnName() + " = ? and " + get_versionColumnName() + " = ?");
            stmt = conn.prepareStatement(updateStmt.toString());
            // The first parameter is the new version.
            setPrepStmtParam_int(stmt, param, get_Version());
            if (changedActivityId) {
                setPrepStmtParam_String(stmt, param, getActivityId());
                changedActivityId = false;
            }
            if (changedActivityHistoryInfo) {
                // Takes the current OId of the kept referenced DO before binding.
                if (null != valueOfActivityHistoryInfo) oid_setActivityHistoryInfo(valueOfActivityHistoryInfo.get_OId().toBigDecimal());
                setPrepStmtParam_BigDecimal(stmt, param, oid_getActivityHistoryInfo());
                changedActivityHistoryInfo = false;
            }
            if (changedTheType) {
                setPrepStmtParam_short(stmt, param, getTheType());
                changedTheType = false;
            }
            if (changedRecordedTime) {
                setPrepStmtParam_long(stmt, param, getRecordedTime());
                changedRecordedTime = false;
            }
            if (changedRecordedTimeTZO) {
                setPrepStmtParam_long(stmt, param, getRecordedTimeTZO());
                changedRecordedTimeTZO = false;
            }
            if (changedTheUsername) {
                setPrepStmtParam_String(stmt, param, getTheUsername());
                changedTheUsername = false;
            }
            if (changedReassignFrom) {
                setPrepStmtParam_String(stmt, param, getReassignFrom());
                changedReassignFrom = false;
            }
            if (changedReassignTo) {
                setPrepStmtParam_String(stmt, param, getReassignTo());
                changedReassignTo = false;
            }
            if (changedVariableDefinitionId) {
                setPrepStmtParam_String(stmt, param, getVariableDefinitionId());
                changedVariableDefinitionId = false;
            }
            if (changedVariableType) {
                setPrepStmtParam_short(stmt, param, getVariableType());
                changedVariableType = false;
            }
            if (!tweak.isBlobAccessSpecial()) if (changedVariableValue) {
                setPrepStmtParam_bytes(stmt, param, getVariableValue());
                changedVariableValue = false;
            }
            if (changedVariableValueXML) {
                setPrepStmtParam_String(stmt, param, getStringVariableValueXML());
                changedVariableValueXML = false;
            }
            if (changedVariableValueVCHAR) {
                setPrepStmtParam_String(stmt, param, getVariableValueVCHAR());
                changedVariableValueVCHAR = false;
            }
            if (changedVariableValueDBL) {
                setPrepStmtParam_double(stmt, param, getVariableValueDBL());
                changedVariableValueDBL = false;
            }
            if (changedVariableValueLONG) {
                setPrepStmtParam_long(stmt, param, getVariableValueLONG());
                changedVariableValueLONG = false;
            }
            if (changedVariableValueDATE) {
                setPrepStmtParam_java_sql_Timestamp(stmt, param, getVariableValueDATE());
                changedVariableValueDATE = false;
            }
            if (changedVariableValueBOOL) {
                setPrepStmtParam_boolean(stmt, param, getVariableValueBOOL());
                changedVariableValueBOOL = false;
            }
            if (changedOrdNo) {
                setPrepStmtParam_int(stmt, param, getOrdNo());
                changedOrdNo = false;
            }
            if (changedCNT) {
                setPrepStmtParam_java_math_BigDecimal(stmt, param, getCNT());
                changedCNT = false;
            }
            // Example: raised from 7 to 8, the statement sets version 8 where the OId matches and
            // the version is still 7.
            setPrepStmtParam_BigDecimal(stmt, param, get_OId().toBigDecimal());
            setPrepStmtParam_int(stmt, param, get_Version()-1);
        }
        catch (java.lang.Exception e) {
            e.printStackTrace();
            throw new java.sql.SQLException("Data Object error: " + e.getMessage());
        }
        // Counted when the statement is built, before it runs.
        statistics.incrementUpdateNum();
        return stmt;
    }

    /**
     * Deletes by OId, and also by version when the origin database sets DeleteCheckVersion, so a
     * row with another version is not deleted.
     */
    public java.sql.PreparedStatement getDeleteStatement(com.lutris.appserver.server.sql.DBConnection conn) throws java.sql.SQLException {
        java.sql.PreparedStatement stmt = null;
        java.lang.String sql = "";

        if (isDeleteCheckVersion()) {
            sql = "delete from SHKActivityHistoryDetails where " + get_OIdColumnName() + " = ? and " + get_versionColumnName()+" = ?";
        } else {
            sql = "delete from SHKActivityHistoryDetails where " + get_OIdColumnName() + " = ?";
        }
        stmt = conn.prepareStatement(sql);

        stmt.setBigDecimal(1, get_OId().toBigDecimal());
        if (isDeleteCheckVersion()) {
            stmt.setInt(2, get_Version());
        }
        statistics.incrementDeleteNum();
        // Set as soon as the statement is built, before it runs.
        isDeletedFromDatabase = true;
        return stmt;
    }

    public java.lang.String toString() {
        return toString(1);
    }

    /**
     * Example: indentCount 2 gives the prefix ". . "; a DO without an OId shows OID=virgin, and
     * field values are listed only when the DO is loaded.
     */
    public java.lang.String toString(int indentCount) {
        java.lang.String indent = "";
        for (int i = 0; i < indentCount; i++) {
            indent = indent + ". ";
        };
        java.lang.StringBuffer sb = new java.lang.StringBuffer();
        sb.append(indent + "ActivityHistoryDetailsDO:");
        ObjectId oid = get_OId();
        java.lang.String id = "virgin";
        if (null!=oid) id = oid.toString();
        sb.append(" OID=" +id + ",VERSION=" + get_Version());
        if (isLoaded()) {
            sb.append("\n" + indent + "ActivityId=" + get_DataStruct().getActivityId());
            sb.append("\n" + indent + "ActivityHistoryInfo=" + get_DataStruct().getActivityHistoryInfo());
            sb.append("\n" + indent + "TheType=" + get_DataStruct().getTheType());
            sb.append("\n" + indent + "RecordedTime=" + get_DataStruct().getRecordedTime());
            sb.append("\n" + indent + "RecordedTimeTZO=" + get_DataStruct().getRecordedTimeTZO());
            sb.append("\n" + indent + "TheUsername=" + get_DataStruct().getTheUsername());
            sb.append("\n" + indent + "ReassignFrom=" + get_DataStruct().getReassignFrom());
            sb.append("\n" + indent + "ReassignTo=" + get_DataStruct().getReassignTo());
            sb.append("\n" + indent + "VariableDefinitionId=" + get_DataStruct().getVariableDefinitionId());
            sb.append("\n" + indent + "VariableType=" + get_DataStruct().getVariableType());
            sb.append("\n" + indent + "VariableValue=" + get_DataStruct().getVariableValue());
            sb.append("\n" + indent + "VariableValueXML=" + get_DataStruct().getVariableValueXML());
            sb.append("\n" + indent + "VariableValueVCHAR=" + get_DataStruct().getVariableValueVCHAR());
            sb.append("\n" + indent + "VariableValueDBL=" + get_DataStruct().getVariableValueDBL());
            sb.append("\n" + indent + "VariableValueLONG=" + get_DataStruct().getVariableValueLONG());
            sb.append("\n" + indent + "VariableValueDATE=" + get_DataStruct().getVariableValueDATE());
            sb.append("\n" + indent + "VariableValueBOOL=" + get_DataStruct().getVariableValueBOOL());
            sb.append("\n" + indent + "OrdNo=" + get_DataStruct().getOrdNo());
            sb.append("\n" + indent + "CNT=" + get_DataStruct().getCNT());
            sb.append("\n" + indent+"SUPER="+super.toString(indentCount));
        }
        return sb.toString();
    }

    /**
     * Hooks run by modifyDO before a save or delete; both are empty here, so no reference rules
     * are checked.
     */
    protected void okToCommit() throws com.lutris.dods.builder.generator.query.RefAssertionException {
    }

    protected void okToDelete() throws com.lutris.dods.builder.generator.query.RefAssertionException {
    }

    public void commit() throws java.sql.SQLException , com.lutris.appserver.server.sql.DatabaseManagerException ,
               com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.dods.builder.generator.query.RefAssertionException , com.lutris.appserver.server.sql.DBRowUpdateException ,
               com.lutris.dods.builder.generator.query.QueryException
    {
        // Commits with this DO's own transaction, or with one created for the call.
        commit(null);
    }

    /**
     * Saves this DO following references, since the two-argument modifyDO passes true. The
     * transaction is dbt, else the bound one, else one created, committed and released here; a
     * read-only table configuration throws AssertionDataObjectException.
     */
    public void commit(com.lutris.appserver.server.sql.DBTransaction dbt) throws java.sql.SQLException , com.lutris.appserver.server.sql.DatabaseManagerException ,
               com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.dods.builder.generator.query.RefAssertionException , com.lutris.appserver.server.sql.DBRowUpdateException ,
               com.lutris.dods.builder.generator.query.QueryException
    {

        // check if DO supports writting
        if (cache.getTableConfiguration().isReadOnly()) {
            throw new AssertionDataObjectException("ActivityHistoryDetailsDO's cache is read-only. Therefore, DML opertions are not allowed.");
        }

        // If no transaction is active create one and remember that is was
        // created. Otherwise make sure that the DO was created on the same
        // transaction.
        com.lutris.appserver.server.sql.DBTransaction dbtlocal = dbt;
        boolean needToCommit = false;

        try {
            if (dbtlocal == null) {
                if (get_transaction() == null) {
                    dbtlocal = DODS.getDatabaseManager().createTransaction(get_OriginDatabase());
                    dbtlocal.setDatabaseName(get_OriginDatabase());
                    needToCommit = true;
                } else {
                    dbtlocal = transaction;
                }
            } else {
                // A dbt other than the bound transaction is refused.
                if (get_transaction() != null && !get_transaction().equals(dbt)) {
                    throw new com.lutris.appserver.server.sql.DatabaseManagerException("DO doesn't belong this transaction.");
                }
            }
            modifyDO(dbtlocal,false);
            if (needToCommit) {
                dbtlocal.commit();
            }
        } catch (com.lutris.dods.builder.generator.query.DataObjectException e) {
            // A DataObjectException is not rethrown; modifyDO runs once more with the caller's
            // dbt.
            modifyDO(dbt,false);
        } catch (java.sql.SQLException sqle) {
            // On SQLException a transaction created here is rolled back; a rollback failure is put
            // in front of the message, and an SQLException with the combined text is thrown.
            java.lang.StringBuffer message = new java.lang.StringBuffer("Failed to commit DO: ");
            message.append(sqle.getMessage());
            if (needToCommit) {
                try {
                    dbtlocal.rollback();
                } catch (java.sql.SQLException sqle2) {
                    message.insert(0, "\n");
                    message.insert(0, sqle2.getMessage());
                    message.insert(0, "Rollback failed: ");
                }
            }
            throw new java.sql.SQLException(message.toString());
        } finally {
            if (needToCommit) {
                dbtlocal.release();
            }
        }
    }

    public void save() throws java.sql.SQLException , com.lutris.appserver.server.sql.DatabaseManagerException ,
               com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.dods.builder.generator.query.RefAssertionException , com.lutris.appserver.server.sql.DBRowUpdateException ,
               com.lutris.dods.builder.generator.query.QueryException
    {
        // Saves in the bound transaction, following references.
        save(get_transaction(), true);
    }

    public void save(boolean references) throws java.sql.SQLException , com.lutris.appserver.server.sql.DatabaseManagerException ,
               com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.dods.builder.generator.query.RefAssertionException , com.lutris.appserver.server.sql.DBRowUpdateException ,
               com.lutris.dods.builder.generator.query.QueryException
    {
        save(get_transaction(), references);
    }

    public void save(com.lutris.appserver.server.sql.DBTransaction dbt) throws java.sql.SQLException , com.lutris.appserver.server.sql.DatabaseManagerException ,
               com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.dods.builder.generator.query.RefAssertionException , com.lutris.appserver.server.sql.DBRowUpdateException ,
               com.lutris.dods.builder.generator.query.QueryException
    {
        save(dbt, true);
    }

    /**
     * Same transaction handling as commit; references false skips the check and saving of the
     * ActivityHistoryInfo reference. doAutoSave, undo and the virgin constructors pass false.
     */
    public void save(com.lutris.appserver.server.sql.DBTransaction dbt, boolean references) throws java.sql.SQLException , com.lutris.appserver.server.sql.DatabaseManagerException ,
               com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.dods.builder.generator.query.RefAssertionException , com.lutris.appserver.server.sql.DBRowUpdateException ,
               com.lutris.dods.builder.generator.query.QueryException
    {

        // check if DO supports writting
        if (cache.getTableConfiguration().isReadOnly()) {
            throw new AssertionDataObjectException("ActivityHistoryDetailsDO's cache is read-only. Therefore, DML opertions are not allowed.");
        }

        // If no transaction is active create one and remember that is was
        // created. Otherwise make sure that the DO was created on the same
        // transaction.
        com.lutris.appserver.server.sql.DBTransaction dbtlocal = dbt;
        boolean needToCommit = false;

        try {
            if (dbtlocal == null) {
                if (get_transaction() == null) {
                    dbtlocal = DODS.getDatabaseManager().createTransaction(get_OriginDatabase());
                    dbtlocal.setDatabaseName(get_OriginDatabase());
                    needToCommit = true;
                } else {
                    dbtlocal = transaction;
                }
            } else {
                if (get_transaction() != null && !get_transaction().equals(dbt)) {
                    throw new com.lutris.appserver.server.sql.DatabaseManagerException("DO doesn't belong this transaction.");
                }
            }
            modifyDO(dbtlocal,false,references);
            if (needToCommit) {
                dbtlocal.commit();
            }
        } catch (com.lutris.dods.builder.generator.query.DataObjectException e) {
            modifyDO(dbt,false);
        } catch (java.sql.SQLException sqle) {
            java.lang.StringBuffer message = new java.lang.StringBuffer("Failed to insert/update DO: ");
            message.append(sqle.getMessage());
            if (needToCommit) {
                try {
                    dbtlocal.rollback();
                } catch (java.sql.SQLException sqle2) {
                    message.insert(0, "\n");
                    message.insert(0, sqle2.getMessage());
                    message.insert(0, "Rollback failed: ");
                }
            }
            throw new java.sql.SQLException(message.toString());
        } finally {
            if (needToCommit) {
                dbtlocal.release();
            }
        }
    }

    public void delete() throws java.sql.SQLException , com.lutris.appserver.server.sql.DatabaseManagerException ,
               com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.dods.builder.generator.query.RefAssertionException , com.lutris.appserver.server.sql.DBRowUpdateException ,
               com.lutris.dods.builder.generator.query.QueryException
    {
        delete(get_transaction(),true);
    }

    public void delete(com.lutris.appserver.server.sql.DBTransaction dbt) throws java.sql.SQLException , com.lutris.appserver.server.sql.DatabaseManagerException ,
               com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.dods.builder.generator.query.RefAssertionException , com.lutris.appserver.server.sql.DBRowUpdateException ,
               com.lutris.dods.builder.generator.query.QueryException
    {
        delete(dbt,true);
    }

    public void unDelete() throws java.sql.SQLException , com.lutris.appserver.server.sql.DatabaseManagerException ,
               com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.dods.builder.generator.query.RefAssertionException , com.lutris.appserver.server.sql.DBRowUpdateException ,
               com.lutris.dods.builder.generator.query.QueryException
    {
        unDelete(get_transaction());
    }

    /**
     * Marks the DO for deletion in the chosen transaction; rootDO says whether this call starts
     * the delete, which decides whether modifyDO resets the transaction's deleted-DO list.
     */
    public void delete(com.lutris.appserver.server.sql.DBTransaction dbt, boolean rootDO) throws java.sql.SQLException , com.lutris.appserver.server.sql.DatabaseManagerException ,
               com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.dods.builder.generator.query.RefAssertionException , com.lutris.appserver.server.sql.DBRowUpdateException ,
               com.lutris.dods.builder.generator.query.QueryException
    {
        isRootDeleteNode = rootDO;

        // only with read-write cache delete data
        if (cache.getTableConfiguration().isReadOnly()) {
            throw new AssertionDataObjectException("ActivityHistoryDetailsDO's cache is read-only. Therefore, DML opertions are not allowed.");
        }

        // If no transaction is active create one and remember that is was
        // created. Otherwise make sure that the DO was created on the same
        // transaction.
        com.lutris.appserver.server.sql.DBTransaction dbtlocal = dbt;
        boolean needToCommit = false;

        try {
            if (dbtlocal == null) {
                if (get_transaction() == null) {
                    dbtlocal = DODS.getDatabaseManager().createTransaction(get_OriginDatabase());
                    dbtlocal.setDatabaseName(get_OriginDatabase());
                    needToCommit = true;
                } else {
                    dbtlocal = transaction;
                }
            } else {
                if (get_transaction() != null && !get_transaction().equals(dbtlocal)) {
                    throw new com.lutris.appserver.server.sql.DatabaseManagerException("DO doesn't belong this transaction.");
                }
            }
            modifyDO(dbtlocal,true);
            if (needToCommit) {
                dbtlocal.commit();
            }
        } catch (com.lutris.dods.builder.generator.query.DataObjectException e) {
            modifyDO(dbt,true);
        } catch (java.sql.SQLException sqle) {
            java.lang.StringBuffer message = new java.lang.StringBuffer("Failed to delete DO: ");
            message.append(sqle.getMessage());
            if (needToCommit) {
                try {
                    dbtlocal.rollback();
                } catch (java.sql.SQLException sqle2) {
                    message.insert(0, "\n");
                    message.insert(0, sqle2.getMessage());
                    message.insert(0, "Rollback failed: ");
                }
            }
            throw new java.sql.SQLException(message.toString());
        } finally {
            if (needToCommit) {
                dbtlocal.release();
            }
        }
    }

    /**
     * Reverses a delete: clears both delete marks, makes the DO non-persistent so modifyDO inserts
     * it, and writes it. A DataObjectException restores the persistent and deleted marks instead
     * of being thrown.
     */
    public void unDelete(com.lutris.appserver.server.sql.DBTransaction dbt) throws java.sql.SQLException , com.lutris.appserver.server.sql.DatabaseManagerException ,
               com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.dods.builder.generator.query.RefAssertionException , com.lutris.appserver.server.sql.DBRowUpdateException ,
               com.lutris.dods.builder.generator.query.QueryException
    {
        // only with read-write cache delete data
        if (cache.getTableConfiguration().isReadOnly()) {
            throw new AssertionDataObjectException("ActivityHistoryDetailsDO's cache is read-only. Therefore, DML opertions are not allowed.");
        }

        // If no transaction is active create one and remember that is was
        // created. Otherwise make sure that the DO was created on the same
        // transaction.
        com.lutris.appserver.server.sql.DBTransaction dbtlocal = dbt;
        boolean needToCommit = false;

        try {
            if (dbtlocal == null) {
                if (get_transaction() == null) {
                    dbtlocal = DODS.getDatabaseManager().createTransaction(get_OriginDatabase());
                    dbtlocal.setDatabaseName(get_OriginDatabase());
                    needToCommit = true;
                } else {
                    dbtlocal = transaction;
                }
            } else {
                if (get_transaction() != null && !get_transaction().equals(dbtlocal)) {
                    throw new com.lutris.appserver.server.sql.DatabaseManagerException("DO didn't belong this transaction.");
                }
            }
            setDeleted(false);
            isDeletedFromDatabase = false;
            persistent = false;
            modifyDO(dbtlocal,false);
            if (needToCommit) {
                dbtlocal.commit();
            }
            isDeletedFromDatabase = false;
        } catch (com.lutris.dods.builder.generator.query.DataObjectException e) {
            persistent = true;
            setDeleted(true);
        } catch (java.sql.SQLException sqle) {
            java.lang.StringBuffer message = new java.lang.StringBuffer("Failed to undelete DO: ");
            message.append(sqle.getMessage());
            if (needToCommit) {
                try {
                    dbtlocal.rollback();
                } catch (java.sql.SQLException sqle2) {
                    message.insert(0, "\n");
                    message.insert(0, sqle2.getMessage());
                    message.insert(0, "Rollback failed: ");
                }
            }
            throw new java.sql.SQLException(message.toString());
        } finally {
            if (needToCommit) {
                dbtlocal.release();
            }
        }
    }

    /**
     * Reference hook run before a dirty referenced DO is saved; empty here.
     */
    protected void okToCommitActivityHistoryInfo(ActivityHistoryInfoDO member) throws com.lutris.dods.builder.generator.query.RefAssertionException {
    }

    protected void okToDeleteActivityHistoryInfo(ActivityHistoryInfoDO member) throws com.lutris.dods.builder.generator.query.RefAssertionException {
    }

    protected void modifyDO(com.lutris.appserver.server.sql.DBTransaction dbt, boolean delete) throws java.sql.SQLException , com.lutris.appserver.server.sql.DatabaseManagerException ,
               com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.dods.builder.generator.query.RefAssertionException , com.lutris.appserver.server.sql.DBRowUpdateException ,
               com.lutris.dods.builder.generator.query.QueryException
    {
        // The two-argument form follows references.
        modifyDO(dbt,delete,true);
    }

    /**
     * Central write step. It runs the okTo hooks, settles on a transaction (given, bound or
     * created here), then either registers and deletes the DO, or saves a dirty referenced DO
     * first and inserts or updates this one. A transaction created here is committed, rolled back
     * on SQLException, and released.
     */
    protected void modifyDO(com.lutris.appserver.server.sql.DBTransaction dbt, boolean delete, boolean references) throws java.sql.SQLException , com.lutris.appserver.server.sql.DatabaseManagerException ,
               com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.dods.builder.generator.query.RefAssertionException , com.lutris.appserver.server.sql.DBRowUpdateException ,
               com.lutris.dods.builder.generator.query.QueryException
    {

        if (delete) {
            okToDelete();
        } else {
            okToCommit();
        }
        boolean ownTransaction = false;
        try {
            if (null == dbt) {
                // If no transaction is active create one and remember that
                if (null == get_transaction()) {
                    com.lutris.appserver.server.sql.DatabaseManager dbm = DODS.getDatabaseManager();
                    dbt = dbm.createTransaction(get_OriginDatabase());
                    dbt.setDatabaseName(get_OriginDatabase());
                    ownTransaction = true;
                } else {
                    dbt = transaction;
                }
            } else {
                // this DO must belong to that transaction
                if (get_transaction() != null && !get_transaction().equals(dbt)) {
                    throw new com.lutris.appserver.server.sql.DatabaseManagerException("DO doesn't belong this transaction.");
                }
            }
            // Guards against a database manager that returned no transaction.
            if (null == dbt) {
                throw new com.lutris.appserver.server.sql.DatabaseManagerException("DatabaseManager.createTransaction returned null.");
            }
            if (delete) {
                // Registered as deleted before dbt.delete below runs.
                _tr_(dbt).addDeletedDO(this);
            } else {
                // Handle references
                if (references) {
                    // A missing ActivityHistoryInfo reference refuses the save with a
                    // RefAssertionException.
                    ActivityHistoryInfoDO ActivityHistoryInfo_DO = getActivityHistoryInfo();
                    if (null == ActivityHistoryInfo_DO || equals(ActivityHistoryInfo_DO)) {
                        throw new com.lutris.dods.builder.generator.query.RefAssertionException("Cannot commit ActivityHistoryDetailsDO ( "+toString()+" ) because ActivityHistoryInfo is not allowed to be null.");
                    } else {
                        if (ActivityHistoryInfo_DO.isDirty()) {
                            // While the referenced DO is saved in the same transaction this DO is
                            // marked clean; if it was dirty before, markNewValue marks it changed
                            // again afterwards.
                            boolean tmpDirty = true;
                            if (isDirty()) {
                                markClean();
                                tmpDirty = false;
                            }
                            okToCommitActivityHistoryInfo(ActivityHistoryInfo_DO);
                            // The referenced DO is saved only when this class's table is not
                            // read-only.
                            if (!this.getConfigurationAdministration().
                                   getTableConfiguration().
                                   isReadOnly()) {
                                ActivityHistoryInfo_DO.save(dbt);
                                if(!tmpDirty){
                                    markNewValue();
                                }
                            }
                        }
                    }
                }
            }
            if (delete) {
                dbt.delete(this);
                setDeleted(true);
                // Only the DO that started the delete resets the transaction's deleted-DO list.
                if (isRootDeleteNode) {
                    _tr_(dbt).resetDeletedDOs();
                }
            } else {
                // An unloaded DO is written only when the origin database sets
                // AutoSaveCreateVirgin; persistent DOs are updated and virgins inserted.
                if (isLoaded() || isAutoSaveCreateVirgin()) {
                    if (isPersistent()) {
                        dbt.update(this);
                    } else {
                        dbt.insert(this);
                    }
                };
            };
            // Only a transaction created in this call is committed here; a caller's transaction is
            // left open.
            if (ownTransaction) {
                dbt.commit();
            };
        } catch (java.sql.SQLException sqle) {
            java.lang.StringBuffer message = new java.lang.StringBuffer("Failed to insert/update DO: ");
            message.append(sqle.getMessage());
            if (ownTransaction) {
                try {
                    dbt.rollback();
                } catch (java.sql.SQLException sqle2) {
                    message.insert(0, "\n");
                    message.insert(0, sqle2.getMessage());
                    message.insert(0, "Rollback failed: ");
                }
            }
            throw new java.sql.SQLException(message.toString());
        } finally {
            if (ownTransaction) {
                dbt.release();
            }
        }
    }

    /**
     * Sets all nineteen column flags at once: true makes getUpdateStatement write every column,
     * false makes the next update write only the version until a setter changes something.
     */
    private void changedFlags_set(boolean value) {
        changedActivityId = value;
        changedActivityHistoryInfo = value;
        changedTheType = value;
        changedRecordedTime = value;
        changedRecordedTimeTZO = value;
        changedTheUsername = value;
        changedReassignFrom = value;
        changedReassignTo = value;
        changedVariableDefinitionId = value;
        changedVariableType = value;
        changedVariableValue = value;
        changedVariableValueXML = value;
        changedVariableValueVCHAR = value;
        changedVariableValueDBL = value;
        changedVariableValueLONG = value;
        changedVariableValueDATE = value;
        changedVariableValueBOOL = value;
        changedOrdNo = value;
        changedCNT = value;
    }
} // end of ActivityHistoryDetailsDO
