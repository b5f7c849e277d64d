/*
 * Maps one row of the SHKProcessHistoryInfo table, keyed by an OId and guarded by a version
 * column, to an object whose 36 columns are read through getters and changed through setters. Each
 * object holds two structs: a read-only original, filled by one SELECT on the first getter, and a
 * writable copy made on the first setter, with one change flag per column. Writes go through
 * modifyDO, which uses the passed transaction, the bound one or a fresh own one, and hands the
 * object over for insert, update or delete. getInsertStatement, getUpdateStatement and
 * getDeleteStatement build the SQL for these writes, and the finalize methods make the copy the
 * new original on success. An object binds to at most one transaction, and a delete removes the
 * rows found by the details query for this row before the row itself.
 */
package org.enhydra.shark.eventaudit.data;

import com.lutris.appserver.server.sql.DBConnection;
import com.lutris.appserver.server.sql.DBQuery;
import com.lutris.appserver.server.sql.DatabaseManagerException;
import com.lutris.appserver.server.sql.ExtendedQuery;
import com.lutris.appserver.server.sql.ObjectId;
import com.lutris.appserver.server.sql.ObjectIdException;
import com.lutris.appserver.server.sql.standard.StandardLogicalDatabase;
import com.lutris.dods.builder.generator.query.RDBColumn;
import com.lutris.dods.builder.generator.query.RDBTable;

import org.enhydra.dods.DODS;
import org.enhydra.dods.cache.Condition;
import org.enhydra.dods.exceptions.AssertionDataObjectException;

/**
 * One row of SHKProcessHistoryInfo. A row is read by its OId with one SELECT; saving a new or changed row
 * queues its INSERT or UPDATE in a transaction, and deleting it deletes its detail rows first.
 */
public class ProcessHistoryInfoDO extends com.lutris.dods.builder.generator.dataobject.GenericDO
        implements ProcessHistoryInfoDOI, java.io.Serializable {
    /**
     * Table name used by the cache handle and the configuration lookup; the SQL literals in
     * loadData, the insert and update builders, the delete and the lock spell the name out again,
     * so a rename must change them too.
     */
    public static final java.lang.String tableName = "SHKProcessHistoryInfo";
    /**
     * Every RDBColumn constant below is built against this one table object.
     */
    public static final RDBTable table = new RDBTable(tableName);

    /**
     * Primary Key of the class.
     */
    final public static RDBColumn PrimaryKey = new RDBColumn(table,get_primaryKeyName());

    /**
     * Passed to the superclass constructor when a virgin object is built; the constructor for an
     * existing row passes the ObjectId instead.
     */
    protected static final boolean notUsingOId = false;
    /**
     * Writable working copy. It is null until the first setter duplicates the original in
     * checkLoad(true), and it becomes null again after a load and after a successful insert or
     * update promotes it in syncStructs.
     */
    private ProcessHistoryInfoDataStruct data = null;
    /**
     * Transaction this object is bound to, or null. It is set once through setTransaction and then
     * used by loadData, by modifyDO when no transaction is passed, and by doAutoSave, which does
     * nothing without it.
     */
    private com.lutris.appserver.server.sql.DBTransaction transaction = null;

    /**
     * Stores the logical name of the database to work on.
     */
    private static java.lang.String logicalDbName = null;

    // The OID/handle of the object
    private java.lang.String __the_handle;
    /**
     * Flag indicating whether the object is deleted.
     */
    protected boolean deleted;
    /**
     * Set as soon as the delete statement is built, not when it runs; from then on the insert and
     * update builders and every setter, through checkLoad(true), throw for this object, while
     * getters keep working.
     */
    private boolean isDeletedFromDatabase = false;
    /**
     * Each column has its RDBColumn, a change flag raised by its setter and cleared by the update
     * builder and changedFlags_set, a COLUMN_ index from 0 to 35, and a MaxLength for string
     * columns. ProcessId is one of five columns built with true as the third RDBColumn argument;
     * the others are ProcessFactoryName, ProcessFactoryVersion, ProcessDefinitionId and PackageId.
     */
    public static final RDBColumn ProcessId = new RDBColumn(table, "ProcessId", true);
    /**
     * Read by getUpdateStatement to decide whether "ProcessId = ?" goes into the SET list; cleared
     * there once bound, or by changedFlags_set.
     */
    private boolean changedProcessId = false;
    /**
     * The indexes follow the order in which the columns appear in the INSERT column list and in
     * initFromResultSet, 0 for ProcessId through 35 for ProcessDuration.
     */
    public static final int COLUMN_PROCESSID = 0;
    /**
     * Passed as the limit to markNewValue in setProcessId; the string columns here use a limit of
     * either 100 or 254.
     */
    public static final int ProcessId_MaxLength = 100;
    /**
     * ProcessName is built with false as its third argument, like every column except the five
     * listed at ProcessId, and its setter passes true as the last markNewValue argument; for every
     * string column the two settings are opposite.
     */
    public static final RDBColumn ProcessName = new RDBColumn(table, "ProcessName", false);
    private boolean changedProcessName = false;
    public static final int COLUMN_PROCESSNAME = 1;
    public static final int ProcessName_MaxLength = 254;
    /**
     * Built with true, and its setter passes false to markNewValue, the same pairing as ProcessId.
     */
    public static final RDBColumn ProcessFactoryName = new RDBColumn(table, "ProcessFactoryName", true);
    private boolean changedProcessFactoryName = false;
    public static final int COLUMN_PROCESSFACTORYNAME = 2;
    public static final int ProcessFactoryName_MaxLength = 254;
    public static final RDBColumn ProcessFactoryVersion = new RDBColumn(table, "ProcessFactoryVersion", true);
    private boolean changedProcessFactoryVersion = false;
    public static final int COLUMN_PROCESSFACTORYVERSION = 3;
    public static final int ProcessFactoryVersion_MaxLength = 100;
    /**
     * ProcessDefinitionId is another column built with true; its name partner
     * ProcessDefinitionName is built with false and allows 254 characters rather than 100.
     */
    public static final RDBColumn ProcessDefinitionId = new RDBColumn(table, "ProcessDefinitionId", true);
    private boolean changedProcessDefinitionId = false;
    public static final int COLUMN_PROCESSDEFINITIONID = 4;
    public static final int ProcessDefinitionId_MaxLength = 100;
    public static final RDBColumn ProcessDefinitionName = new RDBColumn(table, "ProcessDefinitionName", false);
    private boolean changedProcessDefinitionName = false;
    public static final int COLUMN_PROCESSDEFINITIONNAME = 5;
    public static final int ProcessDefinitionName_MaxLength = 254;
    /**
     * PackageId is the last of the five columns built with true; everything after it is built with
     * false.
     */
    public static final RDBColumn PackageId = new RDBColumn(table, "PackageId", true);
    private boolean changedPackageId = false;
    public static final int COLUMN_PACKAGEID = 6;
    public static final int PackageId_MaxLength = 100;
    /**
     * The P-prefixed columns from here to PPackageId mirror the Process, ProcessFactory,
     * ProcessDefinition and Package columns above with the same limits, plus PActivityId and the
     * two PActivityDefinition columns.
     */
    public static final RDBColumn PActivityId = new RDBColumn(table, "PActivityId", false);
    private boolean changedPActivityId = false;
    public static final int COLUMN_PACTIVITYID = 7;
    public static final int PActivityId_MaxLength = 100;
    public static final RDBColumn PProcessId = new RDBColumn(table, "PProcessId", false);
    private boolean changedPProcessId = false;
    public static final int COLUMN_PPROCESSID = 8;
    public static final int PProcessId_MaxLength = 100;
    public static final RDBColumn PProcessName = new RDBColumn(table, "PProcessName", false);
    private boolean changedPProcessName = false;
    public static final int COLUMN_PPROCESSNAME = 9;
    public static final int PProcessName_MaxLength = 254;
    public static final RDBColumn PProcessFactoryName = new RDBColumn(table, "PProcessFactoryName", false);
    private boolean changedPProcessFactoryName = false;
    public static final int COLUMN_PPROCESSFACTORYNAME = 10;
    public static final int PProcessFactoryName_MaxLength = 254;
    public static final RDBColumn PProcessFactoryVersion = new RDBColumn(table, "PProcessFactoryVersion", false);
    private boolean changedPProcessFactoryVersion = false;
    public static final int COLUMN_PPROCESSFACTORYVERSION = 11;
    public static final int PProcessFactoryVersion_MaxLength = 100;
    public static final RDBColumn PActivityDefinitionId = new RDBColumn(table, "PActivityDefinitionId", false);
    private boolean changedPActivityDefinitionId = false;
    public static final int COLUMN_PACTIVITYDEFINITIONID = 12;
    public static final int PActivityDefinitionId_MaxLength = 100;
    public static final RDBColumn PActivityDefinitionName = new RDBColumn(table, "PActivityDefinitionName", false);
    private boolean changedPActivityDefinitionName = false;
    public static final int COLUMN_PACTIVITYDEFINITIONNAME = 13;
    public static final int PActivityDefinitionName_MaxLength = 254;
    public static final RDBColumn PProcessDefinitionId = new RDBColumn(table, "PProcessDefinitionId", false);
    private boolean changedPProcessDefinitionId = false;
    public static final int COLUMN_PPROCESSDEFINITIONID = 14;
    public static final int PProcessDefinitionId_MaxLength = 100;
    public static final RDBColumn PProcessDefinitionName = new RDBColumn(table, "PProcessDefinitionName", false);
    private boolean changedPProcessDefinitionName = false;
    public static final int COLUMN_PPROCESSDEFINITIONNAME = 15;
    public static final int PProcessDefinitionName_MaxLength = 254;
    public static final RDBColumn PPackageId = new RDBColumn(table, "PPackageId", false);
    private boolean changedPPackageId = false;
    public static final int COLUMN_PPACKAGEID = 16;
    public static final int PPackageId_MaxLength = 100;
    /**
     * Time columns and their TZO partners are long values, so they carry no MaxLength; their
     * setters call the two-argument markNewValue, and initFromResultSet reads them with getLong.
     */
    public static final RDBColumn CreatedTime = new RDBColumn(table, "CreatedTime", false);
    private boolean changedCreatedTime = false;
    public static final int COLUMN_CREATEDTIME = 17;
    /**
     * Each time column has a TZO column beside it with its own flag and setter, so setting both
     * takes two calls and raises two flags.
     */
    public static final RDBColumn CreatedTimeTZO = new RDBColumn(table, "CreatedTimeTZO", false);
    private boolean changedCreatedTimeTZO = false;
    public static final int COLUMN_CREATEDTIMETZO = 18;
    public static final RDBColumn StartedTime = new RDBColumn(table, "StartedTime", false);
    private boolean changedStartedTime = false;
    public static final int COLUMN_STARTEDTIME = 19;
    public static final RDBColumn StartedTimeTZO = new RDBColumn(table, "StartedTimeTZO", false);
    private boolean changedStartedTimeTZO = false;
    public static final int COLUMN_STARTEDTIMETZO = 20;
    public static final RDBColumn SuspendedTime = new RDBColumn(table, "SuspendedTime", false);
    private boolean changedSuspendedTime = false;
    public static final int COLUMN_SUSPENDEDTIME = 21;
    public static final RDBColumn SuspendedTimeTZO = new RDBColumn(table, "SuspendedTimeTZO", false);
    private boolean changedSuspendedTimeTZO = false;
    public static final int COLUMN_SUSPENDEDTIMETZO = 22;
    public static final RDBColumn ResumedTime = new RDBColumn(table, "ResumedTime", false);
    private boolean changedResumedTime = false;
    public static final int COLUMN_RESUMEDTIME = 23;
    public static final RDBColumn ResumedTimeTZO = new RDBColumn(table, "ResumedTimeTZO", false);
    private boolean changedResumedTimeTZO = false;
    public static final int COLUMN_RESUMEDTIMETZO = 24;
    public static final RDBColumn ClosedTime = new RDBColumn(table, "ClosedTime", false);
    private boolean changedClosedTime = false;
    public static final int COLUMN_CLOSEDTIME = 25;
    public static final RDBColumn ClosedTimeTZO = new RDBColumn(table, "ClosedTimeTZO", false);
    private boolean changedClosedTimeTZO = false;
    public static final int COLUMN_CLOSEDTIMETZO = 26;
    /**
     * The five ByUsername columns and LastState share the limit of 100 characters.
     */
    public static final RDBColumn CreatedByUsername = new RDBColumn(table, "CreatedByUsername", false);
    private boolean changedCreatedByUsername = false;
    public static final int COLUMN_CREATEDBYUSERNAME = 27;
    public static final int CreatedByUsername_MaxLength = 100;
    public static final RDBColumn StartedByUsername = new RDBColumn(table, "StartedByUsername", false);
    private boolean changedStartedByUsername = false;
    public static final int COLUMN_STARTEDBYUSERNAME = 28;
    public static final int StartedByUsername_MaxLength = 100;
    public static final RDBColumn SuspendedByUsername = new RDBColumn(table, "SuspendedByUsername", false);
    private boolean changedSuspendedByUsername = false;
    public static final int COLUMN_SUSPENDEDBYUSERNAME = 29;
    public static final int SuspendedByUsername_MaxLength = 100;
    public static final RDBColumn ResumedByUsername = new RDBColumn(table, "ResumedByUsername", false);
    private boolean changedResumedByUsername = false;
    public static final int COLUMN_RESUMEDBYUSERNAME = 30;
    public static final int ResumedByUsername_MaxLength = 100;
    public static final RDBColumn ClosedByUsername = new RDBColumn(table, "ClosedByUsername", false);
    private boolean changedClosedByUsername = false;
    public static final int COLUMN_CLOSEDBYUSERNAME = 31;
    public static final int ClosedByUsername_MaxLength = 100;
    /**
     * LastState is a string column; its time and TZO follow it as long columns, in the same
     * pattern as the other time pairs.
     */
    public static final RDBColumn LastState = new RDBColumn(table, "LastState", false);
    private boolean changedLastState = false;
    public static final int COLUMN_LASTSTATE = 32;
    public static final int LastState_MaxLength = 100;
    public static final RDBColumn LastStateTime = new RDBColumn(table, "LastStateTime", false);
    private boolean changedLastStateTime = false;
    public static final int COLUMN_LASTSTATETIME = 33;
    public static final RDBColumn LastStateTimeTZO = new RDBColumn(table, "LastStateTimeTZO", false);
    private boolean changedLastStateTimeTZO = false;
    public static final int COLUMN_LASTSTATETIMETZO = 34;
    /**
     * ProcessDuration is the last column, index 35; a new column would need its own constants here
     * and entries in the INSERT list, the update builder, initFromResultSet and changedFlags_set.
     */
    public static final RDBColumn ProcessDuration = new RDBColumn(table, "ProcessDuration", false);
    private boolean changedProcessDuration = false;
    public static final int COLUMN_PROCESSDURATION = 35;

    /**
     * Returns the name of the database to which this object originally belonged.
     */
    public java.lang.String get_OriginDatabase() {
        // Read from whichever struct get_Data returns; the constructors store it, taken from the
        // transaction's database name or the default logical database, and initFromResultSet
        // copies it into each freshly loaded struct.
        return get_DataStruct().get_Database();
    }

    public java.lang.String getTableName() {
        return tableName;
    }

    public com.lutris.appserver.server.sql.DBTransaction get_transaction() {
        return transaction;
    }

    /**
     * A DO is bound to at most one transaction. The first non-null binding sticks; any other
     * transaction gets false.
     */
    protected boolean setTransaction(com.lutris.appserver.server.sql.DBTransaction trans) {
        // Example: unbound, setTransaction(T1) binds T1 and returns true; later,
        // setTransaction(T1) returns true through equals and setTransaction(T2) returns false,
        // leaving T1 bound. A null argument on an unbound object stores null and returns true, so
        // the object can still be bound later.
        if (get_transaction() == null) {
            transaction = trans;
            return true;
        }
        return get_transaction().equals(trans);
    }

    public Object get_Data() {
        // The working copy, when one exists, takes precedence over the loaded original.
        return (null!=data? data: originalData);
    }

    /**
     * Every getter, get_OId and get_OriginDatabase read through this cast, so once a setter has
     * made a copy they all see its values, including unsaved changes.
     */
    public ProcessHistoryInfoDataStruct get_DataStruct() {
        return (ProcessHistoryInfoDataStruct) get_Data();
    }

    /**
     * Copy-on-write, as in the details objects: reads load the row when nothing is loaded, and the
     * first write makes a private writable copy in data.
     */
    private void checkLoad(boolean duplicateToo) throws com.lutris.dods.builder.generator.query.DataObjectException {
        // Only a persistent object whose current struct is empty is loaded; a virgin object stays
        // empty, and a loaded one is not read again. Any failure of loadData, including a missing
        // row, is rewrapped with the OId in the message.
        if (get_DataStruct().isEmpty() && isPersistent()) {
            try {
                loadData();
            } catch (java.lang.Exception e) {
                throw new com.lutris.dods.builder.generator.query.DataObjectException("Unable to load data for ProcessHistoryInfoDO id="+ get_OId() + ", error = ", e);
            };
        };
        // For writes: an object whose delete statement has been built refuses changes, and the
        // copy is made only once, so later setters keep editing the same copy with all changes
        // gathered so far.
        if (duplicateToo) {
            if (isDeletedFromDatabase) throw new com.lutris.dods.builder.generator.query.DataObjectException("Object " + get_OId() + " is deleted");
            if (null==data) {
                // duplicate() carries over the original's values; clearing readOnly makes only the
                // copy writable, while originalData keeps the readOnly set by initFromResultSet or
                // syncStructs.
                data = ((ProcessHistoryInfoDataStruct)originalData).duplicate();
                data.readOnly=false;
            };
        };
    }

    /**
     * Constructor for a new row: the transaction, possibly null, is bound first, then the origin
     * database is taken from it and the object is registered through addToTransactionCache.
     */
    protected ProcessHistoryInfoDO(com.lutris.appserver.server.sql.DBTransaction dbTrans) throws ObjectIdException , com.lutris.appserver.server.sql.DatabaseManagerException {
        super(notUsingOId);
        setTransaction(dbTrans);
        java.lang.String originDatabase = null;
        if (dbTrans != null) originDatabase = dbTrans.getDatabaseName();
        // Falls back to the default logical database both when there is no transaction and when
        // the transaction reports no database name.
        if (originDatabase == null) originDatabase = get_logicalDBName();
        // This origin database later chooses where loadData queries without a transaction, where
        // modifyDO opens an own transaction, and which configuration gives the read-only,
        // delete-check and auto-save settings.
        get_DataStruct().set_Database(originDatabase);
        addToTransactionCache(this, dbTrans);
    }

    /**
     * Constructor for an existing row: the same binding and origin-database steps as the virgin
     * constructor, but with the given id; it does not read the row, which ceInternal does by
     * marking the object persistent and calling loadData.
     */
    protected ProcessHistoryInfoDO(ObjectId id, com.lutris.appserver.server.sql.DBTransaction dbTrans) throws java.sql.SQLException , ObjectIdException , com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.appserver.server.sql.DatabaseManagerException {
        super(id);
        setTransaction(dbTrans);
        java.lang.String originDatabase = null;
        if (dbTrans != null) originDatabase = dbTrans.getDatabaseName();
        if (originDatabase == null) originDatabase = get_logicalDBName();
        get_DataStruct().set_Database(originDatabase);
        addToTransactionCache(this, dbTrans);
    }

    /**
     * Creates a virgin object, representing a new row in the table. It gets its OId now and its
     * row when it is saved.
     */
    public static ProcessHistoryInfoDO createVirgin() throws com.lutris.appserver.server.sql.DatabaseManagerException , ObjectIdException {
        // With JTA on, a new object gets its own new transaction, as the details objects do.
        try {
            // The database's own DB.<logical>.JTA key wins, with defaults.JTA, false when absent,
            // as its fallback. With it on, the new object is bound to a transaction created here;
            // with it off, or when reading the setting or creating the transaction throws
            // ConfigException or SQLException, the object is built unbound.
            boolean utx = DODS.getDatabaseManager().getConfig().getBoolean("DB." + get_logicalDBName() + ".JTA", DODS.getDatabaseManager().getConfig().getBoolean("defaults.JTA", false));
            if(utx) {
                return new ProcessHistoryInfoDO(DODS.getDatabaseManager().createTransaction(get_logicalDBName()));
            }
        }
        catch (com.lutris.util.ConfigException cfex) {
        }
        catch (java.sql.SQLException sqlEx) {
        }
        return new ProcessHistoryInfoDO((com.lutris.appserver.server.sql.DBTransaction) null);
    }

    /**
     * Binds the new object to the caller's transaction, which may be null; no configuration is
     * read.
     */
    public static ProcessHistoryInfoDO createVirgin(com.lutris.appserver.server.sql.DBTransaction dbTrans) throws com.lutris.appserver.server.sql.DatabaseManagerException , ObjectIdException {
        return new ProcessHistoryInfoDO(dbTrans);
    }

    /**
     * The object for the row with this OId, bound to dbTrans. An object already held in the
     * transaction's cache is reused; otherwise the row is read now.
     */
    public static ProcessHistoryInfoDO ceInternal(ObjectId id, com.lutris.appserver.server.sql.DBTransaction dbTrans) throws java.sql.SQLException , ObjectIdException , com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.appserver.server.sql.DatabaseManagerException {
        // A null id gives null rather than an exception.
        if (null==id) return null;
        // Handle example: logical database mydb and OId 1000201 give
        // mydb.SHKProcessHistoryInfo.1000201; this matches get_CacheHandle only when the object's
        // origin database is the default logical one.
        java.lang.String cacheHandle = (new java.lang.StringBuffer()).append(get_logicalDBName()).append(".").append(tableName).append(".").append(id.toString()).toString();
        // The cache is consulted only when a transaction with a cache is given; a cached object is
        // returned as it is, with any unsaved setter changes, and is not reloaded.
        if (null != dbTrans && null != _tr_(dbTrans).getTransactionCache()) {
            ProcessHistoryInfoDO ret = (ProcessHistoryInfoDO) _tr_(dbTrans).getTransactionCache().getDOByHandle(cacheHandle);
            if (null != ret) return ret;
        }
        ProcessHistoryInfoDO ret = new ProcessHistoryInfoDO(id, dbTrans);
        // setPersistent(true) must come before loadData, which returns at once for a
        // non-persistent object and would leave the struct empty.
        ret.setPersistent(true);
        ret.loadData();
        ret.markClean();
        return ret;
    }

    /**
     * Synchronized lazy read: the first call stores the DatabaseManager's default database, and
     * every later call returns that stored name even if the default changes afterwards.
     */
    public static synchronized java.lang.String get_logicalDBName() {
        if (logicalDbName == null) {
            logicalDbName = DODS.getDatabaseManager().getDefaultDB();
        };
        return logicalDbName;
    }

    /**
     * Reads the row by its OId, in this object's transaction when it has one.
     */
    public void loadData() throws java.sql.SQLException, ObjectIdException, com.lutris.dods.builder.generator.query.DataObjectException {
        final ObjectId id = get_OId();
        // A virgin object has nothing in the database to load.
        if (null==id || !isPersistent()) return;
        // One-element array so the anonymous ExtendedQuery can hand its ResultSet back to this
        // method; a local captured by an inner class must be effectively final, but the slot in
        // the array can still be written.
        final java.sql.ResultSet[] found = new java.sql.ResultSet[1];
        DBQuery dbQuery = null;
        try {
            // An unbound object queries its origin database directly; a bound one runs the SELECT
            // through its transaction's query.
            dbQuery = (null == transaction) ? DODS.getDatabaseManager().createQuery(get_OriginDatabase()) : transaction.createQuery();
            dbQuery.query(new ExtendedQuery() {
                public java.sql.ResultSet executeQuery(DBConnection conn) throws java.sql.SQLException {
                    // The OId column name is concatenated into the SQL, while the id value itself
                    // is bound as a BigDecimal parameter.
                    java.sql.PreparedStatement stmt = conn.prepareStatement("select * from SHKProcessHistoryInfo where " + get_OIdColumnName() + " = ?");
                    stmt.setBigDecimal(1, id.toBigDecimal());
                    found[0] = stmt.executeQuery();
                    return found[0];
                }

                // The row is read straight from found[0] below, so this per-row callback is not
                // meant to be reached and throws if it is.
                public Object next(java.sql.ResultSet rs) throws ObjectIdException {
                    throw new ObjectIdException("next() should not be used");
                }
            });
            // An id with no row gives DataObjectException, which checkLoad rewraps; only the first
            // row is read, and it is read before dbQuery is released in finally.
            if (!found[0].next()) {
                throw new com.lutris.dods.builder.generator.query.DataObjectException("ProcessHistoryInfoDO DO not found for id="+id);
            }
            initFromResultSet(found[0]);
        } catch (DatabaseManagerException e) {
            throw new com.lutris.dods.builder.generator.query.DataObjectException("Unable to load data for ProcessHistoryInfoDO id="+ id + ", error = ", e);
        } finally {
            if (null != dbQuery) dbQuery.release();
        }
    }

    /**
     * The row becomes the original struct: read-only, with every change flag cleared.
     */
    private void initFromResultSet(java.sql.ResultSet rs) throws java.sql.SQLException {
        // A fresh struct is filled, so nothing from an earlier load or an earlier copy carries
        // over.
        ProcessHistoryInfoDataStruct ds = new ProcessHistoryInfoDataStruct();
        ds.set_OId(get_OId());
        ds.set_Database(get_OriginDatabase());
        // The version column is read only when versioning is on; otherwise the struct keeps the
        // version it starts with.
        if( versioning ) ds.set_Version(rs.getInt(get_versionColumnName()));
        // String columns are read by name; getString gives null for an SQL NULL.
        ds.setProcessId(rs.getString("ProcessId"));
        ds.setProcessName(rs.getString("ProcessName"));
        ds.setProcessFactoryName(rs.getString("ProcessFactoryName"));
        ds.setProcessFactoryVersion(rs.getString("ProcessFactoryVersion"));
        ds.setProcessDefinitionId(rs.getString("ProcessDefinitionId"));
        ds.setProcessDefinitionName(rs.getString("ProcessDefinitionName"));
        ds.setPackageId(rs.getString("PackageId"));
        ds.setPActivityId(rs.getString("PActivityId"));
        ds.setPProcessId(rs.getString("PProcessId"));
        ds.setPProcessName(rs.getString("PProcessName"));
        ds.setPProcessFactoryName(rs.getString("PProcessFactoryName"));
        ds.setPProcessFactoryVersion(rs.getString("PProcessFactoryVersion"));
        ds.setPActivityDefinitionId(rs.getString("PActivityDefinitionId"));
        ds.setPActivityDefinitionName(rs.getString("PActivityDefinitionName"));
        ds.setPProcessDefinitionId(rs.getString("PProcessDefinitionId"));
        ds.setPProcessDefinitionName(rs.getString("PProcessDefinitionName"));
        ds.setPPackageId(rs.getString("PPackageId"));
        // getLong gives 0 for an SQL NULL, so after loading an unset time reads the same as a
        // stored 0.
        ds.setCreatedTime(rs.getLong("CreatedTime"));
        ds.setCreatedTimeTZO(rs.getLong("CreatedTimeTZO"));
        ds.setStartedTime(rs.getLong("StartedTime"));
        ds.setStartedTimeTZO(rs.getLong("StartedTimeTZO"));
        ds.setSuspendedTime(rs.getLong("SuspendedTime"));
        ds.setSuspendedTimeTZO(rs.getLong("SuspendedTimeTZO"));
        ds.setResumedTime(rs.getLong("ResumedTime"));
        ds.setResumedTimeTZO(rs.getLong("ResumedTimeTZO"));
        ds.setClosedTime(rs.getLong("ClosedTime"));
        ds.setClosedTimeTZO(rs.getLong("ClosedTimeTZO"));
        ds.setCreatedByUsername(rs.getString("CreatedByUsername"));
        ds.setStartedByUsername(rs.getString("StartedByUsername"));
        ds.setSuspendedByUsername(rs.getString("SuspendedByUsername"));
        ds.setResumedByUsername(rs.getString("ResumedByUsername"));
        ds.setClosedByUsername(rs.getString("ClosedByUsername"));
        ds.setLastState(rs.getString("LastState"));
        ds.setLastStateTime(rs.getLong("LastStateTime"));
        ds.setLastStateTimeTZO(rs.getLong("LastStateTimeTZO"));
        ds.setProcessDuration(rs.getLong("ProcessDuration"));
        // Marking the struct non-empty stops checkLoad from loading it again; the original stays
        // readOnly, and setters work on a duplicate instead.
        ds.set_Empty(false);
        ds.readOnly = true;
        originalData = ds;
        // Dropping data discards any working copy, so a reload throws away setter changes not yet
        // written; the change flags are cleared below to match.
        data = null;
        setPersistent(true);
        markClean();
        changedFlags_set(false);
    }

    public ObjectId get_OId() {
        return get_DataStruct().get_OId();
    }

    /**
     * Creates an empty original when there is no struct yet; the handle becomes the id's string,
     * and the object is registered with the transaction cache again, since get_CacheHandle is
     * built from that handle.
     */
    protected void set_OId(ObjectId _oId) {
        if (get_DataStruct() == null)
        {
            originalData = new ProcessHistoryInfoDataStruct();
        }
        get_DataStruct().set_OId(_oId);
        // The id must be non-null here, as toString is called on it.
        __the_handle = _oId.toString();
        addToTransactionCache(this, get_transaction());
    }

    /**
     * Throws until set_OId has run; get_CacheHandle, and so any lookup by cache handle, depends on
     * it.
     */
    public java.lang.String get_Handle() throws com.lutris.appserver.server.sql.DatabaseManagerException {
        if(null == __the_handle) {
            throw new com.lutris.appserver.server.sql.DatabaseManagerException("ID not set ");
        }
        return __the_handle;
    }

    public java.lang.String get_CacheHandle() throws com.lutris.appserver.server.sql.DatabaseManagerException {
        // Example: origin database mydb and handle 1000201 give
        // mydb.SHKProcessHistoryInfo.1000201.
        return (new java.lang.StringBuffer()).append(get_OriginDatabase()).append(".").append(getTableName()).append(".").append(get_Handle()).toString();
    }

    public boolean equals(java.lang.Object obj) {
        // Two objects are equal when their handles, the OId strings, are equal, whatever their
        // data or transaction; hashCode uses the same handle, so both agree.
        return ( obj instanceof ProcessHistoryInfoDO &&  __the_handle.equals(((ProcessHistoryInfoDO)obj).__the_handle));
    }

    public int hashCode() {
        return __the_handle.hashCode();
    }

    public int get_Version() {
        // The version follows the working copy when one exists; getUpdateStatement relies on this,
        // raising data's version and then reading it back through this method.
        return (null!=data? data.get_Version(): super.get_Version());
    }

    public void set_Version(int _ver) {
        // Writes go to the copy when one exists, so the loaded original keeps its version until
        // syncStructs replaces it.
        if (null!=data) data.set_Version(_ver);
        else super.set_Version(_ver);
    }

    public boolean isLoaded() {
        // A virgin object counts as loaded only after its first setter has marked the copy
        // non-empty, so modifyDO writes nothing for a virgin object no setter has touched.
        return (null!=originalData && !get_DataStruct().isEmpty() );
    }

    public boolean isDeleted() {
        // True only after a successful delete, set in finalizeDelete; unlike isDeletedFromDatabase
        // it is not set while the delete is merely prepared.
        return deleted;
    }

    public boolean compareCond(Condition cond) {
        // Matching is done on the current struct, so an unsaved change in the copy affects the
        // result.
        return get_DataStruct().compareCond(cond);
    }

    public java.lang.String getProcessId() throws com.lutris.dods.builder.generator.query.DataObjectException {
        // Getters call checkLoad(false), which may run a SELECT for a persistent object not yet
        // loaded, and then read from the copy when one exists.
        checkLoad(false);
        return get_DataStruct().getProcessId();
    }

    public void setProcessId(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        // Setter pattern for every column: checkLoad(true) loads if needed and makes the copy, the
        // copy is marked non-empty so a virgin object counts as loaded, markNewValue gets the old
        // value, the new one, 0 and the column's limit, colChanged is OR-ed into the flag, and a
        // raised flag triggers doAutoSave.
        checkLoad(true);
        data.set_Empty(false);
        // The last argument is false here and for the other four columns built with true; all
        // other string setters pass true.
        data.setProcessId(markNewValue(data.getProcessId(), value,0,ProcessId_MaxLength,false));
        // |= keeps the flag raised once a change has been seen, so a later call with the same
        // value still leaves the column in the UPDATE and, with the flag already raised, calls
        // doAutoSave again.
        changedProcessId |= colChanged;
        if (changedProcessId) doAutoSave();
    }

    public java.lang.String getProcessName() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getProcessName();
    }

    public void setProcessName(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setProcessName(markNewValue(data.getProcessName(), value,0,ProcessName_MaxLength,true));
        changedProcessName |= colChanged;
        if (changedProcessName) doAutoSave();
    }

    public java.lang.String getProcessFactoryName() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getProcessFactoryName();
    }

    public void setProcessFactoryName(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        // false again, as for the other columns built with true.
        data.setProcessFactoryName(markNewValue(data.getProcessFactoryName(), value,0,ProcessFactoryName_MaxLength,false));
        changedProcessFactoryName |= colChanged;
        if (changedProcessFactoryName) doAutoSave();
    }

    public java.lang.String getProcessFactoryVersion() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getProcessFactoryVersion();
    }

    public void setProcessFactoryVersion(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setProcessFactoryVersion(markNewValue(data.getProcessFactoryVersion(), value,0,ProcessFactoryVersion_MaxLength,false));
        changedProcessFactoryVersion |= colChanged;
        if (changedProcessFactoryVersion) doAutoSave();
    }

    public java.lang.String getProcessDefinitionId() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getProcessDefinitionId();
    }

    public void setProcessDefinitionId(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setProcessDefinitionId(markNewValue(data.getProcessDefinitionId(), value,0,ProcessDefinitionId_MaxLength,false));
        changedProcessDefinitionId |= colChanged;
        if (changedProcessDefinitionId) doAutoSave();
    }

    public java.lang.String getProcessDefinitionName() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getProcessDefinitionName();
    }

    public void setProcessDefinitionName(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setProcessDefinitionName(markNewValue(data.getProcessDefinitionName(), value,0,ProcessDefinitionName_MaxLength,true));
        changedProcessDefinitionName |= colChanged;
        if (changedProcessDefinitionName) doAutoSave();
    }

    public java.lang.String getPackageId() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getPackageId();
    }

    public void setPackageId(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setPackageId(markNewValue(data.getPackageId(), value,0,PackageId_MaxLength,false));
        changedPackageId |= colChanged;
        if (changedPackageId) doAutoSave();
    }

    public java.lang.String getPActivityId() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getPActivityId();
    }

    public void setPActivityId(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        // From setPActivityId to setPPackageId every string setter passes true as its last
        // argument.
        data.setPActivityId(markNewValue(data.getPActivityId(), value,0,PActivityId_MaxLength,true));
        changedPActivityId |= colChanged;
        if (changedPActivityId) doAutoSave();
    }

    public java.lang.String getPProcessId() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getPProcessId();
    }

    public void setPProcessId(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setPProcessId(markNewValue(data.getPProcessId(), value,0,PProcessId_MaxLength,true));
        changedPProcessId |= colChanged;
        if (changedPProcessId) doAutoSave();
    }

    public java.lang.String getPProcessName() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getPProcessName();
    }

    public void setPProcessName(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setPProcessName(markNewValue(data.getPProcessName(), value,0,PProcessName_MaxLength,true));
        changedPProcessName |= colChanged;
        if (changedPProcessName) doAutoSave();
    }

    public java.lang.String getPProcessFactoryName() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getPProcessFactoryName();
    }

    public void setPProcessFactoryName(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setPProcessFactoryName(markNewValue(data.getPProcessFactoryName(), value,0,PProcessFactoryName_MaxLength,true));
        changedPProcessFactoryName |= colChanged;
        if (changedPProcessFactoryName) doAutoSave();
    }

    public java.lang.String getPProcessFactoryVersion() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getPProcessFactoryVersion();
    }

    public void setPProcessFactoryVersion(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setPProcessFactoryVersion(markNewValue(data.getPProcessFactoryVersion(), value,0,PProcessFactoryVersion_MaxLength,true));
        changedPProcessFactoryVersion |= colChanged;
        if (changedPProcessFactoryVersion) doAutoSave();
    }

    public java.lang.String getPActivityDefinitionId() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getPActivityDefinitionId();
    }

    public void setPActivityDefinitionId(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setPActivityDefinitionId(markNewValue(data.getPActivityDefinitionId(), value,0,PActivityDefinitionId_MaxLength,true));
        changedPActivityDefinitionId |= colChanged;
        if (changedPActivityDefinitionId) doAutoSave();
    }

    public java.lang.String getPActivityDefinitionName() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getPActivityDefinitionName();
    }

    public void setPActivityDefinitionName(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setPActivityDefinitionName(markNewValue(data.getPActivityDefinitionName(), value,0,PActivityDefinitionName_MaxLength,true));
        changedPActivityDefinitionName |= colChanged;
        if (changedPActivityDefinitionName) doAutoSave();
    }

    public java.lang.String getPProcessDefinitionId() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getPProcessDefinitionId();
    }

    public void setPProcessDefinitionId(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setPProcessDefinitionId(markNewValue(data.getPProcessDefinitionId(), value,0,PProcessDefinitionId_MaxLength,true));
        changedPProcessDefinitionId |= colChanged;
        if (changedPProcessDefinitionId) doAutoSave();
    }

    public java.lang.String getPProcessDefinitionName() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getPProcessDefinitionName();
    }

    public void setPProcessDefinitionName(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setPProcessDefinitionName(markNewValue(data.getPProcessDefinitionName(), value,0,PProcessDefinitionName_MaxLength,true));
        changedPProcessDefinitionName |= colChanged;
        if (changedPProcessDefinitionName) doAutoSave();
    }

    public java.lang.String getPPackageId() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getPPackageId();
    }

    public void setPPackageId(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setPPackageId(markNewValue(data.getPPackageId(), value,0,PPackageId_MaxLength,true));
        changedPPackageId |= colChanged;
        if (changedPPackageId) doAutoSave();
    }

    public long getCreatedTime() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getCreatedTime();
    }

    public void setCreatedTime(long value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        // Long columns use the two-argument markNewValue, with no length limit; the value compared
        // against is the copy's current one.
        data.setCreatedTime(markNewValue(data.getCreatedTime(), value));
        changedCreatedTime |= colChanged;
        if (changedCreatedTime) doAutoSave();
    }

    public long getCreatedTimeTZO() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getCreatedTimeTZO();
    }

    public void setCreatedTimeTZO(long value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        // Setting a time and its TZO takes two calls, and each may run doAutoSave when its flag is
        // raised.
        data.setCreatedTimeTZO(markNewValue(data.getCreatedTimeTZO(), value));
        changedCreatedTimeTZO |= colChanged;
        if (changedCreatedTimeTZO) doAutoSave();
    }

    public long getStartedTime() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getStartedTime();
    }

    public void setStartedTime(long value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setStartedTime(markNewValue(data.getStartedTime(), value));
        changedStartedTime |= colChanged;
        if (changedStartedTime) doAutoSave();
    }

    public long getStartedTimeTZO() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getStartedTimeTZO();
    }

    public void setStartedTimeTZO(long value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setStartedTimeTZO(markNewValue(data.getStartedTimeTZO(), value));
        changedStartedTimeTZO |= colChanged;
        if (changedStartedTimeTZO) doAutoSave();
    }

    public long getSuspendedTime() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getSuspendedTime();
    }

    public void setSuspendedTime(long value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setSuspendedTime(markNewValue(data.getSuspendedTime(), value));
        changedSuspendedTime |= colChanged;
        if (changedSuspendedTime) doAutoSave();
    }

    public long getSuspendedTimeTZO() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getSuspendedTimeTZO();
    }

    public void setSuspendedTimeTZO(long value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setSuspendedTimeTZO(markNewValue(data.getSuspendedTimeTZO(), value));
        changedSuspendedTimeTZO |= colChanged;
        if (changedSuspendedTimeTZO) doAutoSave();
    }

    public long getResumedTime() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getResumedTime();
    }

    public void setResumedTime(long value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setResumedTime(markNewValue(data.getResumedTime(), value));
        changedResumedTime |= colChanged;
        if (changedResumedTime) doAutoSave();
    }

    public long getResumedTimeTZO() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getResumedTimeTZO();
    }

    public void setResumedTimeTZO(long value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setResumedTimeTZO(markNewValue(data.getResumedTimeTZO(), value));
        changedResumedTimeTZO |= colChanged;
        if (changedResumedTimeTZO) doAutoSave();
    }

    public long getClosedTime() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getClosedTime();
    }

    public void setClosedTime(long value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setClosedTime(markNewValue(data.getClosedTime(), value));
        changedClosedTime |= colChanged;
        if (changedClosedTime) doAutoSave();
    }

    public long getClosedTimeTZO() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getClosedTimeTZO();
    }

    public void setClosedTimeTZO(long value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setClosedTimeTZO(markNewValue(data.getClosedTimeTZO(), value));
        changedClosedTimeTZO |= colChanged;
        if (changedClosedTimeTZO) doAutoSave();
    }

    public java.lang.String getCreatedByUsername() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getCreatedByUsername();
    }

    public void setCreatedByUsername(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        // Usernames are capped by their MaxLength of 100 and pass true as the last argument, like
        // LastState.
        data.setCreatedByUsername(markNewValue(data.getCreatedByUsername(), value,0,CreatedByUsername_MaxLength,true));
        changedCreatedByUsername |= colChanged;
        if (changedCreatedByUsername) doAutoSave();
    }

    public java.lang.String getStartedByUsername() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getStartedByUsername();
    }

    public void setStartedByUsername(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setStartedByUsername(markNewValue(data.getStartedByUsername(), value,0,StartedByUsername_MaxLength,true));
        changedStartedByUsername |= colChanged;
        if (changedStartedByUsername) doAutoSave();
    }

    public java.lang.String getSuspendedByUsername() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getSuspendedByUsername();
    }

    public void setSuspendedByUsername(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setSuspendedByUsername(markNewValue(data.getSuspendedByUsername(), value,0,SuspendedByUsername_MaxLength,true));
        changedSuspendedByUsername |= colChanged;
        if (changedSuspendedByUsername) doAutoSave();
    }

    public java.lang.String getResumedByUsername() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getResumedByUsername();
    }

    public void setResumedByUsername(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setResumedByUsername(markNewValue(data.getResumedByUsername(), value,0,ResumedByUsername_MaxLength,true));
        changedResumedByUsername |= colChanged;
        if (changedResumedByUsername) doAutoSave();
    }

    public java.lang.String getClosedByUsername() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getClosedByUsername();
    }

    public void setClosedByUsername(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setClosedByUsername(markNewValue(data.getClosedByUsername(), value,0,ClosedByUsername_MaxLength,true));
        changedClosedByUsername |= colChanged;
        if (changedClosedByUsername) doAutoSave();
    }

    public java.lang.String getLastState() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getLastState();
    }

    public void setLastState(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setLastState(markNewValue(data.getLastState(), value,0,LastState_MaxLength,true));
        changedLastState |= colChanged;
        if (changedLastState) doAutoSave();
    }

    public long getLastStateTime() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getLastStateTime();
    }

    public void setLastStateTime(long value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setLastStateTime(markNewValue(data.getLastStateTime(), value));
        changedLastStateTime |= colChanged;
        if (changedLastStateTime) doAutoSave();
    }

    public long getLastStateTimeTZO() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getLastStateTimeTZO();
    }

    public void setLastStateTimeTZO(long value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setLastStateTimeTZO(markNewValue(data.getLastStateTimeTZO(), value));
        changedLastStateTimeTZO |= colChanged;
        if (changedLastStateTimeTZO) doAutoSave();
    }

    public long getProcessDuration() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getProcessDuration();
    }

    public void setProcessDuration(long value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        // The last setter; like the others it ends in doAutoSave only when its flag is raised.
        data.setProcessDuration(markNewValue(data.getProcessDuration(), value));
        changedProcessDuration |= colChanged;
        if (changedProcessDuration) doAutoSave();
    }

    public synchronized void executeInsert(com.lutris.appserver.server.sql.DBConnection conn) throws java.sql.SQLException {
        // Runs the insert only while the object is dirty; afterwards every change flag is cleared,
        // so a following update would set only the version unless a setter runs again.
        if (dirty) {
            super.executeInsert(conn);
            changedFlags_set(false);
        };
    }

    public synchronized void executeUpdate(com.lutris.appserver.server.sql.DBConnection conn) throws java.sql.SQLException {
        // Skipped unless dirty; getUpdateStatement already clears the flags it binds, and this
        // clears any that remain after the update.
        if (dirty) {
            super.executeUpdate(conn);
            changedFlags_set(false);
        };
    }

    public java.sql.PreparedStatement getInsertStatement(com.lutris.appserver.server.sql.DBConnection conn) throws java.sql.SQLException {
        // A row whose delete statement was built cannot be inserted; this path throws
        // DBRowUpdateException, the update path a plain SQLException.
        if (isDeletedFromDatabase) {
            throw new com.lutris.appserver.server.sql.DBRowUpdateException("Object " + get_OId() + " is already deleted");
        }
        // 36 data columns, then the OId and version columns, 38 placeholders in all; the binding
        // below follows exactly this order.
        java.sql.PreparedStatement stmt = conn.prepareStatement("insert into SHKProcessHistoryInfo ( ProcessId, ProcessName, ProcessFactoryName, ProcessFactoryVersion, ProcessDefinitionId, ProcessDefinitionName, PackageId, PActivityId, PProcessId, PProcessName, PProcessFactoryName, PProcessFactoryVersion, PActivityDefinitionId, PActivityDefinitionName, PProcessDefinitionId, PProcessDefinitionName, PPackageId, CreatedTime, CreatedTimeTZO, StartedTime, StartedTimeTZO, SuspendedTime, SuspendedTimeTZO, ResumedTime, ResumedTimeTZO, ClosedTime, ClosedTimeTZO, CreatedByUsername, StartedByUsername, SuspendedByUsername, ResumedByUsername, ClosedByUsername, LastState, LastStateTime, LastStateTimeTZO, ProcessDuration, "
                + get_OIdColumnName() + ", " + get_versionColumnName() + " ) values ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )");
        // param is a one-element array so each setPrepStmtParam_ call can move the shared index
        // on; it starts at 1, the first JDBC parameter.
        int [] param = new int[1]; param[0] = 1;
        try {
            // Each getter runs checkLoad(false), so a persistent object not yet loaded is read
            // before it is written; values come from the copy when it exists.
            setPrepStmtParam_String(stmt, param, getProcessId());
            setPrepStmtParam_String(stmt, param, getProcessName());
            setPrepStmtParam_String(stmt, param, getProcessFactoryName());
            setPrepStmtParam_String(stmt, param, getProcessFactoryVersion());
            setPrepStmtParam_String(stmt, param, getProcessDefinitionId());
            setPrepStmtParam_String(stmt, param, getProcessDefinitionName());
            setPrepStmtParam_String(stmt, param, getPackageId());
            setPrepStmtParam_String(stmt, param, getPActivityId());
            setPrepStmtParam_String(stmt, param, getPProcessId());
            setPrepStmtParam_String(stmt, param, getPProcessName());
            setPrepStmtParam_String(stmt, param, getPProcessFactoryName());
            setPrepStmtParam_String(stmt, param, getPProcessFactoryVersion());
            setPrepStmtParam_String(stmt, param, getPActivityDefinitionId());
            setPrepStmtParam_String(stmt, param, getPActivityDefinitionName());
            setPrepStmtParam_String(stmt, param, getPProcessDefinitionId());
            setPrepStmtParam_String(stmt, param, getPProcessDefinitionName());
            setPrepStmtParam_String(stmt, param, getPPackageId());
            setPrepStmtParam_long(stmt, param, getCreatedTime());
            setPrepStmtParam_long(stmt, param, getCreatedTimeTZO());
            setPrepStmtParam_long(stmt, param, getStartedTime());
            setPrepStmtParam_long(stmt, param, getStartedTimeTZO());
            setPrepStmtParam_long(stmt, param, getSuspendedTime());
            setPrepStmtParam_long(stmt, param, getSuspendedTimeTZO());
            setPrepStmtParam_long(stmt, param, getResumedTime());
            setPrepStmtParam_long(stmt, param, getResumedTimeTZO());
            setPrepStmtParam_long(stmt, param, getClosedTime());
            setPrepStmtParam_long(stmt, param, getClosedTimeTZO());
            setPrepStmtParam_String(stmt, param, getCreatedByUsername());
            setPrepStmtParam_String(stmt, param, getStartedByUsername());
            setPrepStmtParam_String(stmt, param, getSuspendedByUsername());
            setPrepStmtParam_String(stmt, param, getResumedByUsername());
            setPrepStmtParam_String(stmt, param, getClosedByUsername());
            setPrepStmtParam_String(stmt, param, getLastState());
            setPrepStmtParam_long(stmt, param, getLastStateTime());
            setPrepStmtParam_long(stmt, param, getLastStateTimeTZO());
            setPrepStmtParam_long(stmt, param, getProcessDuration());
            // The OId is bound as a BigDecimal and the version as an int, the same types loadData
            // and the update's WHERE clause use.
            setPrepStmtParam_BigDecimal(stmt, param, get_OId().toBigDecimal());
            setPrepStmtParam_int(stmt, param, get_Version());
        }
        catch (com.lutris.dods.builder.generator.query.DataObjectException e) {
            // A DataObjectException from a getter becomes an SQLException carrying only its
            // message, to fit the declared signature.
            throw new java.sql.SQLException("Data Object error: " + e.getMessage());
        }
        return stmt;
    }

    /**
     * Writes the changed columns and raises the version by one; the WHERE clause names the version
     * that was read, so a row changed meanwhile is not overwritten.
     */
    public java.sql.PreparedStatement getUpdateStatement(com.lutris.appserver.server.sql.DBConnection conn) throws java.sql.SQLException {
        if (isDeletedFromDatabase) {
            throw new java.sql.SQLException("Object " + get_OId() + " is already deleted");
        }
        // Worked example: an object read at version 4 gets version 5 in its copy here; the
        // statement sets the version column to 5 and its WHERE clause names version 4 by binding
        // get_Version()-1.
        this.data.set_Version(get_Version() + 1);
        java.lang.StringBuffer updateStmt = new java.lang.StringBuffer("Update SHKProcessHistoryInfo set ");
        updateStmt.append(get_versionColumnName()).append(" = ? ");
        // Only columns whose flag is raised are listed, in fixed column order, so the placeholders
        // and bindings below line up. Example with only LastState and LastStateTime changed: set
        // version = ? , LastState = ? , LastStateTime = ? where OId = ? and version = ?, bound to
        // 5, the state, the time, the OId and 4.
        if (changedProcessId) updateStmt.append(", ProcessId = ? ");
        if (changedProcessName) updateStmt.append(", ProcessName = ? ");
        if (changedProcessFactoryName) updateStmt.append(", ProcessFactoryName = ? ");
        if (changedProcessFactoryVersion) updateStmt.append(", ProcessFactoryVersion = ? ");
        if (changedProcessDefinitionId) updateStmt.append(", ProcessDefinitionId = ? ");
        if (changedProcessDefinitionName) updateStmt.append(", ProcessDefinitionName = ? ");
        if (changedPackageId) updateStmt.append(", PackageId = ? ");
        if (changedPActivityId) updateStmt.append(", PActivityId = ? ");
        if (changedPProcessId) updateStmt.append(", PProcessId = ? ");
        if (changedPProcessName) updateStmt.append(", PProcessName = ? ");
        if (changedPProcessFactoryName) updateStmt.append(", PProcessFactoryName = ? ");
        if (changedPProcessFactoryVersion) updateStmt.append(", PProcessFactoryVersion = ? ");
        if (changedPActivityDefinitionId) updateStmt.append(", PActivityDefinitionId = ? ");
        if (changedPActivityDefinitionName) updateStmt.append(", PActivityDefinitionName = ? ");
        if (changedPProcessDefinitionId) updateStmt.append(", PProcessDefinitionId = ? ");
        if (changedPProcessDefinitionName) updateStmt.append(", PProcessDefinitionName = ? ");
        if (changedPPackageId) updateStmt.append(", PPackageId = ? ");
        if (changedCreatedTime) updateStmt.append(", CreatedTime = ? ");
        if (changedCreatedTimeTZO) updateStmt.append(", CreatedTimeTZO = ? ");
        if (changedStartedTime) updateStmt.append(", StartedTime = ? ");
        if (changedStartedTimeTZO) updateStmt.append(", StartedTimeTZO = ? ");
        if (changedSuspendedTime) updateStmt.append(", SuspendedTime = ? ");
        if (changedSuspendedTimeTZO) updateStmt.append(", SuspendedTimeTZO = ? ");
        if (changedResumedTime) updateStmt.append(", ResumedTime = ? ");
        if (changedResumedTimeTZO) updateStmt.append(", ResumedTimeTZO = ? ");
        if (changedClosedTime) updateStmt.append(", ClosedTime = ? ");
        if (changedClosedTimeTZO) updateStmt.append(", ClosedTimeTZO = ? ");
        if (changedCreatedByUsername) updateStmt.append(", CreatedByUsername = ? ");
        if (changedStartedByUsername) updateStmt.append(", StartedByUsername = ? ");
        if (changedSuspendedByUsername) updateStmt.append(", SuspendedByUsername = ? ");
        if (changedResumedByUsername) updateStmt.append(", ResumedByUsername = ? ");
        if (changedClosedByUsername) updateStmt.append(", ClosedByUsername = ? ");
        if (changedLastState) updateStmt.append(", LastState = ? ");
        if (changedLastStateTime) updateStmt.append(", LastStateTime = ? ");
        if (changedLastStateTimeTZO) updateStmt.append(", LastStateTimeTZO = ? ");
        if (changedProcessDuration) updateStmt.append(", ProcessDuration = ? ");
        // The OId and version column names are inserted as text; their values are bound last.
        updateStmt.append(" where " + get_OIdColumnName() + " = ? and " + get_versionColumnName() + " = ?");
        java.sql.PreparedStatement stmt = conn.prepareStatement(updateStmt.toString());
        int [] param = new int[1]; param[0] = 1;
        try {
            // The new version is always the first parameter, since the version column is always
            // the first one set.
            setPrepStmtParam_int(stmt, param, get_Version());
            // Each flag is cleared as its value is bound, so a flag still raised means that column
            // has not yet been bound; if a getter throws, the columns from there on keep their
            // flags.
            if (changedProcessId) {
                setPrepStmtParam_String(stmt, param, getProcessId());
                changedProcessId = false;
            }
            if (changedProcessName) {
                setPrepStmtParam_String(stmt, param, getProcessName());
                changedProcessName = false;
            }
            if (changedProcessFactoryName) {
                setPrepStmtParam_String(stmt, param, getProcessFactoryName());
                changedProcessFactoryName = false;
            }
            if (changedProcessFactoryVersion) {
                setPrepStmtParam_String(stmt, param, getProcessFactoryVersion());
                changedProcessFactoryVersion = false;
            }
            if (changedProcessDefinitionId) {
                setPrepStmtParam_String(stmt, param, getProcessDefinitionId());
                changedProcessDefinitionId = false;
            }
            if (changedProcessDefinitionName) {
                setPrepStmtParam_String(stmt, param, getProcessDefinitionName());
                changedProcessDefinitionName = false;
            }
            if (changedPackageId) {
                setPrepStmtParam_String(stmt, param, getPackageId());
                changedPackageId = false;
            }
            if (changedPActivityId) {
                setPrepStmtParam_String(stmt, param, getPActivityId());
                changedPActivityId = false;
            }
            if (changedPProcessId) {
                setPrepStmtParam_String(stmt, param, getPProcessId());
                changedPProcessId = false;
            }
            if (changedPProcessName) {
                setPrepStmtParam_String(stmt, param, getPProcessName());
                changedPProcessName = false;
            }
            if (changedPProcessFactoryName) {
                setPrepStmtParam_String(stmt, param, getPProcessFactoryName());
                changedPProcessFactoryName = false;
            }
            if (changedPProcessFactoryVersion) {
                setPrepStmtParam_String(stmt, param, getPProcessFactoryVersion());
                changedPProcessFactoryVersion = false;
            }
            if (changedPActivityDefinitionId) {
                setPrepStmtParam_String(stmt, param, getPActivityDefinitionId());
                changedPActivityDefinitionId = false;
            }
            if (changedPActivityDefinitionName) {
                setPrepStmtParam_String(stmt, param, getPActivityDefinitionName());
                changedPActivityDefinitionName = false;
            }
            if (changedPProcessDefinitionId) {
                setPrepStmtParam_String(stmt, param, getPProcessDefinitionId());
                changedPProcessDefinitionId = false;
            }
            if (changedPProcessDefinitionName) {
                setPrepStmtParam_String(stmt, param, getPProcessDefinitionName());
                changedPProcessDefinitionName = false;
            }
            if (changedPPackageId) {
                setPrepStmtParam_String(stmt, param, getPPackageId());
                changedPPackageId = false;
            }
            if (changedCreatedTime) {
                setPrepStmtParam_long(stmt, param, getCreatedTime());
                changedCreatedTime = false;
            }
            if (changedCreatedTimeTZO) {
                setPrepStmtParam_long(stmt, param, getCreatedTimeTZO());
                changedCreatedTimeTZO = false;
            }
            if (changedStartedTime) {
                setPrepStmtParam_long(stmt, param, getStartedTime());
                changedStartedTime = false;
            }
            if (changedStartedTimeTZO) {
                setPrepStmtParam_long(stmt, param, getStartedTimeTZO());
                changedStartedTimeTZO = false;
            }
            if (changedSuspendedTime) {
                setPrepStmtParam_long(stmt, param, getSuspendedTime());
                changedSuspendedTime = false;
            }
            if (changedSuspendedTimeTZO) {
                setPrepStmtParam_long(stmt, param, getSuspendedTimeTZO());
                changedSuspendedTimeTZO = false;
            }
            if (changedResumedTime) {
                setPrepStmtParam_long(stmt, param, getResumedTime());
                changedResumedTime = false;
            }
            if (changedResumedTimeTZO) {
                setPrepStmtParam_long(stmt, param, getResumedTimeTZO());
                changedResumedTimeTZO = false;
            }
            if (changedClosedTime) {
                setPrepStmtParam_long(stmt, param, getClosedTime());
                changedClosedTime = false;
            }
            if (changedClosedTimeTZO) {
                setPrepStmtParam_long(stmt, param, getClosedTimeTZO());
                changedClosedTimeTZO = false;
            }
            if (changedCreatedByUsername) {
                setPrepStmtParam_String(stmt, param, getCreatedByUsername());
                changedCreatedByUsername = false;
            }
            if (changedStartedByUsername) {
                setPrepStmtParam_String(stmt, param, getStartedByUsername());
                changedStartedByUsername = false;
            }
            if (changedSuspendedByUsername) {
                setPrepStmtParam_String(stmt, param, getSuspendedByUsername());
                changedSuspendedByUsername = false;
            }
            if (changedResumedByUsername) {
                setPrepStmtParam_String(stmt, param, getResumedByUsername());
                changedResumedByUsername = false;
            }
            if (changedClosedByUsername) {
                setPrepStmtParam_String(stmt, param, getClosedByUsername());
                changedClosedByUsername = false;
            }
            if (changedLastState) {
                setPrepStmtParam_String(stmt, param, getLastState());
                changedLastState = false;
            }
            if (changedLastStateTime) {
                setPrepStmtParam_long(stmt, param, getLastStateTime());
                changedLastStateTime = false;
            }
            if (changedLastStateTimeTZO) {
                setPrepStmtParam_long(stmt, param, getLastStateTimeTZO());
                changedLastStateTimeTZO = false;
            }
            if (changedProcessDuration) {
                setPrepStmtParam_long(stmt, param, getProcessDuration());
                changedProcessDuration = false;
            }
            // The OId, then the version read, one less than the version just raised; a row whose
            // version has moved on matches nothing.
            setPrepStmtParam_BigDecimal(stmt, param, get_OId().toBigDecimal());
            setPrepStmtParam_int(stmt, param, get_Version()-1);
        }
        catch (com.lutris.dods.builder.generator.query.DataObjectException e) {
            // Same wrapping as in getInsertStatement: only the message of the DataObjectException
            // is kept.
            throw new java.sql.SQLException("Data Object error: " + e.getMessage());
        }
        return stmt;
    }

    public java.sql.PreparedStatement getDeleteStatement(com.lutris.appserver.server.sql.DBConnection conn) throws java.sql.SQLException {
        // With version checking on delete, only the row still at the version this object read goes.
        boolean checkVersion = isDeleteCheckVersion();
        // The version condition is added only with the database's delete-check setting on, and the
        // parameters follow it: one for the OId, a second for the version.
        java.sql.PreparedStatement stmt = conn.prepareStatement("delete from SHKProcessHistoryInfo where " + get_OIdColumnName() + " = ?"
                + (checkVersion ? " and " + get_versionColumnName() + " = ?" : ""));
        stmt.setBigDecimal(1, get_OId().toBigDecimal());
        // With the check on, the version bound is the current one, the one read, since a delete
        // does not raise it.
        if (checkVersion) stmt.setInt(2, get_Version());
        // The flag is set when the statement is built, before it runs; the deleted field waits for
        // a successful finalizeDelete.
        isDeletedFromDatabase = true;
        return stmt;
    }

    /**
     * Locks the row in the transaction: its version is written unchanged, where the version is the
     * one read, so a row changed meanwhile fails the lock.
     */
    public void executeLockingStatement(com.lutris.appserver.server.sql.DBConnection conn) throws java.sql.SQLException {
        java.sql.PreparedStatement stmt = conn.prepareStatement("Update SHKProcessHistoryInfo set " + get_versionColumnName() + " = ? where "
                + get_OIdColumnName() + " = ? and " + get_versionColumnName() + " = ?");
        stmt.setInt(1, get_Version());
        stmt.setBigDecimal(2, get_OId().toBigDecimal());
        stmt.setInt(3, get_Version());
        // This statement runs here through conn.executeUpdate, with a label naming the table and
        // OId, instead of being returned to a caller.
        conn.executeUpdate(stmt, "lock of SHKProcessHistoryInfo " + get_OId());
    }

    public void finalizeInsert(boolean success) {
        // On a failed insert the copy and its flags are kept, so the same changes can be written
        // again; on success they become the original.
        super.finalizeInsert(success);
        if (success) syncStructs();
    }

    public void finalizeUpdate(boolean success) {
        // Same rule for an update: only success promotes the copy; a failure leaves the copy and
        // any flags not yet cleared.
        super.finalizeUpdate(success);
        if (success) syncStructs();
    }

    public void finalizeDelete(boolean success) {
        // Only a successful delete sets deleted; the structs are left as they are.
        super.finalizeDelete(success);
        if (success) deleted = true;
    }

    /**
     * After a successful write the working copy becomes the new read-only original.
     */
    private synchronized void syncStructs() {
        // When nothing was changed data is null and the loaded original stays; otherwise the copy
        // replaces it. The flags are cleared in both cases, and readOnly is set on whichever
        // struct is now the original.
        if (null!=data) originalData = data;
        data = null;
        changedFlags_set(false);
        ((ProcessHistoryInfoDataStruct) originalData).readOnly = true;
    }

    public void save() throws java.sql.SQLException , com.lutris.appserver.server.sql.DatabaseManagerException ,
               com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.dods.builder.generator.query.RefAssertionException , com.lutris.appserver.server.sql.DBRowUpdateException ,
               com.lutris.dods.builder.generator.query.QueryException
    {
        // Uses the bound transaction if any, else an own transaction that is committed and
        // released before this returns.
        modifyDO(null, false);
    }

    public void save(com.lutris.appserver.server.sql.DBTransaction dbt) throws java.sql.SQLException , com.lutris.appserver.server.sql.DatabaseManagerException ,
               com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.dods.builder.generator.query.RefAssertionException , com.lutris.appserver.server.sql.DBRowUpdateException ,
               com.lutris.dods.builder.generator.query.QueryException
    {
        // The caller's transaction is used and not committed here; it must be the bound one if
        // this object has one.
        modifyDO(dbt, false);
    }

    public void commit() throws java.sql.SQLException , com.lutris.appserver.server.sql.DatabaseManagerException ,
               com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.dods.builder.generator.query.RefAssertionException , com.lutris.appserver.server.sql.DBRowUpdateException ,
               com.lutris.dods.builder.generator.query.QueryException
    {
        // Same call as save(); the name does not change what is done.
        modifyDO(null, false);
    }

    public void commit(com.lutris.appserver.server.sql.DBTransaction dbt) throws java.sql.SQLException , com.lutris.appserver.server.sql.DatabaseManagerException ,
               com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.dods.builder.generator.query.RefAssertionException , com.lutris.appserver.server.sql.DBRowUpdateException ,
               com.lutris.dods.builder.generator.query.QueryException
    {
        // Same as save(dbt): the caller's transaction is used, and committing it is left to the
        // caller.
        modifyDO(dbt, false);
    }

    public void delete() throws java.sql.SQLException , com.lutris.appserver.server.sql.DatabaseManagerException ,
               com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.dods.builder.generator.query.RefAssertionException , com.lutris.appserver.server.sql.DBRowUpdateException ,
               com.lutris.dods.builder.generator.query.QueryException
    {
        // Deletes the row and its detail rows; without a bound transaction the delete is committed
        // at once in an own transaction.
        modifyDO(null, true);
    }

    public void delete(com.lutris.appserver.server.sql.DBTransaction dbt) throws java.sql.SQLException , com.lutris.appserver.server.sql.DatabaseManagerException ,
               com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.dods.builder.generator.query.RefAssertionException , com.lutris.appserver.server.sql.DBRowUpdateException ,
               com.lutris.dods.builder.generator.query.QueryException
    {
        // The detail deletes and this row's delete all run in dbt.
        modifyDO(dbt, true);
    }

    /**
     * The common write path. With no transaction given, the bound one is used, or a new one that
     * this method commits and releases. A delete first deletes the detail rows that point at this
     * row, in the same transaction.
     */
    protected void modifyDO(com.lutris.appserver.server.sql.DBTransaction dbt, boolean delete) throws java.sql.SQLException , com.lutris.appserver.server.sql.DatabaseManagerException ,
               com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.dods.builder.generator.query.RefAssertionException , com.lutris.appserver.server.sql.DBRowUpdateException ,
               com.lutris.dods.builder.generator.query.QueryException
    {
        // The read-only check comes first, so a refused write opens no transaction and issues no
        // SQL.
        if (isReadOnly()) {
            throw new AssertionDataObjectException("ProcessHistoryInfoDO's table is read-only. Therefore, DML opertions are not allowed.");
        }
        boolean ownTransaction = false;
        try {
            // Cases: dbt null and unbound, an own transaction on the origin database, committed
            // and released here; dbt null and bound, the bound transaction, left to its owner; dbt
            // given and unbound, that dbt, without binding this object to it; dbt given while
            // bound to another, DatabaseManagerException.
            if (null == dbt) {
                if (null == get_transaction()) {
                    dbt = DODS.getDatabaseManager().createTransaction(get_OriginDatabase());
                    dbt.setDatabaseName(get_OriginDatabase());
                    ownTransaction = true;
                } else {
                    dbt = transaction;
                }
            } else if (get_transaction() != null && !get_transaction().equals(dbt)) {
                throw new com.lutris.appserver.server.sql.DatabaseManagerException("DO doesn't belong this transaction.");
            }
            if (delete) {
                // The details query runs on the same dbt and is restricted to rows referring to
                // this object; getDOArray reads them all before any delete is issued.
                ProcessHistoryDetailsQuery details = new ProcessHistoryDetailsQuery(dbt);
                details.setQueryProcessHistoryInfo(this);
                ProcessHistoryDetailsDO[] rows;
                try {
                    rows = details.getDOArray();
                } catch (com.lutris.dods.builder.generator.query.NonUniqueQueryException e) {
                    // A NonUniqueQueryException from the details query is rewrapped as
                    // DataObjectException with this OId, and nothing is deleted.
                    throw new com.lutris.dods.builder.generator.query.DataObjectException("Cannot read the detail rows of ProcessHistoryInfoDO " + get_OId(), e);
                }
                // addDeletedDO is called with this object before the detail deletes, and
                // resetDeletedDOs after its own delete, so the two calls bracket the whole
                // cascade.
                _tr_(dbt).addDeletedDO(this);
                // Detail rows go first, each deleted in dbt, so no detail row is left referring to
                // a row already deleted; the false argument is passed as it stands.
                for (int i = 0; i < rows.length; i++) {
                    rows[i].delete(dbt, false);
                }
                dbt.delete(this);
                _tr_(dbt).resetDeletedDOs();
            } else if (isLoaded()) {
                if (isPersistent()) {
                    dbt.update(this);
                } else {
                    dbt.insert(this);
                }
            }
            // Only an own transaction is committed here; with a passed or bound one, committing is
            // left to its owner.
            if (ownTransaction) {
                dbt.commit();
            }
        } catch (java.sql.SQLException sqle) {
            // Only an SQLException rolls back the own transaction before being rethrown; any other
            // exception goes straight to finally, which releases the own transaction without a
            // commit.
            if (ownTransaction) {
                dbt.rollback();
            }
            throw sqle;
        } finally {
            if (ownTransaction) {
                // Runs on every exit, so an own transaction is always released, committed or not.
                dbt.release();
            }
        }
    }

    /**
     * Read-only by the table's own setting (section DB.<db>.SHKProcessHistoryInfo, read as the detail
     * tables' is) or by the database's AllReadOnly.
     */
    private boolean isReadOnly() throws DatabaseManagerException {
        // getSection may give null when the section is absent, and a ConfigException reading
        // readOnly is ignored; both fall through to the database-wide AllReadOnly.
        com.lutris.util.Config tableConfig = (com.lutris.util.Config) DODS.getDatabaseManager().getConfig().getSection("DB." + get_OriginDatabase() + "." + tableName);
        try {
            if (null != tableConfig && tableConfig.getBoolean("readOnly", false)) return true;
        } catch (com.lutris.util.ConfigException ex) { }
        return databaseConfiguration().isAllReadOnly();
    }

    private com.lutris.appserver.server.sql.standard.DatabaseConfiguration databaseConfiguration() throws DatabaseManagerException {
        // Looks up the origin database by name and casts it to StandardLogicalDatabase to reach
        // its DatabaseConfiguration, the source of AllReadOnly, DeleteCheckVersion and AutoSave
        // here.
        return ((StandardLogicalDatabase) DODS.getDatabaseManager().findLogicalDatabase(get_OriginDatabase())).getDatabaseConfiguration();
    }

    // Both switches read false when the database cannot be found, as in the details objects.
    protected boolean isDeleteCheckVersion() {
        try {
            // Read on every call, not cached, so each delete statement sees the current setting.
            return databaseConfiguration().getDeleteCheckVersion();
        } catch (Exception ex) {
            return false;
        }
    }

    protected boolean isAutoSave() {
        try {
            // Consulted by doAutoSave after every setter call that leaves its flag raised.
            return databaseConfiguration().getAutoSave();
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Saves the object in its transaction at once, when it has one and the database's AutoSave is on.
     */
    private void doAutoSave() throws com.lutris.dods.builder.generator.query.DataObjectException {
        // An unbound object never auto-saves, even with AutoSave on. Any exception from save,
        // including a read-only refusal, becomes a DataObjectException thrown from the setter
        // after the copy has already been changed.
        if (null != transaction && isAutoSave()) {
            try {
                save(transaction);
            } catch (Exception ex) {
                throw new com.lutris.dods.builder.generator.query.DataObjectException("Error during transaction's writting data into database", ex);
            }
        }
    }

    private void changedFlags_set(boolean value) {
        // Sets all 36 change flags at once; the shown code passes false, after a load, after an
        // insert or update, and in syncStructs. A new column's flag must be added here or it
        // survives these resets.
        changedProcessId = value;
        changedProcessName = value;
        changedProcessFactoryName = value;
        changedProcessFactoryVersion = value;
        changedProcessDefinitionId = value;
        changedProcessDefinitionName = value;
        changedPackageId = value;
        changedPActivityId = value;
        changedPProcessId = value;
        changedPProcessName = value;
        changedPProcessFactoryName = value;
        changedPProcessFactoryVersion = value;
        changedPActivityDefinitionId = value;
        changedPActivityDefinitionName = value;
        changedPProcessDefinitionId = value;
        changedPProcessDefinitionName = value;
        changedPPackageId = value;
        changedCreatedTime = value;
        changedCreatedTimeTZO = value;
        changedStartedTime = value;
        changedStartedTimeTZO = value;
        changedSuspendedTime = value;
        changedSuspendedTimeTZO = value;
        changedResumedTime = value;
        changedResumedTimeTZO = value;
        changedClosedTime = value;
        changedClosedTimeTZO = value;
        changedCreatedByUsername = value;
        changedStartedByUsername = value;
        changedSuspendedByUsername = value;
        changedResumedByUsername = value;
        changedClosedByUsername = value;
        changedLastState = value;
        changedLastStateTime = value;
        changedLastStateTimeTZO = value;
        changedProcessDuration = value;
    }
} // end of ProcessHistoryInfoDO
