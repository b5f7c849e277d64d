/*
 * Holds one row of the SHKActivityHistoryInfo table in memory: 38 column values (process, package
 * and activity ids and names, an int ActivityDefinitionType, seven time/TZO long pairs, usernames,
 * LastState, LastStateTime/TZO and ActivityDuration), plus the oid, version and owning database
 * name that together form its cache handle. Every column setter refuses changes once the public
 * readOnly flag is true, throwing the Error built by newError. compareCond tests a cache Condition
 * against one column chosen by the COLUMN_ constants. writeXMLData and the static writeXMLMetadata
 * emit a row and its 40-column schema in one shared order. duplicate and dumpData build new
 * instances, and both need set_Database to have been called once with a non-null name.
 */
package org.enhydra.shark.eventaudit.data;

import com.lutris.appserver.server.sql.CoreDataStruct;
import com.lutris.appserver.server.sql.DatabaseManagerException;
import com.lutris.appserver.server.sql.ObjectId;
import com.lutris.dods.builder.generator.dataobject.GenericDO;
import com.lutris.dods.builder.generator.query.DataObjectException;
import com.lutris.dods.builder.generator.query.QueryBuilder;

import java.io.IOException;
import java.io.Serializable;
import java.io.Writer;

import org.enhydra.dods.cache.Condition;

/**
* This class is intended to define one data of the ActivityHistoryInfo
* table in database. It is data structure class which instances
* can be used as data transfer objects in different layers of OSE.
*
*/
  


public class ActivityHistoryInfoDataStruct  extends CoreDataStruct  implements Cloneable, Serializable 
{

  /**
   * A new instance has every String field null, every numeric field 0, _empty true, readOnly
   * false, and neither a database name nor a handle.
   */
  public ActivityHistoryInfoDataStruct() 
  {
    // The CoreDataStruct part is initialised here; oid and version are filled in later through
    // set_OId and set_Version.
    super();
  } 

  // -----------------------------------
  // Varialbes not stored in the database

  /* 
  * Generic protection for value set methods. 
  * If true, data object cannot be changed.
  */ 
  public boolean readOnly = false;

  /* Indicates if this data object contains no values. */
  private boolean _empty = true;  

  
  /**  
   * Returns true if this data object contains no values. 
   */
  protected boolean isEmpty() 
  {
    // duplicate reads this flag. When it is true, the copy gets only oid, version, database and
    // this flag, and no column values. No column setter changes it, so a struct filled only
    // through setters still reports empty until set_Empty(false) is called.
    return _empty;
  }

  /**  
   * Sets whether or not this data object is empty. 
   */
  protected void set_Empty(boolean b) 
  {
    // Same guard as the column setters. On a read-only instance, set_Empty(false) throws an Error
    // whose message begins "This should never happen! Cannot set _empty to false on".
    if (readOnly)
      throw newError("Cannot set _empty to " + b);

    // duplicate passes its own flag in here, so a copy of an empty struct is also empty.
    _empty = b;
  }

  /* Name of database which owns this data.
     Part of unique key in cache. */
  private String databaseName = null;


  // ---------------------------------------------
  // Id for this data structure 
  // (saved as oid in core data struct)
  
  private String __the_handle;

  
  // -----------------------------------------------------------
  // Constants which can be used to identify the fields

  public static final int COLUMN_PROCESSID = 0;

  /**
   * Each constant is the index compareCond switches on. Index n is also column-index n+3 in
   * writeXMLMetadata, because oid and version come first; for example, COLUMN_PROCESSNAME 1 is
   * column-index 4.
   */
  public static final int COLUMN_PROCESSNAME = 1;

  public static final int COLUMN_PROCESSFACTORYNAME = 2;

  public static final int COLUMN_PROCESSFACTORYVERSION = 3;

  public static final int COLUMN_PROCESSDEFINITIONID = 4;

  public static final int COLUMN_PROCESSDEFINITIONNAME = 5;

  public static final int COLUMN_PACKAGEID = 6;

  public static final int COLUMN_ACTIVITYID = 7;

  public static final int COLUMN_ACTIVITYNAME = 8;

  public static final int COLUMN_ACTIVITYDEFINITIONID = 9;

  public static final int COLUMN_ACTIVITYDEFINITIONNAME = 10;

  public static final int COLUMN_ACTIVITYDEFINITIONTYPE = 11;

  /**
   * Time columns come in pairs: each time constant is followed by its TZO constant, both map to
   * long fields, and both are declared BIGINT in the metadata.
   */
  public static final int COLUMN_CREATEDTIME = 12;

  public static final int COLUMN_CREATEDTIMETZO = 13;

  public static final int COLUMN_STARTEDTIME = 14;

  public static final int COLUMN_STARTEDTIMETZO = 15;

  public static final int COLUMN_SUSPENDEDTIME = 16;

  public static final int COLUMN_SUSPENDEDTIMETZO = 17;

  public static final int COLUMN_RESUMEDTIME = 18;

  public static final int COLUMN_RESUMEDTIMETZO = 19;

  public static final int COLUMN_ACCEPTEDTIME = 20;

  public static final int COLUMN_ACCEPTEDTIMETZO = 21;

  public static final int COLUMN_REJECTEDTIME = 22;

  public static final int COLUMN_REJECTEDTIMETZO = 23;

  public static final int COLUMN_CLOSEDTIME = 24;

  public static final int COLUMN_CLOSEDTIMETZO = 25;

  /**
   * Constants 26 to 33 are the username columns and 34 is LastState; all nine are held in String
   * fields and declared VARCHAR and nullable.
   */
  public static final int COLUMN_CREATEDBYUSERNAME = 26;

  public static final int COLUMN_STARTEDBYUSERNAME = 27;

  public static final int COLUMN_SUSPENDEDBYUSERNAME = 28;

  public static final int COLUMN_RESUMEDBYUSERNAME = 29;

  public static final int COLUMN_ACCEPTEDBYUSERNAME = 30;

  public static final int COLUMN_REJECTEDBYUSERNAME = 31;

  public static final int COLUMN_CLOSEDBYUSERNAME = 32;

  public static final int COLUMN_CURRENTUSERNAME = 33;

  public static final int COLUMN_LASTSTATE = 34;

  public static final int COLUMN_LASTSTATETIME = 35;

  public static final int COLUMN_LASTSTATETIMETZO = 36;

  /**
   * The last data column; in writeXMLMetadata it is column-index 40, matching the declared
   * column-count.
   */
  public static final int COLUMN_ACTIVITYDURATION = 37;

  /**
   * Not backed by a field: compareCond matches this index against the full cache handle rather
   * than the bare oid. The metadata lists the oid first, at column-index 1, not at 38+3.
   */
  public static final int COLUMN_OID = 38;




  /**
   * Returns a new array of the same length holding the bytes of source. A null source throws
   * NullPointerException at source.length.
   */
  private byte[] copyByteArray(byte[] source)  
  {
    byte[] dest = new byte[source.length];
    // All source.length bytes are copied from offset 0, so the result equals source element by
    // element but is a separate array that can be changed on its own.
    System.arraycopy(source, 0, dest, 0, source.length);
    return dest;
  }

  
  // ====== Methods for core data struct =====================
  
  protected int get_Version(){
     // The version lives in the superclass; dumpData may raise it by one in its result, while
     // duplicate copies it unchanged.
     return super.get_Version();
  }


  protected void set_Version(int v){
     // Unlike the column setters, this does not check readOnly, so the version can change on a
     // read-only instance.
     super.set_Version(v);
  }


  protected void set_OId(ObjectId oId){
     // The superclass stores the object id first. The next line calls toString on oId, so a null
     // oId throws NullPointerException after the superclass has already been updated.
     super.set_OId(oId);
     // get_Handle, get_CacheHandle and toString read this string rather than the ObjectId. For
     // example, an oid that prints as 1000001 gives the handle 1000001.
     __the_handle = oId.toString();
  }


  /** Get database handle. */
  public String get_Handle() throws DatabaseManagerException
  {
    // A handle exists only after set_OId. Before that, this throws the checked
    // DatabaseManagerException, which compareCond turns into a false result for COLUMN_OID.
    if(null == __the_handle) 
      throw new DatabaseManagerException("ID not set!");

    return __the_handle;
  }
    
  /** 
   * Get cache handle.
   This consists of the name of database the data is in, and
   the database ID (database handle) of the data.
  */
  public String get_CacheHandle() throws DatabaseManagerException
  {
    // Joins the database name, table name and handle with dots; database db1 and handle 1000001
    // give db1.SHKActivityHistoryInfo.1000001. get_Database runs first, so a missing database name
    // raises an Error before the handle is checked.
    return (get_Database() 
            + ".SHKActivityHistoryInfo." 
            + get_Handle());
  }


  
  
  /** Set name of database which owns this data.
      Database parameter is part of unique key in cache.
      Method must be called before data is put into cache.
  */
  public void set_Database(String dbName) 
  {
     // sanity check
     if(null != databaseName) {
        // A second call throws even with the same name, so the owning database can be set only
        // once per instance. duplicate assigns databaseName directly and does not pass through
        // this check.
        throw new java.lang.Error("Whatta hack you are doing! Multiple db "
                                  + "setting not allowed.");
     }

     // sanity check
     if(null == dbName) {
        // A null name is refused before readOnly is tested, so on a read-only instance a null
        // argument still reports the null-name Error.
        throw new java.lang.Error("Whatta hack you are doing! dbName cannot be null");
     }

     // Reached only for a first, non-null name; the order of the three checks decides which Error
     // the caller sees.
     if (readOnly)
        throw newError("Cannot set dbName to " + dbName);
     
     databaseName = dbName;
  }


  /** Get name of database which owns this data. */
  public String get_Database() {
     // Throws java.lang.Error rather than a checked exception. Callers that catch only Exception,
     // such as compareCond, therefore do not stop it.
     if(null == databaseName) throw new java.lang.Error("Oops! databaseName is null");
     return databaseName;
  }
  
  
  
  /**
   * Returns 'dump' of data.
   If incrementVersion==true then version of returned copy is increased by 1.
   */
  public CoreDataStruct dumpData(boolean incrementVersion) {
     // Only identity is carried over: the result has this oid, version and database, but every
     // column field stays at its default and _empty stays true.
     ActivityHistoryInfoDataStruct ret = new ActivityHistoryInfoDataStruct();
     // This instance must have an oid, since set_OId calls toString on it.
     ret.set_OId(get_OId());
     // With incrementVersion true, version 4 becomes 5 in the result while this instance keeps 4;
     // with false, both stay at 4.
     ret.set_Version(get_Version() + (incrementVersion?1:0));
     // The new struct has no database yet, so set_Database accepts the name. get_Database throws
     // an Error here if this instance never received one.
     ret.set_Database(get_Database());
     return ret;
  }

  

  

  
  

  /**
   * Builds the Error that every guarded setter throws, but does not throw it itself. The argument
   * is either a field name or a "Cannot set" phrase. The message includes this.toString(), which
   * reads its fields directly and so works even without a database or oid.
   */
  private java.lang.Error newError(String column) 
  {
    return new java.lang.Error("This should never happen! " + column + " on " + this +
                               " is being called although readOnly is true");
  }


/**
 * Writes one wrs:currentRow whose columnValue elements follow writeXMLMetadata's order: oid,
 * version, then the data columns in COLUMN_ constant order. Values go through Java string
 * conversion, so a null String field prints as null and a long prints in decimal. get_Database is
 * not called, so no database name is needed.
 */
public void writeXMLData(Writer w) throws IOException
  {        
w.write("    <wrs:currentRow>\n");
// Column-index 1 in the metadata, declared DECIMAL with precision 19.
w.write("      <wrs:columnValue>" + get_OId() + "</wrs:columnValue>\n");
// Column-index 2, declared int with precision 10.
w.write("      <wrs:columnValue>" + get_Version() + "</wrs:columnValue>\n");
// From here each value sits at its COLUMN_ constant plus 3; ProcessId, constant 0, is the third
// value.
w.write("      <wrs:columnValue>" + getProcessId() + "</wrs:columnValue>\n");
w.write("      <wrs:columnValue>" + getProcessName() + "</wrs:columnValue>\n");
w.write("      <wrs:columnValue>" + getProcessFactoryName() + "</wrs:columnValue>\n");
w.write("      <wrs:columnValue>" + getProcessFactoryVersion() + "</wrs:columnValue>\n");
w.write("      <wrs:columnValue>" + getProcessDefinitionId() + "</wrs:columnValue>\n");
w.write("      <wrs:columnValue>" + getProcessDefinitionName() + "</wrs:columnValue>\n");
w.write("      <wrs:columnValue>" + getPackageId() + "</wrs:columnValue>\n");
w.write("      <wrs:columnValue>" + getActivityId() + "</wrs:columnValue>\n");
w.write("      <wrs:columnValue>" + getActivityName() + "</wrs:columnValue>\n");
w.write("      <wrs:columnValue>" + getActivityDefinitionId() + "</wrs:columnValue>\n");
w.write("      <wrs:columnValue>" + getActivityDefinitionName() + "</wrs:columnValue>\n");
w.write("      <wrs:columnValue>" + getActivityDefinitionType() + "</wrs:columnValue>\n");
// Each time value is followed directly by its TZO value, matching the BIGINT pairs at
// column-indexes 15 and 16 onward.
w.write("      <wrs:columnValue>" + getCreatedTime() + "</wrs:columnValue>\n");
w.write("      <wrs:columnValue>" + getCreatedTimeTZO() + "</wrs:columnValue>\n");
w.write("      <wrs:columnValue>" + getStartedTime() + "</wrs:columnValue>\n");
w.write("      <wrs:columnValue>" + getStartedTimeTZO() + "</wrs:columnValue>\n");
w.write("      <wrs:columnValue>" + getSuspendedTime() + "</wrs:columnValue>\n");
w.write("      <wrs:columnValue>" + getSuspendedTimeTZO() + "</wrs:columnValue>\n");
w.write("      <wrs:columnValue>" + getResumedTime() + "</wrs:columnValue>\n");
w.write("      <wrs:columnValue>" + getResumedTimeTZO() + "</wrs:columnValue>\n");
w.write("      <wrs:columnValue>" + getAcceptedTime() + "</wrs:columnValue>\n");
w.write("      <wrs:columnValue>" + getAcceptedTimeTZO() + "</wrs:columnValue>\n");
w.write("      <wrs:columnValue>" + getRejectedTime() + "</wrs:columnValue>\n");
w.write("      <wrs:columnValue>" + getRejectedTimeTZO() + "</wrs:columnValue>\n");
w.write("      <wrs:columnValue>" + getClosedTime() + "</wrs:columnValue>\n");
w.write("      <wrs:columnValue>" + getClosedTimeTZO() + "</wrs:columnValue>\n");
// The eight username values, constants 26 to 33, fill column-indexes 29 to 36.
w.write("      <wrs:columnValue>" + getCreatedByUsername() + "</wrs:columnValue>\n");
w.write("      <wrs:columnValue>" + getStartedByUsername() + "</wrs:columnValue>\n");
w.write("      <wrs:columnValue>" + getSuspendedByUsername() + "</wrs:columnValue>\n");
w.write("      <wrs:columnValue>" + getResumedByUsername() + "</wrs:columnValue>\n");
w.write("      <wrs:columnValue>" + getAcceptedByUsername() + "</wrs:columnValue>\n");
w.write("      <wrs:columnValue>" + getRejectedByUsername() + "</wrs:columnValue>\n");
w.write("      <wrs:columnValue>" + getClosedByUsername() + "</wrs:columnValue>\n");
w.write("      <wrs:columnValue>" + getCurrentUsername() + "</wrs:columnValue>\n");
w.write("      <wrs:columnValue>" + getLastState() + "</wrs:columnValue>\n");
w.write("      <wrs:columnValue>" + getLastStateTime() + "</wrs:columnValue>\n");
w.write("      <wrs:columnValue>" + getLastStateTimeTZO() + "</wrs:columnValue>\n");
// The 40th value, which closes the row at the declared column-count.
w.write("      <wrs:columnValue>" + getActivityDuration() + "</wrs:columnValue>\n");
w.write("    </wrs:currentRow>\n");
}


/**
 * Static and independent of any instance. Describes 40 columns: index 1 is the oid (DECIMAL,
 * precision 19), index 2 the version (int, precision 10), and indexes 3 to 40 the data columns,
 * each at its COLUMN_ constant plus 3. It must stay in step with writeXMLData, which writes values
 * in this order, and with the COLUMN_ constants.
 */
static void writeXMLMetadata(Writer w) throws IOException
{
w.write("  <wrs:metadata>\n");
// Two identity columns plus 38 data columns.
w.write("    <wrs:column-count>40</wrs:column-count>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>1</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency>false</wrs:currency>\n");
// The two identity columns state nullable as 0, while the data columns below use true or false.
w.write("      <wrs:nullable>0</wrs:nullable>\n");
w.write("      <wrs:signed>true</wrs:signed>\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size>21</wrs:column-display-size>\n");
// Label and name for the oid and version columns come from get_OIdColumnName and
// get_versionColumnName rather than from literals.
w.write("      <wrs:column-label>" + get_OIdColumnName() + "</wrs:column-label>\n");
w.write("      <wrs:column-name>" + get_OIdColumnName() + "</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision>19</wrs:column-precision>\n");
w.write("      <wrs:column-scale>0</wrs:column-scale>\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>DECIMAL</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>2</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency>false</wrs:currency>\n");
w.write("      <wrs:nullable>0</wrs:nullable>\n");
w.write("      <wrs:signed>true</wrs:signed>\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size>11</wrs:column-display-size>\n");
w.write("      <wrs:column-label>" + get_versionColumnName() + "</wrs:column-label>\n");
w.write("      <wrs:column-name>" + get_versionColumnName() + "</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision>10</wrs:column-precision>\n");
w.write("      <wrs:column-scale>0</wrs:column-scale>\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>int</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>3</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
// ProcessId is declared not nullable. The same false flag appears for ProcessFactoryName,
// ProcessFactoryVersion, ProcessDefinitionId, PackageId, ActivityId, ActivityDefinitionId and
// CreatedTime; every other data column is declared nullable.
w.write("      <wrs:nullable>false</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>ProcessId</wrs:column-label>\n");
w.write("      <wrs:column-name>ProcessId</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
// String fields are declared VARCHAR; ActivityDefinitionType is INTEGER and every long field is
// BIGINT.
w.write("      <wrs:column-type-name>VARCHAR</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>4</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
w.write("      <wrs:nullable>true</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>ProcessName</wrs:column-label>\n");
w.write("      <wrs:column-name>ProcessName</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>VARCHAR</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>5</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
w.write("      <wrs:nullable>false</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>ProcessFactoryName</wrs:column-label>\n");
w.write("      <wrs:column-name>ProcessFactoryName</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>VARCHAR</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>6</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
w.write("      <wrs:nullable>false</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>ProcessFactoryVersion</wrs:column-label>\n");
w.write("      <wrs:column-name>ProcessFactoryVersion</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>VARCHAR</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>7</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
w.write("      <wrs:nullable>false</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>ProcessDefinitionId</wrs:column-label>\n");
w.write("      <wrs:column-name>ProcessDefinitionId</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>VARCHAR</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>8</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
w.write("      <wrs:nullable>true</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>ProcessDefinitionName</wrs:column-label>\n");
w.write("      <wrs:column-name>ProcessDefinitionName</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>VARCHAR</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>9</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
w.write("      <wrs:nullable>false</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>PackageId</wrs:column-label>\n");
w.write("      <wrs:column-name>PackageId</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>VARCHAR</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>10</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
w.write("      <wrs:nullable>false</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>ActivityId</wrs:column-label>\n");
w.write("      <wrs:column-name>ActivityId</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>VARCHAR</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>11</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
w.write("      <wrs:nullable>true</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>ActivityName</wrs:column-label>\n");
w.write("      <wrs:column-name>ActivityName</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>VARCHAR</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>12</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
w.write("      <wrs:nullable>false</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>ActivityDefinitionId</wrs:column-label>\n");
w.write("      <wrs:column-name>ActivityDefinitionId</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>VARCHAR</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>13</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
w.write("      <wrs:nullable>true</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>ActivityDefinitionName</wrs:column-label>\n");
w.write("      <wrs:column-name>ActivityDefinitionName</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>VARCHAR</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>14</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
w.write("      <wrs:nullable>true</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>ActivityDefinitionType</wrs:column-label>\n");
w.write("      <wrs:column-name>ActivityDefinitionType</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
// The only INTEGER data column, matching the int field ActivityDefinitionType.
w.write("      <wrs:column-type-name>INTEGER</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>15</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
// CreatedTime is the only time column declared not nullable; its TZO and all other time columns
// are nullable.
w.write("      <wrs:nullable>false</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>CreatedTime</wrs:column-label>\n");
w.write("      <wrs:column-name>CreatedTime</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>BIGINT</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>16</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
w.write("      <wrs:nullable>true</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>CreatedTimeTZO</wrs:column-label>\n");
w.write("      <wrs:column-name>CreatedTimeTZO</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>BIGINT</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>17</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
w.write("      <wrs:nullable>true</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>StartedTime</wrs:column-label>\n");
w.write("      <wrs:column-name>StartedTime</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>BIGINT</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>18</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
w.write("      <wrs:nullable>true</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>StartedTimeTZO</wrs:column-label>\n");
w.write("      <wrs:column-name>StartedTimeTZO</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>BIGINT</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>19</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
w.write("      <wrs:nullable>true</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>SuspendedTime</wrs:column-label>\n");
w.write("      <wrs:column-name>SuspendedTime</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>BIGINT</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>20</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
w.write("      <wrs:nullable>true</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>SuspendedTimeTZO</wrs:column-label>\n");
w.write("      <wrs:column-name>SuspendedTimeTZO</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>BIGINT</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>21</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
w.write("      <wrs:nullable>true</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>ResumedTime</wrs:column-label>\n");
w.write("      <wrs:column-name>ResumedTime</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>BIGINT</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>22</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
w.write("      <wrs:nullable>true</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>ResumedTimeTZO</wrs:column-label>\n");
w.write("      <wrs:column-name>ResumedTimeTZO</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>BIGINT</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>23</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
w.write("      <wrs:nullable>true</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>AcceptedTime</wrs:column-label>\n");
w.write("      <wrs:column-name>AcceptedTime</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>BIGINT</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>24</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
w.write("      <wrs:nullable>true</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>AcceptedTimeTZO</wrs:column-label>\n");
w.write("      <wrs:column-name>AcceptedTimeTZO</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>BIGINT</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>25</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
w.write("      <wrs:nullable>true</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>RejectedTime</wrs:column-label>\n");
w.write("      <wrs:column-name>RejectedTime</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>BIGINT</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>26</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
w.write("      <wrs:nullable>true</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>RejectedTimeTZO</wrs:column-label>\n");
w.write("      <wrs:column-name>RejectedTimeTZO</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>BIGINT</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>27</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
w.write("      <wrs:nullable>true</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>ClosedTime</wrs:column-label>\n");
w.write("      <wrs:column-name>ClosedTime</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>BIGINT</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>28</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
w.write("      <wrs:nullable>true</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>ClosedTimeTZO</wrs:column-label>\n");
w.write("      <wrs:column-name>ClosedTimeTZO</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>BIGINT</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>29</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
w.write("      <wrs:nullable>true</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>CreatedByUsername</wrs:column-label>\n");
w.write("      <wrs:column-name>CreatedByUsername</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>VARCHAR</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>30</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
w.write("      <wrs:nullable>true</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>StartedByUsername</wrs:column-label>\n");
w.write("      <wrs:column-name>StartedByUsername</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>VARCHAR</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>31</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
w.write("      <wrs:nullable>true</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>SuspendedByUsername</wrs:column-label>\n");
w.write("      <wrs:column-name>SuspendedByUsername</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>VARCHAR</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>32</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
w.write("      <wrs:nullable>true</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>ResumedByUsername</wrs:column-label>\n");
w.write("      <wrs:column-name>ResumedByUsername</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>VARCHAR</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>33</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
w.write("      <wrs:nullable>true</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>AcceptedByUsername</wrs:column-label>\n");
w.write("      <wrs:column-name>AcceptedByUsername</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>VARCHAR</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>34</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
w.write("      <wrs:nullable>true</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>RejectedByUsername</wrs:column-label>\n");
w.write("      <wrs:column-name>RejectedByUsername</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>VARCHAR</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>35</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
w.write("      <wrs:nullable>true</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>ClosedByUsername</wrs:column-label>\n");
w.write("      <wrs:column-name>ClosedByUsername</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>VARCHAR</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>36</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
w.write("      <wrs:nullable>true</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>CurrentUsername</wrs:column-label>\n");
w.write("      <wrs:column-name>CurrentUsername</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>VARCHAR</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>37</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
w.write("      <wrs:nullable>true</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>LastState</wrs:column-label>\n");
w.write("      <wrs:column-name>LastState</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>VARCHAR</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>38</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
w.write("      <wrs:nullable>true</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>LastStateTime</wrs:column-label>\n");
w.write("      <wrs:column-name>LastStateTime</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>BIGINT</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>39</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
w.write("      <wrs:nullable>true</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>LastStateTimeTZO</wrs:column-label>\n");
w.write("      <wrs:column-name>LastStateTimeTZO</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>BIGINT</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
w.write("    <wrs:column-definition>\n");
w.write("      <wrs:column-index>40</wrs:column-index>\n");
w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
w.write("      <wrs:currency />\n");
w.write("      <wrs:nullable>true</wrs:nullable>\n");
w.write("      <wrs:signed />\n");
w.write("      <wrs:searchable>true</wrs:searchable>\n");
w.write("      <wrs:column-display-size />\n");
w.write("      <wrs:column-label>ActivityDuration</wrs:column-label>\n");
w.write("      <wrs:column-name>ActivityDuration</wrs:column-name>\n");
w.write("      <wrs:schema-name />\n");
w.write("      <wrs:column-precision />\n");
w.write("      <wrs:column-scale />\n");
w.write("      <wrs:table-name />\n");
w.write("      <wrs:catalog-name />\n");
w.write("      <wrs:column-type />\n");
w.write("      <wrs:column-type-name>BIGINT</wrs:column-type-name>\n");
w.write("    </wrs:column-definition>\n");
// Closes the metadata block opened at the start of this method; the caller writes any rows after
// it.
w.write("    </wrs:metadata>\n");
}

  
  public String toString() 
  {
     // One level of indentation gives the prefix ". ".
     return toString(1);
  }

  
  public String toString(int indentCount) 
  {
     // Each level adds ". ", so indentCount 3 builds ". . . ". Zero or a negative count leaves the
     // prefix empty.
     String indent = "";
     for(int i=0; i<indentCount; i++) {
        indent = indent + ". ";
     }
     
     StringBuffer sb = new StringBuffer();
     sb.append(indent + "ActivityHistoryInfoDataStruct:");
     // Reads databaseName and __the_handle directly, not through get_Database or get_Handle, so an
     // instance without them prints null instead of throwing. newError's message embeds this
     // string.
     sb.append(" handle=" + databaseName + ".SHKActivityHistoryInfo." + __the_handle + 
              ",VERSION=" + get_Version());
     // Shows the raw _empty flag; column values are not printed at all.
     sb.append("\n isEmpty=" + _empty);

     sb.append("\n" + indent);
     // The superclass string goes on its own indented line.
     sb.append("SUPER=" + super.toString());

     return sb.toString();
  }
  

  /**
   * Column 0, written as column-index 3 and declared VARCHAR, not nullable. It starts as null.
   */
  private String ProcessId = null; 


  /**
   * Like every column setter, this first refuses a read-only instance with newError("ProcessId"),
   * then stores the reference as given, null included. It does not change _empty.
   */
  public void setProcessId(String val4ProcessId) 
  {
    if(readOnly) throw newError("ProcessId");

    
      ProcessId = val4ProcessId;
    
  }

  

  /**
   * Returns the stored reference, which is null until set; writeXMLData and compareCond both read
   * through this getter.
   */
  public String getProcessId() 
  {
    return ProcessId;
  }
      

  /**
   * Column 1, column-index 4, VARCHAR and nullable; starts as null.
   */
  private String ProcessName = null; 


  public void setProcessName(String val4ProcessName) 
  {
    if(readOnly) throw newError("ProcessName");

    
      ProcessName = val4ProcessName;
    
  }

  

  public String getProcessName() 
  {
    return ProcessName;
  }
      

  /**
   * Column 2, column-index 5, VARCHAR and not nullable in the metadata; starts as null.
   */
  private String ProcessFactoryName = null; 


  public void setProcessFactoryName(String val4ProcessFactoryName) 
  {
    if(readOnly) throw newError("ProcessFactoryName");

    
      ProcessFactoryName = val4ProcessFactoryName;
    
  }

  

  public String getProcessFactoryName() 
  {
    return ProcessFactoryName;
  }
      

  /**
   * Column 3, column-index 6, VARCHAR and not nullable, although it is held as a String like the
   * other ids.
   */
  private String ProcessFactoryVersion = null; 


  public void setProcessFactoryVersion(String val4ProcessFactoryVersion) 
  {
    if(readOnly) throw newError("ProcessFactoryVersion");

    
      ProcessFactoryVersion = val4ProcessFactoryVersion;
    
  }

  

  public String getProcessFactoryVersion() 
  {
    return ProcessFactoryVersion;
  }
      

  /**
   * Column 4, column-index 7, VARCHAR and not nullable; starts as null.
   */
  private String ProcessDefinitionId = null; 


  public void setProcessDefinitionId(String val4ProcessDefinitionId) 
  {
    if(readOnly) throw newError("ProcessDefinitionId");

    
      ProcessDefinitionId = val4ProcessDefinitionId;
    
  }

  

  public String getProcessDefinitionId() 
  {
    return ProcessDefinitionId;
  }
      

  /**
   * Column 5, column-index 8, VARCHAR and nullable.
   */
  private String ProcessDefinitionName = null; 


  public void setProcessDefinitionName(String val4ProcessDefinitionName) 
  {
    if(readOnly) throw newError("ProcessDefinitionName");

    
      ProcessDefinitionName = val4ProcessDefinitionName;
    
  }

  

  public String getProcessDefinitionName() 
  {
    return ProcessDefinitionName;
  }
      

  /**
   * Column 6, column-index 9, VARCHAR and not nullable; starts as null.
   */
  private String PackageId = null; 


  public void setPackageId(String val4PackageId) 
  {
    if(readOnly) throw newError("PackageId");

    
      PackageId = val4PackageId;
    
  }

  

  public String getPackageId() 
  {
    return PackageId;
  }
      

  /**
   * Column 7, column-index 10, VARCHAR and not nullable.
   */
  private String ActivityId = null; 


  public void setActivityId(String val4ActivityId) 
  {
    if(readOnly) throw newError("ActivityId");

    
      ActivityId = val4ActivityId;
    
  }

  

  public String getActivityId() 
  {
    return ActivityId;
  }
      

  /**
   * Column 8, column-index 11, VARCHAR and nullable.
   */
  private String ActivityName = null; 


  public void setActivityName(String val4ActivityName) 
  {
    if(readOnly) throw newError("ActivityName");

    
      ActivityName = val4ActivityName;
    
  }

  

  public String getActivityName() 
  {
    return ActivityName;
  }
      

  /**
   * Column 9, column-index 12, VARCHAR and not nullable.
   */
  private String ActivityDefinitionId = null; 


  public void setActivityDefinitionId(String val4ActivityDefinitionId) 
  {
    if(readOnly) throw newError("ActivityDefinitionId");

    
      ActivityDefinitionId = val4ActivityDefinitionId;
    
  }

  

  public String getActivityDefinitionId() 
  {
    return ActivityDefinitionId;
  }
      

  /**
   * Column 10, column-index 13, VARCHAR and nullable.
   */
  private String ActivityDefinitionName = null; 


  public void setActivityDefinitionName(String val4ActivityDefinitionName) 
  {
    if(readOnly) throw newError("ActivityDefinitionName");

    
      ActivityDefinitionName = val4ActivityDefinitionName;
    
  }

  

  public String getActivityDefinitionName() 
  {
    return ActivityDefinitionName;
  }
      

  /**
   * Column 11, column-index 14, the only INTEGER column. A primitive int cannot be null, so an
   * unset value reads as 0 even though the column is declared nullable.
   */
  private int ActivityDefinitionType = 0; 


  /**
   * Any int is stored; there is no range check against the values the column is meant to hold.
   */
  public void setActivityDefinitionType(int val4ActivityDefinitionType) 
  {
    if(readOnly) throw newError("ActivityDefinitionType");

    
      ActivityDefinitionType = val4ActivityDefinitionType;
    
  }

  

  public int getActivityDefinitionType() 
  {
    return ActivityDefinitionType;
  }
      

  /**
   * Column 12, column-index 15, BIGINT and the only time column declared not nullable; an unset
   * value reads as 0.
   */
  private long CreatedTime = 0; 


  /**
   * No range or ordering check: CreatedTime may be negative or later than StartedTime.
   */
  public void setCreatedTime(long val4CreatedTime) 
  {
    if(readOnly) throw newError("CreatedTime");

    
      CreatedTime = val4CreatedTime;
    
  }

  

  public long getCreatedTime() 
  {
    return CreatedTime;
  }
      

  /**
   * Column 13, column-index 16, BIGINT and nullable. It is held as a long, so an unset value reads
   * as 0.
   */
  private long CreatedTimeTZO = 0; 


  public void setCreatedTimeTZO(long val4CreatedTimeTZO) 
  {
    if(readOnly) throw newError("CreatedTimeTZO");

    
      CreatedTimeTZO = val4CreatedTimeTZO;
    
  }

  

  public long getCreatedTimeTZO() 
  {
    return CreatedTimeTZO;
  }
      

  /**
   * Column 14, column-index 17, BIGINT; an unset value reads as 0.
   */
  private long StartedTime = 0; 


  public void setStartedTime(long val4StartedTime) 
  {
    if(readOnly) throw newError("StartedTime");

    
      StartedTime = val4StartedTime;
    
  }

  

  public long getStartedTime() 
  {
    return StartedTime;
  }
      

  /**
   * Column 15, column-index 18, paired with StartedTime.
   */
  private long StartedTimeTZO = 0; 


  public void setStartedTimeTZO(long val4StartedTimeTZO) 
  {
    if(readOnly) throw newError("StartedTimeTZO");

    
      StartedTimeTZO = val4StartedTimeTZO;
    
  }

  

  public long getStartedTimeTZO() 
  {
    return StartedTimeTZO;
  }
      

  /**
   * Column 16, column-index 19, BIGINT; an unset value reads as 0.
   */
  private long SuspendedTime = 0; 


  public void setSuspendedTime(long val4SuspendedTime) 
  {
    if(readOnly) throw newError("SuspendedTime");

    
      SuspendedTime = val4SuspendedTime;
    
  }

  

  public long getSuspendedTime() 
  {
    return SuspendedTime;
  }
      

  /**
   * Column 17, column-index 20, paired with SuspendedTime.
   */
  private long SuspendedTimeTZO = 0; 


  public void setSuspendedTimeTZO(long val4SuspendedTimeTZO) 
  {
    if(readOnly) throw newError("SuspendedTimeTZO");

    
      SuspendedTimeTZO = val4SuspendedTimeTZO;
    
  }

  

  public long getSuspendedTimeTZO() 
  {
    return SuspendedTimeTZO;
  }
      

  /**
   * Column 18, column-index 21, BIGINT; an unset value reads as 0.
   */
  private long ResumedTime = 0; 


  public void setResumedTime(long val4ResumedTime) 
  {
    if(readOnly) throw newError("ResumedTime");

    
      ResumedTime = val4ResumedTime;
    
  }

  

  public long getResumedTime() 
  {
    return ResumedTime;
  }
      

  /**
   * Column 19, column-index 22, paired with ResumedTime.
   */
  private long ResumedTimeTZO = 0; 


  public void setResumedTimeTZO(long val4ResumedTimeTZO) 
  {
    if(readOnly) throw newError("ResumedTimeTZO");

    
      ResumedTimeTZO = val4ResumedTimeTZO;
    
  }

  

  public long getResumedTimeTZO() 
  {
    return ResumedTimeTZO;
  }
      

  /**
   * Column 20, column-index 23, BIGINT; an unset value reads as 0.
   */
  private long AcceptedTime = 0; 


  public void setAcceptedTime(long val4AcceptedTime) 
  {
    if(readOnly) throw newError("AcceptedTime");

    
      AcceptedTime = val4AcceptedTime;
    
  }

  

  public long getAcceptedTime() 
  {
    return AcceptedTime;
  }
      

  /**
   * Column 21, column-index 24, paired with AcceptedTime.
   */
  private long AcceptedTimeTZO = 0; 


  public void setAcceptedTimeTZO(long val4AcceptedTimeTZO) 
  {
    if(readOnly) throw newError("AcceptedTimeTZO");

    
      AcceptedTimeTZO = val4AcceptedTimeTZO;
    
  }

  

  public long getAcceptedTimeTZO() 
  {
    return AcceptedTimeTZO;
  }
      

  /**
   * Column 22, column-index 25, BIGINT; an unset value reads as 0.
   */
  private long RejectedTime = 0; 


  public void setRejectedTime(long val4RejectedTime) 
  {
    if(readOnly) throw newError("RejectedTime");

    
      RejectedTime = val4RejectedTime;
    
  }

  

  public long getRejectedTime() 
  {
    return RejectedTime;
  }
      

  /**
   * Column 23, column-index 26, paired with RejectedTime.
   */
  private long RejectedTimeTZO = 0; 


  public void setRejectedTimeTZO(long val4RejectedTimeTZO) 
  {
    if(readOnly) throw newError("RejectedTimeTZO");

    
      RejectedTimeTZO = val4RejectedTimeTZO;
    
  }

  

  public long getRejectedTimeTZO() 
  {
    return RejectedTimeTZO;
  }
      

  /**
   * Column 24, column-index 27, BIGINT; an unset value reads as 0.
   */
  private long ClosedTime = 0; 


  public void setClosedTime(long val4ClosedTime) 
  {
    if(readOnly) throw newError("ClosedTime");

    
      ClosedTime = val4ClosedTime;
    
  }

  

  public long getClosedTime() 
  {
    return ClosedTime;
  }
      

  /**
   * Column 25, column-index 28, paired with ClosedTime; this is the last time/TZO pair before the
   * username columns.
   */
  private long ClosedTimeTZO = 0; 


  public void setClosedTimeTZO(long val4ClosedTimeTZO) 
  {
    if(readOnly) throw newError("ClosedTimeTZO");

    
      ClosedTimeTZO = val4ClosedTimeTZO;
    
  }

  

  public long getClosedTimeTZO() 
  {
    return ClosedTimeTZO;
  }
      

  /**
   * Column 26, column-index 29, VARCHAR and nullable; starts as null.
   */
  private String CreatedByUsername = null; 


  public void setCreatedByUsername(String val4CreatedByUsername) 
  {
    if(readOnly) throw newError("CreatedByUsername");

    
      CreatedByUsername = val4CreatedByUsername;
    
  }

  

  public String getCreatedByUsername() 
  {
    return CreatedByUsername;
  }
      

  /**
   * Column 27, column-index 30, VARCHAR and nullable.
   */
  private String StartedByUsername = null; 


  public void setStartedByUsername(String val4StartedByUsername) 
  {
    if(readOnly) throw newError("StartedByUsername");

    
      StartedByUsername = val4StartedByUsername;
    
  }

  

  public String getStartedByUsername() 
  {
    return StartedByUsername;
  }
      

  /**
   * Column 28, column-index 31, VARCHAR and nullable.
   */
  private String SuspendedByUsername = null; 


  public void setSuspendedByUsername(String val4SuspendedByUsername) 
  {
    if(readOnly) throw newError("SuspendedByUsername");

    
      SuspendedByUsername = val4SuspendedByUsername;
    
  }

  

  public String getSuspendedByUsername() 
  {
    return SuspendedByUsername;
  }
      

  /**
   * Column 29, column-index 32, VARCHAR and nullable.
   */
  private String ResumedByUsername = null; 


  public void setResumedByUsername(String val4ResumedByUsername) 
  {
    if(readOnly) throw newError("ResumedByUsername");

    
      ResumedByUsername = val4ResumedByUsername;
    
  }

  

  public String getResumedByUsername() 
  {
    return ResumedByUsername;
  }
      

  /**
   * Column 30, column-index 33, VARCHAR and nullable.
   */
  private String AcceptedByUsername = null; 


  public void setAcceptedByUsername(String val4AcceptedByUsername) 
  {
    if(readOnly) throw newError("AcceptedByUsername");

    
      AcceptedByUsername = val4AcceptedByUsername;
    
  }

  

  public String getAcceptedByUsername() 
  {
    return AcceptedByUsername;
  }
      

  /**
   * Column 31, column-index 34, VARCHAR and nullable.
   */
  private String RejectedByUsername = null; 


  public void setRejectedByUsername(String val4RejectedByUsername) 
  {
    if(readOnly) throw newError("RejectedByUsername");

    
      RejectedByUsername = val4RejectedByUsername;
    
  }

  

  public String getRejectedByUsername() 
  {
    return RejectedByUsername;
  }
      

  /**
   * Column 32, column-index 35, VARCHAR and nullable.
   */
  private String ClosedByUsername = null; 


  public void setClosedByUsername(String val4ClosedByUsername) 
  {
    if(readOnly) throw newError("ClosedByUsername");

    
      ClosedByUsername = val4ClosedByUsername;
    
  }

  

  public String getClosedByUsername() 
  {
    return ClosedByUsername;
  }
      

  /**
   * Column 33, column-index 36, VARCHAR and nullable. It is set independently of the other
   * username fields; nothing here keeps them consistent.
   */
  private String CurrentUsername = null; 


  public void setCurrentUsername(String val4CurrentUsername) 
  {
    if(readOnly) throw newError("CurrentUsername");

    
      CurrentUsername = val4CurrentUsername;
    
  }

  

  public String getCurrentUsername() 
  {
    return CurrentUsername;
  }
      

  /**
   * Column 34, column-index 37, VARCHAR and nullable. It is held as free text, with no check
   * against a fixed set of states.
   */
  private String LastState = null; 


  /**
   * Stores any string, including null. LastStateTime is not updated with it, so callers set the
   * two separately.
   */
  public void setLastState(String val4LastState) 
  {
    if(readOnly) throw newError("LastState");

    
      LastState = val4LastState;
    
  }

  

  public String getLastState() 
  {
    return LastState;
  }
      

  /**
   * Column 35, column-index 38, BIGINT; an unset value reads as 0.
   */
  private long LastStateTime = 0; 


  public void setLastStateTime(long val4LastStateTime) 
  {
    if(readOnly) throw newError("LastStateTime");

    
      LastStateTime = val4LastStateTime;
    
  }

  

  public long getLastStateTime() 
  {
    return LastStateTime;
  }
      

  /**
   * Column 36, column-index 39, paired with LastStateTime.
   */
  private long LastStateTimeTZO = 0; 


  public void setLastStateTimeTZO(long val4LastStateTimeTZO) 
  {
    if(readOnly) throw newError("LastStateTimeTZO");

    
      LastStateTimeTZO = val4LastStateTimeTZO;
    
  }

  

  public long getLastStateTimeTZO() 
  {
    return LastStateTimeTZO;
  }
      

  /**
   * Column 37, column-index 40, BIGINT; an unset value reads as 0.
   */
  private long ActivityDuration = 0; 


  /**
   * Stored exactly as given; nothing in this class derives it from the time fields.
   */
  public void setActivityDuration(long val4ActivityDuration) 
  {
    if(readOnly) throw newError("ActivityDuration");

    
      ActivityDuration = val4ActivityDuration;
    
  }

  

  public long getActivityDuration() 
  {
    return ActivityDuration;
  }
      

// ============== compareCond method ================

public boolean compareCond(Condition cond)
  {
    // Picks a column by cond.getColumnIndex() and passes its current value, the condition value
    // and the operator to QueryBuilder.compare. Java picks the compare overload from the getter's
    // static type: String, int or long.
    try {
      switch (cond.getColumnIndex())
        {
          case COLUMN_PROCESSID:
            return QueryBuilder.compare(getProcessId(), cond.getValue(), cond.getOperator());
        
          case COLUMN_PROCESSNAME:
            return QueryBuilder.compare(getProcessName(), cond.getValue(), cond.getOperator());
        
          case COLUMN_PROCESSFACTORYNAME:
            return QueryBuilder.compare(getProcessFactoryName(), cond.getValue(), cond.getOperator());
        
          case COLUMN_PROCESSFACTORYVERSION:
            return QueryBuilder.compare(getProcessFactoryVersion(), cond.getValue(), cond.getOperator());
        
          case COLUMN_PROCESSDEFINITIONID:
            return QueryBuilder.compare(getProcessDefinitionId(), cond.getValue(), cond.getOperator());
        
          case COLUMN_PROCESSDEFINITIONNAME:
            return QueryBuilder.compare(getProcessDefinitionName(), cond.getValue(), cond.getOperator());
        
          case COLUMN_PACKAGEID:
            return QueryBuilder.compare(getPackageId(), cond.getValue(), cond.getOperator());
        
          case COLUMN_ACTIVITYID:
            return QueryBuilder.compare(getActivityId(), cond.getValue(), cond.getOperator());
        
          case COLUMN_ACTIVITYNAME:
            return QueryBuilder.compare(getActivityName(), cond.getValue(), cond.getOperator());
        
          case COLUMN_ACTIVITYDEFINITIONID:
            return QueryBuilder.compare(getActivityDefinitionId(), cond.getValue(), cond.getOperator());
        
          case COLUMN_ACTIVITYDEFINITIONNAME:
            return QueryBuilder.compare(getActivityDefinitionName(), cond.getValue(), cond.getOperator());
        
          case COLUMN_ACTIVITYDEFINITIONTYPE:
            // getActivityDefinitionType returns int, so the int overload of compare is chosen
            // here.
            return QueryBuilder.compare(getActivityDefinitionType(), cond.getValue(), cond.getOperator());
        
          case COLUMN_CREATEDTIME:
            // From here to ClosedTimeTZO, and again for LastStateTime, LastStateTimeTZO and
            // ActivityDuration, the getters return long, so the long overload is used.
            return QueryBuilder.compare(getCreatedTime(), cond.getValue(), cond.getOperator());
        
          case COLUMN_CREATEDTIMETZO:
            return QueryBuilder.compare(getCreatedTimeTZO(), cond.getValue(), cond.getOperator());
        
          case COLUMN_STARTEDTIME:
            return QueryBuilder.compare(getStartedTime(), cond.getValue(), cond.getOperator());
        
          case COLUMN_STARTEDTIMETZO:
            return QueryBuilder.compare(getStartedTimeTZO(), cond.getValue(), cond.getOperator());
        
          case COLUMN_SUSPENDEDTIME:
            return QueryBuilder.compare(getSuspendedTime(), cond.getValue(), cond.getOperator());
        
          case COLUMN_SUSPENDEDTIMETZO:
            return QueryBuilder.compare(getSuspendedTimeTZO(), cond.getValue(), cond.getOperator());
        
          case COLUMN_RESUMEDTIME:
            return QueryBuilder.compare(getResumedTime(), cond.getValue(), cond.getOperator());
        
          case COLUMN_RESUMEDTIMETZO:
            return QueryBuilder.compare(getResumedTimeTZO(), cond.getValue(), cond.getOperator());
        
          case COLUMN_ACCEPTEDTIME:
            return QueryBuilder.compare(getAcceptedTime(), cond.getValue(), cond.getOperator());
        
          case COLUMN_ACCEPTEDTIMETZO:
            return QueryBuilder.compare(getAcceptedTimeTZO(), cond.getValue(), cond.getOperator());
        
          case COLUMN_REJECTEDTIME:
            return QueryBuilder.compare(getRejectedTime(), cond.getValue(), cond.getOperator());
        
          case COLUMN_REJECTEDTIMETZO:
            return QueryBuilder.compare(getRejectedTimeTZO(), cond.getValue(), cond.getOperator());
        
          case COLUMN_CLOSEDTIME:
            return QueryBuilder.compare(getClosedTime(), cond.getValue(), cond.getOperator());
        
          case COLUMN_CLOSEDTIMETZO:
            return QueryBuilder.compare(getClosedTimeTZO(), cond.getValue(), cond.getOperator());
        
          case COLUMN_CREATEDBYUSERNAME:
            return QueryBuilder.compare(getCreatedByUsername(), cond.getValue(), cond.getOperator());
        
          case COLUMN_STARTEDBYUSERNAME:
            return QueryBuilder.compare(getStartedByUsername(), cond.getValue(), cond.getOperator());
        
          case COLUMN_SUSPENDEDBYUSERNAME:
            return QueryBuilder.compare(getSuspendedByUsername(), cond.getValue(), cond.getOperator());
        
          case COLUMN_RESUMEDBYUSERNAME:
            return QueryBuilder.compare(getResumedByUsername(), cond.getValue(), cond.getOperator());
        
          case COLUMN_ACCEPTEDBYUSERNAME:
            return QueryBuilder.compare(getAcceptedByUsername(), cond.getValue(), cond.getOperator());
        
          case COLUMN_REJECTEDBYUSERNAME:
            return QueryBuilder.compare(getRejectedByUsername(), cond.getValue(), cond.getOperator());
        
          case COLUMN_CLOSEDBYUSERNAME:
            return QueryBuilder.compare(getClosedByUsername(), cond.getValue(), cond.getOperator());
        
          case COLUMN_CURRENTUSERNAME:
            return QueryBuilder.compare(getCurrentUsername(), cond.getValue(), cond.getOperator());
        
          case COLUMN_LASTSTATE:
            return QueryBuilder.compare(getLastState(), cond.getValue(), cond.getOperator());
        
          case COLUMN_LASTSTATETIME:
            return QueryBuilder.compare(getLastStateTime(), cond.getValue(), cond.getOperator());
        
          case COLUMN_LASTSTATETIMETZO:
            return QueryBuilder.compare(getLastStateTimeTZO(), cond.getValue(), cond.getOperator());
        
          case COLUMN_ACTIVITYDURATION:
            return QueryBuilder.compare(getActivityDuration(), cond.getValue(), cond.getOperator());
        

          case COLUMN_OID:
            // COLUMN_OID is compared against the full cache handle, for example
            // db1.SHKActivityHistoryInfo.1000001, so a condition holding only the bare oid string
            // does not equal it.
            return QueryBuilder.compare(get_CacheHandle(), cond.getValue(), cond.getOperator());

          default:
            // An index outside 0 to 38 matches nothing.
            return false;
        }
    } catch(Exception ex) {
      // Any Exception, such as the DatabaseManagerException from get_CacheHandle when no oid was
      // set or one from QueryBuilder.compare, is printed to standard output and treated as no
      // match. An Error, such as the one from get_Database, is not an Exception and passes
      // through.
      System.out.println("**************************  compareCond catck blok");
      return false;
    }
  }


    

    
    
/** Returns a copy (duplicate) of the object, including duplicates
* of each of the properties (fields) of the object.
* 
*/
public ActivityHistoryInfoDataStruct duplicate() throws DataObjectException 
{     
    // The copy starts writable and empty. readOnly is never copied, so duplicating a read-only
    // struct yields one that can be changed.
    ActivityHistoryInfoDataStruct ret = new ActivityHistoryInfoDataStruct();

    // field values are copied only when this object holds data
    if (!isEmpty())
       {
       
          // Strings go through GenericDO.copyString, while the int and long fields below are plain
          // assignments, since primitives are copied by value.
          ret.ProcessId = GenericDO.copyString(ProcessId);
       
          ret.ProcessName = GenericDO.copyString(ProcessName);
       
          ret.ProcessFactoryName = GenericDO.copyString(ProcessFactoryName);
       
          ret.ProcessFactoryVersion = GenericDO.copyString(ProcessFactoryVersion);
       
          ret.ProcessDefinitionId = GenericDO.copyString(ProcessDefinitionId);
       
          ret.ProcessDefinitionName = GenericDO.copyString(ProcessDefinitionName);
       
          ret.PackageId = GenericDO.copyString(PackageId);
       
          ret.ActivityId = GenericDO.copyString(ActivityId);
       
          ret.ActivityName = GenericDO.copyString(ActivityName);
       
          ret.ActivityDefinitionId = GenericDO.copyString(ActivityDefinitionId);
       
          ret.ActivityDefinitionName = GenericDO.copyString(ActivityDefinitionName);
       
          // The one int field, assigned directly like the longs.
          ret.ActivityDefinitionType = ActivityDefinitionType;
       
          ret.CreatedTime = CreatedTime;
       
          ret.CreatedTimeTZO = CreatedTimeTZO;
       
          ret.StartedTime = StartedTime;
       
          ret.StartedTimeTZO = StartedTimeTZO;
       
          ret.SuspendedTime = SuspendedTime;
       
          ret.SuspendedTimeTZO = SuspendedTimeTZO;
       
          ret.ResumedTime = ResumedTime;
       
          ret.ResumedTimeTZO = ResumedTimeTZO;
       
          ret.AcceptedTime = AcceptedTime;
       
          ret.AcceptedTimeTZO = AcceptedTimeTZO;
       
          ret.RejectedTime = RejectedTime;
       
          ret.RejectedTimeTZO = RejectedTimeTZO;
       
          ret.ClosedTime = ClosedTime;
       
          ret.ClosedTimeTZO = ClosedTimeTZO;
       
          ret.CreatedByUsername = GenericDO.copyString(CreatedByUsername);
       
          ret.StartedByUsername = GenericDO.copyString(StartedByUsername);
       
          ret.SuspendedByUsername = GenericDO.copyString(SuspendedByUsername);
       
          ret.ResumedByUsername = GenericDO.copyString(ResumedByUsername);
       
          ret.AcceptedByUsername = GenericDO.copyString(AcceptedByUsername);
       
          ret.RejectedByUsername = GenericDO.copyString(RejectedByUsername);
       
          ret.ClosedByUsername = GenericDO.copyString(ClosedByUsername);
       
          ret.CurrentUsername = GenericDO.copyString(CurrentUsername);
       
          ret.LastState = GenericDO.copyString(LastState);
       
          ret.LastStateTime = LastStateTime;
       
          ret.LastStateTimeTZO = LastStateTimeTZO;
       
          ret.ActivityDuration = ActivityDuration;
       
       }
    
    // Identity is copied even when the source is empty. set_OId also rebuilds the copy's handle
    // string and needs this instance to have a non-null oid.
    ret.set_OId(get_OId());
    // The version is kept as it is, unlike dumpData(true), which raises it by one.
    ret.set_Version(get_Version());
    // Assigned directly rather than through set_Database. get_Database still throws an Error if
    // this instance has no database.
    ret.databaseName = get_Database();
    // Runs last on the fresh, writable copy, so the readOnly check in set_Empty cannot fire. It
    // leaves ret empty exactly when this instance is empty.
    ret.set_Empty(_empty);
    
    // The caller gets a separate object with the same identity, version, database, empty flag and,
    // unless empty, column values.
    return ret;
  
}


}
