/*
 * Maps one row of the SHKProcessHistoryDetails table to an object that can be read, changed and
 * written back through the DODS layer. Each object keeps a read-only original struct, which can be
 * shared through the cache, and a private working copy that setters create on first change. A
 * class-wide DataStructCache is chosen and filled in the static initializer and holds read-only
 * structs keyed as database.table.oid, while each transaction keeps its own cache of DOs; the
 * ceInternal factories look in both before they query. Writes run from save, commit or delete into
 * modifyDO, which hands the object to the transaction. The statement builders and finalize hooks
 * here serve that path, with per-column changed flags and the version column deciding what each
 * UPDATE writes.
 */
package org.enhydra.shark.eventaudit.data;

import com.lutris.appserver.server.sql.CachedDBTransaction;
import com.lutris.appserver.server.sql.CoreDataStruct;
import com.lutris.appserver.server.sql.DBConnection;
import com.lutris.appserver.server.sql.DBQuery;
import com.lutris.appserver.server.sql.DBRowUpdateException;
import com.lutris.appserver.server.sql.DBTransaction;
import com.lutris.appserver.server.sql.DatabaseManager;
import com.lutris.appserver.server.sql.DatabaseManagerException;
import com.lutris.appserver.server.sql.ExtendedDBConnection;
import com.lutris.appserver.server.sql.ObjectId;
import com.lutris.appserver.server.sql.ObjectIdException;
import com.lutris.appserver.server.sql.StandardDatabaseManager;
import com.lutris.appserver.server.sql.standard.DatabaseConfiguration;
import com.lutris.appserver.server.sql.standard.StandardLogicalDatabase;
import com.lutris.classloader.MultiClassLoader;
import com.lutris.dods.builder.generator.dataobject.GenericDO;
import com.lutris.dods.builder.generator.dataobject.XMLDataEnvelope;
import com.lutris.dods.builder.generator.query.DataObjectException;
import com.lutris.dods.builder.generator.query.NonUniqueQueryException;
import com.lutris.dods.builder.generator.query.QueryBuilder;
import com.lutris.dods.builder.generator.query.QueryException;
import com.lutris.dods.builder.generator.query.RDBColumn;
import com.lutris.dods.builder.generator.query.RDBColumnValue;
import com.lutris.dods.builder.generator.query.RDBRow;
import com.lutris.dods.builder.generator.query.RDBTable;
import com.lutris.dods.builder.generator.query.RefAssertionException;
import com.lutris.util.Config;
import com.lutris.util.ConfigException;

import java.io.InputStream;
import java.io.Reader;
import java.io.Serializable;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import javax.naming.InitialContext;
import javax.transaction.Status;
import javax.transaction.TransactionManager;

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
import org.w3c.dom.Node;

public class ProcessHistoryDetailsDO extends GenericDO implements ProcessHistoryDetailsDOI,Serializable {
    
    /**
     * Table name used in every SQL string built here, as the cache configuration key and as the
     * middle part of every cache handle.
     */
    public static final String tableName = "SHKProcessHistoryDetails";

    /**
     * Table descriptor that PrimaryKey and all column definitions further down are bound to.
     */
    public static final RDBTable table = new RDBTable(tableName);    
    /**
     * Tri-state taken from the OrderedResultSet driver property: null for the default or oldStyle
     * list (table.*), TRUE for withPrefix, FALSE for noPrefix. A non-null value also makes
     * ceInternal(ResultSet, DBTransaction) create the DO by OId and then fill it from the row,
     * instead of using the ResultSet constructor.
     */
    private static Boolean useOrderedWithTable = null; 
    /**
     * Taken from the UseBinaryStreamForLongvarchar driver property; when true, initFromResultSet
     * reads the XML column as a byte stream instead of a character stream.
     */
    private static boolean useBinaryStreamForLongvarchar = false; 
    /**
     * Column list text built by initColumnsNameString for the chosen OrderedResultSet style.
     */
    static String columnsNameString = null;
    
    /**
     *  Indicates whether this DO is the root of a delete operation
     */     
    private boolean isRootDeleteNode = true;    
    
    /**
     * Cached object identity type; -1 means it has not been read yet, and objectIdentityType()
     * fills it from the table configuration on first use.
     */
    private static int objectIdentityType = -1;
    
    /**
     * Set by the static initializer when an asynchronous load priority is configured, and cleared
     * again at the end of every refresh or enable run.
     */
    private static boolean asynchCacheLoadNeeded = false;
    /**
     * Cleared by calculateCacheParameters once the table's row count reaches the simple cache row
     * limit; it is never set back to true here.
     */
    private static boolean simpleCacheUsed = true;
    
    
    /**
     * Returns the logical database stored in the current struct, which every constructor sets from
     * the transaction's database name or, failing that, the class database.
     */
    public String get_OriginDatabase() {
        return get_DataStruct().get_Database();
    }

    /** 
     * Returns name of table from which Data Object is created
     */    
    public String getTableName() {
        return ProcessHistoryDetailsDO.tableName;
    }    

    
    /**
     * Transaction this DO is bound to; null for DOs created outside a transaction. setTransaction
     * binds it at most once, and save, commit, delete and modifyDO compare any transaction passed
     * to them against it.
     */
    private DBTransaction transaction = null;
    
    public DBTransaction get_transaction() {
        return transaction;
    }
    
    /**
     * Binds the given transaction only when none is bound yet. Returns true when the binding is
     * new or the same transaction is passed again, and false for a different one, in which case
     * the existing binding is kept unchanged.
     */
    protected boolean setTransaction(DBTransaction trans) {
        boolean isOK = false;

        if (get_transaction() == null) {
            transaction = trans;
            isOK = true;
        } else if (get_transaction().equals(trans)) {
            isOK = true;
        }

        return isOK;
    }        

    /**
     * The read-only state comes from the shared table configuration, so it is the same for every
     * instance; commit, save, delete and unDelete refuse to run while it is set.
     */
    public boolean isReadOnly() {
        return ProcessHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().isReadOnly();
    }        

    /**
     * Reads the identity type from the table configuration on the first call and keeps it in the
     * static field for later calls. getInsertStatement uses value 1 to write the OId column itself
     * and value 2 to prepare the INSERT through ExtendedDBConnection.
     */
    public int objectIdentityType() {
        if (objectIdentityType == -1) {
            objectIdentityType = ProcessHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().getObjectIdentityType();
        }

        return objectIdentityType;
    }        

    /**
     * Primary key column, named by get_primaryKeyName(). It is declared before the static block,
     * so it already exists when that block counts or loads the table.
     */
    public static final RDBColumn PrimaryKey = new RDBColumn(table, get_primaryKeyName());

    protected static final boolean notUsingOId = false;

    /**
     * Private working copy of the row. It stays null until a setter or checkLoad(true) duplicates
     * originalData, so a DO that is only read shares the read-only struct also held by the cache.
     */
    private ProcessHistoryDetailsDataStruct data = null;
    public void set_Data(Object data) {
        this.data = (ProcessHistoryDetailsDataStruct)data;
    }
    
    /**
     * Replaces the original struct, as used by the copy factories and the shared cache lookup in
     * ceInternal; any existing working copy is left as it is and still wins in get_Data.
     */
    public void originalData_set(Object value) {
        originalData = (ProcessHistoryDetailsDataStruct)value;
    }

    /**
     * The working copy wins over the original, so getters see pending changes before they are
     * written and the originalData_ getters see the stored values.
     */
    public Object get_Data() {
        return null != data ? data : originalData;
    }
    
    /**
     * Both accessors return the current struct, working copy first; the result is null while
     * neither struct exists, which set_OId and initFromResultSet test for.
     */
    public ProcessHistoryDetailsDataStruct getDataStruct() {
        return get_DataStruct();
    }
    
    public ProcessHistoryDetailsDataStruct get_DataStruct() {
        return (ProcessHistoryDetailsDataStruct)get_Data();
    }        
    
    public Object originalData_get() {
        return originalData;
    }

    /**
     * Loads the row when there is no original struct or the current struct is empty, wrapping any
     * failure in DataObjectException with the cause attached. With duplicateToo it also prepares a
     * change: a DO already deleted in the database is refused, and a writable duplicate of
     * originalData becomes the working copy unless one already exists. Every setter uses the
     * duplicating form and every getter the plain one.
     */
    private void checkLoad(boolean duplicateToo) throws DataObjectException {
        if(null == originalData || get_DataStruct().isEmpty()) {
            try {
                loadData();
            } catch(Exception e) {
                throw new DataObjectException("Unable to load data for " + "ProcessHistoryDetailsDO" + " id="+get_OId()+", error = ", e);
            }
        }
        if (duplicateToo) {
            if (isDeletedFromDatabase)
                throw new DataObjectException("Object "+get_OId()+" is deleted");
            // Duplicating keeps originalData untouched and read-only, because that struct may be
            // the very instance held in the shared cache and seen by other DOs.
            if (null == data) {
                data = ((ProcessHistoryDetailsDataStruct)originalData).duplicate();
                data.readOnly = false;
            }
        }
    }

    /**
     * Counters for inserts, updates, deletes, cache hits and lazy loads; get_statistics takes the
     * object from the cache, and the statement builders and ceInternal increment it.
     */
    protected static Statistics statistics;     
    /**
     * Shared cache for all DOs of this table, chosen in the static initializer; it also serves as
     * the ConfigurationAdministration, and calculateCacheParameters may replace it with an updated
     * instance.
     */
    protected static DataStructCache cache;     
    /**
     * True when the shared cache is expected to hold every row; addToCache then refuses empty
     * structs and ceInternal loads missing data at once instead of lazily.
     */
    protected static boolean isFullCacheNeeded = false;     
    /**
     * Cache persistence root read from the database manager configuration in
     * readCacheConfiguration; saveCaches and loadCaches pass it to the query class.
     */
    private static String rootCache = null;
    /**
     * JTA transaction manager lookup name, fetched once by __beginTx from the first logical
     * database it is asked about and reused by later calls and by __endTx.
     */
    protected static String __tmln = null;  
    /**
     * Logical database name; the static initializer sets it to the default database,
     * setLogicalDBName can change it, and get_logicalDBName fills it lazily when null.
     */
    private static String logicalDbName;
    /**
     * Driver dependencies of the class database, used for special blob handling when rows are
     * read, inserted or updated.
     */
    static DriverDependencies tweak;
   // Executed once per JVM when class is loaded   
   static {
       // Runs the class setup in a fixed order: register with ExtendedTxFactory if it is on the
       // classpath, read driver properties, pick the cache implementation, read its configuration,
       // then size and fill the cache. The outer catch drops any exception, so a failure at one
       // step leaves the later steps undone. Static fields declared further down with
       // initializers, such as the column definitions and isDisabledCaching, are assigned only
       // after this block ends, as Java initializes statics in textual order.
       try {
           // If the ExtendedTxFactory is in the classpath, make sure
           // this DO is registered. Note that it might have been
           // registered multiple times...
           Class c = Class.forName("org.enhydra.dods.dbtransaction.ExtendedTxFactory");
           // The method is looked up by its signature of table name, class name and two String
           // arrays; the second array names ProcessHistoryInfoDO, the table this row refers to
           // through its ProcessHistoryInfo column.
           Method m = c.getMethod("registerDO",
                                   new Class[]{ String.class, String.class,
                                                  ( new String[0] ).getClass(),
                                                  ( new String[0] ).getClass() });
           m.invoke(null,
                     new Object[] { tableName, 
                                    "org.enhydra.shark.eventaudit.data.ProcessHistoryDetailsDO", 
                                    new String[] {  }, 
                                    new String[] { "org.enhydra.shark.eventaudit.data.ProcessHistoryInfoDO" }  
               });

       } catch(ClassNotFoundException e) {
           // IGNORE, no problem
       } catch (java.lang.IllegalAccessException e) {
           // Failures other than a missing class, missing method or security refusal are printed,
           // but class setup still goes on.
           System.err.println("Oops!"+e);
       } catch (InvocationTargetException e) {
           System.err.println("Oops!"+e);
       } catch (java.lang.IllegalArgumentException e) {
           System.err.println("Oops!"+e);
       } catch (java.lang.SecurityException e) {
           // IGNORE, no problem
       } catch (java.lang.NoSuchMethodException e) {
           // IGNORE, no problem
       }       
       
       try {
           // Optionally use binary streams to access long char data fields.
           logicalDbName = DODS.getDatabaseManager().getDefaultDB();
           String dbName = logicalDbName;
           // By default we don't use binary streams.
           useBinaryStreamForLongvarchar = false;
           try {
           String useBinaryStreamStr = ((StandardLogicalDatabase)DODS.getDatabaseManager().findLogicalDatabase(dbName)).getDriverProperty("UseBinaryStreamForLongvarchar");
 
           if (useBinaryStreamStr != null) {
             // Only true or false, in any letter case, are accepted; any other text is logged at
             // level 7 and leaves the default false in place.
             if (useBinaryStreamStr.equalsIgnoreCase("true")) {
               useBinaryStreamForLongvarchar = true;
             } else if (useBinaryStreamStr.equalsIgnoreCase("false")) {
                 useBinaryStreamForLongvarchar = false;
             } else {
               printMsg(7, "ProcessHistoryDetailsDO : Illegal value for UseBinaryStreamForLongarchar parameter. Using default. ");
             }       
           } 
           } catch (DatabaseManagerException dme) {
           printMsg(7, "ProcessHistoryDetailsDO : Unable to read configuration for UseBinaryStreamForLongarchar. Using default. ");
           }   

           // For reading optional OrderedResultSet property from conf file.
           useOrderedWithTable = null;
           try {
             // An absent property and oldStyle both produce the table.* column list and leave
             // useOrderedWithTable null; an unknown value is logged and builds no list at all.
             String orderedResultSetStr = ((StandardLogicalDatabase)DODS.getDatabaseManager().findLogicalDatabase(dbName)).getDriverProperty("OrderedResultSet");
             if (orderedResultSetStr != null) {
                 if (orderedResultSetStr.equalsIgnoreCase("oldStyle")) {
                     initColumnsNameString((Boolean)null);
                 } else if (orderedResultSetStr.equalsIgnoreCase("withPrefix")) {
                     // withPrefix and noPrefix both build an explicit column list and differ only
                     // in the prefix written before each column name; see initColumnsNameString.
                     useOrderedWithTable = new Boolean(true);
                     initColumnsNameString(useOrderedWithTable);
                 } else if (orderedResultSetStr.equalsIgnoreCase("noPrefix")) {                     
                     useOrderedWithTable = new Boolean(false);
                     initColumnsNameString(useOrderedWithTable);
                 } else {
                     printMsg(7, "ProcessHistoryDetailsDO : Invalid value for OrderedResultSet parameter. Using default. ");
                 }                     
             } else {
                 initColumnsNameString((Boolean)null);
             }  
             // This shares the try with the OrderedResultSet lookup, so a DatabaseManagerException
             // there skips it and tweak keeps its earlier value.
             tweak = ((StandardLogicalDatabase)DODS.getDatabaseManager().findLogicalDatabase(dbName)).getDriverDependencies();
           } catch (DatabaseManagerException dme) {
             printMsg(7, "ProcessHistoryDetailsDO : Unable to read configuration for OrderedResultSet. Using default. ");
           }                         

           
           XMLConfig dodsConf = Common.getDodsConf();

           String cacheClassPath = null;
           String cacheClassName = null;
           // A query cache class configured on the logical database takes precedence. Otherwise
           // the DODS configuration may name a jar and a class to load through a separate class
           // loader, and without both entries the built-in QueryCacheImpl is used.
           String queryCacheImplClass = ((StandardLogicalDatabase)DODS.getDatabaseManager().findLogicalDatabase(dbName)).getDatabaseConfiguration().getQueryCacheImplClass();
           try {
               if (queryCacheImplClass == null) {
                   cacheClassPath = dodsConf.getText("CacheJar");
                   cacheClassName = dodsConf.getText("CacheClassName");
                       
                   if ((cacheClassPath != null) && (cacheClassName != null)) {
                       MultiClassLoader loader = new MultiClassLoader(null);
                       loader.setClassPath(cacheClassPath);
                       
                       Class cacheClass = loader.loadClass(cacheClassName);
                       // A first instance is created reflectively and then asked for another one
                       // through newInstance(); the second instance is the one kept as the class
                       // cache.
                       cache = (DataStructCache) cacheClass.newInstance();
                       cache = cache.newInstance();
                   } else {
                       cache = new QueryCacheImpl();
                   }
               } else {
                   Class cacheClass = Class.forName(queryCacheImplClass);
                   cache = (DataStructCache) cacheClass.newInstance();
                   cache = cache.newInstance();
               }
               
           } catch (Exception ex) {}
           
           // Any failure while loading a configured cache class is swallowed just above, so this
           // fallback is what makes sure the rest of the setup has a cache object to work with.
           if (cache == null) {
               cache = new QueryCacheImpl();
           }
           
           // Reads table and cache sections for the class database; it throws when caching is
           // disabled, which the outer catch absorbs, so sizing and loading are then skipped.
           readCacheConfiguration(ProcessHistoryDetailsDO.get_logicalDBName());           
           get_statistics();
           
           // Has to follow the configuration read, since it uses the configured maximum size and
           // row count limits and may switch the cache to asynchronous loading.
           calculateCacheParameters();
           
           // Three outcomes: a non-negative asynchronous priority only sets the flag and leaves
           // the load for later; a nonzero maximum size fills the cache now, logged as a
           // synchronous load; a size of zero still calls refreshCache, which then only refreshes
           // the data struct cache and resets statistics.
           if (ProcessHistoryDetailsDO.getAsynchLoadPriority() >= 0) {
               asynchCacheLoadNeeded = true;
           } else if (0 != cache.getCacheAdministration(0).getMaxCacheSize()) {                   
               DODS.getLogChannel(Thread.currentThread()).write(6,"Starting synchronous cache load for class: org.enhydra.shark.eventaudit.data.ProcessHistoryDetailsDO");
               ProcessHistoryDetailsDO.refreshCache();
               DODS.getLogChannel(Thread.currentThread()).write(6,"Finished synchronous cache load for class: org.enhydra.shark.eventaudit.data.ProcessHistoryDetailsDO");
           } else {
               ProcessHistoryDetailsDO.refreshCache();
           }
           
       } catch(Exception e) {
           
       }
   }               
   
    /** 
     * Constructor of Data Object
     */
    protected ProcessHistoryDetailsDO(boolean is_view) throws ObjectIdException, DatabaseManagerException {
        super(is_view);
        // A view gets the class-wide database too, which isTransactionCheck reads below.
        get_DataStruct().set_Database(get_logicalDBName());
        // With transaction checking configured for the database, every DO made without a
        // transaction is reported at level 4 together with a stack trace showing where it was
        // created.
        if (isTransactionCheck()) {
            printMsg(4, "DO without transaction context is created :" + (is_view ? "" : (" Database: " + get_OriginDatabase() + " ProcessHistoryDetailsDO class, oid: " + get_Handle() + ", version: " + get_Version())) + " \n");
            new Throwable().printStackTrace(DODS.getLogChannel().getLogWriter(4));
        }        
    }

    /** 
     * Constructor of Data Object
     */    
    protected ProcessHistoryDetailsDO(boolean is_view, DBTransaction dbTrans) throws ObjectIdException, DatabaseManagerException {
        super(is_view);
        setTransaction(dbTrans);
        // The transaction's database name, when there is one, becomes the origin database;
        // otherwise the class database is used. The DO is then registered in that transaction's
        // cache so ceInternal can find it again by handle.
        String originDatabase = null;
        if (dbTrans != null) {
            originDatabase = dbTrans.getDatabaseName();            
        }
        if (originDatabase == null) {
            originDatabase = get_logicalDBName();
        }
        get_DataStruct().set_Database(originDatabase);
        addToTransactionCache(this, dbTrans);
    }

    /** 
     * Constructor of Data Object
     */
    protected ProcessHistoryDetailsDO() throws ObjectIdException, DatabaseManagerException {
        super(false);
        get_DataStruct().set_Database(get_logicalDBName());
        if (isTransactionCheck()) {
            printMsg(4, "DO without transaction context is created : Database: " + get_OriginDatabase() + " ProcessHistoryDetailsDO class, oid: " + get_Handle() + ", version: " + get_Version() + " \n");
            new Throwable().printStackTrace(DODS.getLogChannel().getLogWriter(4));
        }
        // Auto-save the next new virgin:
        // Only for transactional DO.
        if (autoSaveAllowed && isAutoSaveCreateVirgin() && (null != transaction)) {
            try {
                // Save without referenced DOs.
                save(transaction, false);
            } catch (Exception ex) { 
                printMsg(7, "Failed to AutoSave virgin DO: " + get_OriginDatabase() + " ProcessHistoryDetailsDO class\n");
            }
        }
    }

    /** 
     * Constructor of Data Object
     */    
    protected ProcessHistoryDetailsDO(DBTransaction dbTrans) throws ObjectIdException, DatabaseManagerException {
        // Non-view DO bound to the given transaction; like the other transaction constructors it
        // takes the origin database from the transaction and registers itself in the transaction
        // cache.
        super(false);
        setTransaction(dbTrans);
        String originDatabase = null;
        if (dbTrans != null) {
            originDatabase = dbTrans.getDatabaseName();            
        }
        if (originDatabase == null) {
            originDatabase = get_logicalDBName();
        }
        get_DataStruct().set_Database(originDatabase);
        addToTransactionCache(this, dbTrans);
        // Auto-save the next new virgin:
        // Only for transactional DO.
        if (autoSaveAllowed && isAutoSaveCreateVirgin() && (null != transaction)) {
            // A failed save of the new virgin is only logged at level 7, so the object is still
            // constructed and returned.
            try {
                // Save without referenced DOs.
                save(transaction,false);
            } catch (Exception ex) { 
                printMsg(7, "Failed to AutoSave virgin DO: " + get_OriginDatabase() + " ProcessHistoryDetailsDO class\n");
            }
        }
    }

    /**
     * A DO counts as loaded when an original struct exists and the current struct, working copy
     * first, is not empty; toString and modifyDO depend on this test.
     */
    public boolean isLoaded() {
        return (null != originalData && ! get_DataStruct().isEmpty());
    }            

    /**
     * Load data from the database. This needs the data access
     * available. <p>
     *
     * The data is loaded into the originalData item. At this point it is
     * no longer an virgin object, at least the originalData item has been
     * allocated.
     */    
    
    public void loadData() throws SQLException, ObjectIdException, DataObjectException {
        if (null == originalData && ! get_DataStruct().isEmpty()) {
            originalData = new ProcessHistoryDetailsDataStruct();
        }

        // Do database lookup on this object
        ObjectId id = get_OId();
        // A virgin without an OId and a DO not yet stored have no row to read, so the method
        // returns quietly without loading anything.
        if (null == id) {
            return;
        }

        if (! isPersistent()) {
            return;
        }            

        // The lookup runs in this DO's own transaction and demands exactly one row; makeIdentical
        // then takes over the found DO's structs, so both objects share them afterwards.
        ProcessHistoryDetailsQuery query = new ProcessHistoryDetailsQuery(get_transaction());
        query.setQueryOId(id);
        query.requireUniqueInstance();
        try {
            query.setLoadData(true);
            ProcessHistoryDetailsDO obj = query.getNextDO();
            if (null == obj) {
                // No row for the OId is reported as DataObjectException, more than one row as
                // ObjectIdException.
                throw new DataObjectException("ProcessHistoryDetailsDO DO not found for id=" + id);
            }
            // set myself to be the object which we have read
            makeIdentical(obj);
        } catch (NonUniqueQueryException e) {
            throw new ObjectIdException("Duplicate ObjectId");
        }
    }

    /**
     * Creates Data Object from existing object which is specified by entered
     * ObjectId.
     */
    protected ProcessHistoryDetailsDO(ObjectId id) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
        super(id);
        get_DataStruct().set_Database(get_logicalDBName());
        if (isTransactionCheck()) {
            printMsg(4, "DO without transaction context is created : Database: " + get_OriginDatabase() + " ProcessHistoryDetailsDO class, oid: " + get_Handle() + ", version: " + get_Version() + " \n");
            new Throwable().printStackTrace(DODS.getLogChannel().getLogWriter(4));
        }        
    }

    /**
     * Creates Data Object from existing object which is specified by entered
     * ObjectId.
     */    
    protected ProcessHistoryDetailsDO(ObjectId id, DBTransaction dbTrans) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
        // Same origin database and transaction cache setup as the other transaction constructors,
        // for a DO that already has an OId.
        super(id);
        setTransaction(dbTrans);
        String originDatabase = null;
        if (dbTrans != null) {
            originDatabase = dbTrans.getDatabaseName();            
        }
        if (originDatabase == null) {
            originDatabase = get_logicalDBName();
        }
        get_DataStruct().set_Database(originDatabase);
        addToTransactionCache(this, dbTrans);
    }
    
    
    /** 
     * Returns the Statistics which contains number of insert, update,
     * delete,... operations, number of cache hits, number of lazy loading,...
     * 
     */ 
    public static Statistics get_statistics() {
        // Asks the cache each time and stores the answer in the static field that the statement
        // builders and ceInternal increment.
        statistics = cache.getStatistics();
        return statistics;
    }
    
    /** 
     * Resets values of Statistics 
     */     
    public static void refreshStatistics() {
        cache.refreshStatistics();
    }
    
    /**
     * Returns array with names of logical databases from which Data Object is
     * created
     */
    public static String[] getUsedLogicalDatabases() {
        return get_UsedLogicalDatabases();
    }

    /**
     * Returns array with names of logical databases from which Data Object is
     * created
     */
    public static String[] get_UsedLogicalDatabases() {
        // Only one logical database is reported, the class-wide one; a DO whose origin database
        // came from another transaction is not reflected here.
        return new String[] {get_logicalDBName()};
    }
    
    /**
     * Reads specific configuration for caching, loads it and sets cache
     * configuration
     */
    public static void readCacheConfiguration(String database) throws CacheObjectException {
        // Refusing while caching is disabled also stops the static initializer before any cache
        // sizing or loading takes place.
        if (getConfigurationAdministration().isDisabled()) {
            throw new CacheObjectException("Caching is disabled");
        }
    
        // Sections are looked up as DB.<database>.SHKProcessHistoryDetails and the same name
        // followed by .cache; a missing section is logged and passed on as null. The persistence
        // root is read afterwards for saveCaches and loadCaches.
        Config tableConfig = null;
        Config cacheConfig = null;
        try {
            tableConfig = (Config)DODS.getDatabaseManager().getConfig().getSection("DB." + database + "." + ProcessHistoryDetailsDO.getCacheDodsTableName());
        } catch (Exception ex) {
            printMsg(7, " ProcessHistoryDetailsDO class\n : Using default configuration for '" + ProcessHistoryDetailsDO.getCacheDodsTableName() + "' table");
        }
        try {
            cacheConfig = (Config)DODS.getDatabaseManager().getConfig().getSection("DB." + database + "." + ProcessHistoryDetailsDO.getCacheDodsTableName() + ".cache");
        } catch (Exception e) {
            printMsg(7, " ProcessHistoryDetailsDO class\n : Using default cache configuration for '" + ProcessHistoryDetailsDO.getCacheDodsTableName() + "' table");
        }
        cache.readConfiguration(tableConfig, cacheConfig, database);
        rootCache = ((StandardDatabaseManager)DODS.getDatabaseManager()).getDatabaseManagerConfiguration().getCachePersistenceRoot();        
    }
    
    
    /** 
     * Returns flag which indicates that asynchronous cache loading is needed
     */       
    public static boolean isAsynchCacheLoadNeeded() {
        return asynchCacheLoadNeeded;
    }
    
    /** 
     * Returns priority of thread in case of asynchronous cache loading 
     */      
    public static int getAsynchLoadPriority() {
        return cache.getAsynchLoadPriority();
    }
    
    /** 
     * Returns flag which indicates if cache used in time of synchronous or
     * asynchronous cache loading, is simple or complex cache
     */  
    public static boolean isSimpleCacheUsed() {
        return simpleCacheUsed;
    }    
    
    /** 
     * Returns name of the table which caching specific configs are set
     */      
    public static String getCacheDodsTableName() {
        // Cache configuration sections are keyed by the table name, the same name used in cache
        // handles.
        return ProcessHistoryDetailsDO.tableName;
    }
        
    /** 
     * Returns ConfigurationAdministration object which enables access to the
     * table and cache configuration.
     */
    public static ConfigurationAdministration getConfigurationAdministration() {
        // The cache object doubles as configuration administration, so both answers change
        // together when calculateCacheParameters replaces the cache.
        return cache;
    }

    /** 
     * If JTA is enabled returns 'true' only if starting of new transaction
     * succeeded
     */      
    protected static boolean __beginTx(String ldb) {
       // JTA is read from DB.<ldb>.JTA, with defaults.JTA and then false as fallbacks. A
       // transaction is begun only when the manager is found and none is active, so a caller
       // commits only what this call started; any failure is logged at level 4 and gives false.
       try {
           if (!DODS.getDatabaseManager().getConfig().getBoolean("DB."+ldb+".JTA",DODS.getDatabaseManager().getConfig().getBoolean("defaults.JTA", false))) {
               // Without JTA the callers run without a surrounding transaction and never reach
               // __endTx.
               return false;
           }    
           if (null==__tmln) {
               DatabaseConfiguration lDbConf = 
                   ((StandardLogicalDatabase)DODS.getDatabaseManager().findLogicalDatabase(ldb)).getDatabaseConfiguration();

               __tmln=lDbConf.getXaTransactionManagerLookupName();
           }
           // The transaction manager is looked up through JNDI on every call, using the cached
           // lookup name.
           final TransactionManager tm = (TransactionManager)new InitialContext().lookup(__tmln);
           if ((null == tm)||(Status.STATUS_NO_TRANSACTION!=tm.getStatus())) {
               return false;
           }
           // The timeout of 80 * 60 gives 4800 seconds, that is 80 minutes, for the transaction
           // begun here.
           tm.setTransactionTimeout(80*60);
           tm.begin();
           return true;
       } catch (Exception e) {
           DODS.getLogChannel().write(4, "", e);
           return false;
       }
   }

    /** 
     * Commits transaction if there is active transaction in the case when JTA
     * is enabled
     */          
    protected static void __endTx() {
       try {
           // Uses the lookup name cached by __beginTx; callers reach this only after __beginTx
           // returned true, so the name was set. Commit failures are logged at level 4 and not
           // thrown.
           final TransactionManager tm = (TransactionManager)new InitialContext().lookup(__tmln);
           tm.commit();
       } catch (Exception e) {
           DODS.getLogChannel().write(4, "", e);
       }
  }
   
    /** 
     * Saves all DataStruct objects from cache under the cache persistence root.
     */    
    public static void saveCaches() {
        // Writes the cached structs under the persistence root read in readCacheConfiguration;
        // loadCaches reads them back from the same place.
        ProcessHistoryDetailsQuery.saveCache(rootCache);
    }

    private static void _loadCaches() {
        ProcessHistoryDetailsQuery.loadCache(rootCache);
    }
 
    /** 
     * Loads all DataStruct objects from the cache persistence root into cache,
     * and it is used together with saveCaches method.
     */
    public static void loadCaches() throws SQLException, DatabaseManagerException, ObjectIdException, DataObjectException {        
        // use a local or global transaction to release any lists at an end
        boolean localTx = false; 
        // localTx records whether a JTA transaction was begun here, and only then is it committed
        // in finally, also when loading throws.
        try {
           localTx = __beginTx(ProcessHistoryDetailsDO.get_logicalDBName());      
           DODS.getLogChannel().write(7, new StringBuffer("LOAD cache started utx:").append(localTx).toString());                
           _loadCaches();     
        } finally {
           if (localTx) {
              __endTx();
           }    
        }
    }    

    /** 
     * Refreshes Data Object caches. <p>
     * 
     * It should be used in case of the caching enabled, and when the application
     * need to see changes which have been made from one to another application
     * (or other process).
     */        
    public static void refreshCache() throws SQLException, DatabaseManagerException, ObjectIdException, DataObjectException {
        // use a local or global transaction to release any lists at an end
        boolean localTx = false;
        try {
           // Same JTA wrapping as loadCaches; the actual refresh runs in __refreshCache.
           localTx = __beginTx(ProcessHistoryDetailsDO.get_logicalDBName());      
           DODS.getLogChannel().write(7, new StringBuffer("REFRESH cache started utx:").append(localTx).toString());
           __refreshCache();
        } finally {
           if (localTx) {
              __endTx();
           }    
        }

    }    
    
    /**
     * Refreshes the data struct cache and, for a nonzero maximum size, decides whether a full
     * cache is needed and fills the cache from the initial query. The decision is made only if the
     * cache reports itself full after checkFull: a count limit of 0 means not needed, a positive
     * limit means needed only while the row count stays below it, a negative limit means always
     * needed. Example: limit 10000 and 2500 rows give true.
     */
    private static void __refreshCache() throws SQLException, DatabaseManagerException, ObjectIdException, DataObjectException {
        // refresh the data struct cache (0)
        ProcessHistoryDetailsDO.getConfigurationAdministration().getCacheAdministration(0).refresh();
        
        String querySnt = cache.getInitialQueryCache();        
        // A maximum size of 0 skips the count and the load entirely, leaving only the statistics
        // reset and the flag clearing at the end.
        int maxSize = cache.getCacheAdministration(0).getMaxCacheSize();
        
        final int queryTimeoutCacheInit = cache.getQueryTimeoutCacheInit(); 
        final int queryTimeLimitCacheInit = cache.getQueryTimeLimitCacheInit(); 
        final int maxExecuteTimeCacheInit = cache.getMaxExecuteTimeCacheInit(); 
        
        if (maxSize != 0) {
            cache.checkFull();
            if (cache.isFull()) {                
                if (cache.getTableConfiguration().getFullCacheCountLimit() == 0) {
                    isFullCacheNeeded = false;
                } else if (cache.getTableConfiguration().getFullCacheCountLimit() > 0) {                    
                    int numOfRows = 0;
                    DBTransaction tmpTransaction = null;
                    try {                    
                        tmpTransaction = DODS.getDatabaseManager().createTransaction(ProcessHistoryDetailsDO.get_logicalDBName());
                        // Each temporary transaction starts with an empty transaction cache, so
                        // DOs left in it cannot stand in for rows during the count or the load.
                        _tr_(tmpTransaction).getTransactionCache().getCacheContent().clear();
                        
                        ProcessHistoryDetailsQuery query = new ProcessHistoryDetailsQuery(tmpTransaction);
                        // The cache initialisation timeout and limits are applied only when
                        // positive; zero or negative values leave the query defaults.
                        if (queryTimeoutCacheInit > 0) query.set_QueryTimeout(queryTimeoutCacheInit);
                        if (queryTimeLimitCacheInit > 0) query.setQueryTimeLimit(queryTimeLimitCacheInit);
                        if (maxExecuteTimeCacheInit > 0) query.setMaxExecuteTime(maxExecuteTimeCacheInit);                
                        try {                        
                            // Counts the rows with the initialisation limits applied; a
                            // NonUniqueQueryException here is turned into ObjectIdException.
                            numOfRows = query.getCount();
                        }                
                        catch(NonUniqueQueryException ex) {
                            throw new ObjectIdException("Duplicate ObjectId");
                        } 
                    } finally {
                        if (tmpTransaction != null) {
                            // The temporary transaction is released even when the count fails.
                            tmpTransaction.release();
                        }
                    }
                    
                    // Example: count limit 5000 and 4999 rows need a full cache; 5000 rows or more
                    // do not.
                    if (numOfRows < cache.getTableConfiguration().getFullCacheCountLimit()) {
                        isFullCacheNeeded = true;
                    } else {
                        isFullCacheNeeded = false;
                    }                                
                } else {
                    isFullCacheNeeded = true;
                }
            }
            
            // Without an initial query the cache is left unfilled. The text * loads every row, and
            // any other text is added to the query as a WHERE condition.
            if (querySnt != null) {                
                DBTransaction tmpTransaction = null;
                try {                
                    tmpTransaction = DODS.getDatabaseManager().createTransaction(ProcessHistoryDetailsDO.get_logicalDBName());
                    _tr_(tmpTransaction).getTransactionCache().getCacheContent().clear();        
                    ProcessHistoryDetailsQuery query = new ProcessHistoryDetailsQuery(tmpTransaction);
                    if (queryTimeoutCacheInit > 0) query.set_QueryTimeout(queryTimeoutCacheInit);
                    if (queryTimeLimitCacheInit > 0) query.setQueryTimeLimit(queryTimeLimitCacheInit);
                    if (maxExecuteTimeCacheInit > 0) query.setMaxExecuteTime(maxExecuteTimeCacheInit);
                    query.hitDatabase();
                    int initMaxSize = 0;
                    if (cache.getInitialDSCacheSize() > 0)
                        initMaxSize = cache.getInitialDSCacheSize();
                    
                    // A positive initial size caps the load when it is smaller than the maximum or
                    // the maximum is unlimited, and the cache is then no longer treated as full.
                    // Example: initial 500 with maximum -1 loads at most 500 rows; initial 500
                    // with maximum 200 keeps 200.
                    if ((initMaxSize > 0) && ((initMaxSize < maxSize) || (maxSize < 0))) {
                        isFullCacheNeeded = false;
                        maxSize = initMaxSize;
                    }
                    
                    // Only a positive size limits the rows fetched; any other value is passed on
                    // as -1.
                    int maxAbs = maxSize > 0 ? maxSize : -1;
                    try {
                        query.setMaxRows(maxAbs);
                    } catch (NonUniqueQueryException nuEx) {
                        System.err.println("NonUniqueQueryException in refreshCache() method : too many rows were" +
                            "      found.");
                    }
                    if (!querySnt.equals("*")) {
                        // The configured text goes into the WHERE clause as it stands.
                        QueryBuilder builder = query.getQueryBuilder();
                        builder.addWhere(querySnt);                    
                    }                
                    try {  
                        if (cache.getInitialCacheFetchSize() > 0) {
                            query.set_FetchSize(cache.getInitialCacheFetchSize());
                        }
                        // Result set type and concurrency for this load are taken from the table
                        // configuration.
                        query.set_CursorType(cache.getTableConfiguration().getInitCachesResultSetType(),
                            cache.getTableConfiguration().getInitCachesResultSetConcurrency());
                        query.setLoadData(true);
                        // This single getNextDO call with setLoadData(true) is the only call that
                        // runs the load query here; the DO it returns is not kept.
                        query.getNextDO();                    
                    }                
                    catch(NonUniqueQueryException ex) {
                        throw new ObjectIdException("Duplicate ObjectId");
                    } 
                } finally {
                    if (tmpTransaction != null) {
                        tmpTransaction.release();
                    }
                }
            }
        }                                        
        // Reset statistics
        cache.refreshStatistics(); 
        // Cleared on every run, the synchronous one from the static initializer included, so
        // isAsynchCacheLoadNeeded stays true only until the first refresh or enable.
        asynchCacheLoadNeeded = false;
    }

    /** 
     * Disables caching for this table. <p>
     * 
     * Before that if 'isCachePersistenceOnDisableCaching' is set to 'true' Data Objects
     * from cache are saved
     */       
    public static void disableCaching() throws SQLException, DatabaseManagerException, ObjectIdException, DataObjectException {        
        // When persistence on disable is configured, the cache contents are saved before the data
        // struct cache is disabled, so the saved copy matches what was in use.
        boolean save = ((StandardDatabaseManager)DODS.getDatabaseManager()).getDatabaseManagerConfiguration().isCachePersistenceOnDisableCaching();
        if (save) {            
            ProcessHistoryDetailsDO.saveCaches();
        }
        isDisabledCaching = true;
        ProcessHistoryDetailsDO.getConfigurationAdministration().getCacheAdministration(0).disable();
    }
    
    /** 
     * Enables caching for this table again. <p>
     * 
     * On end if 'isCachePersistenceOnDisableCaching' is set to 'true' Data Objects
     * are loaded from saved caches
     */          
    public static void enableCaching() throws SQLException, DatabaseManagerException, ObjectIdException, DataObjectException {
        // use a local or global transaction to release any lists at an end
        boolean localTx = false;
        try {
           localTx = __beginTx(ProcessHistoryDetailsDO.get_logicalDBName());      
           DODS.getLogChannel().write(7, new StringBuffer("ENABLE cache started utx:").append(localTx).toString());
           __enableCaching();
        } finally {
           if (localTx) {
              __endTx();
           }    
        }

    }    
    
    /**
     * Acts only after disableCaching has run. It enables the data struct cache again and reloads
     * it much like __refreshCache, but without calling checkFull first; afterwards saved caches
     * are loaded when persistence on disable is configured.
     */
    public static void __enableCaching() throws SQLException, DatabaseManagerException, ObjectIdException, DataObjectException {
        if (isDisabledCaching) {            
            ProcessHistoryDetailsDO.getConfigurationAdministration().getCacheAdministration(0).enable();
            
            int maxSize = cache.getCacheAdministration(0).getMaxCacheSize();
            
            final int queryTimeoutCacheInit = cache.getQueryTimeoutCacheInit(); 
            final int queryTimeLimitCacheInit = cache.getQueryTimeLimitCacheInit(); 
            final int maxExecuteTimeCacheInit = cache.getMaxExecuteTimeCacheInit(); 
            
            if (maxSize != 0) {
                if (cache.isFull()) {                
                    if(cache.getTableConfiguration().getFullCacheCountLimit() == 0) {
                        isFullCacheNeeded = false;
                    } else if (cache.getTableConfiguration().getFullCacheCountLimit() > 0) {                    
                        int numOfRows = 0;
                        DBTransaction tmpTransaction = null;
                        try {                            
                            tmpTransaction = DODS.getDatabaseManager().createTransaction(ProcessHistoryDetailsDO.get_logicalDBName());
                            _tr_(tmpTransaction).getTransactionCache().getCacheContent().clear();
                            
                            ProcessHistoryDetailsQuery query = new ProcessHistoryDetailsQuery(tmpTransaction);
                            if (queryTimeoutCacheInit > 0) query.set_QueryTimeout(queryTimeoutCacheInit);
                            if (queryTimeLimitCacheInit > 0) query.setQueryTimeLimit(queryTimeLimitCacheInit);
                            if (maxExecuteTimeCacheInit > 0) query.setMaxExecuteTime(maxExecuteTimeCacheInit);    
                            try {                    
                                numOfRows = query.getCount();
                            }                
                            catch(NonUniqueQueryException ex) {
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
                
                // The initial query is read only after the full cache decision; * again means no
                // WHERE condition, and the capping rule below matches __refreshCache.
                String querySnt = cache.getInitialQueryCache();
                if (querySnt != null) {                
                    DBTransaction tmpTransaction = null;
                    try {                    
                        tmpTransaction = DODS.getDatabaseManager().createTransaction(ProcessHistoryDetailsDO.get_logicalDBName());
                        _tr_(tmpTransaction).getTransactionCache().getCacheContent().clear();        
                        ProcessHistoryDetailsQuery query = new ProcessHistoryDetailsQuery(tmpTransaction);
                        if (queryTimeoutCacheInit > 0) query.set_QueryTimeout(queryTimeoutCacheInit);
                        if (queryTimeLimitCacheInit > 0) query.setQueryTimeLimit(queryTimeLimitCacheInit);
                        if (maxExecuteTimeCacheInit > 0) query.setMaxExecuteTime(maxExecuteTimeCacheInit);
                        query.hitDatabase();
                        int initMaxSize = 0;
                        if (cache.getInitialDSCacheSize() > 0) {
                            initMaxSize = cache.getInitialDSCacheSize();
                        }
                        
                        if ((initMaxSize > 0) && ((initMaxSize < maxSize) || (maxSize < 0))) {
                            isFullCacheNeeded = false;
                            maxSize = initMaxSize;
                        }
                        
                        int maxAbs = maxSize > 0 ? maxSize : -1;
                        try {
                            query.setMaxRows(maxAbs);
                        } catch (NonUniqueQueryException nuEx) {
                            System.out.println("NonUniqueQueryException in enableCache() method : too many rows were found.");
                        }                    
                        if (!querySnt.equals("*")) {
                            QueryBuilder builder = query.getQueryBuilder();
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
                        }                
                        catch(NonUniqueQueryException ex) {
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
            // Saved structs are loaded last, after the initial query load, through loadCaches,
            // which opens its own JTA transaction when it can.
            boolean save = ((StandardDatabaseManager)DODS.getDatabaseManager()).getDatabaseManagerConfiguration().isCachePersistenceOnDisableCaching();            
            if (save) {
                ProcessHistoryDetailsDO.loadCaches();
            }
        }
    }
        
    /**
     * Synchronized on the class like the other cache changers. Both checks throw an Error after
     * logging it at level 3, not an exception, so catch (Exception) blocks in the callers do not
     * absorb them; the struct must be read-only before it may enter the cache.
     */
    public static synchronized void addToCache(ProcessHistoryDetailsDataStruct newDS) {
        if (newDS.isEmpty() && cache.isFull() && isFullCacheNeeded) {
            Error err = new Error("empty DS");
            DODS.getLogChannel().write(3, newDS.toString(), err);
            throw err;
        }
        // the data struct must be read only
        if (!newDS.readOnly) {
            Error err = new Error("not read only goes to Hollywood");
            DODS.getLogChannel().write(3, newDS.toString(), err);
            throw err;
        }                    
        cache.addDataStruct(newDS);
    }    
    
    /**
     * Adds the original struct, not the working copy; syncStructs calls this after a row is read
     * and the working copy has been promoted.
     */
    public void addToCache() {
        addToCache((ProcessHistoryDetailsDataStruct)originalData_get());
    }
    
    /**
     * The cache may hand back its own instance for the handle; that one is returned when present,
     * otherwise the struct passed in.
     */
    public static synchronized ProcessHistoryDetailsDataStruct updateCache(ProcessHistoryDetailsDataStruct updDS) {
        ProcessHistoryDetailsDataStruct ret = (ProcessHistoryDetailsDataStruct)cache.updateDataStruct(updDS);
        if (ret == null) {
            return updDS;
        } else
            return ret;
    }    

    public void updateCache() {
        updateCache((ProcessHistoryDetailsDataStruct)originalData_get());
    }
    
    public static synchronized ProcessHistoryDetailsDataStruct deleteFromCache(ProcessHistoryDetailsDataStruct data) {
        cache.deleteDataStruct(data);
        return data; 
    }    

    /**
     * Builds the handle from its parts, so nothing has to be loaded to evict; example: database
     * main and handle 1000 give main.SHKProcessHistoryDetails.1000.
     */
    public static synchronized void removeFromCache(String dbName, String handle) {
        String cacheHandle = dbName
        + "."
        + ProcessHistoryDetailsDO.getCacheDodsTableName()
        + "."
        + handle;
        cache.removeDataStruct(cacheHandle);        
    }
    
    /**
     * Called by finalizeDelete once a delete has succeeded, removing the original struct from the
     * shared cache.
     */
    public void deleteFromCache() {
        deleteFromCache((ProcessHistoryDetailsDataStruct)originalData_get());
    }
    
    public static synchronized ProcessHistoryDetailsDataStruct removeFromCache(ProcessHistoryDetailsDataStruct data) {
        return (ProcessHistoryDetailsDataStruct)cache.removeDataStruct(data);
    }

    /**
     * Only persistent objects are in the shared cache, so only they are removed from it.
     */
    public void evict() {
        // The working copy is never in the shared cache, so only the original struct is removed.
        if (isPersistent()) {
            removeFromCache((ProcessHistoryDetailsDataStruct)originalData_get());
        }
    }

    public static void evict(ProcessHistoryDetailsDataStruct[] DSs) {
        for (int i=0; i < DSs.length; i++) {
            removeFromCache(DSs[i]);
        }
    }

    /**
     * A null handle array is accepted and does nothing; each handle is removed with the given
     * database name.
     */
    public static void evict(String dbName, String[] handles) {
        if (handles != null) {
            for (int i=0; i < handles.length; i++) {
                removeFromCache(dbName, handles[i]);        
            }
        }
    }
    
    /**
     * Counts the table only when the maximum cache size is nonzero and a synchronous load limit or
     * a simple cache limit is positive. Reaching the synchronous limit without a configured
     * asynchronous priority replaces the cache with one set up for asynchronous loading; reaching
     * the simple limit turns off the simple query cache at index 1 by setting its size to 0.
     * Example: simple limit 1000 with 1500 rows turns it off; 900 rows leave it on.
     */
    private static void calculateCacheParameters() throws SQLException, DatabaseManagerException, ObjectIdException, DataObjectException {
        int maxSize = cache.getCacheAdministration(0).getMaxCacheSize();        
        int numOfRows = 0;
        
        if (maxSize != 0) {
            
            int synchLoadRowCountLimit = cache.getSynchLoadRowCountLimit();
            int simpleCacheRowCountLimit = cache.getSimpleCacheRowCountLimit();
            
            if ((synchLoadRowCountLimit > 0) || (simpleCacheRowCountLimit > 0)) {            
                // This count uses a fresh transaction without the initialisation timeouts applied
                // in the refresh methods; it is released in finally.
                DBTransaction tmpTransaction = DODS.getDatabaseManager().createTransaction(ProcessHistoryDetailsDO.get_logicalDBName());
                ProcessHistoryDetailsQuery query = new ProcessHistoryDetailsQuery(tmpTransaction);                
                try {                    
                    numOfRows = query.getCount();
                }                
                catch(NonUniqueQueryException ex) {
                    throw new ObjectIdException("Duplicate ObjectId");
                } finally {
                    if (tmpTransaction != null) {
                        tmpTransaction.release();
                    }
                }
                if ((synchLoadRowCountLimit > 0) && (numOfRows >= synchLoadRowCountLimit) && (ProcessHistoryDetailsDO.getAsynchLoadPriority() < 0)) {
                    // The cache returned by UpdateConfigurationAdministration replaces the static
                    // one, so getAsynchLoadPriority now answers from the updated configuration;
                    // the row count is handed over with the call.
                    cache = (DataStructCache)
                    UpdateConfigurationAdministration.setAsynchLoadPriority(cache, numOfRows);
                }   
                if ((simpleCacheRowCountLimit > 0) && (numOfRows >= simpleCacheRowCountLimit)) {
                    ProcessHistoryDetailsDO.simpleCacheUsed = false;
                    CacheAdministration simpleCache = cache.getCacheAdministration(1);
                    simpleCache = UpdateConfigurationAdministration.setMaxCacheSize(simpleCache, 0);
                }                        
            }
        }
    }
    
    /**
     * Reloads this DO's row from the database, wrapping any failure in DataObjectException with
     * the cause attached.
     */
    public void refresh() throws DataObjectException {
        try {
            loadData();
        } catch(Exception e) {
            throw new DataObjectException("Unable to load data for " + "ProcessHistoryDetailsDO" + " id="+get_OId()+", error = ", e);
        }
    }

    // Same for multiple Data Objects
    public static void refresh(ProcessHistoryDetailsDO[] DOs) throws DataObjectException {
        // Stops at the first DO that fails; the ones before it stay refreshed.
        for (int i=0; i < DOs.length; i++){
            DOs[i].refresh();
        }
    }

    /**
     * Removes data structs selected by the given query snt from cache, so
     * they will be reloaded once getDO(s) is called again.
     * 
     * @param querySnt Query string.
     */    
    public static void refresh(String querySnt) throws QueryException {
        // Selects only the primary keys matching the given WHERE text and evicts each one from the
        // shared cache by handle, without loading the rows. Failures become QueryException, which
        // the outer catch then takes and only prints, so callers see no exception.
        try {
            QueryBuilder qb=new QueryBuilder();
            qb.select(PrimaryKey);
            qb.addWhere(querySnt);
            RDBRow row= null;
            String database = get_logicalDBName();
            try {
                while(null != (row = qb.getNextRow())){            
                    BigDecimal objId = row.get(PrimaryKey).getBigDecimal();
                    // The handle is the decimal text of the key, the same form get_Handle returns,
                    // e.g. 1000.
                    String handle = objId.toString();                 
                    removeFromCache(database,handle);  
                }                                            
            } catch (Exception e) {
                throw new QueryException(" Query Exception occured,");
            } 
        } catch (Exception ex) {
            System.out.println("Error in refresh(String) of DO object.");
        }        
    }    
    
    // Set while caching is disabled
    private static boolean isDisabledCaching = false;
    
    /**
     * Under JTA, read per database with defaults.JTA as fallback, the new DO is bound to a freshly
     * created transaction, which lets the constructor auto-save it; configuration or SQL errors
     * fall back to the unbound constructor.
     */
    public static ProcessHistoryDetailsDO createVirgin() throws DatabaseManagerException, ObjectIdException {
        try {
            if (DODS.getDatabaseManager().getConfig().getBoolean("DB."+get_logicalDBName()+".JTA",DODS.getDatabaseManager().getConfig().getBoolean("defaults.JTA", false))) {
                return new ProcessHistoryDetailsDO(DODS.getDatabaseManager().createTransaction(ProcessHistoryDetailsDO.get_logicalDBName()));
            }
        } catch (ConfigException e){
        } catch (SQLException sqle) {
        }
        
        return new ProcessHistoryDetailsDO();
    }


    public static ProcessHistoryDetailsDO createVirgin(DBTransaction dbTrans) throws DatabaseManagerException, ObjectIdException {
        return new ProcessHistoryDetailsDO(dbTrans);
    }


    /**
     * Goes through a unique query by OId in publicCreateExisting, unlike ceInternal, which tries
     * the transaction and shared caches first.
     */
    public static ProcessHistoryDetailsDO createExisting(BigDecimal bd) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
        return publicCreateExisting(null, bd, null);
    }

    public static ProcessHistoryDetailsDO ceInternal(BigDecimal bd) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
        // A null key gives null instead of an exception.
        if (null == bd) {
            return null;
        }

        return ceInternal(new ObjectId(bd));        
    }    
    
    public static ProcessHistoryDetailsDO ceInternal(BigDecimal bd, DBTransaction dbTrans) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
        if (null == bd) {
            return null;
        }

        return ceInternal(new ObjectId(bd), dbTrans);        
    }
    
    public static ProcessHistoryDetailsDO createExisting(BigDecimal bd, DBTransaction dbTrans) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
        return publicCreateExisting(null,bd,dbTrans);
    }

    /**
     * Any failure, including a handle that is not decimal text, is logged at level 7 and gives
     * null, so callers must test the result.
     */
    public static ProcessHistoryDetailsDO createExisting(String handle) {
        ProcessHistoryDetailsDO ret = null;
        try {
            final java.math.BigDecimal bd = new java.math.BigDecimal(handle);
            ret = publicCreateExisting(null,bd, null);
        } catch (Exception e) {
            printMsg(7, " ProcessHistoryDetailsDO class\n : Create existing failed");
        }

        return ret;
    }
    
    public static ProcessHistoryDetailsDO ceInternal(String handle) {
        ProcessHistoryDetailsDO ret = null;
        try {
            final java.math.BigDecimal bd = new java.math.BigDecimal(handle);
            ret = ceInternal(bd);
        } catch (Exception e) {
            printMsg(7, " ProcessHistoryDetailsDO class\n : Create existing failed");
        }

        return ret;
    }    

    public static ProcessHistoryDetailsDO createExisting(String handle, DBTransaction dbTrans) {
        ProcessHistoryDetailsDO ret = null;
        try {
            final java.math.BigDecimal bd = new java.math.BigDecimal(handle);

            ret = publicCreateExisting(null,bd,dbTrans);

        } catch (Exception e) {
            printMsg(7, " ProcessHistoryDetailsDO class\n : Create existing failed");
        }

        return ret;
    }

    public static ProcessHistoryDetailsDO ceInternal(String handle, DBTransaction dbTrans) {
        ProcessHistoryDetailsDO ret = null;
        try {
            final java.math.BigDecimal bd = new java.math.BigDecimal(handle);
            ret = ceInternal(bd,dbTrans);
        } catch (Exception e) {
            printMsg(7, " ProcessHistoryDetailsDO class\n : Create existing failed");
        }

        return ret;
    }
    
    /**
     * Resolves a DO by OId in three steps: the transaction cache, a newly created DO, and the
     * shared struct cache for its data. Example handle: class database main and OId 1000 give
     * main.SHKProcessHistoryDetails.1000, the same form removeFromCache builds.
     */
    public static ProcessHistoryDetailsDO ceInternal(ObjectId id, DBTransaction dbTrans) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
        boolean isNewDO = true;
        
        if (null == id) {
            return null;
        }
        
        final String cacheHandle = ProcessHistoryDetailsDO.get_logicalDBName() + "." + ProcessHistoryDetailsDO.getCacheDodsTableName() + "." + id.toString();
        
        ProcessHistoryDetailsDO ret = null;
        ProcessHistoryDetailsDataStruct data = null;
        // A DO found in the transaction cache is not new, so its persistent and clean state are
        // left as they are below.
        if (null != dbTrans && null != ProcessHistoryDetailsDO._tr_(dbTrans).getTransactionCache()) {
            ret = (ProcessHistoryDetailsDO) ProcessHistoryDetailsDO._tr_(dbTrans).getTransactionCache().getDOByHandle(cacheHandle);
            isNewDO = (ret == null);
        }
        if ( ret == null ) {
            ret= (ProcessHistoryDetailsDO)ProcessHistoryDetailsDO.createDO(id, dbTrans);
        }
        // Only an empty DO takes data from the shared cache. A miss keeps it empty; a handle
        // starting with null. shows that the logical database name was missing and is logged at
        // level 3 with a stack trace.
        if (ret.get_DataStruct().isEmpty()) {            
            data = ProcessHistoryDetailsDO.findCachedObjectByHandle(cacheHandle);            
            if (data != null) {
                ret.originalData_set(data);                                
            } else {
                if (cacheHandle.startsWith("null.")) {
                    DODS.getLogChannel().write(3,
                            "cache handle starts with null, get_logicalDBName()=" + get_logicalDBName(),
                             new Throwable()); 
                } else {
                    // The cache sizes and contents are dumped only when level 7 logging is enabled
                    // and the cache was expected to hold every row.
                    if (ProcessHistoryDetailsDO.cache.isFull() && isFullCacheNeeded && 
                        DODS.getLogChannel().isEnabled(7)) {
                    
                        printMsg(7, "==================");
                        printMsg(7, "datastruct cache size " + cache.getCacheAdministration(0).getCacheSize());
                        printMsg(7, "simple qry cache size " + cache.getCacheAdministration(1).getCacheSize());
                        printMsg(7, "complex qy cache size " + cache.getCacheAdministration(2).getCacheSize());
                        printMsg(7, "multij qry cache size " + cache.getCacheAdministration(3).getCacheSize());
                        printMsg(7, "cache content " + cache.getCacheContent());
                        printMsg(7, "data not found in cache for " + cacheHandle);
                        printMsg(7, "==================");
                    }
                }                
            }             
        }    
        
        if (isNewDO) {
            ret.setPersistent(true);
        }
        
        // Use lazy loading unless a full cache is needed; otherwise load
        // missing data now.
        if (ProcessHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().isLazyLoading() &&
            (! ProcessHistoryDetailsDO.cache.isFull() || ! isFullCacheNeeded)
        ) {            
            // Counting is the only work in the lazy case; the row is read later, when a getter
            // calls checkLoad on the still empty struct.
            ProcessHistoryDetailsDO.statistics.incrementLazyLoadingNum();
        } else if (ret.get_DataStruct().isEmpty()) {
            ret.loadData();
        }                
        if (isNewDO) {
            // A new DO is marked clean after any loading, so it starts without pending changes.
            ret.markClean();
        }
                
        return ret;
    }


    protected static ProcessHistoryDetailsDO ceInternal(ObjectId id) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
        if (null == id) {
            return null;
        }

        return ceInternal(id, null);
    }


     protected static ProcessHistoryDetailsDO ceInternal(ResultSet rs) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
        // This form has no transaction and no cache lookup; it always builds a fresh DO from the
        // current row.
        if (null == rs) {
            return null;
        }

        return new ProcessHistoryDetailsDO(rs);
    }


    protected static ProcessHistoryDetailsDO ceInternal(ResultSet rs, DBTransaction dbTrans) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
        if (null == rs) {
            return null;
        }

        // Get the oid:
        ProcessHistoryDetailsDO ret = null;
        // The OId column is read first to build the transaction cache handle; a DO already cached
        // there is reused and filled from the row only if it is not yet loaded.
        BigDecimal tmpOid = rs.getBigDecimal(ProcessHistoryDetailsDO.get_OIdColumnName());
        final String cacheHandle = ProcessHistoryDetailsDO.get_logicalDBName() + "." + ProcessHistoryDetailsDO.getCacheDodsTableName() + "." + tmpOid;
        if (null != dbTrans && null != ProcessHistoryDetailsDO._tr_(dbTrans).getTransactionCache()) {
            ret = (ProcessHistoryDetailsDO) ProcessHistoryDetailsDO._tr_(dbTrans).getTransactionCache().getDOByHandle(cacheHandle);
        }
        if ( null != ret) {
            if ( !ret.isLoaded() ) {
                ret.initFromResultSet(rs);
            }
            return ret;
        }
        
        // With an ordered column list the DO is created by OId and filled afterwards; otherwise
        // the ResultSet constructor does both and also makes the transaction lock it.
        if (null != useOrderedWithTable) {
            ret = new ProcessHistoryDetailsDO(new ObjectId(tmpOid), dbTrans);
            ret.initFromResultSet(rs);
        } else {
            ret = new ProcessHistoryDetailsDO(rs,dbTrans);
        }

        return ret;
    }

    protected static ProcessHistoryDetailsDO ceInternal(RDBRow row) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
        if (null == row) {
            return null;
        }

        // find the id for cache lookup
        RDBColumnValue pk = null;
        // Any failure while taking the key or creating the DO, the nested checks included, is
        // reported as a missing primary key.
        try {
            pk = row.get(PrimaryKey);
            return ceInternal(pk);
        } catch (Exception e) {
            throw new DataObjectException("Cannot create ProcessHistoryDetailsDO, " + "row does not contain ProcessHistoryDetailsDO primary key.");
        }
    }


    protected static ProcessHistoryDetailsDO ceInternal(RDBRow row, DBTransaction dbTrans) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
        if (null == row) {
            return null;
        }

        // find the id for cache lookup
        RDBColumnValue pk = null;
        try {
            pk = row.get(PrimaryKey);
            return ceInternal(pk, dbTrans);
        } catch (Exception e) {
            throw new DataObjectException("Cannot create ProcessHistoryDetailsDO, " + "row does not contain ProcessHistoryDetailsDO primary key.");
        }
    }


    protected static ProcessHistoryDetailsDO ceInternal(RDBColumnValue pk) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
        if (null == pk) {
            return null;
        }

        // The value must come from this table's PrimaryKey column; a key whose value is null gives
        // null rather than an error.
        if (! pk.equals(PrimaryKey)) {
            throw new DataObjectException("Cannot create ProcessHistoryDetailsDO, " + "RDBColumnValue is not ProcessHistoryDetailsDO.PrimaryKey.");
        }

        java.math.BigDecimal bd = null;
        try {
            bd = pk.getBigDecimal();
        } catch (Exception e) {
            throw new DataObjectException("Cannot create ProcessHistoryDetailsDO, " + "bad primary key.");
        }
        if (null == bd) {
            return null;
        }             

        return ceInternal(bd);
    }


    protected static ProcessHistoryDetailsDO ceInternal(RDBColumnValue pk, DBTransaction dbTrans) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
        if (null == pk) {
            return null;
        }

        if (! pk.equals(PrimaryKey)) {
            throw new DataObjectException("Cannot create ProcessHistoryDetailsDO, " + "RDBColumnValue is not ProcessHistoryDetailsDO.PrimaryKey.");
        }

        java.math.BigDecimal bd = null;
        try {
            bd = pk.getBigDecimal();
        } catch (Exception e) {
            throw new DataObjectException("Cannot create ProcessHistoryDetailsDO, " + "bad primary key.");
        }
        if (null == bd) {
            return null;
        }

        return ceInternal(bd, dbTrans);
    }
   
    /**
     * Creates a Data Object view over the given DataStruct
     * @throws ObjectIdException 
     * @throws DatabaseManagerException 
     */ 
    public static ProcessHistoryDetailsDO createCopy(ProcessHistoryDetailsDataStruct data) throws DatabaseManagerException, ObjectIdException {
        // The view shares the given struct as its original data; nothing is duplicated until a
        // setter creates a working copy.
        ProcessHistoryDetailsDO ret = new ProcessHistoryDetailsDO(true);
        ret.originalData_set(data);
        return ret;
    }    
    
    /**
     * Creates a clean Data Object view over the given DataStruct in the
     * given transaction
     * @throws ObjectIdException 
     * @throws DatabaseManagerException 
     */   
    public static ProcessHistoryDetailsDO createCopy(ProcessHistoryDetailsDataStruct data, DBTransaction dbTrans) throws DatabaseManagerException, ObjectIdException {
        ProcessHistoryDetailsDO ret = new ProcessHistoryDetailsDO(true, dbTrans);
        ret.originalData_set(data);
        // Marked clean so the view starts with no pending changes in the given transaction.
        ret.markClean();
        return ret;
    }

    /**
     * Returns a copy of the Data Object sharing its original data
     * @throws ObjectIdException 
     * @throws DatabaseManagerException 
     */   
    public static ProcessHistoryDetailsDO createCopy(ProcessHistoryDetailsDO orig) throws DatabaseManagerException, ObjectIdException {
        if (null == orig) {
            return null;
        }

        ProcessHistoryDetailsDO ret = new ProcessHistoryDetailsDO(true);
        // An orig without an original struct gives an empty view without transaction or
        // persistence state.
        if (null != orig.originalData_get() ) {
            ret.originalData_set(orig.originalData_get());
            ret.markClean();
            // This overload takes over the original's transaction directly; the overload below
            // binds the given transaction instead.
            ret.transaction = orig.transaction;
            ret.setPersistent(orig.isPersistent());
        }

        return ret;
    }
    
    /**
     * Returns a copy of the Data Object sharing its original data
     * @throws ObjectIdException 
     * @throws DatabaseManagerException 
     */   
    public static ProcessHistoryDetailsDO createCopy(ProcessHistoryDetailsDO orig, DBTransaction dbTrans) throws DatabaseManagerException, ObjectIdException {
        if (null == orig) {
            return null;
        }

        ProcessHistoryDetailsDO ret = new ProcessHistoryDetailsDO(true, dbTrans);
        if (null != orig.originalData_get() ) {
            ret.originalData_set(orig.originalData_get());
            ret.markClean();
            ret.setPersistent(orig.isPersistent());
        }

        return ret;
    }
    
    /**
     * Drops the loaded data of this Data Object.
     * If you refer to this object after calling this method, you risk loading
     * it back into the cache.
     */
    public void reload() {
        // The working copy is dropped and the original keeps only its OId, version and database.
        // The next getter reloads the row, and may pull it back through the shared cache.
        data = null;
        originalData = ((ProcessHistoryDetailsDataStruct) originalData).dumpData(false);
    }    

    /**
     * Returns the cache handle, which is string unique within the logical
     * database and table. You may use get_OId().toString() function in stead.
     * 
     * @throws DatabaseManagerException 
     */
    private String __the_handle;
    /**
     * The handle is the OId as text and is set only by set_OId; a DO without an OId throws instead
     * of returning null.
     */
    public String get_Handle() throws DatabaseManagerException {
        if (null == __the_handle) {
            throw new DatabaseManagerException("ID not set ");
        }
        return __the_handle;
    }
    
    public String get_CacheHandle() throws DatabaseManagerException {
        // Example: origin database main and handle 1000 give main.SHKProcessHistoryDetails.1000.
        return get_OriginDatabase()+"."+ getTableName()+"."+get_Handle();
    }

    /**
     * Retrieves appropriate Data Object by it's ObjectId
     */    
    public static GenericDO createDO(ObjectId oid) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
        // Used by ceInternal when the transaction cache has no DO for the handle; the DO is
        // created from the OId without a query here.
        return new ProcessHistoryDetailsDO(oid);
    }

    /**
     * Retrieves appropriate Data Object by it's ObjectId
     */    
    public static GenericDO createDO(ObjectId oid, DBTransaction dbTrans) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
        return new ProcessHistoryDetailsDO(oid, dbTrans);
    }    

    /**
     * Checks if the Data Object has same handle as entered
     */    
    public boolean hasMatchingHandle(String handle) {
        if (null == __the_handle) {
            return false;
        }

        return __the_handle.equals(handle);
    }
    
    /**
     * Returns the Data Object with the given handle from the transaction cache
     */ 
    public ProcessHistoryDetailsDO findTransactionCachedObjectByHandle(String cacheHandle) {
        // Looks only in this DO's own transaction cache; without a transaction, or a transaction
        // without a cache, the answer is null.
        if (null == cacheHandle) {
            return null;
        }
        if (get_transaction() != null &&
            _tr_(get_transaction()).getTransactionCache() != null) {
            return (ProcessHistoryDetailsDO)_tr_(get_transaction()).getTransactionCache().getDOByHandle(cacheHandle);
        }
        return null;
    }
    
    /**
     * Returns appropriate DataStruct from cache according to it's handle
     */     
    public static ProcessHistoryDetailsDataStruct findCachedObjectByHandle(String cacheHandle) {
        if (null == cacheHandle) {
            return null;
        }    
        // Reads the shared struct cache, not any transaction cache; the result may be a struct
        // other DOs also hold.
        return (ProcessHistoryDetailsDataStruct)cache.getDataStructByHandle(cacheHandle);                     
    }

    protected void makeIdentical(ProcessHistoryDetailsDO orig) {
        // Both structs are taken over by reference, not copied, so this DO and orig share the same
        // working copy and original until one of them replaces its own.
        super.makeIdentical((GenericDO)orig);
        originalData = orig.originalData;
        data = orig.data;
    }


    //-------------------------------------------------------------------------
    // Versioning methods of GenericDO
    //-------------------------------------------------------------------------

    public int get_Version() {
        // The working copy holds the version while changes are pending; getUpdateStatement raises
        // it there before the write.
        return (null != data ? data.get_Version() : super.get_Version());
    }

    public int get_NewVersion() {
        // Gives the same answer as get_Version: the working copy's version when there is one.
        if (null != data) {
            return data.get_Version();
        }

        return super.get_Version();
    }

    public void set_Version(int _ver) {
        // Versions only move forward: a lower value prints a stack trace and is dropped, e.g.
        // current 5 and new 4 leaves 5.
        if(_ver < get_Version()) {
            (new Throwable("WOW, (" + get_OId() + ") oldVer:" + get_Version() + ", new one is " + _ver)).printStackTrace();
            return;
        }

        if (null != data) {
            data.set_Version(_ver);
        } else {
            super.set_Version(_ver);
        }
    }

    public void set_NewVersion(int _ver) {
        // The argument is not used; doTouch instead forces an update with a version increment when
        // a transaction is bound.
        try {
            doTouch();
        } catch (Exception e) {
            printMsg(7, " ProcessHistoryDetailsDO class\n : can't set new version ");
        }
    }

    public void makeReadOnly() {
        // Forces a working copy first so the flag is set on the private copy, not on the original
        // struct that may be shared through the cache.
        if (null == data) {
            try {
                checkLoad(true);
            } catch (Exception ex) {
                printMsg(7, " MakeReadOnly failed: Database: " + get_OriginDatabase() + " ProcessHistoryDetailsDO class, oid: " + get_OId() + ", version: " + get_Version() + " \n");
                new Throwable().printStackTrace(DODS.getLogChannel().getLogWriter(4));
            }
        }
        data.readOnly = true;
    }

    public void makeReadWrite() {
        if (null == data) {
            try {
                checkLoad(true);
            } catch (Exception ex) {
                printMsg(7, " MakeReadWrite failed: Database: " + get_OriginDatabase() + " ProcessHistoryDetailsDO class, oid: " + get_OId() + ", version: " + get_Version() + " \n");
                new Throwable().printStackTrace(DODS.getLogChannel().getLogWriter(4));
            }    
        }
        data.readOnly = false;
    }    
    
    public static ProcessHistoryDetailsDO retrieveFromTxCache(CachedDBTransaction cbt, Object handle) {
        if (null != handle && null != cbt && null != cbt.getTransactionCache()) {
            // The key uses the transaction's database name, e.g.
            // main.SHKProcessHistoryDetails.1000, so a DO is found only in a transaction for the
            // database it came from.
            final String key = cbt.getDatabaseName()+ '.' + ProcessHistoryDetailsDO.getCacheDodsTableName()+'.'+handle.toString();
            return (ProcessHistoryDetailsDO)cbt.getTransactionCache().getDOByHandle(key);
        }
        return null;
    }

    //-------------------------------------------------------------------------
    // Primary key methods
    //-------------------------------------------------------------------------

    public ObjectId get_OId() {
        return get_DataStruct().get_OId();
    }

    /**
     * Creates an original struct when there is none, as after dumpData, then records the handle
     * text and registers the DO in its transaction's cache under the new handle.
     */
    protected void set_OId(ObjectId _oId) {
        if (get_DataStruct() == null) {
            originalData = new ProcessHistoryDetailsDataStruct();          
        }
        get_DataStruct().set_OId(_oId);
        __the_handle = _oId.toString();                    
        addToTransactionCache(this, get_transaction());
    }


    //-------------------------------------------------------------------------
    // The Clone method creates a duplicate of this DO, excluding the
    // Primary Key field (which should always be unique). All of
    // the other field values in the duplicate DO are set to the
    // values in this DO.
    //-------------------------------------------------------------------------
    public synchronized Object cloneUnique() throws DatabaseManagerException, ObjectIdException {
        // The clone is a new virgin in the same transaction, with its own OId. It gets a duplicate
        // of this DO's current data with the clone's OId put back, version 0 and every changed
        // flag set, so its first save writes all columns. Errors are logged and the clone is
        // returned as far as it got.
        ProcessHistoryDetailsDO _clone = new ProcessHistoryDetailsDO(get_transaction());
        try {
            checkLoad(false);
            ProcessHistoryDetailsDataStruct toClone = get_Data() != null ? (ProcessHistoryDetailsDataStruct)get_Data() : (ProcessHistoryDetailsDataStruct)originalData_get();
            if (null != toClone ) {
                _clone.set_Data(toClone.duplicate());
                ((ProcessHistoryDetailsDataStruct)_clone.get_Data()).set_OId(((ProcessHistoryDetailsDataStruct)_clone.originalData_get()).get_OId());
                ((ProcessHistoryDetailsDataStruct)_clone.get_Data()).set_Version(0);
                // Every column of the clone counts as changed.
                _clone.changedFlags_set(true);
            }
        } catch (Exception e) {
            printMsg(7, " cloneUnique failed: Database: " + get_OriginDatabase() + " ProcessHistoryDetailsDO class, oid: " + get_Handle() + ", version: " + get_Version() + " \n");
            new Throwable().printStackTrace(DODS.getLogChannel().getLogWriter(4));
        }

        return _clone;
    }
    
    //-------------------------------------------------------------------------
    // Delete methods
    //-------------------------------------------------------------------------
    
    /**
     * True if the object was marked for deletion.
     */
    protected boolean deleted;
    
    public boolean isDeleted() {
        return deleted;
    }


    public void setDeleted(boolean flag) {
        deleted = flag;
    }


    //-------------------------------------------------------------------------
    // Finalize functions. These are called after a successful or failed
    // operation.
    //-------------------------------------------------------------------------

    public void finalizeInsert(boolean success) {
        // A failed insert of a DO never stored marks it deleted; on success the working copy
        // becomes the original and the shared cache is updated with it.
        if (! success && !isPersistent()) {
            setDeleted(true);
        }

        // the switch to persistent must be made before the structs are synced
        super.finalizeInsert(success);
        if (success) {
            syncStructs(true);
        }
    }


    public void finalizeUpdate(boolean success) {
        // Only a successful update promotes the working copy; after a failure the pending changes
        // stay in it for another try.
        super.finalizeUpdate(success);
        if (success) {
            syncStructs(true);
        }
    }


    public void finalizeDelete(boolean success) {
        // The shared cache entry is dropped only after the delete succeeded.
        super.finalizeDelete(success);
        if (success) {
            deleteFromCache();        
        }
    }    

    //-------------------------------------------------------------------------
    // Dirty methods
    //-------------------------------------------------------------------------
    
    /**
     * Synchronizes the data and originaldata structs
     */
    private synchronized void syncStructs(boolean _updateCache) {
        // Promotes the working copy to original, clears all changed flags and marks the original
        // read-only, as addToCache demands. _updateCache selects updateCache after a write and
        // addToCache after reading a row.
        if (null != data) {
            originalData = data;
        }
        // drop the working copy and mark the original data as read only
        data = null;
        changedFlags_set(false);
        ( (ProcessHistoryDetailsDataStruct)originalData).readOnly = true;                
        if (_updateCache) {
            updateCache();
        } else {
            addToCache();
        }        
    }


    //-------------------------------------------------------------------------
    // Caching methods
    //-------------------------------------------------------------------------
    
    /**
     * This method makes the Data Object visible in the cache
     */ 
    public void makeVisible() {
        
        // The cache is cast to QueryCache for this call; a DO without a handle only prints a
        // message.
        try {
            ((QueryCache)cache).makeVisible(get_CacheHandle());            
        } catch (DatabaseManagerException dme) {            
            System.err.println("makeVisible for "+ super.toString()+"failed");            
        }        
    }

    /** 
     * This method makes the Data Object invisible in the cache
     * DataObject that is not visible will not be fetched from the cache, but
     * has it's DataStruct in cache
     */ 
    public void makeInvisible() {
        try {
            ((QueryCache)cache).makeInvisible(get_CacheHandle());             
        } catch (DatabaseManagerException dme) {            
            System.err.println("makeInvisible for "+ super.toString()+"failed");            
        }                
    } 
    
    //-------------------------------------------------------------------------
    // Insert, update and delete
    //-------------------------------------------------------------------------

    /**
     * Writes this row to a RDBTables.
     */
    public synchronized void executeInsert(DBConnection conn) throws SQLException {

        // Writes nothing unless the DO is dirty. With special blob access the INSERT leaves a
        // placeholder for VariableValue, and the bytes are written afterwards by key; a failure
        // there is rethrown as SQLException.
        if(dirty) {
            super.executeInsert(conn);                   
            
            if (tweak.isBlobAccessSpecial()){
                try {              
                    tweak.insertBlob(conn, getVariableValue(), PrimaryKey,VariableValue,get_Handle() );
                }
                catch (Exception e){
                    throw new SQLException("Row insert failed - "+e.getMessage());
                }
            }
            
            changedFlags_set(false);
        }
    }


    /**
     * Write this DO back into the database
     */
    public synchronized void executeUpdate(DBConnection conn) throws SQLException {
        // Same blob rule as executeInsert: the UPDATE leaves VariableValue out and the bytes are
        // written afterwards by key.
        if(dirty) {
            super.executeUpdate(conn);                        
            // to update blob column.     
            if (tweak.isBlobAccessSpecial()){
                try {                                
                    tweak.insertBlob(conn, getVariableValue(), PrimaryKey, VariableValue, get_Handle());
                }
                catch (Exception e){
                    throw new SQLException("Row insert failed - "+e.getMessage());
                }
            }
            
            changedFlags_set(false);
        }
    }

    
    //-------------------------------------------------------------------------
    // Auto save and transaction check
    //-------------------------------------------------------------------------
    
     protected boolean isAutoSave() {
        // Read from the origin database's configuration on every call, and any failure counts as
        // false; the other configuration flags below follow the same pattern.
        boolean flag = false;
        try {
            flag = ((StandardLogicalDatabase)DODS.getDatabaseManager().findLogicalDatabase(get_OriginDatabase())).getDatabaseConfiguration().getAutoSave();
        } catch (Exception ex) { }
        
        return flag;
     }
     
     protected boolean isAutoSaveCreateVirgin() {
        boolean flag = false;
        try {
            flag = ((StandardLogicalDatabase)DODS.getDatabaseManager().findLogicalDatabase(get_OriginDatabase())).getDatabaseConfiguration().getAutoSaveCreateVirgin();
        } catch (Exception ex) { }
        
        return flag;
     }

     protected boolean isTransactionCheck() {
        boolean flag = false;
        try {
            flag = ((StandardLogicalDatabase)DODS.getDatabaseManager().findLogicalDatabase(get_OriginDatabase())).getDatabaseConfiguration().getTransactionCheck();
        } catch (Exception ex) { }

        return flag;
     }
     
     protected boolean isTransactionCaches() {
        boolean flag = false;
        try {
            flag = ((StandardLogicalDatabase)DODS.getDatabaseManager().findLogicalDatabase(get_OriginDatabase())).getDatabaseConfiguration().getTransactionCaches();
        } catch (Exception ex) { }
        
        return flag;
     }
    
    protected boolean isDeleteCheckVersion() {
        boolean flag = false;
        try {
            flag = ((StandardLogicalDatabase)DODS.getDatabaseManager().findLogicalDatabase(get_OriginDatabase())).getDatabaseConfiguration().getDeleteCheckVersion();
        } catch (Exception ex) { }

        return flag;
    }

    protected static boolean isAllReadOnly() {
        boolean flag = false;
        try {
            // Static, so it reads the class database rather than a DO's origin database.
            flag = ((StandardLogicalDatabase)DODS.getDatabaseManager().findLogicalDatabase(get_logicalDBName())).getDatabaseConfiguration().isAllReadOnly();
        } catch (Exception ex) { }

        return flag;
    }
    
    
    //-------------------------------------------------------------------------
    // Access methods
    //-------------------------------------------------------------------------
    protected void checkLoad() throws DataObjectException {
        checkLoad(false);
    }
    
    //-------------------------------------------------------------------------
    // Checkpoint and commit
    //-------------------------------------------------------------------------       

    public void undo() throws DataObjectException {
        try {    
            // Needs a bound transaction. A DO deleted only in the transaction is undeleted; one
            // already deleted in the database becomes a new, non-persistent copy of its original,
            // to be inserted again; otherwise the working copy is reset to a copy of the original.
            // The version is kept across the reset, auto-save writes the result at once, and any
            // failure becomes a plain DataObjectException.
            if (transaction == null) {
                throw new DataObjectException("Error during Undo operation");
            }        
            // set DO to be dirty (data as original)
            if ((data != null) || ((data == null) && isDeleted())) {
                int tempVersion = get_Version();
                if (isDeleted() && !isDeletedFromDatabase) {
                    unDelete(transaction);                
                } else if (isDeleted() && isDeletedFromDatabase) {
                    data = ((ProcessHistoryDetailsDataStruct)originalData).duplicate();
                    set_Version(tempVersion);
                    persistent = false;
                    deleted = false;
                    isDeletedFromDatabase = false;
                    if (isAutoSave()) {
                        save(transaction, false);
                    }
                } else { // ((data != null) && !isDeleted())
                    data = ((ProcessHistoryDetailsDataStruct)originalData).duplicate();
                    set_Version(tempVersion);                
                    if (isAutoSave()) {
                        save(transaction, false);
                    }
                }
            }
        } catch (Exception ex) {
            throw new DataObjectException("Error during Undo operation");
        }       
    } 

     /**
     * Save the DO if autoSave and transaction are set.
     */
    private void doAutoSave() throws DataObjectException {
        // Skipped while autoSaveAllowed is false, which initFromResultSet uses so that reading a
        // row does not write it back.
        if (autoSaveAllowed && null != transaction && isAutoSave()) {
            try {
                // Save without referenced DOs.
                save(transaction, false);
            } catch(Exception ex) {
                throw new DataObjectException("Error during transaction's writting data into database", ex);
            }
        }
    }
   
    
    //------------------------------------------------------------------------
    // Reload data methods
    //------------------------------------------------------------------------

    /**
     * The data of the Data Object will be cleared
     *
     * This method is useful when one wants to update the Data Object data;
     * Then, this method can be called first and the update can be done immediately,
     * without the need to call loadData() first.
     */
    public void dumpData(boolean incrementVersion) {
        // Keeps only OId, version and database; e.g. version 7 with incrementVersion true gives 8.
        // set_OId builds a new empty original struct to hold them.
        ObjectId _oid = get_OId();
        int _version = (incrementVersion ? 1 : 0) + get_Version();
        String _db = get_OriginDatabase();
        data = null;
        originalData = null;
        set_OId(_oid);        
        get_DataStruct().set_Database(_db);
        set_Version(_version);
    }
   
    /**
     * The data of the Data Object will be reloaded from the database
     */
    public void reloadData() throws SQLException, ObjectIdException, DataObjectException {
        // Clears first so loadData finds an empty struct and reads the row again.
        dumpData(false);
        loadData();
    }

    

    /**
     * A null database name means the class database. Under JTA a transaction is created when none
     * is given; configuration errors are ignored and other errors printed, leaving the query
     * without a transaction. The query asks for exactly one row by OId.
     */
    private static ProcessHistoryDetailsDO publicCreateExisting(String _dbName, java.math.BigDecimal _oid, DBTransaction dbt) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {

        if (null == _oid) {
            return null;
        }
        if (null==_dbName) {
           _dbName=get_logicalDBName();
        }
        
        
        try {
            if (null == dbt) {
                if (DODS.getDatabaseManager().getConfig().getBoolean("DB."+_dbName+".JTA",DODS.getDatabaseManager().getConfig().getBoolean("defaults.JTA", false))) {
                    dbt = DODS.getDatabaseManager().createTransaction(_dbName);
                }
            }
        } catch (ConfigException e){
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        ProcessHistoryDetailsQuery qry = new ProcessHistoryDetailsQuery(dbt);
        qry.setLogicalDatabase(_dbName);
        qry.setQueryOId(new ObjectId(_oid));
        qry.requireUniqueInstance();

        try {
            return qry.getNextDO();
        } catch (NonUniqueQueryException nuqe) {
            throw new DataObjectException("Query didn't give unique result.");
        }
    }

    
    //-------------------------------------------------------------------------
    // Hashcode and equals methods
    //-------------------------------------------------------------------------

    /**
     * Hash code matching equals.
     */
    public int hashCode() {
        // Hash code and equality both use only the handle text, so two DOs with the same OId are
        // equal even if they come from different transactions or databases.
        return __the_handle.hashCode();
    }
    

    //-------------------------------------------------------------------------
    // XML output methods
    //-------------------------------------------------------------------------

    void writeXMLProperties(Writer w) throws DataObjectException {
        // Writes the WebRowSet properties block. The command selects every column when the DO is
        // loaded and otherwise only the OId and version columns, e.g. WHERE <oid column>=1000 AND
        // <version column>=3.
        try {
            w.write("  <wrs:properties>\n");
            w.write("    <wrs:command>SELECT ");
            w.write( ( null != originalData && !get_DataStruct().isEmpty()) ? "*" : ( get_OIdColumnName() + ", " + get_versionColumnName()));
            w.write(" FROM " + ProcessHistoryDetailsDO.tableName + " WHERE " + get_OIdColumnName() + "=" + get_Handle() + " AND " + get_versionColumnName() + "=" + get_Version() +  "</wrs:command>\n");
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
            w.write("    <wrs:table-name>" + ProcessHistoryDetailsDO.tableName + "</wrs:table-name>\n");
            w.write("    <wrs:url></wrs:url>\n");
            w.write("    <wrs:sync-provider>\n");
            w.write("      <wrs:sync-provider-name>" + this.getClass().getName() + "</wrs:sync-provider-name>\n");
            w.write("      <wrs:sync-provider-vendor>Together Relational Objects</wrs:sync-provider-vendor>\n");
            w.write("      <wrs:sync-provider-version>7.0-5</wrs:sync-provider-version>\n");
            w.write("      <wrs:sync-provider-grade>LOW</wrs:sync-provider-grade>\n");
            w.write("      <wrs:data-source-lock></wrs:data-source-lock>\n");
            w.write("    </wrs:sync-provider>\n");
            w.write("  </wrs:properties>\n");
        } catch(java.lang.Exception e) {
            throw new DataObjectException("Writing of WebRowSet", e);
        }
    }


    public void writeXML(Writer ow) throws DataObjectException {
        try {
            // Everything is built in a StringWriter and copied to ow in a single write, so a
            // failure part way leaves ow untouched.
            Writer w = new StringWriter();

            // head
            ProcessHistoryDetailsDataStruct.writeXMLhead(w);

            // properties
            writeXMLProperties(w);

            // metadata
            ProcessHistoryDetailsDataStruct.writeXMLMetadata(w);

            // data
            w.write("  <wrs:data>\n");
            get_DataStruct().writeXMLData(w);
            w.write("  </wrs:data>\n");

            w.write("</wrs:webRowSet>\n");

            ow.write(w.toString());
        } catch(DataObjectException e) {
            throw e;
        } catch(java.lang.Exception e) {
            throw new DataObjectException("Writing of WebRowSet", e);
        }
    }


    //-------------------------------------------------------------------------
    // Column definitions
    //-------------------------------------------------------------------------

    public static final RDBColumn ProcessId = new RDBColumn(table, "ProcessId", true);
    /**
     * Each column has a changed flag, set by its setter and read by getUpdateStatement, and an
     * index constant used by compareCond; string columns also carry a maximum length that is
     * passed to markNewValue.
     */
    private boolean changedProcessId = false;
    public static final int COLUMN_PROCESSID = 0;
    public static final int ProcessId_MaxLength = 100;

    public static final RDBColumn ProcessHistoryInfo = new RDBColumn(table, "ProcessHistoryInfo", true);
    private boolean changedProcessHistoryInfo = false;
    /**
     * Cached referenced DO, fetched lazily by getProcessHistoryInfo and cleared whenever the
     * foreign key is set.
     */
    private ProcessHistoryInfoDO valueOfProcessHistoryInfo = null;
    public static final int COLUMN_PROCESSHISTORYINFO = 1;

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

    public static final RDBColumn VariableDefinitionId = new RDBColumn(table, "VariableDefinitionId", false);
    private boolean changedVariableDefinitionId = false;
    public static final int COLUMN_VARIABLEDEFINITIONID = 6;
    public static final int VariableDefinitionId_MaxLength = 100;

    public static final RDBColumn VariableType = new RDBColumn(table, "VariableType", false);
    private boolean changedVariableType = false;
    public static final int COLUMN_VARIABLETYPE = 7;

    public static final RDBColumn VariableValue = new RDBColumn(table, "VariableValue", false);
    private boolean changedVariableValue = false;
    public static final int COLUMN_VARIABLEVALUE = 8;

    public static final RDBColumn VariableValueXML = new RDBColumn(table, "VariableValueXML", false);
    private boolean changedVariableValueXML = false;
    public static final int COLUMN_VARIABLEVALUEXML = 9;

    public static final RDBColumn VariableValueVCHAR = new RDBColumn(table, "VariableValueVCHAR", false);
    private boolean changedVariableValueVCHAR = false;
    public static final int COLUMN_VARIABLEVALUEVCHAR = 10;
    public static final int VariableValueVCHAR_MaxLength = 4000;

    public static final RDBColumn VariableValueDBL = new RDBColumn(table, "VariableValueDBL", false);
    private boolean changedVariableValueDBL = false;
    public static final int COLUMN_VARIABLEVALUEDBL = 11;

    public static final RDBColumn VariableValueLONG = new RDBColumn(table, "VariableValueLONG", false);
    private boolean changedVariableValueLONG = false;
    public static final int COLUMN_VARIABLEVALUELONG = 12;

    public static final RDBColumn VariableValueDATE = new RDBColumn(table, "VariableValueDATE", false);
    private boolean changedVariableValueDATE = false;
    public static final int COLUMN_VARIABLEVALUEDATE = 13;

    public static final RDBColumn VariableValueBOOL = new RDBColumn(table, "VariableValueBOOL", false);
    private boolean changedVariableValueBOOL = false;
    public static final int COLUMN_VARIABLEVALUEBOOL = 14;

    public static final RDBColumn OrdNo = new RDBColumn(table, "OrdNo", true);
    private boolean changedOrdNo = false;
    public static final int COLUMN_ORDNO = 15;

    public static final RDBColumn CNT = new RDBColumn(table, "CNT", true);
    private boolean changedCNT = false;
    public static final int COLUMN_CNT = 16;

    /**
     * Turned off while initFromResultSet copies a row in through the setters, so those calls do
     * not trigger auto-save.
     */
    private boolean autoSaveAllowed = true;
    /**
     * Set once getDeleteStatement has built the DELETE; afterwards inserts, updates and locking
     * are refused and checkLoad(true) rejects further changes.
     */
    private boolean isDeletedFromDatabase = false;

          
    //-------------------------------------------------------------------------
    // Get and set methods
    //-------------------------------------------------------------------------

    public boolean equals(Object obj) {
        return (obj instanceof ProcessHistoryDetailsDO) &&
        __the_handle.equals(((ProcessHistoryDetailsDO)obj).__the_handle);
    }

    /**
     * Return the ProcessId column
     */
    public String getProcessId() throws DataObjectException {
        // Every getter loads the row on demand through checkLoad and reads the working copy when
        // there is one; the originalData_ variants read the stored values instead.
        checkLoad();

        return get_DataStruct().getProcessId();
    }

    public String originalData_getProcessId() throws DataObjectException {
        checkLoad();

        return ((ProcessHistoryDetailsDataStruct)originalData_get()).getProcessId();
    }

    public void setProcessId(String value) throws DataObjectException {
        // Public setters only delegate to their protected forms; both paths auto-save when the
        // column has changed.
        _setProcessId(value);
    }


    /**
     * Use this method to set ProcessId without autoSaving.
     */
    protected void _setProcessId(String value) throws DataObjectException {
        // The setter pattern used by every column: make a writable copy, mark it non-empty, let
        // markNewValue compare old and new value (string columns add index and maximum length),
        // then OR colChanged into the column flag so a later equal write does not clear it.
        // Auto-save runs whenever the flag is set, even if only an earlier call changed the value.
        checkLoad(true);
        data.set_Empty(false);

        data.setProcessId(markNewValue(data.getProcessId(),
          value,
          COLUMN_PROCESSID,
          ProcessId_MaxLength,
          false));
        changedProcessId |= colChanged;
        if (changedProcessId) {
            doAutoSave();
        }        
    }
    
    /**
     * Return the referenced DO
     */
    public ProcessHistoryInfoDO getProcessHistoryInfo() throws DataObjectException {
        // Resolves the foreign key once, in this DO's transaction, through
        // ProcessHistoryInfoDO.ceInternal and keeps the result; a null key gives null, and a
        // failure is wrapped with the key in the message.
        if(null == valueOfProcessHistoryInfo) {
            final ObjectId fk = objectId_getProcessHistoryInfo();
            if (null != fk) {
                try {
                    valueOfProcessHistoryInfo = org.enhydra.shark.eventaudit.data.ProcessHistoryInfoDO.ceInternal(fk, get_transaction());
                } catch (Exception e) {
                   throw new DataObjectException("Failed to create referenced org.enhydra.shark.eventaudit.data.ProcessHistoryInfoDO with ObjectId:" + fk, e);
                }
            }
        }

        return valueOfProcessHistoryInfo;
    }


    /**
     * Return the reference as ObjectId
     */
    public ObjectId objectId_getProcessHistoryInfo() throws DataObjectException {
        checkLoad();

        return get_DataStruct().getProcessHistoryInfo();
    }

    /**
     * Return the reference as Oid
     */
    public java.math.BigDecimal oid_getProcessHistoryInfo() throws DataObjectException {
        final ObjectId ret = objectId_getProcessHistoryInfo();

        // A null reference gives null rather than an exception.
        return (null == ret) ? null : ret.toBigDecimal();        
    }

    /**
     *  Return the org.enhydra.shark.eventaudit.data.ProcessHistoryInfoDO referenced
     *  by the original data.
     */
    public ProcessHistoryInfoDO originalData_getProcessHistoryInfo() throws DataObjectException {
        
        // Unlike getProcessHistoryInfo, the result is not cached; every call resolves the stored
        // key again.
        ProcessHistoryInfoDO ret = null;
        
        final ObjectId fk = originalData_objectId_getProcessHistoryInfo();
        if (null != fk) {
            try {
                ret = org.enhydra.shark.eventaudit.data.ProcessHistoryInfoDO.ceInternal(fk, get_transaction());
            } catch (Exception e) {
                throw new DataObjectException("Failed to create referenced org.enhydra.shark.eventaudit.data.ProcessHistoryInfoDO with ObjectId:" + fk, e);
            }
        }
        return ret;
    }

    /**
     * Return the original reference as ObjectId.
     */
    public ObjectId originalData_objectId_getProcessHistoryInfo() throws DataObjectException {
        checkLoad();

        return ((ProcessHistoryDetailsDataStruct)originalData_get()).getProcessHistoryInfo();
    }

    /**
     * Return the original reference as Oid
     */
    public java.math.BigDecimal originalData_oid_getProcessHistoryInfo() throws DataObjectException {
        final ObjectId ret = originalData_objectId_getProcessHistoryInfo();

        return (null == ret) ? null : ret.toBigDecimal();
    }


    public void setProcessHistoryInfo(ProcessHistoryInfoDO value) throws DataObjectException {
        _setProcessHistoryInfo(value);
    }

    /**
     * Use this method to set ProcessHistoryInfo without autoSaving.
     */
    protected void _setProcessHistoryInfo(ProcessHistoryInfoDO value) throws DataObjectException {
        // safety check follows
        if (transaction != null && value != null && value.get_transaction() != null &&
            !value.get_transaction().equals(transaction)) {
            // Both DOs must share one transaction when both have one; a value without a
            // transaction, or this DO without one, passes the check.
            throw new DataObjectException("Referenced DO doesn't belong this transaction ");
        }

        // The key is written first because oid_setProcessHistoryInfo clears the cached reference;
        // assigning the value afterwards keeps the given DO cached.
        oid_setProcessHistoryInfo((null != value) ? value.get_OId() : (ObjectId)null);
        valueOfProcessHistoryInfo = value;
        
    }

    /**
     * Set ProcessHistoryInfo to the specified object id
     */
    public void oid_setProcessHistoryInfo(ObjectId value) throws DataObjectException {
        checkLoad(true);
        data.set_Empty(false);

        data.setProcessHistoryInfo(markNewValue(data.getProcessHistoryInfo(),
          value));
        changedProcessHistoryInfo |= colChanged;

        // Every call drops the cached DO, even when the key is unchanged, so the next get resolves
        // it again.
        valueOfProcessHistoryInfo = null;
        
        if (changedProcessHistoryInfo) {
            doAutoSave();
        }        
    }

    /**
     * Set ProcessHistoryInfo to the specified oid
     */
    public void oid_setProcessHistoryInfo(java.math.BigDecimal value) throws DataObjectException {
        try {
            // A null value clears the reference; a value that cannot form an ObjectId becomes
            // DataObjectException with the cause attached.
            oid_setProcessHistoryInfo((null == value) ? (ObjectId)null : new ObjectId(value));
        } catch(DataObjectException e) {
            throw e;
        } catch(ObjectIdException e) {
            throw new DataObjectException("Failed to set", e);
        }
    }

    /**
     * Set ProcessHistoryInfo to the specified oid
     */
    public void oid_setProcessHistoryInfo(String value) throws DataObjectException {
        try {
            oid_setProcessHistoryInfo((null == value) ? (ObjectId)null : new ObjectId(value));
        } catch(DataObjectException e) {
            throw e;
        } catch(ObjectIdException e) {
            throw new DataObjectException("Failed to set", e);
        }
    }

    /**
     * Return the TheType column
     */
    public short getTheType() throws DataObjectException {
        checkLoad();

        return get_DataStruct().getTheType();
    }

    public short originalData_getTheType() throws DataObjectException {
        checkLoad();

        return ((ProcessHistoryDetailsDataStruct)originalData_get()).getTheType();
    }

    public void setTheType(short value) throws DataObjectException {
        _setTheType(value);
    }


    /**
     * Use this method to set TheType without autoSaving.
     */
    protected void _setTheType(short value) throws DataObjectException {
        checkLoad(true);
        data.set_Empty(false);

        // Primitive columns use the two-argument markNewValue, without a column index or length.
        data.setTheType(markNewValue(data.getTheType(),
          value));
        changedTheType |= colChanged;
        if (changedTheType) {
            doAutoSave();
        }        
    }
    
    /**
     * Return the RecordedTime column
     */
    public long getRecordedTime() throws DataObjectException {
        checkLoad();

        return get_DataStruct().getRecordedTime();
    }

    public long originalData_getRecordedTime() throws DataObjectException {
        checkLoad();

        return ((ProcessHistoryDetailsDataStruct)originalData_get()).getRecordedTime();
    }

    public void setRecordedTime(long value) throws DataObjectException {
        _setRecordedTime(value);
    }


    /**
     * Use this method to set RecordedTime without autoSaving.
     */
    protected void _setRecordedTime(long value) throws DataObjectException {
        checkLoad(true);
        data.set_Empty(false);

        // RecordedTime and RecordedTimeTZO are separate long columns with separate changed flags,
        // so an UPDATE may set one without the other.
        data.setRecordedTime(markNewValue(data.getRecordedTime(),
          value));
        changedRecordedTime |= colChanged;
        if (changedRecordedTime) {
            doAutoSave();
        }        
    }
 
    /**
     * Return the RecordedTimeTZO column
     */
    public long getRecordedTimeTZO() throws DataObjectException {
        checkLoad();

        return get_DataStruct().getRecordedTimeTZO();
    }

    public long originalData_getRecordedTimeTZO() throws DataObjectException {
        checkLoad();

        return ((ProcessHistoryDetailsDataStruct)originalData_get()).getRecordedTimeTZO();
    }

    public void setRecordedTimeTZO(long value) throws DataObjectException {
        _setRecordedTimeTZO(value);
    }


    /**
     * Use this method to set RecordedTimeTZO without autoSaving.
     */
    protected void _setRecordedTimeTZO(long value) throws DataObjectException {
        checkLoad(true);
        data.set_Empty(false);

        data.setRecordedTimeTZO(markNewValue(data.getRecordedTimeTZO(),
          value));
        changedRecordedTimeTZO |= colChanged;
        if (changedRecordedTimeTZO) {
            doAutoSave();
        }        
    }
    
    /**
     * Return the TheUsername column
     */
    public String getTheUsername() throws DataObjectException {
        checkLoad();

        return get_DataStruct().getTheUsername();
    }

    public String originalData_getTheUsername() throws DataObjectException {
        checkLoad();

        return ((ProcessHistoryDetailsDataStruct)originalData_get()).getTheUsername();
    }

    public void setTheUsername(String value) throws DataObjectException {
        _setTheUsername(value);
    }


    /**
     * Use this method to set TheUsername without autoSaving.
     */
    protected void _setTheUsername(String value) throws DataObjectException {
        checkLoad(true);
        data.set_Empty(false);

        // The 100-character limit TheUsername_MaxLength is passed to markNewValue along with the
        // column index.
        data.setTheUsername(markNewValue(data.getTheUsername(),
          value,
          COLUMN_THEUSERNAME,
          TheUsername_MaxLength,
          false));
        changedTheUsername |= colChanged;
        if (changedTheUsername) {
            doAutoSave();
        }        
    }
    
    /**
     * Return the VariableDefinitionId column
     */
    public String getVariableDefinitionId() throws DataObjectException {
        checkLoad();

        return get_DataStruct().getVariableDefinitionId();
    }

    public String originalData_getVariableDefinitionId() throws DataObjectException {
        checkLoad();

        return ((ProcessHistoryDetailsDataStruct)originalData_get()).getVariableDefinitionId();
    }

    public void setVariableDefinitionId(String value) throws DataObjectException {
        _setVariableDefinitionId(value);
    }


    /**
     * Use this method to set VariableDefinitionId without autoSaving.
     */
    protected void _setVariableDefinitionId(String value) throws DataObjectException {
        checkLoad(true);
        data.set_Empty(false);

        data.setVariableDefinitionId(markNewValue(data.getVariableDefinitionId(),
          value,
          COLUMN_VARIABLEDEFINITIONID,
          VariableDefinitionId_MaxLength,
          true));
        changedVariableDefinitionId |= colChanged;
        if (changedVariableDefinitionId) {
            doAutoSave();
        }        
    }
    
    /**
     * Return the VariableType column
     */
    public short getVariableType() throws DataObjectException {
        checkLoad();

        return get_DataStruct().getVariableType();
    }

    public short originalData_getVariableType() throws DataObjectException {
        checkLoad();

        return ((ProcessHistoryDetailsDataStruct)originalData_get()).getVariableType();
    }

    public void setVariableType(short value) throws DataObjectException {
        _setVariableType(value);
    }


    /**
     * Use this method to set VariableType without autoSaving.
     */
    protected void _setVariableType(short value) throws DataObjectException {
        checkLoad(true);
        data.set_Empty(false);

        data.setVariableType(markNewValue(data.getVariableType(),
          value));
        changedVariableType |= colChanged;
        if (changedVariableType) {
            doAutoSave();
        }        
    }
    
    /**
     * Return the VariableValue column
     */
    public byte[] getVariableValue() throws DataObjectException {
        checkLoad();

        return get_DataStruct().getVariableValue();
    }

    public byte[] originalData_getVariableValue() throws DataObjectException {
        checkLoad();

        return ((ProcessHistoryDetailsDataStruct)originalData_get()).getVariableValue();
    }

    public void setVariableValue(byte[] value) throws DataObjectException {
        _setVariableValue(value);
    }


    /**
     * Use this method to set VariableValue without autoSaving.
     */
    protected void _setVariableValue(byte[] value) throws DataObjectException {
        checkLoad(true);
        data.set_Empty(false);

        // The byte array is handed to markNewValue as it is; with special blob access it reaches
        // the database separately, after the INSERT or UPDATE.
        data.setVariableValue(markNewValue(data.getVariableValue(),
          value));
        changedVariableValue |= colChanged;
        if (changedVariableValue) {
            doAutoSave();
        }        
    }
    
    /**
     * Return the VariableValueXML column
     */
    public Node getVariableValueXML() throws DataObjectException {
        checkLoad();

        return get_DataStruct().getVariableValueXML();
    }

    public Node originalData_getVariableValueXML() throws DataObjectException {
        checkLoad();

        return ((ProcessHistoryDetailsDataStruct)originalData_get()).getVariableValueXML();
    }

    public void setVariableValueXML(Node value) throws DataObjectException {
        _setVariableValueXML(value);
    }
    
    /**
     *  Set VariableValueXML without transforming it to Node
     */
    public void setStringVariableValueXML(String value) throws DataObjectException {
        // The XML column is held in an envelope that accepts text or a Node. compareAndSet reports
        // a change, and only then is the DO marked, the flag set outright and auto-save tried.
        checkLoad(true);
        data.set_Empty(false);
        
        final XMLDataEnvelope current = data.envelope4VariableValueXML();
        if (current.compareAndSet(value)) {            
            markNewValue();
            changedVariableValueXML = true;
            doAutoSave();
        }    
    }
    
    public String getStringVariableValueXML() throws DataObjectException {
        checkLoad();

        // The text form is what the INSERT and UPDATE statements bind for this column.
        return get_DataStruct().envelope4VariableValueXML().getStringValue();
    }
    
    /**
     * Use this method to set VariableValueXML without autoSaving.
     */
    protected void _setVariableValueXML(Node value) throws DataObjectException {
        checkLoad(true);
        data.set_Empty(false);
        
        final XMLDataEnvelope current = data.envelope4VariableValueXML();
        if (current.compareAndSet(value)) {
            markNewValue();
            changedVariableValueXML = true;
            doAutoSave();
        }    
    }
           
    /**
     * Return the VariableValueVCHAR column
     */
    public String getVariableValueVCHAR() throws DataObjectException {
        checkLoad();

        return get_DataStruct().getVariableValueVCHAR();
    }

    public String originalData_getVariableValueVCHAR() throws DataObjectException {
        checkLoad();

        return ((ProcessHistoryDetailsDataStruct)originalData_get()).getVariableValueVCHAR();
    }

    public void setVariableValueVCHAR(String value) throws DataObjectException {
        _setVariableValueVCHAR(value);
    }


    /**
     * Use this method to set VariableValueVCHAR without autoSaving.
     */
    protected void _setVariableValueVCHAR(String value) throws DataObjectException {
        checkLoad(true);
        data.set_Empty(false);

        // This column has the largest length limit here, 4000, passed to markNewValue like the
        // other string limits.
        data.setVariableValueVCHAR(markNewValue(data.getVariableValueVCHAR(),
          value,
          COLUMN_VARIABLEVALUEVCHAR,
          VariableValueVCHAR_MaxLength,
          true));
        changedVariableValueVCHAR |= colChanged;
        if (changedVariableValueVCHAR) {
            doAutoSave();
        }        
    }
    
    /**
     * Return the VariableValueDBL column
     */
    public double getVariableValueDBL() throws DataObjectException {
        checkLoad();

        return get_DataStruct().getVariableValueDBL();
    }

    public double originalData_getVariableValueDBL() throws DataObjectException {
        checkLoad();

        return ((ProcessHistoryDetailsDataStruct)originalData_get()).getVariableValueDBL();
    }

    public void setVariableValueDBL(double value) throws DataObjectException {
        _setVariableValueDBL(value);
    }


    /**
     * Use this method to set VariableValueDBL without autoSaving.
     */
    protected void _setVariableValueDBL(double value) throws DataObjectException {
        checkLoad(true);
        data.set_Empty(false);

        data.setVariableValueDBL(markNewValue(data.getVariableValueDBL(),
          value));
        changedVariableValueDBL |= colChanged;
        if (changedVariableValueDBL) {
            doAutoSave();
        }        
    }
    
    /**
     * Return the VariableValueLONG column
     */
    public long getVariableValueLONG() throws DataObjectException {
        checkLoad();

        return get_DataStruct().getVariableValueLONG();
    }

    public long originalData_getVariableValueLONG() throws DataObjectException {
        checkLoad();

        return ((ProcessHistoryDetailsDataStruct)originalData_get()).getVariableValueLONG();
    }

    public void setVariableValueLONG(long value) throws DataObjectException {
        _setVariableValueLONG(value);
    }


    /**
     * Use this method to set VariableValueLONG without autoSaving.
     */
    protected void _setVariableValueLONG(long value) throws DataObjectException {
        checkLoad(true);
        data.set_Empty(false);

        data.setVariableValueLONG(markNewValue(data.getVariableValueLONG(),
          value));
        changedVariableValueLONG |= colChanged;
        if (changedVariableValueLONG) {
            doAutoSave();
        }        
    }
    
    /**
     * Return the VariableValueDATE column
     */
    public Timestamp getVariableValueDATE() throws DataObjectException {
        checkLoad();

        return get_DataStruct().getVariableValueDATE();
    }

    public Timestamp originalData_getVariableValueDATE() throws DataObjectException {
        checkLoad();

        return ((ProcessHistoryDetailsDataStruct)originalData_get()).getVariableValueDATE();
    }

    public void setVariableValueDATE(Timestamp value) throws DataObjectException {
        _setVariableValueDATE(value);
    }


    /**
     * Use this method to set VariableValueDATE without autoSaving.
     */
    protected void _setVariableValueDATE(Timestamp value) throws DataObjectException {
        checkLoad(true);
        data.set_Empty(false);

        // A null Timestamp is passed on as it is to markNewValue.
        data.setVariableValueDATE(markNewValue(data.getVariableValueDATE(),
          value));
        changedVariableValueDATE |= colChanged;
        if (changedVariableValueDATE) {
            doAutoSave();
        }        
    }
    
    /**
     * Return the VariableValueBOOL column
     */
    public boolean getVariableValueBOOL() throws DataObjectException {
        checkLoad();

        return get_DataStruct().getVariableValueBOOL();
    }

    public boolean originalData_getVariableValueBOOL() throws DataObjectException {
        checkLoad();

        return ((ProcessHistoryDetailsDataStruct)originalData_get()).getVariableValueBOOL();
    }

    public void setVariableValueBOOL(boolean value) throws DataObjectException {
        _setVariableValueBOOL(value);
    }


    /**
     * Use this method to set VariableValueBOOL without autoSaving.
     */
    protected void _setVariableValueBOOL(boolean value) throws DataObjectException {
        checkLoad(true);
        data.set_Empty(false);

        data.setVariableValueBOOL(markNewValue(data.getVariableValueBOOL(),
          value));
        changedVariableValueBOOL |= colChanged;
        if (changedVariableValueBOOL) {
            doAutoSave();
        }        
    }

    /**
     * Return the OrdNo column
     */
    public int getOrdNo() throws DataObjectException {
        checkLoad();

        return get_DataStruct().getOrdNo();
    }

    public int originalData_getOrdNo() throws DataObjectException {
        checkLoad();

        return ((ProcessHistoryDetailsDataStruct)originalData_get()).getOrdNo();
    }

    public void setOrdNo(int value) throws DataObjectException {
        _setOrdNo(value);
    }


    /**
     * Use this method to set OrdNo without autoSaving.
     */
    protected void _setOrdNo(int value) throws DataObjectException {
        checkLoad(true);
        data.set_Empty(false);

        data.setOrdNo(markNewValue(data.getOrdNo(),
          value));
        changedOrdNo |= colChanged;
        if (changedOrdNo) {
            doAutoSave();
        } 
    }

    /**
     * Return the CNT column
     */
    public java.math.BigDecimal getCNT() throws DataObjectException {
        checkLoad();

        return get_DataStruct().getCNT();
    }

    public java.math.BigDecimal originalData_getCNT() throws DataObjectException {
        checkLoad();

        return ((ProcessHistoryDetailsDataStruct)originalData_get()).getCNT();
    }

    public void setCNT(java.math.BigDecimal value) throws DataObjectException {
        _setCNT(value);
    }


    /**
     * Use this method to set CNT without autoSaving.
     */
    protected void _setCNT(java.math.BigDecimal value) throws DataObjectException {
        checkLoad(true);
        data.set_Empty(false);

        data.setCNT(markNewValue(data.getCNT(),
          value));
        changedCNT |= colChanged;
        if (changedCNT) {
            doAutoSave();
        }        
    }
    

    /** 
     * Compare entered key - attribute
     */
    public boolean compareCond(Condition cond) {
        // The condition's column index picks the getter, and QueryBuilder.compare applies the
        // operator to its value. Any exception, a failed lazy load included, and any unknown index
        // give false.
        try {
            switch(cond.getColumnIndex()) {
                case COLUMN_PROCESSID:
                return QueryBuilder.compare(getProcessId(), cond.getValue(), cond.getOperator());
                case COLUMN_PROCESSHISTORYINFO:
                // When the referenced DO exists its whole struct is compared; otherwise the null
                // reference itself is compared.
                if (getProcessHistoryInfo()!= null){
                CoreDataStruct xDataStruct = (CoreDataStruct)(getProcessHistoryInfo().get_DataStruct());
                // compare whole object
                return QueryBuilder.compare(xDataStruct, cond.getValue(), cond.getOperator());
                } else
                // compare just oids (in case it is not yet existent)
                return QueryBuilder.compare(getProcessHistoryInfo(), cond.getValue(), cond.getOperator());
                case COLUMN_THETYPE:
                return QueryBuilder.compare(getTheType(), cond.getValue(), cond.getOperator());
                case COLUMN_RECORDEDTIME:
                return QueryBuilder.compare(getRecordedTime(), cond.getValue(), cond.getOperator());
                case COLUMN_RECORDEDTIMETZO:
                return QueryBuilder.compare(getRecordedTimeTZO(), cond.getValue(), cond.getOperator());
                case COLUMN_THEUSERNAME:
                return QueryBuilder.compare(getTheUsername(), cond.getValue(), cond.getOperator());
                case COLUMN_VARIABLEDEFINITIONID:
                return QueryBuilder.compare(getVariableDefinitionId(), cond.getValue(), cond.getOperator());
                case COLUMN_VARIABLETYPE:
                return QueryBuilder.compare(getVariableType(), cond.getValue(), cond.getOperator());
                case COLUMN_VARIABLEVALUE:
                return QueryBuilder.compare(getVariableValue(), cond.getValue(), cond.getOperator());
                case COLUMN_VARIABLEVALUEXML:
                return QueryBuilder.compare(getVariableValueXML(), cond.getValue(), cond.getOperator());
                case COLUMN_VARIABLEVALUEVCHAR:
                return QueryBuilder.compare(getVariableValueVCHAR(), cond.getValue(), cond.getOperator());
                case COLUMN_VARIABLEVALUEDBL:
                return QueryBuilder.compare(getVariableValueDBL(), cond.getValue(), cond.getOperator());
                case COLUMN_VARIABLEVALUELONG:
                return QueryBuilder.compare(getVariableValueLONG(), cond.getValue(), cond.getOperator());
                case COLUMN_VARIABLEVALUEDATE:
                return QueryBuilder.compare(getVariableValueDATE(), cond.getValue(), cond.getOperator());
                case COLUMN_VARIABLEVALUEBOOL:
                return QueryBuilder.compare(getVariableValueBOOL(), cond.getValue(), cond.getOperator());
                case COLUMN_ORDNO:
                return QueryBuilder.compare(getOrdNo(), cond.getValue(), cond.getOperator());
                case COLUMN_CNT:
                return QueryBuilder.compare(getCNT(), cond.getValue(), cond.getOperator());
                default:
                return false;
            }                    
        } catch (Exception e) {
            return false;
        }        


    }
    

    /**
     * Set the logical database name used to persist this data object
     */
    public static synchronized void setLogicalDBName(String logicalDbNameInConfFile) {
        // Null or empty resets to the default database. The cache set up in the static initializer
        // keeps the configuration read for the database of that time.
        if (null == logicalDbNameInConfFile || 0 == logicalDbNameInConfFile.length()) {
            logicalDbName=DODS.getDatabaseManager().getDefaultDB();
        } else {
            logicalDbName=logicalDbNameInConfFile;
        }
    }    

    public static synchronized String get_logicalDBName() {
        // Falls back to the default database when no name was ever set.
        if(logicalDbName==null) {
            logicalDbName=DODS.getDatabaseManager().getDefaultDB();
        }
        return logicalDbName;
    }    

    //-------------------------------------------------------------------------
    // createTransaction - this allocates a Transaction object
    //-------------------------------------------------------------------------
    public static DBTransaction createTransaction()
    throws DatabaseManagerException, SQLException {

        try {
            // The transaction is tagged with the class database name, which the constructors then
            // take as the DO's origin database.
            DBTransaction ret= org.enhydra.dods.DODS.getDatabaseManager().createTransaction(get_logicalDBName());
            ret.setDatabaseName(ProcessHistoryDetailsDO.get_logicalDBName());
            return ret;

        } catch (DatabaseManagerException e) {
            // The message stays empty when no database name is known.
            String err = "";
            if (null != ProcessHistoryDetailsDO.get_logicalDBName()) {
            	err = "ERROR: Could not create a DBTransaction.  " + 
                "ProcessHistoryDetailsDO.logicalDbName='" + ProcessHistoryDetailsDO.get_logicalDBName() + "'.  " + 
                "The application .conf file must list this name in " + 
                "DatabaseManager.Databases[], and there must be " + 
                "DatabaseManager.DB." + ProcessHistoryDetailsDO.get_logicalDBName() + " settings.";
            }

            throw(new DatabaseManagerException(err, e));
        }
    }
    //-------------------------------------------------------------------------
    // createQuery - this allocates a Query object
    //-------------------------------------------------------------------------
    
    /**
     * Returns a Query Object created for the logical database of this DO
     */
    public static DBQuery createQuery()
    throws DatabaseManagerException, SQLException {

        try {
            return org.enhydra.dods.DODS.getDatabaseManager().createQuery(get_logicalDBName());

        } catch (DatabaseManagerException e) {
            String err = "";
            if (null != ProcessHistoryDetailsDO.get_logicalDBName()) {
            	err = "ERROR: Could not create a DBQuery.  " + 
                "ProcessHistoryDetailsDO.logicalDBName='" + ProcessHistoryDetailsDO.get_logicalDBName() + "'.  " + 
                "The application .conf file must list this name in " + 
                "DatabaseManager.Databases[], and there must be " + 
                "DatabaseManager.DB." + ProcessHistoryDetailsDO.get_logicalDBName() + " settings.";
            }

            throw(new DatabaseManagerException(err, e));
        }
    }
    
    /**
     * Returns Query Object which is created on specified transaction
     */
    public static DBQuery createQuery(DBTransaction trans)
    throws DatabaseManagerException, SQLException {

        try {
            // A null transaction means a query on the class database.
            return null == trans ? ProcessHistoryDetailsDO.createQuery() : trans.createQuery() ;

        } catch (DatabaseManagerException e) {
            String err = "";
            if (null != ProcessHistoryDetailsDO.get_logicalDBName()) {
            	err = "ERROR: Could not create a DBQuery.  " + 
                "ProcessHistoryDetailsDO.logicalDBName='" + ProcessHistoryDetailsDO.get_logicalDBName() + "'.  " + 
                "The application .conf file must list this name in " + 
                "DatabaseManager.Databases[], and there must be " + 
                "DatabaseManager.DB." + ProcessHistoryDetailsDO.get_logicalDBName() + " settings.";
            }

            throw(new DatabaseManagerException(err, e));
        }
    }
    
    //-------------------------------------------------------------------------
    // The ResultSet constructor. 
    //-------------------------------------------------------------------------
    
    protected ProcessHistoryDetailsDO(ResultSet rs) throws SQLException ,ObjectIdException, DataObjectException, DatabaseManagerException {
        this(rs,null);
    }
    
    protected ProcessHistoryDetailsDO(ResultSet rs, DBTransaction dbTrans) throws SQLException ,ObjectIdException, DataObjectException, DatabaseManagerException {
        // Besides filling the DO from the current row, this registers it in the transaction cache,
        // makes the transaction lock it and, through syncStructs, adds its struct to the shared
        // cache.
        super(rs);
        setTransaction(dbTrans);
        String originDatabase = null;
        if (dbTrans != null) {
            originDatabase = dbTrans.getDatabaseName();            
        }
        if (originDatabase == null) {
            originDatabase = get_logicalDBName();
        }
        get_DataStruct().set_Database(originDatabase);
        initFromResultSet(rs);
        //Add to cache all created copies of virgin DO-s    
        addToTransactionCache(this, dbTrans);
        if (dbTrans != null) {
            // Every loaded DO is forced to be locked at the end 
            // of transaction if it has not been lock yet
            dbTrans.lockDO(this);
        }        
    }
    
    private void initFromResultSet(ResultSet rs) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException { 
        // Reads the current row through the normal setters with auto-save off, so each value goes
        // through markNewValue into the working copy. The DO is then marked persistent and clean
        // and the copy becomes the read-only original added to the shared cache; auto-save is
        // turned on again only when all of this succeeded.
        this.autoSaveAllowed = false;
        
        if (null == get_DataStruct()) {
            originalData = new ProcessHistoryDetailsDataStruct();            
        }
        
        if (null == data) {
            data=((ProcessHistoryDetailsDataStruct)originalData).duplicate();
            data.readOnly = false;
        }
        data.set_Empty(false);
        // SET VERSION for optimistic locking - do it only if versioning is set on
        if (versioning) {
            set_Version(rs.getInt(get_versionColumnName())); 
        }
        setProcessId(rs.getString("ProcessId"));
        // The foreign key is stored as an OId; the referenced DO is resolved only when
        // getProcessHistoryInfo is called.
        oid_setProcessHistoryInfo(rs.getBigDecimal("ProcessHistoryInfo"));
        setTheType(rs.getShort("TheType"));
        setRecordedTime(rs.getLong("RecordedTime"));
        setRecordedTimeTZO(rs.getLong("RecordedTimeTZO"));
        setTheUsername(rs.getString("TheUsername"));
        setVariableDefinitionId(rs.getString("VariableDefinitionId"));
        setVariableType(rs.getShort("VariableType")); 
        // With special blob access the driver dependencies read the bytes; otherwise getBytes
        // does.
        if (tweak.isBlobAccessSpecial()){
            setVariableValue(tweak.readBlob(rs, "VariableValue"));
        }
        else {    
            setVariableValue(rs.getBytes("VariableValue"));
        }
                
        InputStream is = null;
        Reader ir = null;
        // The XML column is read as a stream, bytes or characters as the driver property says, in
        // chunks of 2000; a null stream stores a null text value.
        if (useBinaryStreamForLongvarchar) {
           is = rs.getBinaryStream("VariableValueXML");
        } else {
            ir = rs.getCharacterStream("VariableValueXML");
        }
        StringBuffer sb = new StringBuffer();
        int bufSize = 2000;

        if ( is == null && ir == null) {
           if (ProcessHistoryDetailsDO.this.get_OriginDatabase() != null) {
             setStringVariableValueXML(null);
          } else {
             setStringVariableValueXML(null);
          }     
        } else {
           int n = 0;
           try {
             if (useBinaryStreamForLongvarchar) {
               byte[] bbuf = new byte[bufSize];
               while (-1 != (n = is.read(bbuf))) {
                  // Each byte chunk is turned into text with the platform default charset.
                  sb.append(new String(bbuf, 0, n));
               }
             } else {
               char[] cbuf = new char[bufSize];
               while (-1 != (n = ir.read(cbuf))) {
                  sb.append(cbuf, 0, n);
               }
             }
          } catch (Exception e) {
             throw new DataObjectException("IO error processing input stream for column VariableValueXML: ", e);
          }
          // Errors while closing are ignored, since the text has been read in full by then.
          try {
            if (is != null) {is.close(); }
            if (ir != null) {ir.close(); }
          } catch (Exception e) {}
          is = null;
          ir = null;
          setStringVariableValueXML(sb.toString());
       }
        setVariableValueVCHAR(rs.getString("VariableValueVCHAR"));        
        setVariableValueDBL(rs.getDouble("VariableValueDBL"));        
        setVariableValueLONG(rs.getLong("VariableValueLONG"));        
        setVariableValueDATE(rs.getTimestamp("VariableValueDATE"));        
        setVariableValueBOOL(rs.getBoolean("VariableValueBOOL"));
        setOrdNo(rs.getInt("OrdNo"));         
        setCNT(rs.getBigDecimal("CNT"));         
        // Persistent and clean are set before syncStructs, which clears the changed flags and adds
        // the struct to the shared cache.
        setPersistent(true);
        markClean();
        //Add to cache concrete DO
        syncStructs(false); 
        this.autoSaveAllowed = true;
    }
    
    private static void initColumnsNameString(Boolean para) {
        if (para == null) {             
            columnsNameString = tableName + ".*";             
        } else {            
            columnsNameString = "";            
            String tName;
            if (para.booleanValue()) {
                tName = "@T@_" + tableName + "_@@.";                
            } else {
                tName = "@F@_" + tableName + "_@@.";                          
            }

            String oidStr = get_OIdColumnName();
            String verStr = get_versionColumnName();
            
            columnsNameString =  tName + oidStr + ", ";
            if (versioning)   
                columnsNameString += tName + verStr + ", ";
            
            columnsNameString += tName + "ProcessId" + ", ";
            columnsNameString += tName + "ProcessHistoryInfo" + ", ";
            columnsNameString += tName + "TheType" + ", ";
            columnsNameString += tName + "RecordedTime" + ", ";
            columnsNameString += tName + "RecordedTimeTZO" + ", ";
            columnsNameString += tName + "TheUsername" + ", ";
            columnsNameString += tName + "VariableDefinitionId" + ", ";
            columnsNameString += tName + "VariableType" + ", ";
            columnsNameString += tName + "VariableValue" + ", ";
            columnsNameString += tName + "VariableValueXML" + ", ";
            columnsNameString += tName + "VariableValueVCHAR" + ", ";
            columnsNameString += tName + "VariableValueDBL" + ", ";
            columnsNameString += tName + "VariableValueLONG" + ", ";
            columnsNameString += tName + "VariableValueDATE" + ", ";
            columnsNameString += tName + "VariableValueBOOL" + ", ";
            columnsNameString += tName + "OrdNo" + ", ";
            columnsNameString += tName + "CNT" + ", ";
            if (versioning)   
                columnsNameString += tName + verStr;
            else {
                columnsNameString = columnsNameString.substring(0, columnsNameString.length() - 2);
            }
        }
    }
    
    public java.sql.PreparedStatement getInsertStatement(DBConnection conn) throws SQLException {
        // Refused once the DO has been deleted in the database. Columns and placeholders must line
        // up: seventeen data columns plus the version give 18, and identity type 1 adds the OId
        // for 19. With special blob access the VariableValue slot holds empty_blob() and no bytes
        // are bound for it.
        if (isDeletedFromDatabase) {
            throw new DBRowUpdateException("Object "+get_OId()+" is already deleted");
        }
        PreparedStatement stmt = null;
        String stmtStr = "insert into " + ProcessHistoryDetailsDO.tableName +
            
        " ( ProcessId" +        
        ", ProcessHistoryInfo" +        
        ", TheType" +        
        ", RecordedTime" +        
        ", RecordedTimeTZO" +        
        ", TheUsername" +        
        ", VariableDefinitionId" +        
        ", VariableType" +        
        ", VariableValue" +        
        ", VariableValueXML" +        
        ", VariableValueVCHAR" +        
        ", VariableValueDBL" +        
        ", VariableValueLONG" +        
        ", VariableValueDATE" +        
        ", VariableValueBOOL" +        
        ", OrdNo" +        
        ", CNT " +
        // object identity type 1: the OID column is written explicitly
        (objectIdentityType() == 1 ? ", " + get_OIdColumnName() : " ") +
        ", " + get_versionColumnName() + " )";
            if (objectIdentityType() == 1)
                stmtStr+=" values ( ?, ?, ?, ?, ?, ?, ?, ?, " + (tweak.isBlobAccessSpecial() ? "empty_blob()" : "?") + ", ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
            else
                stmtStr+=" values ( ?, ?, ?, ?, ?, ?, ?, ?, " + (tweak.isBlobAccessSpecial() ? "empty_blob()" : "?") + ", ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        if (objectIdentityType() == 2) {
            // Identity type 2 prepares the statement through ExtendedDBConnection with the extra
            // true argument; the other types use the plain connection.
            stmt = ((ExtendedDBConnection)conn).prepareStatement(stmtStr, true);
        } else {
            stmt = conn.prepareStatement(stmtStr);
        }
        // param is a one-element array holding the next parameter position, starting at 1, that
        // the setPrepStmtParam helpers share.
        int param[] = new int[1];
        param[0] = 1; 
        try {
            setPrepStmtParam_String(stmt, param, getProcessId());
            // A cached referenced DO wins over the stored key, so its current OId is written.
            if (null != valueOfProcessHistoryInfo) {
                oid_setProcessHistoryInfo(valueOfProcessHistoryInfo.get_OId().toBigDecimal());
            }
            setPrepStmtParam_BigDecimal(stmt, param, 
					oid_getProcessHistoryInfo());
            setPrepStmtParam_short(stmt, param, getTheType());
            setPrepStmtParam_long(stmt, param, getRecordedTime());
            setPrepStmtParam_long(stmt, param, getRecordedTimeTZO());
            setPrepStmtParam_String(stmt, param, getTheUsername());
            setPrepStmtParam_String(stmt, param, getVariableDefinitionId());
            setPrepStmtParam_short(stmt, param, getVariableType());
            if(!tweak.isBlobAccessSpecial())
            	setPrepStmtParam_bytes(stmt, param, getVariableValue());
            setPrepStmtParam_String(stmt, param, getStringVariableValueXML());
            setPrepStmtParam_String(stmt, param, getVariableValueVCHAR());
            setPrepStmtParam_double(stmt, param, getVariableValueDBL());
            setPrepStmtParam_long(stmt, param, getVariableValueLONG());
            setPrepStmtParam_java_sql_Timestamp(stmt, param, getVariableValueDATE());
            setPrepStmtParam_boolean(stmt, param, getVariableValueBOOL());
            setPrepStmtParam_int(stmt, param, getOrdNo());
            setPrepStmtParam_java_math_BigDecimal(stmt, param, getCNT());
            if (objectIdentityType() == 1) {
                setPrepStmtParam_BigDecimal(stmt, param, get_OId().toBigDecimal());
            }
            // The version bound is get_NewVersion, the working copy's version when one exists.
            setPrepStmtParam_int(stmt, param, get_NewVersion());
       
        } catch (Exception e) {    
            // Any failure while binding, a failed lazy load included, is rethrown as SQLException
            // keeping only the message.
            throw new SQLException("Data Object error: " + e.getMessage());
        }
        // Counted when the statement is built, not when it runs.
        ProcessHistoryDetailsDO.statistics.incrementInsertNum();
        return stmt;
    }
    
    /**
     * Decides whether executeLockingStatement issues its version UPDATE; doCheck sets it directly,
     * while doLock and doTouch raise it only around their lockDO call.
     */
    private boolean _lockDO = false;
             
    /** 
     * Set doCheck flag on 'true' if DO should be check during execution of 
     * update statement
     */    
    public void doCheck(boolean value) {
         _lockDO = value;
    }
    
    /**
     * Decides whether the locking UPDATE raises the version; doLock sets it false and doTouch sets
     * it true, and neither sets it back afterwards.
     */
    private boolean incrementVersionToo = true;
    
    /** 
     * Lock the Data Object   
     */
    public void doLock() throws SQLException {
        // Acts only with a bound transaction; the lock flag is raised just around lockDO and then
        // restored to its former value.
        if (null != transaction) {
            // Locking in transaction control doCheck flag and increment version too flag
            // therefore set those flags before and reset them after locking
            // to avoid from interference in main flag of data object
            incrementVersionToo = false;
            boolean _ol = _lockDO;
            _lockDO = true;            
            transaction.lockDO(this);
            _lockDO = _ol;
        }            
    }
    
    /** 
     * Force generation of update statement 
     */     
    public void doTouch() throws SQLException,DatabaseManagerException, ObjectIdException, DataObjectException {
        // Acts only with a bound transaction: the working copy is marked changed so the
        // transaction writes it, then the DO is locked with a version increment.
        if (null != transaction) {              
            // set data to force update.
            checkLoad(true);
            markNewValue();
            
            // Locking in transaction control doCheck flag and increment version too flag
            // therefore set those flags before and reset them after locking
            // to avoid from interference in main flag of data object
            incrementVersionToo = true;
            boolean _ol = _lockDO;            
            _lockDO = true;
            transaction.lockDO(this);
            _lockDO = _ol;
        }    
    }
    
    /**
     * Issues UPDATE ... SET version = ? WHERE oid = ? AND version = ?, so the row must still carry
     * this DO's version. Example: version 5 with incrementVersionToo gives SET 6 WHERE version 5
     * and then set_Version(6); without it the statement is SET 5 WHERE version 5 and the version
     * stays 5.
     */
    public void executeLockingStatement(DBConnection conn) throws SQLException {
        if (!_lockDO) {
            return;
        }      
        
        StringBuffer updateStmt = new StringBuffer();
        PreparedStatement stmt= null;
        
        if (isDeletedFromDatabase) {
            throw new SQLException(tableName + " ("+get_OId()+") is already deleted, cannot lock it.");
        }
        // start collecting parameters
        int param[] = new int[1];
        param[0] = 1;
        try {
            updateStmt.append("Update " + tableName + " set ");
            updateStmt.append(ProcessHistoryDetailsDO.get_versionColumnName()).append(" = ? ");
            updateStmt.append(" where ").append(ProcessHistoryDetailsDO.get_OIdColumnName()).append(" = ? and ").
            append(ProcessHistoryDetailsDO.get_versionColumnName()).append(" = ?");             

            stmt = conn.prepareStatement(updateStmt.toString());
            setPrepStmtParam_int(stmt, param, get_Version() + (incrementVersionToo ? 1 : 0));
            setPrepStmtParam_BigDecimal(stmt,param,get_OId().toBigDecimal());
            setPrepStmtParam_int(stmt, param,get_Version());
            if (null != stmt) {
                conn.executeUpdate(stmt, "execute update");
                if (incrementVersionToo ) {
                    set_Version(get_Version() + 1);               
                }
            }           
        } catch (Exception e) {
            e.printStackTrace();            
            throw new SQLException("Data Object error: " + e.getMessage());
        }      
    }
    
    /**
     * The version is raised in the working copy first, so get_Version gives the new value from
     * here on: version 3 gives SET version = 4 ... WHERE oid = ? AND version = 3, the old value
     * coming from get_Version() - 1. The working copy must exist, since the new version is written
     * into it.
     */
    public PreparedStatement getUpdateStatement(DBConnection conn) throws SQLException {
        StringBuffer updateStmt = new StringBuffer();
        if (isDeletedFromDatabase) {
            throw new SQLException("Object "+get_OId()+" is already deleted");
        }
        
        // increment version before running updateStmt
        data.set_Version(get_Version()+1);
        
        // start collecting parameters
        int param[] = new int[1];
        param[0] = 1;
	PreparedStatement stmt;
        try {
            updateStmt.append("Update " + tableName + " set ");
            updateStmt.append(ProcessHistoryDetailsDO.get_versionColumnName()).append(" = ? ");
            
            // SET lists only columns whose changed flag is true; the binding part below tests the
            // same flags in the same order so placeholders and values line up.
            if (changedProcessId) {
                updateStmt.append(", ProcessId = ? ");
            }
            
            if (changedProcessHistoryInfo) {
                updateStmt.append(", ProcessHistoryInfo = ? ");
            }
            
            if (changedTheType) {
                updateStmt.append(", TheType = ? ");
            }
            
            if (changedRecordedTime) {
                updateStmt.append(", RecordedTime = ? ");
            }
            
            if (changedRecordedTimeTZO) {
                updateStmt.append(", RecordedTimeTZO = ? ");
            }
            
            if (changedTheUsername) {
                updateStmt.append(", TheUsername = ? ");
            }
            
            if (changedVariableDefinitionId) {
                updateStmt.append(", VariableDefinitionId = ? ");
            }
            
            if (changedVariableType) {
                updateStmt.append(", VariableType = ? ");
            }
            
            // With special blob access VariableValue is never part of the UPDATE; executeUpdate
            // writes it afterwards.
            if (!tweak.isBlobAccessSpecial() && changedVariableValue) {
                updateStmt.append(", VariableValue = ? ");
            }
            
            if (changedVariableValueXML) {
                updateStmt.append(", VariableValueXML = ? ");
            }
            
            if (changedVariableValueVCHAR) {
                updateStmt.append(", VariableValueVCHAR = ? ");
            }
            
            if (changedVariableValueDBL) {
                updateStmt.append(", VariableValueDBL = ? ");
            }
            
            if (changedVariableValueLONG) {
                updateStmt.append(", VariableValueLONG = ? ");
            }
            
            if (changedVariableValueDATE) {
                updateStmt.append(", VariableValueDATE = ? ");
            }
            
            if (changedVariableValueBOOL) {
                updateStmt.append(", VariableValueBOOL = ? ");
            }
            
            if (changedOrdNo) {
                updateStmt.append(", OrdNo = ? ");
            }
            
            if (changedCNT) {
                updateStmt.append(", CNT = ? ");
            }
            
            updateStmt.append(" where ").append(ProcessHistoryDetailsDO.get_OIdColumnName()).append(" = ? and ").
		append(ProcessHistoryDetailsDO.get_versionColumnName()).append(" = ?");             

            stmt = conn.prepareStatement(updateStmt.toString());
            setPrepStmtParam_int(stmt, param, get_Version());
            
            // Each flag is cleared right after its value is bound, so an exception part way leaves
            // the remaining flags set.
            if (changedProcessId) {
                setPrepStmtParam_String(stmt, param, getProcessId());
                changedProcessId = false;
            }
            
             if (changedProcessHistoryInfo) {
                // As in the INSERT, a cached referenced DO supplies the key that is written.
                if (null != valueOfProcessHistoryInfo) {
                    oid_setProcessHistoryInfo(valueOfProcessHistoryInfo.get_OId().toBigDecimal ());                
                }
                setPrepStmtParam_BigDecimal(stmt, param, oid_getProcessHistoryInfo());
                changedProcessHistoryInfo = false;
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
            
            if (changedVariableDefinitionId) {
                setPrepStmtParam_String(stmt, param, getVariableDefinitionId());
                changedVariableDefinitionId = false;
            }
            
            if (changedVariableType) {
                setPrepStmtParam_short(stmt, param, getVariableType());
                changedVariableType = false;
            }
            
            if (!tweak.isBlobAccessSpecial() && changedVariableValue) {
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
            
            setPrepStmtParam_BigDecimal(stmt,param,get_OId().toBigDecimal());
            setPrepStmtParam_int(stmt, param,get_Version() - 1);
            
        } catch (Exception e) {    
            e.printStackTrace();            
            throw new SQLException("Data Object error: " + e.getMessage());
        }              
        // Counted when the statement is built, like inserts.
        ProcessHistoryDetailsDO.statistics.incrementUpdateNum();
        return stmt;             
    }
    
    public java.sql.PreparedStatement getDeleteStatement(DBConnection conn) throws java.sql.SQLException {         
        String sql = "";
        // With delete version checking on, the row is deleted only if its version still matches
        // this DO's version.
        if (isDeleteCheckVersion()) {
            sql = "delete from " + tableName + " where " + get_OIdColumnName() + " = ? and " + get_versionColumnName() + " = ?";
        } else {
            sql = "delete from " + tableName + " where " + get_OIdColumnName() + " = ?";
        }
        
        java.sql.PreparedStatement stmt = conn.prepareStatement(sql);
        stmt.setBigDecimal(1,get_OId().toBigDecimal());        
        if (isDeleteCheckVersion()) {
            stmt.setInt(2, get_Version());
        }

        ProcessHistoryDetailsDO.statistics.incrementDeleteNum();
        // Marked as deleted in the database as soon as the statement is prepared, before it runs.
        this.isDeletedFromDatabase = true;
        return stmt;
    }
    
    public String toString () { return toString(1); }

    /**
     * Each indent level adds ". ", e.g. 2 gives ". . ". Column values are listed only for a loaded
     * DO; otherwise just the OID, or virgin, and the version.
     */
    public String toString(int indentCount) {
        String indent = "";
        for (int i=0;i<indentCount;i++) indent=indent+". ";
        StringBuffer sb = new StringBuffer();
        sb.append(indent).append("ProcessHistoryDetailsDO:");
        ObjectId oid = get_OId();
        String id = "virgin";
        if (null != oid) id = oid.toString();
        sb.append(" OID=").append(id).append(",VERSION=").append(get_Version());

        if (isLoaded()) {
          sb.append("\n").append(indent).append("ProcessId=").append(get_DataStruct().getProcessId());
          sb.append("\n").append(indent).append("ProcessHistoryInfo=").append(get_DataStruct().getProcessHistoryInfo());
          sb.append("\n").append(indent).append("TheType=").append(get_DataStruct().getTheType());
          sb.append("\n").append(indent).append("RecordedTime=").append(get_DataStruct().getRecordedTime());
          sb.append("\n").append(indent).append("RecordedTimeTZO=").append(get_DataStruct().getRecordedTimeTZO());
          sb.append("\n").append(indent).append("TheUsername=").append(get_DataStruct().getTheUsername());
          sb.append("\n").append(indent).append("VariableDefinitionId=").append(get_DataStruct().getVariableDefinitionId());
          sb.append("\n").append(indent).append("VariableType=").append(get_DataStruct().getVariableType());
          sb.append("\n").append(indent).append("VariableValue=").append(get_DataStruct().getVariableValue());
          sb.append("\n").append(indent).append("VariableValueXML=").append(get_DataStruct().getVariableValueXML());
          sb.append("\n").append(indent).append("VariableValueVCHAR=").append(get_DataStruct().getVariableValueVCHAR());
          sb.append("\n").append(indent).append("VariableValueDBL=").append(get_DataStruct().getVariableValueDBL());
          sb.append("\n").append(indent).append("VariableValueLONG=").append(get_DataStruct().getVariableValueLONG());
          sb.append("\n").append(indent).append("VariableValueDATE=").append(get_DataStruct().getVariableValueDATE());
          sb.append("\n").append(indent).append("VariableValueBOOL=").append(get_DataStruct().getVariableValueBOOL());
          sb.append("\n").append(indent).append("OrdNo=").append(get_DataStruct().getOrdNo());
          sb.append("\n").append(indent).append("CNT=").append(get_DataStruct().getCNT());
          sb.append("\n").append(indent).append("SUPER=").append(super.toString(indentCount));
        }

        return sb.toString();
    }

    //-------------------------------------------------------------------------
    // Assert methods, override to check
    //-------------------------------------------------------------------------
    protected void okToCommit() throws RefAssertionException {}
    /**
     * Like okToCommit above, an empty hook that modifyDO runs before its work; a subclass may
     * throw RefAssertionException to stop a delete.
     */
    protected void okToDelete() throws RefAssertionException {}

    
    //-------------------------------------------------------------------------
    // commit method
    //-------------------------------------------------------------------------

    public void commit() throws java.sql.SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
	commit(null);
    }


    // to affect all DO-s used in this transaction
    public void commit(DBTransaction dbt) throws java.sql.SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
        // Chooses the transaction: the one passed in, which must match a bound one, else the bound
        // one, else a new one for the origin database that this method itself commits, rolls back
        // and releases. The two-argument modifyDO also saves the referenced DO. A
        // DataObjectException is not rethrown; modifyDO runs once more with the transaction as
        // passed in. An SQLException rolls back an own transaction and is rethrown with both
        // messages.
        if (ProcessHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().isReadOnly()) {
            throw new AssertionDataObjectException("ProcessHistoryDetailsDO's cache is read-only. Therefore, DML opertions are not allowed.");        
        }
        
        DBTransaction dbtlocal = dbt;
        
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
                // safety check follows
                if (get_transaction() != null && !get_transaction().equals(dbt)) {
                    throw new DatabaseManagerException("DO doesn't belong this transaction.");
                }
            }

            modifyDO(dbtlocal,false);
            
            if (needToCommit) {
                dbtlocal.commit(); 
            }
            
        }
        catch(DataObjectException e) { // mark updated members as dirty again
            modifyDO(dbt,false);
        } catch (java.sql.SQLException sqle) {
            StringBuffer message = new StringBuffer("Failed to commit DO: ");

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


    //-------------------------------------------------------------------------
    // insert or update method
    //-------------------------------------------------------------------------
    public void save() throws java.sql.SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
	save(get_transaction(), true);
    }


    public void save(boolean references) throws java.sql.SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
	save(get_transaction(), references);
    }


    public void save(DBTransaction dbt) throws java.sql.SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
	save(dbt, true);
    }
    
    /**
     * Same transaction handling as commit; references decides whether the referenced
     * ProcessHistoryInfoDO must be present and, when dirty, is saved first.
     */
    public void save(DBTransaction dbt, boolean references) throws java.sql.SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {      
        if (ProcessHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().isReadOnly()) {
            throw new AssertionDataObjectException("ProcessHistoryDetailsDO's cache is read-only. Therefore, DML opertions are not allowed.");        
        }
                
        DBTransaction dbtlocal = dbt;
        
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
                // safety check follows
                if (get_transaction() != null && !get_transaction().equals(dbt)) {
                    throw new DatabaseManagerException("DO doesn't belong this transaction.");
                }
            }
            
            modifyDO(dbtlocal, false, references);
            
            if (needToCommit) {
                dbtlocal.commit(); 
            }
                    
        }
        catch(DataObjectException e) { // mark updated members as dirty again
            modifyDO(dbt,false);
        } catch (java.sql.SQLException sqle) {
            StringBuffer message = new StringBuffer("Failed to insert/update DO: ");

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


    //-------------------------------------------------------------------------
    // delete method
    //-------------------------------------------------------------------------
    public void delete() throws SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
	delete(get_transaction(), true);
    }


    public void delete(DBTransaction dbt) throws SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
	delete(dbt, true);
    }


    public void unDelete() throws SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
        unDelete(get_transaction());
    }


    public void delete(DBTransaction dbt, boolean rootDO) throws SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
        // rootDO marks whether this call started the delete; only the root call resets the
        // transaction's list of deleted DOs afterwards.
        isRootDeleteNode = rootDO;
        
        if (ProcessHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().isReadOnly()) {
            throw new AssertionDataObjectException("ProcessHistoryDetailsDO's cache is read-only. Therefore, DML opertions are not allowed.");        
        }
              
        DBTransaction dbtlocal = dbt;
        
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
                // safety check follows
                if (get_transaction() != null && !get_transaction().equals(dbtlocal)) {
                    throw new DatabaseManagerException("DO doesn't belong this transaction.");
                }
            }
            
            modifyDO(dbtlocal, true);            
            
            if (needToCommit) {
                dbtlocal.commit(); 
            }
                      
        }
        catch(DataObjectException e) {
            modifyDO(dbt,true);
        } catch (SQLException sqle) {
            StringBuffer message = new StringBuffer("Failed to delete DO: ");

            message.append(sqle.getMessage());

            if (needToCommit) {
                try {
                    dbtlocal.rollback();
                } catch (SQLException sqle2) {
                    message.insert(0, "\n");
                    message.insert(0, sqle2.getMessage());
                    message.insert(0, "Rollback failed: ");
                }
            }            
            throw new SQLException(message.toString());
        } finally {
            if (needToCommit) {
                dbtlocal.release();
            }
        }
    }


    //-------------------------------------------------------------------------
    // unDelete method
    //-------------------------------------------------------------------------
    public void unDelete(DBTransaction dbt) throws SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
        // Clears both deleted flags and the persistent flag so modifyDO inserts the row again. A
        // DataObjectException puts the DO back into the deleted, persistent state without
        // rethrowing.
        if (ProcessHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().isReadOnly()) {
            throw new AssertionDataObjectException("ProcessHistoryDetailsDO's cache is read-only. Therefore, DML opertions are not allowed.");        
        }
        
        DBTransaction dbtlocal = dbt;
        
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
                // safety check follows
                if (get_transaction() != null && !get_transaction().equals(dbtlocal)) {
                    throw new DatabaseManagerException("DO didn't belong this transaction.");
                }
            }
            
            this.setDeleted(false);
            this.isDeletedFromDatabase = false;
            this.persistent = false;
            
            modifyDO(dbtlocal, false);            
            
            if (needToCommit) {
                dbtlocal.commit(); 
            }
            
            this.isDeletedFromDatabase = false;
                      
        }
        catch(DataObjectException e) { // restore the deleted state
            this.persistent = true;            
            this.setDeleted(true);
        } catch (SQLException sqle) {
            StringBuffer message = new StringBuffer("Failed to undelete DO: ");

            message.append(sqle.getMessage());

            if (needToCommit) {
                try {
                    dbtlocal.rollback();
                } catch (SQLException sqle2) {
                    message.insert(0, "\n");
                    message.insert(0, sqle2.getMessage());
                    message.insert(0, "Rollback failed: ");
                }
            }            
            throw new SQLException(message.toString());
        } finally {            
            if (needToCommit) {
                dbtlocal.release();
            }
        }
    }
    
    
    //-------------------------------------------------------------------------
    // 1:N check methods
    //-------------------------------------------------------------------------
    protected void okToCommitProcessHistoryInfo(ProcessHistoryInfoDO member) throws RefAssertionException {}
    protected void okToDeleteProcessHistoryInfo(ProcessHistoryInfoDO member) throws RefAssertionException {}


    //-------------------------------------------------------------------------
    // Modify database content method. If it is not delete operation inserting
    // or updating in database is done.
    //-------------------------------------------------------------------------

    protected void modifyDO(DBTransaction dbt, boolean delete) throws java.sql.SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
	modifyDO(dbt, delete, true);
    }

    /**
     * Runs the assertion hook, then resolves the transaction as commit does, finishing it only if
     * created here. A delete is registered with the transaction and executed; otherwise the row is
     * updated if persistent and inserted if not, but only when the DO is loaded or virgin
     * auto-save is on, so an unloaded DO is skipped.
     */
    protected void modifyDO(DBTransaction dbt, boolean delete, boolean references) throws java.sql.SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {

        if (delete) {
            okToDelete();
        } else {
            okToCommit();
        }

        boolean ownTransaction = false;
        try {

            if (null == dbt) {
                if (null == get_transaction()) {
                    DatabaseManager dbm = DODS.getDatabaseManager();
                    dbt = dbm.createTransaction(get_OriginDatabase());
                    dbt.setDatabaseName(get_OriginDatabase());
                    ownTransaction = true;
                } else {
                    dbt = transaction;
                }
            } else {
                // safety check follows
                if (get_transaction() != null && !get_transaction().equals(dbt)) {
                    throw new DatabaseManagerException("DO doesn't belong this transaction.");
                }
            }

            // Guards against a database manager that hands back no transaction.
            if (null == dbt) {
                throw new DatabaseManagerException("DatabaseManager.createTransaction returned null.");
            }

            if (delete) {
                _tr_(dbt).addDeletedDO(this);                
            } else {
                if (references) { // searching for referenced DO-s
                    // synchronize referenced objects (1:N)
                    ProcessHistoryInfoDO ProcessHistoryInfo_DO = getProcessHistoryInfo();
                    if (null == ProcessHistoryInfo_DO || this.equals(ProcessHistoryInfo_DO)) {
                        throw new RefAssertionException("Cannot commit ProcessHistoryDetailsDO ( " + toString() + " ) because ProcessHistoryInfo is not allowed to be null.");
                    } else {
                        if(ProcessHistoryInfo_DO.isDirty()) {
                            // mark childs to avoid repeated calling of validation and saving
                            boolean tmpDirty = true;
                            // The clean mark lasts only for the save of the referenced DO; a DO
                            // that was dirty before gets markNewValue again afterwards.
                            if (isDirty()) {
                                markClean();
                                tmpDirty  = false;
                            }   
                            okToCommitProcessHistoryInfo(ProcessHistoryInfo_DO);
                            // Whether the referenced DO is saved depends on this table's read-only
                            // setting, not on that of the referenced table.
                            if (!ProcessHistoryDetailsDO.getConfigurationAdministration().getTableConfiguration().isReadOnly()) {
                                ProcessHistoryInfo_DO.save(dbt);                                                                
                                if (!tmpDirty) {
                                    markNewValue();
                                }        
                            }    
                        }                                        
                    }            
                }
            }
            
            if (delete) {
                dbt.delete(this);
                this.setDeleted(true);
                
                // deleted DOs are reset only by the root DO
                if(isRootDeleteNode) {
                    _tr_(dbt).resetDeletedDOs();
                }
                
            } else if (isLoaded() || isAutoSaveCreateVirgin()) {
                // if object isn't loaded it isn't changed either 
                // user didn't want to save him - just skip
                
                if (isPersistent()) {
                    dbt.update(this);
                } else {
                    dbt.insert(this);
                }
            }

            // A transaction created here is committed here; a caller's transaction is left for the
            // caller to finish.
            if (ownTransaction) {
                dbt.commit();
            }
        } catch (java.sql.SQLException sqle) {
            StringBuffer message = new StringBuffer("Failed to insert/update DO: ");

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


    //-------------------------------------------------------------------------
    // Sets the flags for changed columns to the given value.
    //-------------------------------------------------------------------------
    
    private void changedFlags_set(boolean value) {
        // Sets all seventeen changed flags at once: true makes the next UPDATE or a clone's insert
        // write every column, false is used after a write and when structs are synced.
        changedProcessId = value;
        changedProcessHistoryInfo = value;
        changedTheType = value;
        changedRecordedTime = value;
        changedRecordedTimeTZO = value;
        changedTheUsername = value;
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

}
