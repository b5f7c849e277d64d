/*
 * Represents one SHKActivityHistoryInfo row as an object whose columns are read lazily and written
 * back through a DBTransaction. Loaded values sit in a read-only original struct. The first setter
 * call copies that struct into a writable working struct, and per-column changed flags record
 * which columns the next UPDATE must set. Every save, commit and delete goes through modifyDO,
 * which picks or opens a transaction and hands this object to it. The three statement builders
 * produce the SQL for those writes, and the finalize hooks turn a successful write back into a
 * single read-only struct. A version column compared in the UPDATE, the lock and, when configured,
 * the DELETE keeps a stale copy from overwriting a newer row.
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
 * One row of SHKActivityHistoryInfo. A row is read by its OId with one SELECT; saving a new or changed row
 * queues its INSERT or UPDATE in a transaction, and deleting it deletes its detail rows first.
 */
public class ActivityHistoryInfoDO extends com.lutris.dods.builder.generator.dataobject.GenericDO
        implements ActivityHistoryInfoDOI, java.io.Serializable {
    /**
     * Besides naming the table for the RDBTable, this name forms part of the cache handles and of
     * the config section that isReadOnly reads. The SQL strings below spell the table name out
     * separately, so a rename has to change both.
     */
    public static final java.lang.String tableName = "SHKActivityHistoryInfo";
    /**
     * Every column descriptor below is built against this one RDBTable instance.
     */
    public static final RDBTable table = new RDBTable(tableName);

    /**
     * Primary Key of the class.
     */
    final public static RDBColumn PrimaryKey = new RDBColumn(table,get_primaryKeyName());

    /**
     * The virgin constructor passes this constant false to the superclass, where the OId-based
     * constructor passes the id instead.
     */
    protected static final boolean notUsingOId = false;
    /**
     * Writable working copy of the row. It is null until the first setter runs checkLoad(true),
     * and again after initFromResultSet or syncStructs. While it is non-null, get_Data,
     * get_Version and every getter read it instead of originalData.
     */
    private ActivityHistoryInfoDataStruct data = null;
    /**
     * Transaction this object is bound to, fixed by the first non-null setTransaction. When it is
     * null, loadData queries outside any transaction, modifyDO opens and commits its own, and
     * doAutoSave does nothing.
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
     * Becomes true as soon as getDeleteStatement has been built. From then on checkLoad(true),
     * getInsertStatement and getUpdateStatement all throw, so no setter, insert or update can run
     * on the object.
     */
    private boolean isDeletedFromDatabase = false;
    /**
     * Each column follows one pattern: an RDBColumn descriptor, a changed flag that puts it into
     * the next UPDATE, a COLUMN_ index equal to its zero-based place in the INSERT column list,
     * and, for string columns, a maximum length passed to markNewValue. Adding a column means
     * extending every one of these, plus the load, insert, update and changedFlags_set code.
     */
    public static final RDBColumn ProcessId = new RDBColumn(table, "ProcessId", true);
    /**
     * The setter sets this flag; getUpdateStatement clears it once the column is bound, and
     * changedFlags_set clears it in bulk.
     */
    private boolean changedProcessId = false;
    public static final int COLUMN_PROCESSID = 0;
    /**
     * Length limit that setProcessId passes to markNewValue. String columns here carry either 100
     * or 254, and numeric columns have no such limit.
     */
    public static final int ProcessId_MaxLength = 100;
    public static final RDBColumn ProcessName = new RDBColumn(table, "ProcessName", false);
    private boolean changedProcessName = false;
    public static final int COLUMN_PROCESSNAME = 1;
    public static final int ProcessName_MaxLength = 254;
    public static final RDBColumn ProcessFactoryName = new RDBColumn(table, "ProcessFactoryName", true);
    private boolean changedProcessFactoryName = false;
    public static final int COLUMN_PROCESSFACTORYNAME = 2;
    public static final int ProcessFactoryName_MaxLength = 254;
    public static final RDBColumn ProcessFactoryVersion = new RDBColumn(table, "ProcessFactoryVersion", true);
    private boolean changedProcessFactoryVersion = false;
    public static final int COLUMN_PROCESSFACTORYVERSION = 3;
    public static final int ProcessFactoryVersion_MaxLength = 100;
    public static final RDBColumn ProcessDefinitionId = new RDBColumn(table, "ProcessDefinitionId", true);
    private boolean changedProcessDefinitionId = false;
    public static final int COLUMN_PROCESSDEFINITIONID = 4;
    public static final int ProcessDefinitionId_MaxLength = 100;
    public static final RDBColumn ProcessDefinitionName = new RDBColumn(table, "ProcessDefinitionName", false);
    private boolean changedProcessDefinitionName = false;
    public static final int COLUMN_PROCESSDEFINITIONNAME = 5;
    public static final int ProcessDefinitionName_MaxLength = 254;
    public static final RDBColumn PackageId = new RDBColumn(table, "PackageId", true);
    private boolean changedPackageId = false;
    public static final int COLUMN_PACKAGEID = 6;
    public static final int PackageId_MaxLength = 100;
    public static final RDBColumn ActivityId = new RDBColumn(table, "ActivityId", true);
    private boolean changedActivityId = false;
    public static final int COLUMN_ACTIVITYID = 7;
    public static final int ActivityId_MaxLength = 100;
    public static final RDBColumn ActivityName = new RDBColumn(table, "ActivityName", false);
    private boolean changedActivityName = false;
    public static final int COLUMN_ACTIVITYNAME = 8;
    public static final int ActivityName_MaxLength = 254;
    public static final RDBColumn ActivityDefinitionId = new RDBColumn(table, "ActivityDefinitionId", true);
    private boolean changedActivityDefinitionId = false;
    public static final int COLUMN_ACTIVITYDEFINITIONID = 9;
    public static final int ActivityDefinitionId_MaxLength = 100;
    public static final RDBColumn ActivityDefinitionName = new RDBColumn(table, "ActivityDefinitionName", false);
    private boolean changedActivityDefinitionName = false;
    public static final int COLUMN_ACTIVITYDEFINITIONNAME = 10;
    public static final int ActivityDefinitionName_MaxLength = 254;
    /**
     * The only int column. Its setter uses the two-argument markNewValue overload, so no length
     * limit applies.
     */
    public static final RDBColumn ActivityDefinitionType = new RDBColumn(table, "ActivityDefinitionType", false);
    private boolean changedActivityDefinitionType = false;
    public static final int COLUMN_ACTIVITYDEFINITIONTYPE = 11;
    /**
     * Each time column is a long paired with a separate TZO long column, and each has its own
     * flag. Setting CreatedTime does not mark CreatedTimeTZO, so the two must be set together when
     * both change.
     */
    public static final RDBColumn CreatedTime = new RDBColumn(table, "CreatedTime", true);
    private boolean changedCreatedTime = false;
    public static final int COLUMN_CREATEDTIME = 12;
    public static final RDBColumn CreatedTimeTZO = new RDBColumn(table, "CreatedTimeTZO", false);
    private boolean changedCreatedTimeTZO = false;
    public static final int COLUMN_CREATEDTIMETZO = 13;
    public static final RDBColumn StartedTime = new RDBColumn(table, "StartedTime", false);
    private boolean changedStartedTime = false;
    public static final int COLUMN_STARTEDTIME = 14;
    public static final RDBColumn StartedTimeTZO = new RDBColumn(table, "StartedTimeTZO", false);
    private boolean changedStartedTimeTZO = false;
    public static final int COLUMN_STARTEDTIMETZO = 15;
    public static final RDBColumn SuspendedTime = new RDBColumn(table, "SuspendedTime", false);
    private boolean changedSuspendedTime = false;
    public static final int COLUMN_SUSPENDEDTIME = 16;
    public static final RDBColumn SuspendedTimeTZO = new RDBColumn(table, "SuspendedTimeTZO", false);
    private boolean changedSuspendedTimeTZO = false;
    public static final int COLUMN_SUSPENDEDTIMETZO = 17;
    public static final RDBColumn ResumedTime = new RDBColumn(table, "ResumedTime", false);
    private boolean changedResumedTime = false;
    public static final int COLUMN_RESUMEDTIME = 18;
    public static final RDBColumn ResumedTimeTZO = new RDBColumn(table, "ResumedTimeTZO", false);
    private boolean changedResumedTimeTZO = false;
    public static final int COLUMN_RESUMEDTIMETZO = 19;
    public static final RDBColumn AcceptedTime = new RDBColumn(table, "AcceptedTime", false);
    private boolean changedAcceptedTime = false;
    public static final int COLUMN_ACCEPTEDTIME = 20;
    public static final RDBColumn AcceptedTimeTZO = new RDBColumn(table, "AcceptedTimeTZO", false);
    private boolean changedAcceptedTimeTZO = false;
    public static final int COLUMN_ACCEPTEDTIMETZO = 21;
    public static final RDBColumn RejectedTime = new RDBColumn(table, "RejectedTime", false);
    private boolean changedRejectedTime = false;
    public static final int COLUMN_REJECTEDTIME = 22;
    public static final RDBColumn RejectedTimeTZO = new RDBColumn(table, "RejectedTimeTZO", false);
    private boolean changedRejectedTimeTZO = false;
    public static final int COLUMN_REJECTEDTIMETZO = 23;
    public static final RDBColumn ClosedTime = new RDBColumn(table, "ClosedTime", false);
    private boolean changedClosedTime = false;
    public static final int COLUMN_CLOSEDTIME = 24;
    public static final RDBColumn ClosedTimeTZO = new RDBColumn(table, "ClosedTimeTZO", false);
    private boolean changedClosedTimeTZO = false;
    public static final int COLUMN_CLOSEDTIMETZO = 25;
    public static final RDBColumn CreatedByUsername = new RDBColumn(table, "CreatedByUsername", false);
    private boolean changedCreatedByUsername = false;
    public static final int COLUMN_CREATEDBYUSERNAME = 26;
    public static final int CreatedByUsername_MaxLength = 100;
    public static final RDBColumn StartedByUsername = new RDBColumn(table, "StartedByUsername", false);
    private boolean changedStartedByUsername = false;
    public static final int COLUMN_STARTEDBYUSERNAME = 27;
    public static final int StartedByUsername_MaxLength = 100;
    public static final RDBColumn SuspendedByUsername = new RDBColumn(table, "SuspendedByUsername", false);
    private boolean changedSuspendedByUsername = false;
    public static final int COLUMN_SUSPENDEDBYUSERNAME = 28;
    public static final int SuspendedByUsername_MaxLength = 100;
    public static final RDBColumn ResumedByUsername = new RDBColumn(table, "ResumedByUsername", false);
    private boolean changedResumedByUsername = false;
    public static final int COLUMN_RESUMEDBYUSERNAME = 29;
    public static final int ResumedByUsername_MaxLength = 100;
    public static final RDBColumn AcceptedByUsername = new RDBColumn(table, "AcceptedByUsername", false);
    private boolean changedAcceptedByUsername = false;
    public static final int COLUMN_ACCEPTEDBYUSERNAME = 30;
    public static final int AcceptedByUsername_MaxLength = 100;
    public static final RDBColumn RejectedByUsername = new RDBColumn(table, "RejectedByUsername", false);
    private boolean changedRejectedByUsername = false;
    public static final int COLUMN_REJECTEDBYUSERNAME = 31;
    public static final int RejectedByUsername_MaxLength = 100;
    public static final RDBColumn ClosedByUsername = new RDBColumn(table, "ClosedByUsername", false);
    private boolean changedClosedByUsername = false;
    public static final int COLUMN_CLOSEDBYUSERNAME = 32;
    public static final int ClosedByUsername_MaxLength = 100;
    public static final RDBColumn CurrentUsername = new RDBColumn(table, "CurrentUsername", false);
    private boolean changedCurrentUsername = false;
    public static final int COLUMN_CURRENTUSERNAME = 33;
    public static final int CurrentUsername_MaxLength = 100;
    public static final RDBColumn LastState = new RDBColumn(table, "LastState", false);
    private boolean changedLastState = false;
    public static final int COLUMN_LASTSTATE = 34;
    public static final int LastState_MaxLength = 100;
    public static final RDBColumn LastStateTime = new RDBColumn(table, "LastStateTime", false);
    private boolean changedLastStateTime = false;
    public static final int COLUMN_LASTSTATETIME = 35;
    public static final RDBColumn LastStateTimeTZO = new RDBColumn(table, "LastStateTimeTZO", false);
    private boolean changedLastStateTimeTZO = false;
    public static final int COLUMN_LASTSTATETIMETZO = 36;
    /**
     * Last mapped column, at index 37, making 38 data columns in all. The INSERT binds the OId and
     * the version after it as parameters 39 and 40.
     */
    public static final RDBColumn ActivityDuration = new RDBColumn(table, "ActivityDuration", false);
    private boolean changedActivityDuration = false;
    public static final int COLUMN_ACTIVITYDURATION = 37;

    /**
     * Returns the name of the database to which this object originally belonged.
     */
    public java.lang.String get_OriginDatabase() {
        // Reads the name from whichever struct get_Data returns. The constructors store it there,
        // and initFromResultSet copies it into each freshly loaded struct, so a reload keeps it.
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
        // Example: if the object is unbound, setTransaction(T1) binds T1 and returns true. A later
        // setTransaction(T1) returns true, and setTransaction(T2) returns false and leaves T1
        // bound. Passing null while unbound keeps the object unbound and still returns true. The
        // constructors ignore the return value.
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
     * The cast holds because data and originalData only ever hold ActivityHistoryInfoDataStruct
     * instances in this class.
     */
    public ActivityHistoryInfoDataStruct get_DataStruct() {
        return (ActivityHistoryInfoDataStruct) get_Data();
    }

    /**
     * Copy-on-write, as in the details objects: reads load the row when nothing is loaded, and the
     * first write makes a private writable copy in data.
     */
    private void checkLoad(boolean duplicateToo) throws com.lutris.dods.builder.generator.query.DataObjectException {
        // A load happens only when the current struct is empty and the object is persistent. A
        // virgin object's empty struct is therefore never loaded, and its getters return the
        // struct's initial values. Any load failure is rethrown as a DataObjectException carrying
        // the OId.
        if (get_DataStruct().isEmpty() && isPersistent()) {
            try {
                loadData();
            } catch (java.lang.Exception e) {
                throw new com.lutris.dods.builder.generator.query.DataObjectException("Unable to load data for ActivityHistoryInfoDO id="+ get_OId() + ", error = ", e);
            };
        };
        // This is the write path. It refuses to continue once a delete statement has been built,
        // and it copies the original only once. Later setters keep editing the same working copy
        // until a successful write or a reload drops it.
        if (duplicateToo) {
            if (isDeletedFromDatabase) throw new com.lutris.dods.builder.generator.query.DataObjectException("Object " + get_OId() + " is deleted");
            if (null==data) {
                data = ((ActivityHistoryInfoDataStruct)originalData).duplicate();
                // The duplicate is made writable while the original stays read-only, so readers
                // holding originalData never see half-applied edits.
                data.readOnly=false;
            };
        };
    }

    /**
     * Builds an object for a new row. The origin database is the transaction's database name when
     * the transaction has one, otherwise get_logicalDBName(); with a null transaction that is the
     * DatabaseManager's default database. The object is registered in the transaction cache
     * whether or not a transaction was given.
     */
    protected ActivityHistoryInfoDO(com.lutris.appserver.server.sql.DBTransaction dbTrans) throws ObjectIdException , com.lutris.appserver.server.sql.DatabaseManagerException {
        super(notUsingOId);
        setTransaction(dbTrans);
        java.lang.String originDatabase = null;
        if (dbTrans != null) originDatabase = dbTrans.getDatabaseName();
        if (originDatabase == null) originDatabase = get_logicalDBName();
        get_DataStruct().set_Database(originDatabase);
        addToTransactionCache(this, dbTrans);
    }

    /**
     * Builds an object for an existing OId, but does not read the row. ceInternal, or a later
     * getter through checkLoad, performs the load.
     */
    protected ActivityHistoryInfoDO(ObjectId id, com.lutris.appserver.server.sql.DBTransaction dbTrans) throws java.sql.SQLException , ObjectIdException , com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.appserver.server.sql.DatabaseManagerException {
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
    public static ActivityHistoryInfoDO createVirgin() throws com.lutris.appserver.server.sql.DatabaseManagerException , ObjectIdException {
        // With JTA on, a new object gets its own new transaction, as the details objects do.
        try {
            // The JTA switch is read per database from "DB.<logical name>.JTA", falling back to
            // "defaults.JTA" and finally to false. Only when it is true does the new object get a
            // fresh transaction of its own.
            boolean utx = DODS.getDatabaseManager().getConfig().getBoolean("DB." + get_logicalDBName() + ".JTA", DODS.getDatabaseManager().getConfig().getBoolean("defaults.JTA", false));
            if(utx) {
                return new ActivityHistoryInfoDO(DODS.getDatabaseManager().createTransaction(get_logicalDBName()));
            }
        }
        catch (com.lutris.util.ConfigException cfex) {
        }
        catch (java.sql.SQLException sqlEx) {
        }
        // Reached when JTA is off, and also when reading the config or creating the transaction
        // throws, because both exceptions are caught and dropped. The result is an unbound object
        // whose saves open their own transactions.
        return new ActivityHistoryInfoDO((com.lutris.appserver.server.sql.DBTransaction) null);
    }

    public static ActivityHistoryInfoDO createVirgin(com.lutris.appserver.server.sql.DBTransaction dbTrans) throws com.lutris.appserver.server.sql.DatabaseManagerException , ObjectIdException {
        return new ActivityHistoryInfoDO(dbTrans);
    }

    /**
     * The object for the row with this OId, bound to dbTrans. An object already held in the
     * transaction's cache is reused; otherwise the row is read now.
     */
    public static ActivityHistoryInfoDO ceInternal(ObjectId id, com.lutris.appserver.server.sql.DBTransaction dbTrans) throws java.sql.SQLException , ObjectIdException , com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.appserver.server.sql.DatabaseManagerException {
        // A null OId gives null, with no query made.
        if (null==id) return null;
        // Builds the handle "<logical db>.SHKActivityHistoryInfo.<oid>", the same shape as
        // get_CacheHandle. It uses the default logical name rather than the object's origin
        // database, so the two agree only when those names match.
        java.lang.String cacheHandle = (new java.lang.StringBuffer()).append(get_logicalDBName()).append(".").append(tableName).append(".").append(id.toString()).toString();
        // The cache is consulted only with a transaction that has one. A hit is returned without
        // being reloaded, so it carries any edits already made in that transaction.
        if (null != dbTrans && null != _tr_(dbTrans).getTransactionCache()) {
            ActivityHistoryInfoDO ret = (ActivityHistoryInfoDO) _tr_(dbTrans).getTransactionCache().getDOByHandle(cacheHandle);
            if (null != ret) return ret;
        }
        ActivityHistoryInfoDO ret = new ActivityHistoryInfoDO(id, dbTrans);
        // setPersistent(true) must come before loadData, because loadData returns at once for a
        // non-persistent object and would leave the struct empty.
        ret.setPersistent(true);
        ret.loadData();
        // markClean runs after the load, so freshly read values do not count as pending changes.
        ret.markClean();
        return ret;
    }

    /**
     * Synchronized lazy lookup: the first call stores the DatabaseManager's default database, and
     * every later call returns that same name.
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
        // A one-element array lets the anonymous ExtendedQuery hand its ResultSet back, since the
        // enclosing method can only share final locals with it.
        final java.sql.ResultSet[] found = new java.sql.ResultSet[1];
        DBQuery dbQuery = null;
        try {
            // Reads inside the bound transaction when there is one, so the row reflects its
            // uncommitted writes. Otherwise a standalone query runs on the origin database.
            dbQuery = (null == transaction) ? DODS.getDatabaseManager().createQuery(get_OriginDatabase()) : transaction.createQuery();
            dbQuery.query(new ExtendedQuery() {
                public java.sql.ResultSet executeQuery(DBConnection conn) throws java.sql.SQLException {
                    // Selects every column of the row whose OId column equals the id, bound as a
                    // BigDecimal. initFromResultSet then reads the columns by name, so their order
                    // in the table does not matter.
                    java.sql.PreparedStatement stmt = conn.prepareStatement("select * from SHKActivityHistoryInfo where " + get_OIdColumnName() + " = ?");
                    stmt.setBigDecimal(1, id.toBigDecimal());
                    found[0] = stmt.executeQuery();
                    return found[0];
                }

                // The row is read straight from found[0] below rather than through this callback,
                // which is why it only throws.
                public Object next(java.sql.ResultSet rs) throws ObjectIdException {
                    throw new ObjectIdException("next() should not be used");
                }
            });
            // Zero rows means no row has this OId, for example one that was already deleted. This
            // becomes a DataObjectException naming the id instead of an empty object.
            if (!found[0].next()) {
                throw new com.lutris.dods.builder.generator.query.DataObjectException("ActivityHistoryInfoDO DO not found for id="+id);
            }
            initFromResultSet(found[0]);
        } catch (DatabaseManagerException e) {
            throw new com.lutris.dods.builder.generator.query.DataObjectException("Unable to load data for ActivityHistoryInfoDO id="+ id + ", error = ", e);
        } finally {
            // The query is released on every path, including after a thrown exception.
            // SQLExceptions pass through unwrapped; only DatabaseManagerException is converted.
            if (null != dbQuery) dbQuery.release();
        }
    }

    /**
     * The row becomes the original struct: read-only, with every change flag cleared.
     */
    private void initFromResultSet(java.sql.ResultSet rs) throws java.sql.SQLException {
        // Every load builds a new struct instead of refreshing the old one. Together with data =
        // null below, this discards any unsaved working copy.
        ActivityHistoryInfoDataStruct ds = new ActivityHistoryInfoDataStruct();
        ds.set_OId(get_OId());
        ds.set_Database(get_OriginDatabase());
        // The version column is read only when the inherited versioning flag is on. Otherwise the
        // struct keeps its default version.
        if( versioning ) ds.set_Version(rs.getInt(get_versionColumnName()));
        ds.setProcessId(rs.getString("ProcessId"));
        ds.setProcessName(rs.getString("ProcessName"));
        ds.setProcessFactoryName(rs.getString("ProcessFactoryName"));
        ds.setProcessFactoryVersion(rs.getString("ProcessFactoryVersion"));
        ds.setProcessDefinitionId(rs.getString("ProcessDefinitionId"));
        ds.setProcessDefinitionName(rs.getString("ProcessDefinitionName"));
        ds.setPackageId(rs.getString("PackageId"));
        ds.setActivityId(rs.getString("ActivityId"));
        ds.setActivityName(rs.getString("ActivityName"));
        ds.setActivityDefinitionId(rs.getString("ActivityDefinitionId"));
        ds.setActivityDefinitionName(rs.getString("ActivityDefinitionName"));
        // JDBC getInt and getLong return 0 for SQL NULL, so empty numeric columns, including every
        // time and TZO column, load as 0.
        ds.setActivityDefinitionType(rs.getInt("ActivityDefinitionType"));
        ds.setCreatedTime(rs.getLong("CreatedTime"));
        ds.setCreatedTimeTZO(rs.getLong("CreatedTimeTZO"));
        ds.setStartedTime(rs.getLong("StartedTime"));
        ds.setStartedTimeTZO(rs.getLong("StartedTimeTZO"));
        ds.setSuspendedTime(rs.getLong("SuspendedTime"));
        ds.setSuspendedTimeTZO(rs.getLong("SuspendedTimeTZO"));
        ds.setResumedTime(rs.getLong("ResumedTime"));
        ds.setResumedTimeTZO(rs.getLong("ResumedTimeTZO"));
        ds.setAcceptedTime(rs.getLong("AcceptedTime"));
        ds.setAcceptedTimeTZO(rs.getLong("AcceptedTimeTZO"));
        ds.setRejectedTime(rs.getLong("RejectedTime"));
        ds.setRejectedTimeTZO(rs.getLong("RejectedTimeTZO"));
        ds.setClosedTime(rs.getLong("ClosedTime"));
        ds.setClosedTimeTZO(rs.getLong("ClosedTimeTZO"));
        ds.setCreatedByUsername(rs.getString("CreatedByUsername"));
        ds.setStartedByUsername(rs.getString("StartedByUsername"));
        ds.setSuspendedByUsername(rs.getString("SuspendedByUsername"));
        ds.setResumedByUsername(rs.getString("ResumedByUsername"));
        ds.setAcceptedByUsername(rs.getString("AcceptedByUsername"));
        ds.setRejectedByUsername(rs.getString("RejectedByUsername"));
        ds.setClosedByUsername(rs.getString("ClosedByUsername"));
        ds.setCurrentUsername(rs.getString("CurrentUsername"));
        ds.setLastState(rs.getString("LastState"));
        ds.setLastStateTime(rs.getLong("LastStateTime"));
        ds.setLastStateTimeTZO(rs.getLong("LastStateTimeTZO"));
        ds.setActivityDuration(rs.getLong("ActivityDuration"));
        // Marking the struct non-empty stops checkLoad from loading the same row again on the next
        // getter.
        ds.set_Empty(false);
        ds.readOnly = true;
        originalData = ds;
        // Dropping the working copy and, below, all changed flags makes the object clean. A
        // following save would then write nothing.
        data = null;
        setPersistent(true);
        markClean();
        changedFlags_set(false);
    }

    public ObjectId get_OId() {
        return get_DataStruct().get_OId();
    }

    /**
     * Creates the original struct on demand, so an OId can be assigned before anything has been
     * loaded.
     */
    protected void set_OId(ObjectId _oId) {
        if (get_DataStruct() == null)
        {
            originalData = new ActivityHistoryInfoDataStruct();
        }
        get_DataStruct().set_OId(_oId);
        // equals, hashCode and get_Handle all depend on this string.
        __the_handle = _oId.toString();
        addToTransactionCache(this, get_transaction());
    }

    /**
     * Throws until set_OId has run, so a handle is never made from a missing id.
     */
    public java.lang.String get_Handle() throws com.lutris.appserver.server.sql.DatabaseManagerException {
        if(null == __the_handle) {
            throw new com.lutris.appserver.server.sql.DatabaseManagerException("ID not set ");
        }
        return __the_handle;
    }

    /**
     * Example: origin database mydb and OId handle 42 give "mydb.SHKActivityHistoryInfo.42".
     */
    public java.lang.String get_CacheHandle() throws com.lutris.appserver.server.sql.DatabaseManagerException {
        return (new java.lang.StringBuffer()).append(get_OriginDatabase()).append(".").append(getTableName()).append(".").append(get_Handle()).toString();
    }

    /**
     * Equality compares only the OId handles. Two objects for the same row, even in different
     * transactions or with different edits, are equal and hash alike.
     */
    public boolean equals(java.lang.Object obj) {
        return ( obj instanceof ActivityHistoryInfoDO &&  __the_handle.equals(((ActivityHistoryInfoDO)obj).__the_handle));
    }

    public int hashCode() {
        return __the_handle.hashCode();
    }

    public int get_Version() {
        // Prefers the working copy, so after getUpdateStatement raises data's version this returns
        // the raised value.
        return (null!=data? data.get_Version(): super.get_Version());
    }

    public void set_Version(int _ver) {
        if (null!=data) data.set_Version(_ver);
        else super.set_Version(_ver);
    }

    public boolean isLoaded() {
        // A virgin object on which no setter has run has an empty struct and reports false.
        // modifyDO then neither inserts nor updates it.
        return (null!=originalData && !get_DataStruct().isEmpty() );
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean compareCond(Condition cond) {
        // Delegates to the current struct, so unsaved edits in the working copy take part in the
        // comparison.
        return get_DataStruct().compareCond(cond);
    }

    public java.lang.String getProcessId() throws com.lutris.dods.builder.generator.query.DataObjectException {
        // checkLoad(false) loads only when needed and never copies. Reading a column is always
        // allowed, even after the row was deleted.
        checkLoad(false);
        return get_DataStruct().getProcessId();
    }

    public void setProcessId(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        // checkLoad(true) must run first: it loads the row if needed and creates the working copy,
        // so data is non-null on the following lines.
        checkLoad(true);
        // Any setter call marks the working struct non-empty, which makes isLoaded true. A virgin
        // object then gets inserted on save.
        data.set_Empty(false);
        // The value markNewValue returns is what gets stored. Its last argument is false for
        // ProcessId and true for ProcessName, and across all string columns it is the opposite of
        // the column's RDBColumn flag.
        data.setProcessId(markNewValue(data.getProcessId(), value,0,ProcessId_MaxLength,false));
        // The |= keeps an earlier change flagged even when a later call leaves colChanged false. A
        // column touched once stays in the UPDATE until the flags are cleared.
        changedProcessId |= colChanged;
        // The test uses the accumulated flag. Once a column is flagged, every later call of this
        // setter triggers doAutoSave, even a call that changed nothing.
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

    public java.lang.String getActivityId() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getActivityId();
    }

    public void setActivityId(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setActivityId(markNewValue(data.getActivityId(), value,0,ActivityId_MaxLength,false));
        changedActivityId |= colChanged;
        if (changedActivityId) doAutoSave();
    }

    public java.lang.String getActivityName() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getActivityName();
    }

    public void setActivityName(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setActivityName(markNewValue(data.getActivityName(), value,0,ActivityName_MaxLength,true));
        changedActivityName |= colChanged;
        if (changedActivityName) doAutoSave();
    }

    public java.lang.String getActivityDefinitionId() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getActivityDefinitionId();
    }

    public void setActivityDefinitionId(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setActivityDefinitionId(markNewValue(data.getActivityDefinitionId(), value,0,ActivityDefinitionId_MaxLength,false));
        changedActivityDefinitionId |= colChanged;
        if (changedActivityDefinitionId) doAutoSave();
    }

    public java.lang.String getActivityDefinitionName() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getActivityDefinitionName();
    }

    public void setActivityDefinitionName(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setActivityDefinitionName(markNewValue(data.getActivityDefinitionName(), value,0,ActivityDefinitionName_MaxLength,true));
        changedActivityDefinitionName |= colChanged;
        if (changedActivityDefinitionName) doAutoSave();
    }

    public int getActivityDefinitionType() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getActivityDefinitionType();
    }

    public void setActivityDefinitionType(int value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        // The int and long setters call the two-argument markNewValue overload, with no length
        // limit or extra flag.
        data.setActivityDefinitionType(markNewValue(data.getActivityDefinitionType(), value));
        changedActivityDefinitionType |= colChanged;
        if (changedActivityDefinitionType) doAutoSave();
    }

    public long getCreatedTime() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getCreatedTime();
    }

    public void setCreatedTime(long value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        // The time setters take the value as given; none of them touches the matching TZO column
        // or its flag.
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

    public long getAcceptedTime() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getAcceptedTime();
    }

    public void setAcceptedTime(long value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setAcceptedTime(markNewValue(data.getAcceptedTime(), value));
        changedAcceptedTime |= colChanged;
        if (changedAcceptedTime) doAutoSave();
    }

    public long getAcceptedTimeTZO() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getAcceptedTimeTZO();
    }

    public void setAcceptedTimeTZO(long value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setAcceptedTimeTZO(markNewValue(data.getAcceptedTimeTZO(), value));
        changedAcceptedTimeTZO |= colChanged;
        if (changedAcceptedTimeTZO) doAutoSave();
    }

    public long getRejectedTime() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getRejectedTime();
    }

    public void setRejectedTime(long value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setRejectedTime(markNewValue(data.getRejectedTime(), value));
        changedRejectedTime |= colChanged;
        if (changedRejectedTime) doAutoSave();
    }

    public long getRejectedTimeTZO() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getRejectedTimeTZO();
    }

    public void setRejectedTimeTZO(long value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setRejectedTimeTZO(markNewValue(data.getRejectedTimeTZO(), value));
        changedRejectedTimeTZO |= colChanged;
        if (changedRejectedTimeTZO) doAutoSave();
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

    public java.lang.String getAcceptedByUsername() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getAcceptedByUsername();
    }

    public void setAcceptedByUsername(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setAcceptedByUsername(markNewValue(data.getAcceptedByUsername(), value,0,AcceptedByUsername_MaxLength,true));
        changedAcceptedByUsername |= colChanged;
        if (changedAcceptedByUsername) doAutoSave();
    }

    public java.lang.String getRejectedByUsername() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getRejectedByUsername();
    }

    public void setRejectedByUsername(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setRejectedByUsername(markNewValue(data.getRejectedByUsername(), value,0,RejectedByUsername_MaxLength,true));
        changedRejectedByUsername |= colChanged;
        if (changedRejectedByUsername) doAutoSave();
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

    public java.lang.String getCurrentUsername() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getCurrentUsername();
    }

    public void setCurrentUsername(java.lang.String value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        data.setCurrentUsername(markNewValue(data.getCurrentUsername(), value,0,CurrentUsername_MaxLength,true));
        changedCurrentUsername |= colChanged;
        if (changedCurrentUsername) doAutoSave();
    }

    public java.lang.String getLastState() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getLastState();
    }

    /**
     * LastState is set independently of LastStateTime and LastStateTimeTZO. A state change that
     * should record its time needs all three setters.
     */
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

    public long getActivityDuration() throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(false);
        return get_DataStruct().getActivityDuration();
    }

    public void setActivityDuration(long value) throws com.lutris.dods.builder.generator.query.DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        // Last setter in the column list. Every setter, this one included, can save immediately
        // through doAutoSave when the bound transaction and AutoSave allow it.
        data.setActivityDuration(markNewValue(data.getActivityDuration(), value));
        changedActivityDuration |= colChanged;
        if (changedActivityDuration) doAutoSave();
    }

    public synchronized void executeInsert(com.lutris.appserver.server.sql.DBConnection conn) throws java.sql.SQLException {
        // The insert runs only while the inherited dirty flag is set. The changed flags are
        // cleared afterwards, because the INSERT already wrote every column.
        if (dirty) {
            super.executeInsert(conn);
            changedFlags_set(false);
        };
    }

    public synchronized void executeUpdate(com.lutris.appserver.server.sql.DBConnection conn) throws java.sql.SQLException {
        // Same guard as executeInsert. getUpdateStatement also clears each flag as it binds it, so
        // clearing them all here covers flags that were set but not bound.
        if (dirty) {
            super.executeUpdate(conn);
            changedFlags_set(false);
        };
    }

    public java.sql.PreparedStatement getInsertStatement(com.lutris.appserver.server.sql.DBConnection conn) throws java.sql.SQLException {
        // A deleted object is refused before any SQL is prepared, with a DBRowUpdateException.
        if (isDeletedFromDatabase) {
            throw new com.lutris.appserver.server.sql.DBRowUpdateException("Object " + get_OId() + " is already deleted");
        }
        // Writes every column regardless of the changed flags, followed by the OId and version
        // columns, whose names the superclass supplies. The 38 column names plus those two must
        // match the 40 placeholders.
        java.sql.PreparedStatement stmt = conn.prepareStatement("insert into SHKActivityHistoryInfo ( ProcessId, ProcessName, ProcessFactoryName, ProcessFactoryVersion, ProcessDefinitionId, ProcessDefinitionName, PackageId, ActivityId, ActivityName, ActivityDefinitionId, ActivityDefinitionName, ActivityDefinitionType, CreatedTime, CreatedTimeTZO, StartedTime, StartedTimeTZO, SuspendedTime, SuspendedTimeTZO, ResumedTime, ResumedTimeTZO, AcceptedTime, AcceptedTimeTZO, RejectedTime, RejectedTimeTZO, ClosedTime, ClosedTimeTZO, CreatedByUsername, StartedByUsername, SuspendedByUsername, ResumedByUsername, AcceptedByUsername, RejectedByUsername, ClosedByUsername, CurrentUsername, LastState, LastStateTime, LastStateTimeTZO, ActivityDuration, "
                + get_OIdColumnName() + ", " + get_versionColumnName() + " ) values ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )");
        // The position counter is an int[1] so each setPrepStmtParam helper can advance the shared
        // position. Example: ProcessId is bound at 1, ActivityDuration at 38, the OId at 39 and
        // the version at 40.
        int [] param = new int[1]; param[0] = 1;
        try {
            setPrepStmtParam_String(stmt, param, getProcessId());
            setPrepStmtParam_String(stmt, param, getProcessName());
            setPrepStmtParam_String(stmt, param, getProcessFactoryName());
            setPrepStmtParam_String(stmt, param, getProcessFactoryVersion());
            setPrepStmtParam_String(stmt, param, getProcessDefinitionId());
            setPrepStmtParam_String(stmt, param, getProcessDefinitionName());
            setPrepStmtParam_String(stmt, param, getPackageId());
            setPrepStmtParam_String(stmt, param, getActivityId());
            setPrepStmtParam_String(stmt, param, getActivityName());
            setPrepStmtParam_String(stmt, param, getActivityDefinitionId());
            setPrepStmtParam_String(stmt, param, getActivityDefinitionName());
            setPrepStmtParam_int(stmt, param, getActivityDefinitionType());
            setPrepStmtParam_long(stmt, param, getCreatedTime());
            setPrepStmtParam_long(stmt, param, getCreatedTimeTZO());
            setPrepStmtParam_long(stmt, param, getStartedTime());
            setPrepStmtParam_long(stmt, param, getStartedTimeTZO());
            setPrepStmtParam_long(stmt, param, getSuspendedTime());
            setPrepStmtParam_long(stmt, param, getSuspendedTimeTZO());
            setPrepStmtParam_long(stmt, param, getResumedTime());
            setPrepStmtParam_long(stmt, param, getResumedTimeTZO());
            setPrepStmtParam_long(stmt, param, getAcceptedTime());
            setPrepStmtParam_long(stmt, param, getAcceptedTimeTZO());
            setPrepStmtParam_long(stmt, param, getRejectedTime());
            setPrepStmtParam_long(stmt, param, getRejectedTimeTZO());
            setPrepStmtParam_long(stmt, param, getClosedTime());
            setPrepStmtParam_long(stmt, param, getClosedTimeTZO());
            setPrepStmtParam_String(stmt, param, getCreatedByUsername());
            setPrepStmtParam_String(stmt, param, getStartedByUsername());
            setPrepStmtParam_String(stmt, param, getSuspendedByUsername());
            setPrepStmtParam_String(stmt, param, getResumedByUsername());
            setPrepStmtParam_String(stmt, param, getAcceptedByUsername());
            setPrepStmtParam_String(stmt, param, getRejectedByUsername());
            setPrepStmtParam_String(stmt, param, getClosedByUsername());
            setPrepStmtParam_String(stmt, param, getCurrentUsername());
            setPrepStmtParam_String(stmt, param, getLastState());
            setPrepStmtParam_long(stmt, param, getLastStateTime());
            setPrepStmtParam_long(stmt, param, getLastStateTimeTZO());
            setPrepStmtParam_long(stmt, param, getActivityDuration());
            setPrepStmtParam_BigDecimal(stmt, param, get_OId().toBigDecimal());
            setPrepStmtParam_int(stmt, param, get_Version());
        }
        catch (com.lutris.dods.builder.generator.query.DataObjectException e) {
            // The getters can throw DataObjectException through checkLoad. Only the message is
            // kept when it is turned into the SQLException the caller expects.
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
        // The version is raised on the working copy before the SQL is built. Example: a row read
        // at version 4 is written with version = 5 where version = 4. If another writer already
        // moved it to 5, no row matches. The working copy must exist here, which a setter call
        // guarantees.
        this.data.set_Version(get_Version() + 1);
        java.lang.StringBuffer updateStmt = new java.lang.StringBuffer("Update SHKActivityHistoryInfo set ");
        // The version assignment always comes first, so every later column can start with a comma.
        updateStmt.append(get_versionColumnName()).append(" = ? ");
        // Changed columns are appended in a fixed order. The binding block below walks the same
        // flags in the same order, so the two lists must be changed together.
        if (changedProcessId) updateStmt.append(", ProcessId = ? ");
        if (changedProcessName) updateStmt.append(", ProcessName = ? ");
        if (changedProcessFactoryName) updateStmt.append(", ProcessFactoryName = ? ");
        if (changedProcessFactoryVersion) updateStmt.append(", ProcessFactoryVersion = ? ");
        if (changedProcessDefinitionId) updateStmt.append(", ProcessDefinitionId = ? ");
        if (changedProcessDefinitionName) updateStmt.append(", ProcessDefinitionName = ? ");
        if (changedPackageId) updateStmt.append(", PackageId = ? ");
        if (changedActivityId) updateStmt.append(", ActivityId = ? ");
        if (changedActivityName) updateStmt.append(", ActivityName = ? ");
        if (changedActivityDefinitionId) updateStmt.append(", ActivityDefinitionId = ? ");
        if (changedActivityDefinitionName) updateStmt.append(", ActivityDefinitionName = ? ");
        if (changedActivityDefinitionType) updateStmt.append(", ActivityDefinitionType = ? ");
        if (changedCreatedTime) updateStmt.append(", CreatedTime = ? ");
        if (changedCreatedTimeTZO) updateStmt.append(", CreatedTimeTZO = ? ");
        if (changedStartedTime) updateStmt.append(", StartedTime = ? ");
        if (changedStartedTimeTZO) updateStmt.append(", StartedTimeTZO = ? ");
        if (changedSuspendedTime) updateStmt.append(", SuspendedTime = ? ");
        if (changedSuspendedTimeTZO) updateStmt.append(", SuspendedTimeTZO = ? ");
        if (changedResumedTime) updateStmt.append(", ResumedTime = ? ");
        if (changedResumedTimeTZO) updateStmt.append(", ResumedTimeTZO = ? ");
        if (changedAcceptedTime) updateStmt.append(", AcceptedTime = ? ");
        if (changedAcceptedTimeTZO) updateStmt.append(", AcceptedTimeTZO = ? ");
        if (changedRejectedTime) updateStmt.append(", RejectedTime = ? ");
        if (changedRejectedTimeTZO) updateStmt.append(", RejectedTimeTZO = ? ");
        if (changedClosedTime) updateStmt.append(", ClosedTime = ? ");
        if (changedClosedTimeTZO) updateStmt.append(", ClosedTimeTZO = ? ");
        if (changedCreatedByUsername) updateStmt.append(", CreatedByUsername = ? ");
        if (changedStartedByUsername) updateStmt.append(", StartedByUsername = ? ");
        if (changedSuspendedByUsername) updateStmt.append(", SuspendedByUsername = ? ");
        if (changedResumedByUsername) updateStmt.append(", ResumedByUsername = ? ");
        if (changedAcceptedByUsername) updateStmt.append(", AcceptedByUsername = ? ");
        if (changedRejectedByUsername) updateStmt.append(", RejectedByUsername = ? ");
        if (changedClosedByUsername) updateStmt.append(", ClosedByUsername = ? ");
        if (changedCurrentUsername) updateStmt.append(", CurrentUsername = ? ");
        if (changedLastState) updateStmt.append(", LastState = ? ");
        if (changedLastStateTime) updateStmt.append(", LastStateTime = ? ");
        if (changedLastStateTimeTZO) updateStmt.append(", LastStateTimeTZO = ? ");
        if (changedActivityDuration) updateStmt.append(", ActivityDuration = ? ");
        // Where clause: the row's OId and the version it was read at.
        updateStmt.append(" where " + get_OIdColumnName() + " = ? and " + get_versionColumnName() + " = ?");
        java.sql.PreparedStatement stmt = conn.prepareStatement(updateStmt.toString());
        int [] param = new int[1]; param[0] = 1;
        try {
            // First placeholder: the new version, as raised above.
            setPrepStmtParam_int(stmt, param, get_Version());
            if (changedProcessId) {
                setPrepStmtParam_String(stmt, param, getProcessId());
                // Each flag is cleared as its value is bound. A second call with no new edits
                // produces an UPDATE that only raises the version.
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
            if (changedActivityId) {
                setPrepStmtParam_String(stmt, param, getActivityId());
                changedActivityId = false;
            }
            if (changedActivityName) {
                setPrepStmtParam_String(stmt, param, getActivityName());
                changedActivityName = false;
            }
            if (changedActivityDefinitionId) {
                setPrepStmtParam_String(stmt, param, getActivityDefinitionId());
                changedActivityDefinitionId = false;
            }
            if (changedActivityDefinitionName) {
                setPrepStmtParam_String(stmt, param, getActivityDefinitionName());
                changedActivityDefinitionName = false;
            }
            if (changedActivityDefinitionType) {
                setPrepStmtParam_int(stmt, param, getActivityDefinitionType());
                changedActivityDefinitionType = false;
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
            if (changedAcceptedTime) {
                setPrepStmtParam_long(stmt, param, getAcceptedTime());
                changedAcceptedTime = false;
            }
            if (changedAcceptedTimeTZO) {
                setPrepStmtParam_long(stmt, param, getAcceptedTimeTZO());
                changedAcceptedTimeTZO = false;
            }
            if (changedRejectedTime) {
                setPrepStmtParam_long(stmt, param, getRejectedTime());
                changedRejectedTime = false;
            }
            if (changedRejectedTimeTZO) {
                setPrepStmtParam_long(stmt, param, getRejectedTimeTZO());
                changedRejectedTimeTZO = false;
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
            if (changedAcceptedByUsername) {
                setPrepStmtParam_String(stmt, param, getAcceptedByUsername());
                changedAcceptedByUsername = false;
            }
            if (changedRejectedByUsername) {
                setPrepStmtParam_String(stmt, param, getRejectedByUsername());
                changedRejectedByUsername = false;
            }
            if (changedClosedByUsername) {
                setPrepStmtParam_String(stmt, param, getClosedByUsername());
                changedClosedByUsername = false;
            }
            if (changedCurrentUsername) {
                setPrepStmtParam_String(stmt, param, getCurrentUsername());
                changedCurrentUsername = false;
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
            if (changedActivityDuration) {
                setPrepStmtParam_long(stmt, param, getActivityDuration());
                changedActivityDuration = false;
            }
            // The OId and the old version, get_Version() minus one, fill the two placeholders of
            // the where clause.
            setPrepStmtParam_BigDecimal(stmt, param, get_OId().toBigDecimal());
            setPrepStmtParam_int(stmt, param, get_Version()-1);
        }
        catch (com.lutris.dods.builder.generator.query.DataObjectException e) {
            // As in the insert, a getter failure leaves as an SQLException carrying only its
            // message.
            throw new java.sql.SQLException("Data Object error: " + e.getMessage());
        }
        return stmt;
    }

    public java.sql.PreparedStatement getDeleteStatement(com.lutris.appserver.server.sql.DBConnection conn) throws java.sql.SQLException {
        // With version checking on delete, only the row still at the version this object read goes.
        boolean checkVersion = isDeleteCheckVersion();
        java.sql.PreparedStatement stmt = conn.prepareStatement("delete from SHKActivityHistoryInfo where " + get_OIdColumnName() + " = ?"
                + (checkVersion ? " and " + get_versionColumnName() + " = ?" : ""));
        stmt.setBigDecimal(1, get_OId().toBigDecimal());
        // The version bound here is the one the object currently holds, normally the one it was
        // read or last written at.
        if (checkVersion) stmt.setInt(2, get_Version());
        // The flag is set when the statement is built, before it is executed, so further updates
        // on this object are refused from this point.
        isDeletedFromDatabase = true;
        return stmt;
    }

    /**
     * Locks the row in the transaction: its version is written unchanged, where the version is the
     * one read, so a row changed meanwhile fails the lock.
     */
    public void executeLockingStatement(com.lutris.appserver.server.sql.DBConnection conn) throws java.sql.SQLException {
        // Example: at version 7 this runs set version = 7 where OId = id and version = 7. Nothing
        // changes, but the row is written under the transaction.
        java.sql.PreparedStatement stmt = conn.prepareStatement("Update SHKActivityHistoryInfo set " + get_versionColumnName() + " = ? where "
                + get_OIdColumnName() + " = ? and " + get_versionColumnName() + " = ?");
        stmt.setInt(1, get_Version());
        stmt.setBigDecimal(2, get_OId().toBigDecimal());
        stmt.setInt(3, get_Version());
        // The description string is passed to the connection together with the statement.
        conn.executeUpdate(stmt, "lock of SHKActivityHistoryInfo " + get_OId());
    }

    public void finalizeInsert(boolean success) {
        // The superclass hook runs first. Only a successful insert turns the working copy into the
        // new original.
        super.finalizeInsert(success);
        if (success) syncStructs();
    }

    public void finalizeUpdate(boolean success) {
        // A failed update keeps the working copy, its raised version and any flags not yet
        // cleared, so the object is left as it was after getUpdateStatement.
        super.finalizeUpdate(success);
        if (success) syncStructs();
    }

    public void finalizeDelete(boolean success) {
        super.finalizeDelete(success);
        // Only a successful delete makes isDeleted() true. isDeletedFromDatabase was already set
        // when the statement was built.
        if (success) deleted = true;
    }

    /**
     * After a successful write the working copy becomes the new read-only original.
     */
    private synchronized void syncStructs() {
        // When no working copy exists, for example after an insert of an object whose setters
        // never ran, the original is kept. Either way the object ends with one read-only struct
        // and no flags set.
        if (null!=data) originalData = data;
        data = null;
        changedFlags_set(false);
        ((ActivityHistoryInfoDataStruct) originalData).readOnly = true;
    }

    public void save() throws java.sql.SQLException , com.lutris.appserver.server.sql.DatabaseManagerException ,
               com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.dods.builder.generator.query.RefAssertionException , com.lutris.appserver.server.sql.DBRowUpdateException ,
               com.lutris.dods.builder.generator.query.QueryException
    {
        // save and commit behave the same. Without an argument they use the bound transaction, or
        // one they open and commit themselves.
        modifyDO(null, false);
    }

    public void save(com.lutris.appserver.server.sql.DBTransaction dbt) throws java.sql.SQLException , com.lutris.appserver.server.sql.DatabaseManagerException ,
               com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.dods.builder.generator.query.RefAssertionException , com.lutris.appserver.server.sql.DBRowUpdateException ,
               com.lutris.dods.builder.generator.query.QueryException
    {
        // The given transaction must be the bound one, or the object must be unbound. Otherwise
        // modifyDO throws.
        modifyDO(dbt, false);
    }

    public void commit() throws java.sql.SQLException , com.lutris.appserver.server.sql.DatabaseManagerException ,
               com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.dods.builder.generator.query.RefAssertionException , com.lutris.appserver.server.sql.DBRowUpdateException ,
               com.lutris.dods.builder.generator.query.QueryException
    {
        // Same call as save(); commit does not commit a bound transaction itself. Only a
        // transaction that modifyDO opens on its own gets committed.
        modifyDO(null, false);
    }

    public void commit(com.lutris.appserver.server.sql.DBTransaction dbt) throws java.sql.SQLException , com.lutris.appserver.server.sql.DatabaseManagerException ,
               com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.dods.builder.generator.query.RefAssertionException , com.lutris.appserver.server.sql.DBRowUpdateException ,
               com.lutris.dods.builder.generator.query.QueryException
    {
        modifyDO(dbt, false);
    }

    public void delete() throws java.sql.SQLException , com.lutris.appserver.server.sql.DatabaseManagerException ,
               com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.dods.builder.generator.query.RefAssertionException , com.lutris.appserver.server.sql.DBRowUpdateException ,
               com.lutris.dods.builder.generator.query.QueryException
    {
        // Deleting also removes every detail row that refers to this row, all in one transaction.
        modifyDO(null, true);
    }

    public void delete(com.lutris.appserver.server.sql.DBTransaction dbt) throws java.sql.SQLException , com.lutris.appserver.server.sql.DatabaseManagerException ,
               com.lutris.dods.builder.generator.query.DataObjectException , com.lutris.dods.builder.generator.query.RefAssertionException , com.lutris.appserver.server.sql.DBRowUpdateException ,
               com.lutris.dods.builder.generator.query.QueryException
    {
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
        // The read-only check comes before any transaction is opened, so a refused write leaves
        // nothing to roll back.
        if (isReadOnly()) {
            throw new AssertionDataObjectException("ActivityHistoryInfoDO's table is read-only. Therefore, DML opertions are not allowed.");
        }
        boolean ownTransaction = false;
        try {
            // With no transaction passed in, the bound one is used. When there is none, a new one
            // is opened on the origin database and owned by this call, which commits, rolls back
            // and releases it.
            if (null == dbt) {
                if (null == get_transaction()) {
                    dbt = DODS.getDatabaseManager().createTransaction(get_OriginDatabase());
                    dbt.setDatabaseName(get_OriginDatabase());
                    ownTransaction = true;
                } else {
                    dbt = transaction;
                }
            } else if (get_transaction() != null && !get_transaction().equals(dbt)) {
                // A transaction passed in must match the bound one; an unbound object accepts any
                // transaction.
                throw new com.lutris.appserver.server.sql.DatabaseManagerException("DO doesn't belong this transaction.");
            }
            if (delete) {
                // The query selects the detail rows pointing at this object, read within the same
                // transaction.
                ActivityHistoryDetailsQuery details = new ActivityHistoryDetailsQuery(dbt);
                details.setQueryActivityHistoryInfo(this);
                ActivityHistoryDetailsDO[] rows;
                try {
                    rows = details.getDOArray();
                } catch (com.lutris.dods.builder.generator.query.NonUniqueQueryException e) {
                    throw new com.lutris.dods.builder.generator.query.DataObjectException("Cannot read the detail rows of ActivityHistoryInfoDO " + get_OId(), e);
                }
                // This object is registered as deleted before its details are deleted, and the
                // registration is reset after the delete is queued. The detail rows are queued
                // first, so the rows that refer to this one go before it.
                _tr_(dbt).addDeletedDO(this);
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
            if (ownTransaction) {
                // A transaction passed in or bound to the object is left open here, so its writes
                // only reach the database when its owner commits it.
                dbt.commit();
            }
        } catch (java.sql.SQLException sqle) {
            // The rollback runs only for SQLExceptions. Other exceptions propagate without a
            // rollback, and the finally block still releases an owned transaction.
            if (ownTransaction) {
                dbt.rollback();
            }
            throw sqle;
        } finally {
            if (ownTransaction) {
                dbt.release();
            }
        }
    }

    /**
     * Read-only by the table's own setting (section DB.<db>.SHKActivityHistoryInfo, read as the detail
     * tables' is) or by the database's AllReadOnly.
     */
    private boolean isReadOnly() throws DatabaseManagerException {
        // The table's section key is "DB.<origin database>.SHKActivityHistoryInfo", and readOnly
        // inside it defaults to false.
        com.lutris.util.Config tableConfig = (com.lutris.util.Config) DODS.getDatabaseManager().getConfig().getSection("DB." + get_OriginDatabase() + "." + tableName);
        try {
            // A ConfigException while reading the table flag is ignored, and the answer then comes
            // from the database-wide AllReadOnly setting alone.
            if (null != tableConfig && tableConfig.getBoolean("readOnly", false)) return true;
        } catch (com.lutris.util.ConfigException ex) { }
        return databaseConfiguration().isAllReadOnly();
    }

    private com.lutris.appserver.server.sql.standard.DatabaseConfiguration databaseConfiguration() throws DatabaseManagerException {
        // The cast assumes the logical database is a StandardLogicalDatabase, since only that type
        // exposes this configuration.
        return ((StandardLogicalDatabase) DODS.getDatabaseManager().findLogicalDatabase(get_OriginDatabase())).getDatabaseConfiguration();
    }

    // Both switches read false when the database cannot be found, as in the details objects.
    protected boolean isDeleteCheckVersion() {
        try {
            // Any failure, including a database that cannot be found, gives false. Deletes then
            // match by OId only.
            return databaseConfiguration().getDeleteCheckVersion();
        } catch (Exception ex) {
            return false;
        }
    }

    protected boolean isAutoSave() {
        try {
            // Any failure gives false, which turns off the setters' immediate saving.
            return databaseConfiguration().getAutoSave();
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Saves the object in its transaction at once, when it has one and the database's AutoSave is on.
     */
    private void doAutoSave() throws com.lutris.dods.builder.generator.query.DataObjectException {
        // An unbound object never autosaves, because its setters would otherwise open and commit a
        // transaction on each call. Any failure of the save is rethrown as a DataObjectException.
        if (null != transaction && isAutoSave()) {
            try {
                save(transaction);
            } catch (Exception ex) {
                throw new com.lutris.dods.builder.generator.query.DataObjectException("Error during transaction's writting data into database", ex);
            }
        }
    }

    /**
     * Must list every changed flag. A column missing here would carry its flag across loads and
     * successful writes and be rewritten by a later UPDATE.
     */
    private void changedFlags_set(boolean value) {
        changedProcessId = value;
        changedProcessName = value;
        changedProcessFactoryName = value;
        changedProcessFactoryVersion = value;
        changedProcessDefinitionId = value;
        changedProcessDefinitionName = value;
        changedPackageId = value;
        changedActivityId = value;
        changedActivityName = value;
        changedActivityDefinitionId = value;
        changedActivityDefinitionName = value;
        changedActivityDefinitionType = value;
        changedCreatedTime = value;
        changedCreatedTimeTZO = value;
        changedStartedTime = value;
        changedStartedTimeTZO = value;
        changedSuspendedTime = value;
        changedSuspendedTimeTZO = value;
        changedResumedTime = value;
        changedResumedTimeTZO = value;
        changedAcceptedTime = value;
        changedAcceptedTimeTZO = value;
        changedRejectedTime = value;
        changedRejectedTimeTZO = value;
        changedClosedTime = value;
        changedClosedTimeTZO = value;
        changedCreatedByUsername = value;
        changedStartedByUsername = value;
        changedSuspendedByUsername = value;
        changedResumedByUsername = value;
        changedAcceptedByUsername = value;
        changedRejectedByUsername = value;
        changedClosedByUsername = value;
        changedCurrentUsername = value;
        changedLastState = value;
        changedLastStateTime = value;
        changedLastStateTimeTZO = value;
        changedActivityDuration = value;
    }
} // end of ActivityHistoryInfoDO
