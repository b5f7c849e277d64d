package org.enhydra.shark.eventaudit.data;

import com.lutris.appserver.server.sql.CoreDataStruct;
import com.lutris.appserver.server.sql.DatabaseManagerException;
import com.lutris.appserver.server.sql.ObjectId;
import com.lutris.dods.builder.generator.dataobject.GenericDO;
import com.lutris.dods.builder.generator.dataobject.NodeEnvelope;
import com.lutris.dods.builder.generator.dataobject.XMLDataEnvelope;
import com.lutris.dods.builder.generator.query.DataObjectException;
import com.lutris.dods.builder.generator.query.QueryBuilder;

import java.io.IOException;
import java.io.Serializable;
import java.io.Writer;

import org.enhydra.dods.cache.Condition;
import org.w3c.dom.Node;

/**
 * Contains data corresponding to a row in the  table. 
 * The user of this class should use the <i>getXXX</i> methods
 * to retrieve the required data, where <i>XXX</i> represents the
 * column in which the value is stored.
 * 
 */
public  class ActivityHistoryDetailsDataStruct extends CoreDataStruct implements Cloneable, Serializable {
    
    /**
     * True iff any change to the object is not allowed. 
     */
    public boolean readOnly = false;
    
    /**
     * False iff any data is set.
     */
    private boolean _empty = true;
    
    /**
     * Changes only through set_Empty. duplicate uses it to decide whether column values are
     * copied.
     */
    protected boolean isEmpty() { 
        return _empty; 
    }

    /**
     * duplicate calls this last on its fresh copy to pass on this struct's flag. No column setter
     * in this class calls it.
     */
    protected void set_Empty(boolean v) {
        // A read-only struct keeps its current _empty value. The message passes the whole phrase
        // through newError's column-name slot.
        if (readOnly) {
            throw newError("Cannot set _empty to " + v);
        }
        _empty = v;
    }
    
    /** Databse name for this object **/
    private String databaseName = null;

    /** String representation of OId */
    private String __the_handle;
    
    /** Objects also need a ActivityId */
    public static final int COLUMN_ACTIVITYID = 0;
    
     private byte[] copyByteArray(byte []  source) {
    
        byte [] dest = null;
        dest = new byte[source.length];
        System.arraycopy(source, 0, dest, 0, source.length);
        
        return dest;
    }

    
    /**
     * Only delegates to CoreDataStruct. dumpData and duplicate read and set the version through
     * this method and set_Version.
     */
    protected int get_Version() {
        return super.get_Version();
    }
    
    protected void set_Version(int v) {
        super.set_Version(v);
    }
    
    /**
     * ID associated with this data
     * @param inOID - oID
     */
    protected void set_OId(ObjectId inOID) {
        // If inOID is null, the toString call below throws after the superclass call has already
        // run, and __the_handle keeps its previous value.
        super.set_OId(inOID);
        // inOID must not be null, because toString is called on it. The string form is kept next
        // to the ObjectId, and get_Handle and get_CacheHandle read only this string.
        __the_handle = inOID.toString();
    }

    /**
     * This method should always be used to get handle since
     * ObjectIds could be thrown out of cache.
     * @return String - id in string form
     * @exception DatabaseManagerException 
     */    
    public String  get_Handle() throws DatabaseManagerException {
        // __the_handle is assigned only in set_OId, so this throws until an ObjectId has been set.
        // This failure is a checked exception, unlike the Error from get_Database.
        if(null == __the_handle) {
            throw new DatabaseManagerException("ID not set!"); 
        }
        return __the_handle;        
    }
    
    /**
     * This method should always be used to get cache-related handle since
     * ObjectIds could be thrown out of cache. Format 
     * database_name.SHKActivityHistoryDetails.handle
     *
     * @return String - handle in string form
     */    
    public  String get_CacheHandle() throws DatabaseManagerException {
        // Example: database "sharkdb" and handle "1000001" give
        // "sharkdb.SHKActivityHistoryDetails.1000001". get_Database is evaluated first, so a
        // missing database name raises an Error before a missing handle can raise
        // DatabaseManagerException.
        return  get_Database() + ".SHKActivityHistoryDetails." + get_Handle();
    }
    
    /**
     * Sets database name
     *
     * @param inDB - string that indicates database name
     */
    public void set_Database(String inDB) {
        // security check 
        if(null != databaseName) {
            // The database name can be set only once; a second call throws even with the same
            // name. This check runs first, so a repeated call reports the repeat rather than
            // readOnly. All three failures in this method are Errors, not Exceptions.
            throw new Error("Whatta hack you are doing! Multiple db setting not allowed.");
        }
        
        if (null == inDB) {
            // Rejecting null keeps get_Database's null check from firing once a name has been
            // accepted.
            throw new Error("Whatta hack you are doing! dbName cannot be null");
        }
        
        if (readOnly) {
            // Checked last, so a read-only struct that has no name yet stays without one.
            throw newError("Cannot set dbName to " + inDB);
        }

        // Reached only for a writable struct with no earlier name and a non-null argument, so
        // databaseName changes at most once, from null to a value.
        this.databaseName = inDB;
    }
    
    
    /**
     * Gets database name
     *
     * @return String - string that indicates database name
     */
    public String get_Database() {
        // security check 
        if(null == databaseName) {
            // Throws an unchecked Error rather than an Exception. Callers such as dumpData,
            // duplicate, get_CacheHandle and compareCond cannot catch it with catch (Exception).
            throw new Error("Oops! databaseName is null");
        }

        return databaseName;
    }
            
    
    
    /**
     * Creates a new ActivityHistoryDetailsDataStruct instance with the same state
     * as the original except for the version which will be
     * incremented by one if <i>incrementVersion</i> is true
     * @param incrementVersion increments version in the copied object
     */
    public CoreDataStruct dumpData(boolean incrementVersion) {
        // Only the ObjectId, version and database name are carried over. Every column keeps its
        // default, _empty stays true and readOnly stays false in the copy.
        ActivityHistoryDetailsDataStruct tmp = new ActivityHistoryDetailsDataStruct();
        // get_OId() must not be null, because set_OId calls toString on it.
        tmp.set_OId(this.get_OId());
        // For version 4, true gives 5 and false gives 4. At Integer.MAX_VALUE the int addition
        // wraps to Integer.MIN_VALUE.
        tmp.set_Version(this.get_Version() + (incrementVersion == true ? 1 : 0));
        // Throws an Error if this struct has no database name. The repeat check in set_Database
        // cannot fire, because tmp is new.
        tmp.set_Database(this.get_Database());
        return tmp;
        
    }
    
    
    /**
     * Helper method to form readOnly exception
     * @param columnName column name
     */
    
    private  Error newError(String columnName) {
        // The message embeds this, which calls toString(1). toString reads fields directly, so
        // building the message does not throw even when the database name or handle is unset. The
        // Error is only returned here; each caller throws it.
        return new Error("This should never happen! " + columnName +
        " on " + this + " is being called although readOnly is true");
    }
    
    // ***********************************************
    // Utilities
    // ***********************************************
    //
    /**
     * Writes the data row to the given Writer.<P>
     * @param w Writer
     **/  
    public void writeXMLData(Writer w) throws IOException {
        // output datapackage row
        w.write("    <wrs:currentRow>\n");
        
        
        // Values are written in the same order as the column-definition blocks of
        // writeXMLMetadata: OId, version, then the 19 data columns. Adding, removing or reordering
        // a column needs the same change in both methods and in the column-count. Each value goes
        // through string concatenation, so a null field appears as the text null.
        w.write("      <wrs:columnValue>" + this.get_OId() + "</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>" + this.get_Version() + "</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>" + this.getActivityId() + "</wrs:columnValue>\n");
        // The ObjectId is written through its toString, the same conversion set_OId uses to build
        // the handle.
        w.write("      <wrs:columnValue>" + this.getActivityHistoryInfo() + "</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>" + this.getTheType() + "</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>" + this.getRecordedTime() + "</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>" + this.getRecordedTimeTZO() + "</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>" + this.getTheUsername() + "</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>" + this.getReassignFrom() + "</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>" + this.getReassignTo() + "</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>" + this.getVariableDefinitionId() + "</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>" + this.getVariableType() + "</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>" + this.getVariableValue() + "</wrs:columnValue>\n");
        // The Node is written through its own toString, whose text depends on the DOM
        // implementation.
        w.write("      <wrs:columnValue>" + this.getVariableValueXML() + "</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>" + this.getVariableValueVCHAR() + "</wrs:columnValue>\n");
        // Double.toString formatting applies. For example, 2.5 is written as 2.5 and 1e7 as 1.0E7.
        w.write("      <wrs:columnValue>" + this.getVariableValueDBL() + "</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>" + this.getVariableValueLONG() + "</wrs:columnValue>\n");
        // A set Timestamp is written in the form yyyy-mm-dd hh:mm:ss.fffffffff. An unset one is
        // written as null.
        w.write("      <wrs:columnValue>" + this.getVariableValueDATE() + "</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>" + this.getVariableValueBOOL() + "</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>" + this.getOrdNo() + "</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>" + this.getCNT() + "</wrs:columnValue>\n");
        
        
        w.write("    </wrs:currentRow>\n");
        
    }//writeXMLData
    
    /**
     * Writes xml schema info
     **/
    static void writeXMLMetadata(Writer w) throws IOException {
        
        // Static, so it describes the columns without needing an instance or any row data.
        w.write("  <wrs:metadata>\n");
        // Must equal both the number of column-definition blocks below and the number of
        // columnValue lines written by writeXMLData. Two system columns plus 19 data columns gives
        // 21.
        w.write("    <wrs:column-count>21</wrs:column-count>\n");
       /**********************  OBJECT ID  *******************************/
        w.write("    <wrs:column-definition>\n");
        // wrs:column-index counts from 1 in writing order, matching writeXMLData. It is not the
        // COLUMN_ constant of the column.
        w.write("      <wrs:column-index>1</wrs:column-index>\n");
        w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
        w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
        w.write("      <wrs:currency>false</wrs:currency>\n");
        w.write("      <wrs:nullable>0</wrs:nullable>\n");
        w.write("      <wrs:signed>true</wrs:signed>\n");
        w.write("      <wrs:searchable>true</wrs:searchable>\n");
        w.write("      <wrs:column-display-size>21</wrs:column-display-size>\n");
        // Label and name both come from the inherited OId column-name accessor instead of a
        // literal, so they follow that value.
        w.write("      <wrs:column-label>" + get_OIdColumnName()+ "</wrs:column-label>\n");
        w.write("      <wrs:column-name>" + get_OIdColumnName()+ "</wrs:column-name>\n");
        w.write("      <wrs:schema-name />\n");
        w.write("      <wrs:column-precision>19</wrs:column-precision>\n");
        w.write("      <wrs:column-scale>0</wrs:column-scale>\n");
        w.write("      <wrs:table-name />\n");
        w.write("      <wrs:catalog-name />\n");
        w.write("      <wrs:column-type />\n");
        w.write("      <wrs:column-type-name>DECIMAL</wrs:column-type-name>\n");
        w.write("    </wrs:column-definition>\n");
       /**********************  VERSION  *******************************/
        w.write("    <wrs:column-definition>\n");
        w.write("      <wrs:column-index>2</wrs:column-index>\n");
        w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
        w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
        w.write("      <wrs:currency>false</wrs:currency>\n");
        w.write("      <wrs:nullable>0</wrs:nullable>\n");
        w.write("      <wrs:signed>true</wrs:signed>\n");
        w.write("      <wrs:searchable>true</wrs:searchable>\n");
        w.write("      <wrs:column-display-size>11</wrs:column-display-size>\n");
        // As for the OId, label and name come from the inherited version column-name accessor.
        w.write("      <wrs:column-label>" + get_versionColumnName()+ "</wrs:column-label>\n");
        w.write("      <wrs:column-name>" + get_versionColumnName()+ "</wrs:column-name>\n");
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
        // These nullable flags only describe the column in the output. The setters do not check
        // them, and every String and object setter accepts null.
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
        w.write("      <wrs:column-index>4</wrs:column-index>\n");
        w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
        w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
        w.write("      <wrs:currency />\n");
        w.write("      <wrs:nullable>false</wrs:nullable>\n");
        w.write("      <wrs:signed />\n");
        w.write("      <wrs:searchable>true</wrs:searchable>\n");
        w.write("      <wrs:column-display-size />\n");
        w.write("      <wrs:column-label>ActivityHistoryInfo</wrs:column-label>\n");
        w.write("      <wrs:column-name>ActivityHistoryInfo</wrs:column-name>\n");
        w.write("      <wrs:schema-name />\n");
        w.write("      <wrs:column-precision />\n");
        w.write("      <wrs:column-scale />\n");
        w.write("      <wrs:table-name />\n");
        w.write("      <wrs:catalog-name />\n");
        w.write("      <wrs:column-type />\n");
        // This column holds an ObjectId reference, and its block gives the type name none instead
        // of a SQL type.
        w.write("      <wrs:column-type-name>none</wrs:column-type-name>\n");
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
        w.write("      <wrs:column-label>TheType</wrs:column-label>\n");
        w.write("      <wrs:column-name>TheType</wrs:column-name>\n");
        w.write("      <wrs:schema-name />\n");
        w.write("      <wrs:column-precision />\n");
        w.write("      <wrs:column-scale />\n");
        w.write("      <wrs:table-name />\n");
        w.write("      <wrs:catalog-name />\n");
        w.write("      <wrs:column-type />\n");
        // TheType is a short in this class but is described as INTEGER. VariableType is handled
        // the same way.
        w.write("      <wrs:column-type-name>INTEGER</wrs:column-type-name>\n");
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
        w.write("      <wrs:column-label>RecordedTime</wrs:column-label>\n");
        w.write("      <wrs:column-name>RecordedTime</wrs:column-name>\n");
        w.write("      <wrs:schema-name />\n");
        w.write("      <wrs:column-precision />\n");
        w.write("      <wrs:column-scale />\n");
        w.write("      <wrs:table-name />\n");
        w.write("      <wrs:catalog-name />\n");
        w.write("      <wrs:column-type />\n");
        // RecordedTime and RecordedTimeTZO are Java long values, described as BIGINT.
        w.write("      <wrs:column-type-name>BIGINT</wrs:column-type-name>\n");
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
        w.write("      <wrs:column-label>RecordedTimeTZO</wrs:column-label>\n");
        w.write("      <wrs:column-name>RecordedTimeTZO</wrs:column-name>\n");
        w.write("      <wrs:schema-name />\n");
        w.write("      <wrs:column-precision />\n");
        w.write("      <wrs:column-scale />\n");
        w.write("      <wrs:table-name />\n");
        w.write("      <wrs:catalog-name />\n");
        w.write("      <wrs:column-type />\n");
        w.write("      <wrs:column-type-name>BIGINT</wrs:column-type-name>\n");
        w.write("    </wrs:column-definition>\n");
       
        w.write("    <wrs:column-definition>\n");
        w.write("      <wrs:column-index>8</wrs:column-index>\n");
        w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
        w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
        w.write("      <wrs:currency />\n");
        w.write("      <wrs:nullable>false</wrs:nullable>\n");
        w.write("      <wrs:signed />\n");
        w.write("      <wrs:searchable>true</wrs:searchable>\n");
        w.write("      <wrs:column-display-size />\n");
        w.write("      <wrs:column-label>TheUsername</wrs:column-label>\n");
        w.write("      <wrs:column-name>TheUsername</wrs:column-name>\n");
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
        w.write("      <wrs:nullable>true</wrs:nullable>\n");
        w.write("      <wrs:signed />\n");
        w.write("      <wrs:searchable>true</wrs:searchable>\n");
        w.write("      <wrs:column-display-size />\n");
        w.write("      <wrs:column-label>ReassignFrom</wrs:column-label>\n");
        w.write("      <wrs:column-name>ReassignFrom</wrs:column-name>\n");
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
        w.write("      <wrs:nullable>true</wrs:nullable>\n");
        w.write("      <wrs:signed />\n");
        w.write("      <wrs:searchable>true</wrs:searchable>\n");
        w.write("      <wrs:column-display-size />\n");
        w.write("      <wrs:column-label>ReassignTo</wrs:column-label>\n");
        w.write("      <wrs:column-name>ReassignTo</wrs:column-name>\n");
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
        w.write("      <wrs:column-label>VariableDefinitionId</wrs:column-label>\n");
        w.write("      <wrs:column-name>VariableDefinitionId</wrs:column-name>\n");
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
        w.write("      <wrs:nullable>true</wrs:nullable>\n");
        w.write("      <wrs:signed />\n");
        // From VariableType through VariableValueBOOL, and for CNT, columns are marked not
        // searchable. compareCond still has a case for each of them.
        w.write("      <wrs:searchable>false</wrs:searchable>\n");
        w.write("      <wrs:column-display-size />\n");
        w.write("      <wrs:column-label>VariableType</wrs:column-label>\n");
        w.write("      <wrs:column-name>VariableType</wrs:column-name>\n");
        w.write("      <wrs:schema-name />\n");
        w.write("      <wrs:column-precision />\n");
        w.write("      <wrs:column-scale />\n");
        w.write("      <wrs:table-name />\n");
        w.write("      <wrs:catalog-name />\n");
        w.write("      <wrs:column-type />\n");
        w.write("      <wrs:column-type-name>INTEGER</wrs:column-type-name>\n");
        w.write("    </wrs:column-definition>\n");
       
        w.write("    <wrs:column-definition>\n");
        w.write("      <wrs:column-index>13</wrs:column-index>\n");
        w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
        w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
        w.write("      <wrs:currency />\n");
        w.write("      <wrs:nullable>true</wrs:nullable>\n");
        w.write("      <wrs:signed />\n");
        w.write("      <wrs:searchable>false</wrs:searchable>\n");
        w.write("      <wrs:column-display-size />\n");
        w.write("      <wrs:column-label>VariableValue</wrs:column-label>\n");
        w.write("      <wrs:column-name>VariableValue</wrs:column-name>\n");
        w.write("      <wrs:schema-name />\n");
        w.write("      <wrs:column-precision />\n");
        w.write("      <wrs:column-scale />\n");
        w.write("      <wrs:table-name />\n");
        w.write("      <wrs:catalog-name />\n");
        w.write("      <wrs:column-type />\n");
        // The byte-array column is described as LONGVARBINARY.
        w.write("      <wrs:column-type-name>LONGVARBINARY</wrs:column-type-name>\n");
        w.write("    </wrs:column-definition>\n");
       
        w.write("    <wrs:column-definition>\n");
        w.write("      <wrs:column-index>14</wrs:column-index>\n");
        w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
        w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
        w.write("      <wrs:currency />\n");
        w.write("      <wrs:nullable>true</wrs:nullable>\n");
        w.write("      <wrs:signed />\n");
        w.write("      <wrs:searchable>false</wrs:searchable>\n");
        w.write("      <wrs:column-display-size />\n");
        w.write("      <wrs:column-label>VariableValueXML</wrs:column-label>\n");
        w.write("      <wrs:column-name>VariableValueXML</wrs:column-name>\n");
        w.write("      <wrs:schema-name />\n");
        w.write("      <wrs:column-precision />\n");
        w.write("      <wrs:column-scale />\n");
        w.write("      <wrs:table-name />\n");
        w.write("      <wrs:catalog-name />\n");
        w.write("      <wrs:column-type />\n");
        // The XML column, held in an XMLDataEnvelope, is described as LONGVARCHAR.
        w.write("      <wrs:column-type-name>LONGVARCHAR</wrs:column-type-name>\n");
        w.write("    </wrs:column-definition>\n");
       
        w.write("    <wrs:column-definition>\n");
        w.write("      <wrs:column-index>15</wrs:column-index>\n");
        w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
        w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
        w.write("      <wrs:currency />\n");
        w.write("      <wrs:nullable>true</wrs:nullable>\n");
        w.write("      <wrs:signed />\n");
        w.write("      <wrs:searchable>false</wrs:searchable>\n");
        w.write("      <wrs:column-display-size />\n");
        w.write("      <wrs:column-label>VariableValueVCHAR</wrs:column-label>\n");
        w.write("      <wrs:column-name>VariableValueVCHAR</wrs:column-name>\n");
        w.write("      <wrs:schema-name />\n");
        w.write("      <wrs:column-precision />\n");
        w.write("      <wrs:column-scale />\n");
        w.write("      <wrs:table-name />\n");
        w.write("      <wrs:catalog-name />\n");
        w.write("      <wrs:column-type />\n");
        w.write("      <wrs:column-type-name>VARCHAR</wrs:column-type-name>\n");
        w.write("    </wrs:column-definition>\n");
       
        w.write("    <wrs:column-definition>\n");
        w.write("      <wrs:column-index>16</wrs:column-index>\n");
        w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
        w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
        w.write("      <wrs:currency />\n");
        w.write("      <wrs:nullable>true</wrs:nullable>\n");
        w.write("      <wrs:signed />\n");
        w.write("      <wrs:searchable>false</wrs:searchable>\n");
        w.write("      <wrs:column-display-size />\n");
        w.write("      <wrs:column-label>VariableValueDBL</wrs:column-label>\n");
        w.write("      <wrs:column-name>VariableValueDBL</wrs:column-name>\n");
        w.write("      <wrs:schema-name />\n");
        w.write("      <wrs:column-precision />\n");
        w.write("      <wrs:column-scale />\n");
        w.write("      <wrs:table-name />\n");
        w.write("      <wrs:catalog-name />\n");
        w.write("      <wrs:column-type />\n");
        w.write("      <wrs:column-type-name>DOUBLE</wrs:column-type-name>\n");
        w.write("    </wrs:column-definition>\n");
       
        w.write("    <wrs:column-definition>\n");
        w.write("      <wrs:column-index>17</wrs:column-index>\n");
        w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
        w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
        w.write("      <wrs:currency />\n");
        w.write("      <wrs:nullable>true</wrs:nullable>\n");
        w.write("      <wrs:signed />\n");
        w.write("      <wrs:searchable>false</wrs:searchable>\n");
        w.write("      <wrs:column-display-size />\n");
        w.write("      <wrs:column-label>VariableValueLONG</wrs:column-label>\n");
        w.write("      <wrs:column-name>VariableValueLONG</wrs:column-name>\n");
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
        w.write("      <wrs:searchable>false</wrs:searchable>\n");
        w.write("      <wrs:column-display-size />\n");
        w.write("      <wrs:column-label>VariableValueDATE</wrs:column-label>\n");
        w.write("      <wrs:column-name>VariableValueDATE</wrs:column-name>\n");
        w.write("      <wrs:schema-name />\n");
        w.write("      <wrs:column-precision />\n");
        w.write("      <wrs:column-scale />\n");
        w.write("      <wrs:table-name />\n");
        w.write("      <wrs:catalog-name />\n");
        w.write("      <wrs:column-type />\n");
        w.write("      <wrs:column-type-name>TIMESTAMP</wrs:column-type-name>\n");
        w.write("    </wrs:column-definition>\n");
       
        w.write("    <wrs:column-definition>\n");
        w.write("      <wrs:column-index>19</wrs:column-index>\n");
        w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
        w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
        w.write("      <wrs:currency />\n");
        w.write("      <wrs:nullable>true</wrs:nullable>\n");
        w.write("      <wrs:signed />\n");
        w.write("      <wrs:searchable>false</wrs:searchable>\n");
        w.write("      <wrs:column-display-size />\n");
        w.write("      <wrs:column-label>VariableValueBOOL</wrs:column-label>\n");
        w.write("      <wrs:column-name>VariableValueBOOL</wrs:column-name>\n");
        w.write("      <wrs:schema-name />\n");
        w.write("      <wrs:column-precision />\n");
        w.write("      <wrs:column-scale />\n");
        w.write("      <wrs:table-name />\n");
        w.write("      <wrs:catalog-name />\n");
        w.write("      <wrs:column-type />\n");
        w.write("      <wrs:column-type-name>BIT</wrs:column-type-name>\n");
        w.write("    </wrs:column-definition>\n");
       
        w.write("    <wrs:column-definition>\n");
        w.write("      <wrs:column-index>20</wrs:column-index>\n");
        w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
        w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
        w.write("      <wrs:currency />\n");
        w.write("      <wrs:nullable>false</wrs:nullable>\n");
        w.write("      <wrs:signed />\n");
        w.write("      <wrs:searchable>true</wrs:searchable>\n");
        w.write("      <wrs:column-display-size />\n");
        w.write("      <wrs:column-label>OrdNo</wrs:column-label>\n");
        w.write("      <wrs:column-name>OrdNo</wrs:column-name>\n");
        w.write("      <wrs:schema-name />\n");
        w.write("      <wrs:column-precision />\n");
        w.write("      <wrs:column-scale />\n");
        w.write("      <wrs:table-name />\n");
        w.write("      <wrs:catalog-name />\n");
        w.write("      <wrs:column-type />\n");
        w.write("      <wrs:column-type-name>INTEGER</wrs:column-type-name>\n");
        w.write("    </wrs:column-definition>\n");
       
        w.write("    <wrs:column-definition>\n");
        w.write("      <wrs:column-index>21</wrs:column-index>\n");
        w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
        w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
        w.write("      <wrs:currency />\n");
        w.write("      <wrs:nullable>false</wrs:nullable>\n");
        w.write("      <wrs:signed />\n");
        w.write("      <wrs:searchable>false</wrs:searchable>\n");
        w.write("      <wrs:column-display-size />\n");
        w.write("      <wrs:column-label>CNT</wrs:column-label>\n");
        w.write("      <wrs:column-name>CNT</wrs:column-name>\n");
        w.write("      <wrs:schema-name />\n");
        w.write("      <wrs:column-precision />\n");
        w.write("      <wrs:column-scale />\n");
        w.write("      <wrs:table-name />\n");
        w.write("      <wrs:catalog-name />\n");
        w.write("      <wrs:column-type />\n");
        // CNT, a BigDecimal, is described as DECIMAL like the OId, but its precision and scale are
        // left empty.
        w.write("      <wrs:column-type-name>DECIMAL</wrs:column-type-name>\n");
        w.write("    </wrs:column-definition>\n");
       
       w.write("    </wrs:metadata>\n");
        
    }
    
    
    /**
     * Returns the String representation of the Value Object
     * @return String
     */
    public String toString() {
        // One indent level, so the text starts with ". ".
        return toString( 1 );
    }
    
    /**
     * Returns the String representation of the Value Object
     * @param  nbrIndents Number of indents for formatting nested elements
     * @return String
     */
    public  String toString(int nbrIndents) {

        // One ". " is added per indent level: 2 gives ". . ", while 0 or a negative count gives no
        // prefix. The prefix goes only on the first and last lines; the isEmpty line has none.
        String prefix = "";
        
        /* iterate through the loop 'nbrIndents' times */
        for(int i=0; i < nbrIndents; i++ ) {
            // The string to prefix before each element 
            prefix = prefix +  ". ";    
        }
        
        StringBuffer sb = new StringBuffer();
        
        // Example: toString(1) on a struct with database "db1", handle "1000001" and version 3
        // starts with ". ActivityHistoryDetailsDataStruct:
        // handle=db1.SHKActivityHistoryDetails.1000001,VERSION=3".
        sb.append(prefix + "ActivityHistoryDetailsDataStruct:");
        // Reads databaseName and __the_handle directly instead of calling get_Database and
        // get_Handle, so an unset value prints as null instead of throwing. newError relies on
        // this path.
        sb.append(" handle=" + databaseName + ".SHKActivityHistoryDetails." + 
        __the_handle + ",VERSION=" + get_Version());

        sb.append("\n isEmpty=" + _empty);
        
        // The superclass text comes last, on a new line that carries the prefix again.
        sb.append("\n" + prefix +"SUPER=" + super.toString());
        
        return sb.toString();
    }
    
    
    /*****************  COLUMN::ActivityId **********************/
    /** The ActivityId property */
    private String ActivityId = null;
    /** Objects also need a ActivityHistoryInfo */
    public static final int COLUMN_ACTIVITYHISTORYINFO = 1;
    /**
     * Value Object mehtod that sets <CODE>ActivityId</CODE>
     * @param v String _ActivityId
     */
    public void setActivityId(String v) {
        // Is readonly?
        if (readOnly) {
            // As in every column setter here, the readOnly check comes before the assignment, so a
            // read-only struct is left unchanged and an Error, not an Exception, is thrown.
            throw newError("ActivityId");
        }
        this.ActivityId = v;
    }
    
    /**
     * Value Object mehtod that returns <CODE> ActivityId </CODE>
     * @return   String value associated with the column
     */
    public String getActivityId() {
        return  this.ActivityId;
    }
    
    /*****************  COLUMN::ActivityHistoryInfo **********************/
    /** The _ActivityHistoryInfo property */
    private ObjectId ActivityHistoryInfo = null;
    /** Objects also need a TheType */
    public static final int COLUMN_THETYPE = 2;
    /**
     * Value Object mehtod that sets <CODE>ActivityHistoryInfo</CODE>
     * @param v ObjectId _ActivityHistoryInfo
     */
    public void setActivityHistoryInfo(ObjectId v  ) {
        // Is readonly?
        if (readOnly) {
            throw newError("ActivityHistoryInfo");
        }
        // The ObjectId is stored as passed, so the caller and this struct share it.
        this.ActivityHistoryInfo = v;
    }
    
    /**
     * Value Object mehtod that returns <CODE> ActivityHistoryInfo </CODE>
     * @return   ObjectId value associated with the column
     */
    public ObjectId getActivityHistoryInfo() {
        return  this.ActivityHistoryInfo;
    }
    
    /*****************  COLUMN::TheType **********************/
    /** The TheType property */
    private short TheType = 0;
    /** Objects also need a RecordedTime */
    public static final int COLUMN_RECORDEDTIME = 3;
    /**
     * Value Object mehtod that sets <CODE>TheType</CODE>
     * @param v short _TheType
     */
    public void setTheType(short v  ) {
        // Is readonly?
        if (readOnly) {
            throw newError("TheType");
        }
        this.TheType = v;
    }
    
    /**
     * Value Object mehtod that returns <CODE> TheType </CODE>
     * @return   short value associated with the column
     */
    public short getTheType() {
        return  this.TheType;
    }
    
    /*****************  COLUMN::RecordedTime **********************/
    /** The RecordedTime property */
    private long RecordedTime = 0L;
    /** Objects also need a RecordedTimeTZO */
    public static final int COLUMN_RECORDEDTIMETZO = 4;
    /**
     * Value Object mehtod that sets <CODE>RecordedTime</CODE>
     * @param v long _RecordedTime
     */
    public void setRecordedTime(long v  ) {
        // Is readonly?
        if (readOnly) {
            throw newError("RecordedTime");
        }
        this.RecordedTime = v;
    }
    
    /**
     * Value Object mehtod that returns <CODE> RecordedTime </CODE>
     * @return   long value associated with the column
     */
    public long getRecordedTime() {
        return  this.RecordedTime;
    }
    
    /*****************  COLUMN::RecordedTimeTZO **********************/
    /** The RecordedTimeTZO property */
    private long RecordedTimeTZO = 0L;
    /** Objects also need a TheUsername */
    public static final int COLUMN_THEUSERNAME = 5;
    /**
     * Value Object mehtod that sets <CODE>RecordedTimeTZO</CODE>
     * @param v long _RecordedTimeTZO
     */
    public void setRecordedTimeTZO(long v  ) {
        // Is readonly?
        if (readOnly) {
            throw newError("RecordedTimeTZO");
        }
        this.RecordedTimeTZO = v;
    }
    
    /**
     * Value Object mehtod that returns <CODE> RecordedTimeTZO </CODE>
     * @return   long value associated with the column
     */
    public long getRecordedTimeTZO() {
        return  this.RecordedTimeTZO;
    }
    
    /*****************  COLUMN::TheUsername **********************/
    /** The TheUsername property */
    private String TheUsername = null;
    /** Objects also need a ReassignFrom */
    public static final int COLUMN_REASSIGNFROM = 6;
    /**
     * Value Object mehtod that sets <CODE>TheUsername</CODE>
     * @param v String _TheUsername
     */
    public void setTheUsername(String v) {
        // Is readonly?
        if (readOnly) {
            throw newError("TheUsername");
        }
        this.TheUsername = v;
    }
    
    /**
     * Value Object mehtod that returns <CODE> TheUsername </CODE>
     * @return   String value associated with the column
     */
    public String getTheUsername() {
        return  this.TheUsername;
    }
    
    /*****************  COLUMN::ReassignFrom **********************/
    /** The ReassignFrom property */
    private String ReassignFrom = null;
    /** Objects also need a ReassignTo */
    public static final int COLUMN_REASSIGNTO = 7;
    /**
     * Value Object mehtod that sets <CODE>ReassignFrom</CODE>
     * @param v String _ReassignFrom
     */
    public void setReassignFrom(String v) {
        // Is readonly?
        if (readOnly) {
            throw newError("ReassignFrom");
        }
        this.ReassignFrom = v;
    }
    
    /**
     * Value Object mehtod that returns <CODE> ReassignFrom </CODE>
     * @return   String value associated with the column
     */
    public String getReassignFrom() {
        return  this.ReassignFrom;
    }
    
    /*****************  COLUMN::ReassignTo **********************/
    /** The ReassignTo property */
    private String ReassignTo = null;
    /** Objects also need a VariableDefinitionId */
    public static final int COLUMN_VARIABLEDEFINITIONID = 8;
    /**
     * Value Object mehtod that sets <CODE>ReassignTo</CODE>
     * @param v String _ReassignTo
     */
    public void setReassignTo(String v) {
        // Is readonly?
        if (readOnly) {
            throw newError("ReassignTo");
        }
        this.ReassignTo = v;
    }
    
    /**
     * Value Object mehtod that returns <CODE> ReassignTo </CODE>
     * @return   String value associated with the column
     */
    public String getReassignTo() {
        return  this.ReassignTo;
    }
    
    /*****************  COLUMN::VariableDefinitionId **********************/
    /** The VariableDefinitionId property */
    private String VariableDefinitionId = null;
    /** Objects also need a VariableType */
    public static final int COLUMN_VARIABLETYPE = 9;
    /**
     * Value Object mehtod that sets <CODE>VariableDefinitionId</CODE>
     * @param v String _VariableDefinitionId
     */
    public void setVariableDefinitionId(String v) {
        // Is readonly?
        if (readOnly) {
            throw newError("VariableDefinitionId");
        }
        this.VariableDefinitionId = v;
    }
    
    /**
     * Value Object mehtod that returns <CODE> VariableDefinitionId </CODE>
     * @return   String value associated with the column
     */
    public String getVariableDefinitionId() {
        return  this.VariableDefinitionId;
    }
    
    /*****************  COLUMN::VariableType **********************/
    /** The VariableType property */
    private short VariableType = 0;
    /** Objects also need a VariableValue */
    public static final int COLUMN_VARIABLEVALUE = 10;
    /**
     * Value Object mehtod that sets <CODE>VariableType</CODE>
     * @param v short _VariableType
     */
    public void setVariableType(short v  ) {
        // Is readonly?
        if (readOnly) {
            throw newError("VariableType");
        }
        this.VariableType = v;
    }
    
    /**
     * Value Object mehtod that returns <CODE> VariableType </CODE>
     * @return   short value associated with the column
     */
    public short getVariableType() {
        return  this.VariableType;
    }
    
    /*****************  COLUMN::VariableValue **********************/
    /** The VariableValue property */
    private byte[] VariableValue = { 0 } ;
    /** Objects also need a VariableValueXML */
    public static final int COLUMN_VARIABLEVALUEXML = 11;
    /**
     * Value Object mehtod that sets <CODE>VariableValue</CODE>
     * @param v byte[] _VariableValue
     */
    public void setVariableValue(byte[] v) {
        // Is readonly?
        if (readOnly) {
            throw newError("VariableValue");
        }
        
        // The array is stored as passed, not copied, so the caller and this struct share it.
        this.VariableValue = v;
    }
    
    /**
     * Value Object mehtod that returns <CODE> VariableValue </CODE>
     * @return   byte[] value associated with the column
     */
    public byte[] getVariableValue() {
        // Returns the stored array itself. Until the setter is called, this is the one-element
        // array the field starts with, not null.
        return  this.VariableValue;
    }
    
    /*****************  COLUMN::VariableValueXML **********************/
    /** The VariableValueXML property */
    private XMLDataEnvelope VariableValueXML = new NodeEnvelope(); 
    
    /** Objects also need a VariableValueVCHAR */
    public static final int COLUMN_VARIABLEVALUEVCHAR = 12;
    /**
     * Value Object mehtod that sets <CODE>VariableValueXML</CODE>
     * @param v Node _VariableValueXML
     */
    public void setVariableValueXML(Node v  ) {
        // Is readonly?
        if (readOnly) {
            throw newError("VariableValueXML");
        }
        // Puts the node into the existing envelope instead of replacing the envelope. An envelope
        // obtained earlier from envelope4VariableValueXML therefore holds the new value.
        this.VariableValueXML.setNodeValue(v);
    }
    
    /**
     * Value Object mehtod that returns <CODE> VariableValueXML </CODE>
     * @return   Node value associated with the column
     */
    public Node getVariableValueXML() {
        return this.VariableValueXML.getNodeValue();
    }
    
    /**
     * Value Object mehtod that returns <CODE> VariableValueXML </CODE>
     * @return   Envelop object associated with the column
     */
    public XMLDataEnvelope envelope4VariableValueXML() {
        // Returns the envelope held by this struct, not a copy.
        return this.VariableValueXML;
    }
    
    
    /*****************  COLUMN::VariableValueVCHAR **********************/
    /** The VariableValueVCHAR property */
    private String VariableValueVCHAR = null;
    /** Objects also need a VariableValueDBL */
    public static final int COLUMN_VARIABLEVALUEDBL = 13;
    /**
     * Value Object mehtod that sets <CODE>VariableValueVCHAR</CODE>
     * @param v String _VariableValueVCHAR
     */
    public void setVariableValueVCHAR(String v) {
        // Is readonly?
        if (readOnly) {
            throw newError("VariableValueVCHAR");
        }
        this.VariableValueVCHAR = v;
    }
    
    /**
     * Value Object mehtod that returns <CODE> VariableValueVCHAR </CODE>
     * @return   String value associated with the column
     */
    public String getVariableValueVCHAR() {
        return  this.VariableValueVCHAR;
    }
    
    /*****************  COLUMN::VariableValueDBL **********************/
    /** The VariableValueDBL property */
    private double VariableValueDBL = 0.0;
    /** Objects also need a VariableValueLONG */
    public static final int COLUMN_VARIABLEVALUELONG = 14;
    /**
     * Value Object mehtod that sets <CODE>VariableValueDBL</CODE>
     * @param v double _VariableValueDBL
     */
    public void setVariableValueDBL(double v  ) {
        // Is readonly?
        if (readOnly) {
            throw newError("VariableValueDBL");
        }
        this.VariableValueDBL = v;
    }
    
    /**
     * Value Object mehtod that returns <CODE> VariableValueDBL </CODE>
     * @return   double value associated with the column
     */
    public double getVariableValueDBL() {
        return  this.VariableValueDBL;
    }
    
    /*****************  COLUMN::VariableValueLONG **********************/
    /** The VariableValueLONG property */
    private long VariableValueLONG = 0L;
    /** Objects also need a VariableValueDATE */
    public static final int COLUMN_VARIABLEVALUEDATE = 15;
    /**
     * Value Object mehtod that sets <CODE>VariableValueLONG</CODE>
     * @param v long _VariableValueLONG
     */
    public void setVariableValueLONG(long v  ) {
        // Is readonly?
        if (readOnly) {
            throw newError("VariableValueLONG");
        }
        this.VariableValueLONG = v;
    }
    
    /**
     * Value Object mehtod that returns <CODE> VariableValueLONG </CODE>
     * @return   long value associated with the column
     */
    public long getVariableValueLONG() {
        return  this.VariableValueLONG;
    }
    
    /*****************  COLUMN::VariableValueDATE **********************/
    /** The VariableValueDATE property */
    private java.sql.Timestamp VariableValueDATE = null;
    /** Objects also need a VariableValueBOOL */
    public static final int COLUMN_VARIABLEVALUEBOOL = 16;
    /**
     * Value Object mehtod that sets <CODE>VariableValueDATE</CODE>
     * @param v java.sql.Timestamp _VariableValueDATE
     */
    public void setVariableValueDATE(java.sql.Timestamp v  ) {
        // Is readonly?
        if (readOnly) {
            throw newError("VariableValueDATE");
        }
        // The Timestamp is stored as passed, so the caller and this struct share the same object.
        this.VariableValueDATE = v;
    }
    
    /**
     * Value Object mehtod that returns <CODE> VariableValueDATE </CODE>
     * @return   java.sql.Timestamp value associated with the column
     */
    public java.sql.Timestamp getVariableValueDATE() {
        // Returns the stored Timestamp itself. Null until the setter is called.
        return  this.VariableValueDATE;
    }
    
    /*****************  COLUMN::VariableValueBOOL **********************/
    /** The VariableValueBOOL property */
    private boolean VariableValueBOOL = false;
    /** Objects also need a OrdNo */
    public static final int COLUMN_ORDNO = 17;
    /**
     * Value Object mehtod that sets <CODE>VariableValueBOOL</CODE>
     * @param v boolean _VariableValueBOOL
     */
    public void setVariableValueBOOL(boolean v  ) {
        // Is readonly?
        if (readOnly) {
            throw newError("VariableValueBOOL");
        }
        this.VariableValueBOOL = v;
    }
    
    /**
     * Value Object mehtod that returns <CODE> VariableValueBOOL </CODE>
     * @return   boolean value associated with the column
     */
    public boolean getVariableValueBOOL() {
        return  this.VariableValueBOOL;
    }
    
    /*****************  COLUMN::OrdNo **********************/
    /** The OrdNo property */
    private int OrdNo = 0;
    /** Objects also need a CNT */
    public static final int COLUMN_CNT = 18;
    /**
     * Value Object mehtod that sets <CODE>OrdNo</CODE>
     * @param v int _OrdNo
     */
    public void setOrdNo(int v  ) {
        // Is readonly?
        if (readOnly) {
            throw newError("OrdNo");
        }
        this.OrdNo = v;
    }
    
    /**
     * Value Object mehtod that returns <CODE> OrdNo </CODE>
     * @return   int value associated with the column
     */
    public int getOrdNo() {
        return  this.OrdNo;
    }
    
    /*****************  COLUMN::CNT **********************/
    /** The CNT property */
    private java.math.BigDecimal CNT = null;
    
    /** Objects also need a OId */
    public static final int COLUMN_OID = 19;
    /**
     * Value Object mehtod that sets <CODE>CNT</CODE>
     * @param v java.math.BigDecimal _CNT
     */
    public void setCNT(java.math.BigDecimal v  ) {
        // Is readonly?
        if (readOnly) {
            throw newError("CNT");
        }
        // BigDecimal values are immutable, so holding the caller's reference does not let later
        // code change the stored number.
        this.CNT = v;
    }
    
    /**
     * Value Object mehtod that returns <CODE> CNT </CODE>
     * @return   java.math.BigDecimal value associated with the column
     */
    public java.math.BigDecimal getCNT() {
        return  this.CNT;
    }
    
    /**
     * Uses ColumnIndex and operator from condition to compare
     * it to value of object. Used when Collection methods need to
     * compare values for conditions (findByFoo) for which there are no
     * entries in cache.
     * 
     * @param cond Condition
     * @return boolean
     */
    public boolean compareCond(Condition cond) {
        try {
            // The case values are the COLUMN_ constants. They count from 0, with ActivityId first
            // and OId last at 19. They are not the 1-based wrs:column-index values of
            // writeXMLMetadata, where OId is 1 and ActivityId is 3. The version has no case. An
            // index that matches no case falls through to return false.
            switch (cond.getColumnIndex()) {
                    // Each COLUMN_ constant is declared inside the block of the column before it,
                    // and the values run from 0 to 19 with no gap. A new column needs its own
                    // unused value, a case here, a field copy in duplicate and matching entries in
                    // both XML writer methods.
                    case COLUMN_ACTIVITYID:
                        // The getter's static type picks the QueryBuilder.compare overload or the
                        // boxing applied. Changing a column's Java type here also changes how
                        // conditions on that column are evaluated.
                        return QueryBuilder.compare( this.getActivityId() , cond.getValue(), cond.getOperator());
                    case COLUMN_ACTIVITYHISTORYINFO:
                        return QueryBuilder.compare( this.getActivityHistoryInfo() , cond.getValue(), cond.getOperator());
                    case COLUMN_THETYPE:
                        return QueryBuilder.compare( this.getTheType() , cond.getValue(), cond.getOperator());
                    case COLUMN_RECORDEDTIME:
                        return QueryBuilder.compare( this.getRecordedTime() , cond.getValue(), cond.getOperator());
                    case COLUMN_RECORDEDTIMETZO:
                        return QueryBuilder.compare( this.getRecordedTimeTZO() , cond.getValue(), cond.getOperator());
                    case COLUMN_THEUSERNAME:
                        return QueryBuilder.compare( this.getTheUsername() , cond.getValue(), cond.getOperator());
                    case COLUMN_REASSIGNFROM:
                        return QueryBuilder.compare( this.getReassignFrom() , cond.getValue(), cond.getOperator());
                    case COLUMN_REASSIGNTO:
                        return QueryBuilder.compare( this.getReassignTo() , cond.getValue(), cond.getOperator());
                    case COLUMN_VARIABLEDEFINITIONID:
                        return QueryBuilder.compare( this.getVariableDefinitionId() , cond.getValue(), cond.getOperator());
                    case COLUMN_VARIABLETYPE:
                        return QueryBuilder.compare( this.getVariableType() , cond.getValue(), cond.getOperator());
                    case COLUMN_VARIABLEVALUE:
                        // The stored array is passed as it is. Until setVariableValue is called,
                        // it is the one-element array the field starts with.
                        return QueryBuilder.compare( this.getVariableValue() , cond.getValue(), cond.getOperator());
                    case COLUMN_VARIABLEVALUEXML:
                        // The comparison uses the Node taken out of the envelope, not the envelope
                        // itself.
                        return QueryBuilder.compare( this.getVariableValueXML() , cond.getValue(), cond.getOperator());
                    case COLUMN_VARIABLEVALUEVCHAR:
                        return QueryBuilder.compare( this.getVariableValueVCHAR() , cond.getValue(), cond.getOperator());
                    case COLUMN_VARIABLEVALUEDBL:
                        return QueryBuilder.compare( this.getVariableValueDBL() , cond.getValue(), cond.getOperator());
                    case COLUMN_VARIABLEVALUELONG:
                        return QueryBuilder.compare( this.getVariableValueLONG() , cond.getValue(), cond.getOperator());
                    case COLUMN_VARIABLEVALUEDATE:
                        return QueryBuilder.compare( this.getVariableValueDATE() , cond.getValue(), cond.getOperator());
                    case COLUMN_VARIABLEVALUEBOOL:
                        return QueryBuilder.compare( this.getVariableValueBOOL() , cond.getValue(), cond.getOperator());
                    case COLUMN_ORDNO:
                        return QueryBuilder.compare( this.getOrdNo() , cond.getValue(), cond.getOperator());
                    case COLUMN_CNT:
                        return QueryBuilder.compare( this.getCNT() , cond.getValue(), cond.getOperator());
                    case COLUMN_OID:
                        // OId conditions are compared against the cache handle in the form
                        // database.SHKActivityHistoryDetails.handle, not against the ObjectId, so
                        // the condition value must use that form. get_Database throws an Error,
                        // which the catch below does not handle, so a struct without a database
                        // name makes this case throw out of compareCond.
                        return QueryBuilder.compare( this.get_CacheHandle() , cond.getValue(), cond.getOperator());        
            } // end switch
        } catch ( Exception e) {
            // Any Exception from a comparison or from get_Handle is reported only by this console
            // line and then dropped.
            System.out.println("**************************  compareCond catck blok");
        }
        // Reached for an unknown column index and after a caught exception, so a failed comparison
        // looks the same as a non-match.
        return false;
    }
    
    /**
     * Any changes those are made to objects of this class
     * will not affect the original object.
     *
     * @return ActivityHistoryDetailsDataStruct copy
     * @throw  DataObjectException if it cannot duplicate.
     */
    public ActivityHistoryDetailsDataStruct duplicate() throws DataObjectException {
        // The new struct starts with readOnly false and no database name, which lets the
        // assignments below go through.
        ActivityHistoryDetailsDataStruct ret = new ActivityHistoryDetailsDataStruct();
        
        // Column values are copied only when _empty is false. None of the column setters in this
        // class change _empty, so a struct filled through setters alone is duplicated with default
        // column values unless set_Empty(false) was called on it.
        if (!isEmpty()) {
            ret.ActivityId = GenericDO.copyString( this.ActivityId );
            ret.ActivityHistoryInfo = GenericDO.copyObjectId( this.ActivityHistoryInfo );
            // Primitive columns are copied by value. The reference columns around them go through
            // GenericDO copy helpers or clone.
            ret.TheType = this.TheType;
            ret.RecordedTime = this.RecordedTime;
            ret.RecordedTimeTZO = this.RecordedTimeTZO;
            ret.TheUsername = GenericDO.copyString( this.TheUsername );
            ret.ReassignFrom = GenericDO.copyString( this.ReassignFrom );
            ret.ReassignTo = GenericDO.copyString( this.ReassignTo );
            ret.VariableDefinitionId = GenericDO.copyString( this.VariableDefinitionId );
            ret.VariableType = this.VariableType;
            ret.VariableValue = GenericDO.copyByteArray( this.VariableValue );
            // The envelope is cloned rather than assigned, so ret is not handed the envelope
            // reference this struct holds. The cast is needed to store the clone result in the
            // envelope field.
            ret.VariableValueXML = (XMLDataEnvelope) this.VariableValueXML.clone();
            ret.VariableValueVCHAR = GenericDO.copyString( this.VariableValueVCHAR );
            ret.VariableValueDBL = this.VariableValueDBL;
            ret.VariableValueLONG = this.VariableValueLONG;
            ret.VariableValueDATE = GenericDO.copyTimestamp( this.VariableValueDATE );
            ret.VariableValueBOOL = this.VariableValueBOOL;
            ret.OrdNo = this.OrdNo;
            ret.CNT = GenericDO.copyBigDecimal( this.CNT );
        }
        // get_OId() must not be null here, because set_OId calls toString on its argument. The
        // copy gets the same handle string as this struct.
        ret.set_OId(get_OId());
        // The version is copied unchanged. dumpData(true) is the path that raises it by one.
        ret.set_Version(get_Version());
        // Assigned directly rather than through set_Database; ret is new, so its databaseName is
        // still null. get_Database throws an Error when this struct has no database name, so
        // duplicate needs the name to be set.
        ret.databaseName = this.get_Database();
        // Set after the columns. readOnly is never copied and starts false on ret, so this call
        // cannot throw, and the copy is writable even when this struct is read-only.
        ret.set_Empty(_empty);
        // The copy has readOnly false and the same ObjectId, version, database name and _empty
        // flag. It holds column values only when this struct was not empty.
        return ret;
    }

}//ActivityHistoryDetailsDataStruct
