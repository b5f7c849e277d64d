/*
 * Holds one in-memory row of the SHKProcessHistoryInfo table as a DODS CoreDataStruct: 36 column
 * values plus the inherited object id and version, the database name, and an empty flag. Writes go
 * through setters that refuse changes once the public readOnly flag is true. compareCond lets a
 * cache test a Condition against one column by its COLUMN_ index. duplicate makes a writable copy
 * of the values, and dumpData makes a copy that holds only the id, version and database.
 * writeXMLData and writeXMLMetadata render the row and its 38-column layout as wrs XML, and the
 * two must stay in step.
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
 * One row of process history data, tied to one database and one object id. The database name can
 * be set once, and each column has its own field, getter, setter and COLUMN_ index constant. The
 * class is Cloneable and Serializable, but copies in the shown code are made only by duplicate and
 * dumpData, which build new instances field by field.
 */
public class ProcessHistoryInfoDataStruct extends CoreDataStruct implements Cloneable, Serializable {

    /**
     * When true, every column setter, set_Empty and set_Database throw an Error from newError
     * instead of storing. set_OId and set_Version do not check it. The field is public and is not
     * carried into the structs built by duplicate or dumpData, so those copies start writable.
     */
    public boolean readOnly = false;
    /**
     * True until some caller marks the struct as filled with set_Empty(false). duplicate copies
     * the 36 column values only when this is false, and dumpData never changes it, so a dumped
     * struct always reports empty.
     */
    private boolean _empty = true;

    /**
     * Read by duplicate to decide whether column values are worth copying. Columns can still hold
     * values while this reports true.
     */
    protected boolean isEmpty() {
        return _empty;
    }

    /**
     * Guarded by readOnly like the column setters. Because newError prefixes the text with "This
     * should never happen!", the message reads as a full sentence naming the new flag value.
     */
    protected void set_Empty(boolean _empty) {
        if (readOnly)
            throw newError("Cannot set _empty to "+_empty);
        this._empty = _empty;
    }

    /**
     * Write-once name of the database that owns this row, and the first part of the cache handle.
     * It stays null until set_Database is called, and get_Database throws an Error while it is
     * null.
     */
    private String databaseName = null;
    /**
     * String form of the object id. It is filled only by set_OId and is read by get_Handle,
     * get_CacheHandle and toString.
     */
    private String __the_handle; // handle to the row in this table

    private byte[] copyByteArray(byte[] val) {
        byte[] ret = new byte[val.length];
        System.arraycopy(val,0,ret,0,val.length);
        return ret;
    }

    /**
     * Delegates to CoreDataStruct. writeXMLData, toString, dumpData and duplicate read the row
     * version through it.
     */
    protected int get_Version() {
        return super.get_Version();
    }

    /**
     * Stores the version in the superclass without the readOnly check that the column setters
     * apply. dumpData uses it to raise the version of the struct it returns.
     */
    protected void set_Version(int val) {
        super.set_Version(val);
    }

    /**
     * Keeps __the_handle in step with the stored id by caching oid.toString(). The oid must
     * therefore be non-null, and each later call replaces the cached handle.
     */
    protected void set_OId(ObjectId oid) {
        super.set_OId(oid);
        __the_handle = oid.toString();
    }

    /**
     * Fails with a checked DatabaseManagerException instead of returning null. Callers such as
     * get_CacheHandle need an id to have been set first through set_OId.
     */
    public String get_Handle() throws DatabaseManagerException {
        if (null==__the_handle) throw new DatabaseManagerException("ID not set!");
        return __the_handle;
    }

    /**
     * Builds the key of this row as database, table name and handle joined by dots. For example,
     * database "shark" and handle "1000" give "shark.SHKProcessHistoryInfo.1000". Java evaluates
     * the concatenation left to right, so a missing database fails first with an Error from
     * get_Database, and only after that would a missing id fail with DatabaseManagerException.
     */
    public String get_CacheHandle() throws DatabaseManagerException {
        return get_Database() + ".SHKProcessHistoryInfo." + get_Handle();
    }

    /**
     * Enforces three rules in a fixed order. A second call fails even when it passes the same
     * name, a null name fails, and a read-only struct fails. On a read-only struct that already
     * has a name, the caller therefore sees the multiple-setting message and not the readOnly one.
     */
    public void set_Database(String dbName) {
        if (null!=databaseName)
            throw new Error("Whatta hack you are doing! Multiple db setting not allowed.");
        if (null==dbName)
            throw new Error("Whatta hack you are doing! dbName cannot be null");
        if (readOnly)
            throw newError("Cannot set dbName to "+dbName);
        databaseName = dbName;
    }

    /**
     * Throws an Error and never returns null. duplicate, dumpData and get_CacheHandle all rely on
     * the database having been set beforehand, while toString reads the field directly and can
     * print null.
     */
    public String get_Database() {
        if (null==databaseName)
            throw new Error("Oops! databaseName is null");
        return databaseName;
    }

    /**
     * @param setVersion Should version be incremented in cloned DataStruct which is returned
     */
    public CoreDataStruct dumpData(boolean setVersion) {
        // Builds a fresh struct that carries only the id, version and database. None of the 36
        // column values are copied, and the new struct keeps _empty true. Because the new struct
        // is new and writable, its set_Database call cannot hit the write-once or readOnly checks,
        // but get_Database on this struct still throws if no name was set.
        ProcessHistoryInfoDataStruct ret = new ProcessHistoryInfoDataStruct();
        
        ret.set_OId(get_OId());
        // The boolean adds 0 or 1 to the version. For example, version 4 with setVersion true
        // gives the copy version 5, and with false it keeps 4.
        ret.set_Version(get_Version()+(setVersion? 1 : 0));
        ret.set_Database(get_Database());
        return ret;
    }

    /**
     * Builds the Error thrown whenever a write reaches a read-only struct. The argument is placed
     * into the message as given, so callers pass a column name or, as in set_Empty and
     * set_Database, a short phrase.
     */
    private Error newError(String columnName) {
        return new Error("This should never happen! "+columnName+" on "+this+" is being called although readOnly is true");
    }
    /**
     * Emits this row as one wrs:currentRow element holding 38 wrs:columnValue elements. The order
     * is object id, version, then the 36 columns in COLUMN_ constant order, which is the same
     * order writeXMLMetadata declares. Values are turned into text by string concatenation, so a
     * null string column appears as the text null and an unset long column as 0.
     */
    public void writeXMLData(Writer w) throws IOException {
        w.write("    <wrs:currentRow>\n");
        // The id and version come first, matching column indexes 1 and 2 in the metadata. Any
        // column added here must also be added to writeXMLMetadata at the same position.
        w.write("      <wrs:columnValue>"+get_OId()+"</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>"+get_Version()+"</wrs:columnValue>\n");
        // From here on, the position of each value is its COLUMN_ constant plus 3. ProcessId,
        // constant 0, is the third value and ProcessDuration, constant 35, is the 38th.
        w.write("      <wrs:columnValue>"+getProcessId()+"</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>"+getProcessName()+"</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>"+getProcessFactoryName()+"</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>"+getProcessFactoryVersion()+"</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>"+getProcessDefinitionId()+"</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>"+getProcessDefinitionName()+"</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>"+getPackageId()+"</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>"+getPActivityId()+"</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>"+getPProcessId()+"</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>"+getPProcessName()+"</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>"+getPProcessFactoryName()+"</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>"+getPProcessFactoryVersion()+"</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>"+getPActivityDefinitionId()+"</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>"+getPActivityDefinitionName()+"</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>"+getPProcessDefinitionId()+"</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>"+getPProcessDefinitionName()+"</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>"+getPPackageId()+"</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>"+getCreatedTime()+"</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>"+getCreatedTimeTZO()+"</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>"+getStartedTime()+"</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>"+getStartedTimeTZO()+"</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>"+getSuspendedTime()+"</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>"+getSuspendedTimeTZO()+"</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>"+getResumedTime()+"</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>"+getResumedTimeTZO()+"</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>"+getClosedTime()+"</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>"+getClosedTimeTZO()+"</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>"+getCreatedByUsername()+"</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>"+getStartedByUsername()+"</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>"+getSuspendedByUsername()+"</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>"+getResumedByUsername()+"</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>"+getClosedByUsername()+"</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>"+getLastState()+"</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>"+getLastStateTime()+"</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>"+getLastStateTimeTZO()+"</wrs:columnValue>\n");
        w.write("      <wrs:columnValue>"+getProcessDuration()+"</wrs:columnValue>\n");
            // Closes the row. The caller writes any surrounding document element and the metadata
            // block.
            w.write("    </wrs:currentRow>\n");
    }

    /**
     * Static and package-private, so it describes the table layout without needing a row. It
     * writes one wrs:column-definition per value that writeXMLData emits, 38 in all, each with a
     * 1-based column-index. The names for the id and version columns come from the static
     * superclass getters, and the other 36 names are fixed text.
     */
    static void writeXMLMetadata(Writer w) throws IOException {
        w.write("  <wrs:metadata>\n");
        // Must equal the number of columnValue elements written by writeXMLData: 2 for the id and
        // version plus 36 data columns.
        w.write("    <wrs:column-count>38</wrs:column-count>\n");
        w.write("    <wrs:column-definition>\n");
        w.write("      <wrs:column-index>1</wrs:column-index>\n");
        w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
        w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
        w.write("      <wrs:currency>false</wrs:currency>\n");
        w.write("      <wrs:nullable>0</wrs:nullable>\n");
        w.write("      <wrs:signed>true</wrs:signed>\n");
        w.write("      <wrs:searchable>true</wrs:searchable>\n");
        w.write("      <wrs:column-display-size>21</wrs:column-display-size>\n");
        // The id column's label and name are looked up through get_OIdColumnName, so this
        // definition follows whatever name the superclass reports. It is declared as DECIMAL with
        // precision 19.
        w.write("      <wrs:column-label>"+get_OIdColumnName()+"</wrs:column-label>\n");
        w.write("      <wrs:column-name>"+get_OIdColumnName()+"</wrs:column-name>\n");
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
        // The version column's name comes from get_versionColumnName in the same way, and it is
        // declared as int with precision 10.
        w.write("      <wrs:column-label>"+get_versionColumnName()+"</wrs:column-label>\n");
        w.write("      <wrs:column-name>"+get_versionColumnName()+"</wrs:column-name>\n");
        w.write("      <wrs:schema-name />\n");
        w.write("      <wrs:column-precision>10</wrs:column-precision>\n");
        w.write("      <wrs:column-scale>0</wrs:column-scale>\n");
        w.write("      <wrs:table-name />\n");
        w.write("      <wrs:catalog-name />\n");
        w.write("      <wrs:column-type />\n");
        w.write("      <wrs:column-type-name>int</wrs:column-type-name>\n");
        w.write("    </wrs:column-definition>\n");
        // The first data column. Its index 3 equals COLUMN_PROCESSID 0 plus 3, and every following
        // definition keeps that offset up to ProcessDuration at 38. Data columns leave currency,
        // signed, display size, precision and scale as empty elements.
        w.write("    <wrs:column-definition>\n");
        w.write("      <wrs:column-index>3</wrs:column-index>\n");
        w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
        w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
        w.write("      <wrs:currency />\n");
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
        w.write("      <wrs:nullable>true</wrs:nullable>\n");
        w.write("      <wrs:signed />\n");
        w.write("      <wrs:searchable>true</wrs:searchable>\n");
        w.write("      <wrs:column-display-size />\n");
        w.write("      <wrs:column-label>PActivityId</wrs:column-label>\n");
        w.write("      <wrs:column-name>PActivityId</wrs:column-name>\n");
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
        w.write("      <wrs:column-label>PProcessId</wrs:column-label>\n");
        w.write("      <wrs:column-name>PProcessId</wrs:column-name>\n");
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
        w.write("      <wrs:searchable>true</wrs:searchable>\n");
        w.write("      <wrs:column-display-size />\n");
        w.write("      <wrs:column-label>PProcessName</wrs:column-label>\n");
        w.write("      <wrs:column-name>PProcessName</wrs:column-name>\n");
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
        w.write("      <wrs:column-label>PProcessFactoryName</wrs:column-label>\n");
        w.write("      <wrs:column-name>PProcessFactoryName</wrs:column-name>\n");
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
        w.write("      <wrs:column-label>PProcessFactoryVersion</wrs:column-label>\n");
        w.write("      <wrs:column-name>PProcessFactoryVersion</wrs:column-name>\n");
        w.write("      <wrs:schema-name />\n");
        w.write("      <wrs:column-precision />\n");
        w.write("      <wrs:column-scale />\n");
        w.write("      <wrs:table-name />\n");
        w.write("      <wrs:catalog-name />\n");
        w.write("      <wrs:column-type />\n");
        w.write("      <wrs:column-type-name>VARCHAR</wrs:column-type-name>\n");
        w.write("    </wrs:column-definition>\n");
        w.write("    <wrs:column-definition>\n");
        w.write("      <wrs:column-index>15</wrs:column-index>\n");
        w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
        w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
        w.write("      <wrs:currency />\n");
        w.write("      <wrs:nullable>true</wrs:nullable>\n");
        w.write("      <wrs:signed />\n");
        w.write("      <wrs:searchable>true</wrs:searchable>\n");
        w.write("      <wrs:column-display-size />\n");
        w.write("      <wrs:column-label>PActivityDefinitionId</wrs:column-label>\n");
        w.write("      <wrs:column-name>PActivityDefinitionId</wrs:column-name>\n");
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
        w.write("      <wrs:searchable>true</wrs:searchable>\n");
        w.write("      <wrs:column-display-size />\n");
        w.write("      <wrs:column-label>PActivityDefinitionName</wrs:column-label>\n");
        w.write("      <wrs:column-name>PActivityDefinitionName</wrs:column-name>\n");
        w.write("      <wrs:schema-name />\n");
        w.write("      <wrs:column-precision />\n");
        w.write("      <wrs:column-scale />\n");
        w.write("      <wrs:table-name />\n");
        w.write("      <wrs:catalog-name />\n");
        w.write("      <wrs:column-type />\n");
        w.write("      <wrs:column-type-name>VARCHAR</wrs:column-type-name>\n");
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
        w.write("      <wrs:column-label>PProcessDefinitionId</wrs:column-label>\n");
        w.write("      <wrs:column-name>PProcessDefinitionId</wrs:column-name>\n");
        w.write("      <wrs:schema-name />\n");
        w.write("      <wrs:column-precision />\n");
        w.write("      <wrs:column-scale />\n");
        w.write("      <wrs:table-name />\n");
        w.write("      <wrs:catalog-name />\n");
        w.write("      <wrs:column-type />\n");
        w.write("      <wrs:column-type-name>VARCHAR</wrs:column-type-name>\n");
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
        w.write("      <wrs:column-label>PProcessDefinitionName</wrs:column-label>\n");
        w.write("      <wrs:column-name>PProcessDefinitionName</wrs:column-name>\n");
        w.write("      <wrs:schema-name />\n");
        w.write("      <wrs:column-precision />\n");
        w.write("      <wrs:column-scale />\n");
        w.write("      <wrs:table-name />\n");
        w.write("      <wrs:catalog-name />\n");
        w.write("      <wrs:column-type />\n");
        w.write("      <wrs:column-type-name>VARCHAR</wrs:column-type-name>\n");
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
        w.write("      <wrs:column-label>PPackageId</wrs:column-label>\n");
        w.write("      <wrs:column-name>PPackageId</wrs:column-name>\n");
        w.write("      <wrs:schema-name />\n");
        w.write("      <wrs:column-precision />\n");
        w.write("      <wrs:column-scale />\n");
        w.write("      <wrs:table-name />\n");
        w.write("      <wrs:catalog-name />\n");
        w.write("      <wrs:column-type />\n");
        w.write("      <wrs:column-type-name>VARCHAR</wrs:column-type-name>\n");
        w.write("    </wrs:column-definition>\n");
        // Timestamp and duration columns are declared BIGINT, matching the long fields read by
        // writeXMLData. String columns are declared VARCHAR.
        w.write("    <wrs:column-definition>\n");
        w.write("      <wrs:column-index>20</wrs:column-index>\n");
        w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
        w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
        w.write("      <wrs:currency />\n");
        w.write("      <wrs:nullable>true</wrs:nullable>\n");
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
        w.write("      <wrs:column-index>21</wrs:column-index>\n");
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
        w.write("      <wrs:column-index>22</wrs:column-index>\n");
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
        w.write("      <wrs:column-index>23</wrs:column-index>\n");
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
        w.write("      <wrs:column-index>24</wrs:column-index>\n");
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
        w.write("      <wrs:column-index>25</wrs:column-index>\n");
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
        w.write("      <wrs:column-index>26</wrs:column-index>\n");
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
        w.write("      <wrs:column-index>27</wrs:column-index>\n");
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
        w.write("      <wrs:column-index>28</wrs:column-index>\n");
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
        w.write("      <wrs:column-index>29</wrs:column-index>\n");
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
        w.write("      <wrs:column-index>30</wrs:column-index>\n");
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
        w.write("      <wrs:column-index>31</wrs:column-index>\n");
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
        w.write("      <wrs:column-index>32</wrs:column-index>\n");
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
        w.write("      <wrs:column-index>33</wrs:column-index>\n");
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
        w.write("      <wrs:column-index>34</wrs:column-index>\n");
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
        w.write("      <wrs:column-index>35</wrs:column-index>\n");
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
        w.write("      <wrs:column-index>36</wrs:column-index>\n");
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
        w.write("      <wrs:column-index>37</wrs:column-index>\n");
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
        // The last definition, index 38, for COLUMN_PROCESSDURATION 35, which closes the 38
        // counted by column-count.
        w.write("      <wrs:column-index>38</wrs:column-index>\n");
        w.write("      <wrs:auto-increment>false</wrs:auto-increment>\n");
        w.write("      <wrs:case-sensitive>false</wrs:case-sensitive>\n");
        w.write("      <wrs:currency />\n");
        w.write("      <wrs:nullable>true</wrs:nullable>\n");
        w.write("      <wrs:signed />\n");
        w.write("      <wrs:searchable>true</wrs:searchable>\n");
        w.write("      <wrs:column-display-size />\n");
        w.write("      <wrs:column-label>ProcessDuration</wrs:column-label>\n");
        w.write("      <wrs:column-name>ProcessDuration</wrs:column-name>\n");
        w.write("      <wrs:schema-name />\n");
        w.write("      <wrs:column-precision />\n");
        w.write("      <wrs:column-scale />\n");
        w.write("      <wrs:table-name />\n");
        w.write("      <wrs:catalog-name />\n");
        w.write("      <wrs:column-type />\n");
        w.write("      <wrs:column-type-name>BIGINT</wrs:column-type-name>\n");
        w.write("    </wrs:column-definition>\n");
        // Closes the metadata block opened at the top of this method.
        w.write("    </wrs:metadata>\n");
    }
    /**
     * Uses one level of indent, which gives the prefix ". ".
     */
    public String toString() {
        return toString(1);
    }
    /**
     * Builds a short debug description that does not list column values. The indent is numOfIndent
     * copies of ". ", so 2 gives ". . " and 0 or a negative number gives no prefix. Only the first
     * line carries the indent. The later lines start with a newline, and the last one appends the
     * superclass's own toString.
     */
    public String toString(int numOfIndent) {
        String indent = "";
        for (int i = 0; i < numOfIndent; i++) {
            indent += ". ";
        }
        StringBuffer sb = new StringBuffer();
        sb.append(indent+"ProcessHistoryInfoDataStruct:");
        // Reads databaseName and __the_handle directly, not through get_Database and get_Handle.
        // An unset struct therefore prints "null.SHKProcessHistoryInfo.null" instead of throwing.
        sb.append(" handle="+databaseName+".SHKProcessHistoryInfo."+__the_handle+",VERSION="+get_Version());
        sb.append("\n isEmpty="+_empty);
        sb.append("\n"+indent+"SUPER="+super.toString());
        return sb.toString();
    }

    /**
     * String column with index constant 0, null until set. It is the third value in writeXMLData
     * and is declared VARCHAR with nullable false at XML index 3. The setter accepts null all the
     * same.
     */
    private String ProcessId = null;
    public static final int COLUMN_PROCESSID = 0;

    /**
     * Like every column setter in this class, this throws the Error from newError, naming the
     * column, while readOnly is true. Otherwise it stores the reference exactly as passed, with no
     * trimming or length check.
     */
    public void setProcessId(String val4ProcessId) {
        if (readOnly)
            throw newError("ProcessId");
        this.ProcessId = val4ProcessId;
    }
    /**
     * compareCond reads the column through this getter and not the field. The two column accessors
     * used by compareCond must therefore keep returning the stored value.
     */
    public String getProcessId() {
        return ProcessId;
    }

    /**
     * String column with index constant 1, at XML index 4. Unlike ProcessId, the metadata declares
     * it nullable true.
     */
    private String ProcessName = null;
    public static final int COLUMN_PROCESSNAME = 1;

    public void setProcessName(String val4ProcessName) {
        if (readOnly)
            throw newError("ProcessName");
        this.ProcessName = val4ProcessName;
    }
    public String getProcessName() {
        return ProcessName;
    }

    /**
     * String column with index constant 2, at XML index 5 and declared nullable false. duplicate
     * copies it, like the other string columns, through GenericDO.copyString.
     */
    private String ProcessFactoryName = null;
    public static final int COLUMN_PROCESSFACTORYNAME = 2;

    public void setProcessFactoryName(String val4ProcessFactoryName) {
        if (readOnly)
            throw newError("ProcessFactoryName");
        this.ProcessFactoryName = val4ProcessFactoryName;
    }
    public String getProcessFactoryName() {
        return ProcessFactoryName;
    }

    /**
     * Stored as a String, not a number, with index constant 3 and XML index 6. compareCond
     * therefore compares it with the String overload of QueryBuilder.compare.
     */
    private String ProcessFactoryVersion = null;
    public static final int COLUMN_PROCESSFACTORYVERSION = 3;

    public void setProcessFactoryVersion(String val4ProcessFactoryVersion) {
        if (readOnly)
            throw newError("ProcessFactoryVersion");
        this.ProcessFactoryVersion = val4ProcessFactoryVersion;
    }
    public String getProcessFactoryVersion() {
        return ProcessFactoryVersion;
    }

    /**
     * String column with index constant 4, at XML index 5 plus 2, that is 7, declared nullable
     * false.
     */
    private String ProcessDefinitionId = null;
    public static final int COLUMN_PROCESSDEFINITIONID = 4;

    public void setProcessDefinitionId(String val4ProcessDefinitionId) {
        if (readOnly)
            throw newError("ProcessDefinitionId");
        this.ProcessDefinitionId = val4ProcessDefinitionId;
    }
    public String getProcessDefinitionId() {
        return ProcessDefinitionId;
    }

    /**
     * String column with index constant 5, at XML index 8, and declared nullable true.
     */
    private String ProcessDefinitionName = null;
    public static final int COLUMN_PROCESSDEFINITIONNAME = 5;

    public void setProcessDefinitionName(String val4ProcessDefinitionName) {
        if (readOnly)
            throw newError("ProcessDefinitionName");
        this.ProcessDefinitionName = val4ProcessDefinitionName;
    }
    public String getProcessDefinitionName() {
        return ProcessDefinitionName;
    }

    /**
     * String column with index constant 6, at XML index 9. It is the last column the metadata
     * declares nullable false, and every column after it is declared nullable true.
     */
    private String PackageId = null;
    public static final int COLUMN_PACKAGEID = 6;

    public void setPackageId(String val4PackageId) {
        if (readOnly)
            throw newError("PackageId");
        this.PackageId = val4PackageId;
    }
    public String getPackageId() {
        return PackageId;
    }

    /**
     * String column with index constant 7, at XML index 10. It is the first of ten columns whose
     * names begin with a P prefix, constants 7 through 16.
     */
    private String PActivityId = null;
    public static final int COLUMN_PACTIVITYID = 7;

    public void setPActivityId(String val4PActivityId) {
        if (readOnly)
            throw newError("PActivityId");
        this.PActivityId = val4PActivityId;
    }
    public String getPActivityId() {
        return PActivityId;
    }

    /**
     * String column with index constant 8, at XML index 11, null until set.
     */
    private String PProcessId = null;
    public static final int COLUMN_PPROCESSID = 8;

    public void setPProcessId(String val4PProcessId) {
        if (readOnly)
            throw newError("PProcessId");
        this.PProcessId = val4PProcessId;
    }
    public String getPProcessId() {
        return PProcessId;
    }

    /**
     * String column with index constant 9, at XML index 12, null until set.
     */
    private String PProcessName = null;
    public static final int COLUMN_PPROCESSNAME = 9;

    public void setPProcessName(String val4PProcessName) {
        if (readOnly)
            throw newError("PProcessName");
        this.PProcessName = val4PProcessName;
    }
    public String getPProcessName() {
        return PProcessName;
    }

    /**
     * String column with index constant 10, at XML index 13.
     */
    private String PProcessFactoryName = null;
    public static final int COLUMN_PPROCESSFACTORYNAME = 10;

    public void setPProcessFactoryName(String val4PProcessFactoryName) {
        if (readOnly)
            throw newError("PProcessFactoryName");
        this.PProcessFactoryName = val4PProcessFactoryName;
    }
    public String getPProcessFactoryName() {
        return PProcessFactoryName;
    }

    /**
     * String column with index constant 11, at XML index 14. Like ProcessFactoryVersion it is held
     * as text.
     */
    private String PProcessFactoryVersion = null;
    public static final int COLUMN_PPROCESSFACTORYVERSION = 11;

    public void setPProcessFactoryVersion(String val4PProcessFactoryVersion) {
        if (readOnly)
            throw newError("PProcessFactoryVersion");
        this.PProcessFactoryVersion = val4PProcessFactoryVersion;
    }
    public String getPProcessFactoryVersion() {
        return PProcessFactoryVersion;
    }

    /**
     * String column with index constant 12, at XML index 15.
     */
    private String PActivityDefinitionId = null;
    public static final int COLUMN_PACTIVITYDEFINITIONID = 12;

    public void setPActivityDefinitionId(String val4PActivityDefinitionId) {
        if (readOnly)
            throw newError("PActivityDefinitionId");
        this.PActivityDefinitionId = val4PActivityDefinitionId;
    }
    public String getPActivityDefinitionId() {
        return PActivityDefinitionId;
    }

    /**
     * String column with index constant 13, at XML index 16.
     */
    private String PActivityDefinitionName = null;
    public static final int COLUMN_PACTIVITYDEFINITIONNAME = 13;

    public void setPActivityDefinitionName(String val4PActivityDefinitionName) {
        if (readOnly)
            throw newError("PActivityDefinitionName");
        this.PActivityDefinitionName = val4PActivityDefinitionName;
    }
    public String getPActivityDefinitionName() {
        return PActivityDefinitionName;
    }

    /**
     * String column with index constant 14, at XML index 17.
     */
    private String PProcessDefinitionId = null;
    public static final int COLUMN_PPROCESSDEFINITIONID = 14;

    public void setPProcessDefinitionId(String val4PProcessDefinitionId) {
        if (readOnly)
            throw newError("PProcessDefinitionId");
        this.PProcessDefinitionId = val4PProcessDefinitionId;
    }
    public String getPProcessDefinitionId() {
        return PProcessDefinitionId;
    }

    /**
     * String column with index constant 15, at XML index 18.
     */
    private String PProcessDefinitionName = null;
    public static final int COLUMN_PPROCESSDEFINITIONNAME = 15;

    public void setPProcessDefinitionName(String val4PProcessDefinitionName) {
        if (readOnly)
            throw newError("PProcessDefinitionName");
        this.PProcessDefinitionName = val4PProcessDefinitionName;
    }
    public String getPProcessDefinitionName() {
        return PProcessDefinitionName;
    }

    /**
     * String column with index constant 16, at XML index 19, and the last of the string columns
     * before the long ones.
     */
    private String PPackageId = null;
    public static final int COLUMN_PPACKAGEID = 16;

    public void setPPackageId(String val4PPackageId) {
        if (readOnly)
            throw newError("PPackageId");
        this.PPackageId = val4PPackageId;
    }
    public String getPPackageId() {
        return PPackageId;
    }

    /**
     * The first long column, with index constant 17 and XML index 20, declared BIGINT. Long
     * columns start at 0, not null. An unset value therefore looks the same as an explicit 0 to
     * writeXMLData, compareCond and duplicate.
     */
    private long CreatedTime = 0;
    public static final int COLUMN_CREATEDTIME = 17;

    /**
     * Takes a primitive long, so no null can be stored. The readOnly guard is the only check.
     */
    public void setCreatedTime(long val4CreatedTime) {
        if (readOnly)
            throw newError("CreatedTime");
        this.CreatedTime = val4CreatedTime;
    }
    public long getCreatedTime() {
        return CreatedTime;
    }

    /**
     * Long column with index constant 18, at XML index 21. It pairs with CreatedTime but is stored
     * and compared independently, and no code here derives one value from the other.
     */
    private long CreatedTimeTZO = 0;
    public static final int COLUMN_CREATEDTIMETZO = 18;

    public void setCreatedTimeTZO(long val4CreatedTimeTZO) {
        if (readOnly)
            throw newError("CreatedTimeTZO");
        this.CreatedTimeTZO = val4CreatedTimeTZO;
    }
    public long getCreatedTimeTZO() {
        return CreatedTimeTZO;
    }

    /**
     * Long column with index constant 19, at XML index 22, and 0 until set.
     */
    private long StartedTime = 0;
    public static final int COLUMN_STARTEDTIME = 19;

    public void setStartedTime(long val4StartedTime) {
        if (readOnly)
            throw newError("StartedTime");
        this.StartedTime = val4StartedTime;
    }
    public long getStartedTime() {
        return StartedTime;
    }

    /**
     * Long column with index constant 20, at XML index 23, and 0 until set.
     */
    private long StartedTimeTZO = 0;
    public static final int COLUMN_STARTEDTIMETZO = 20;

    public void setStartedTimeTZO(long val4StartedTimeTZO) {
        if (readOnly)
            throw newError("StartedTimeTZO");
        this.StartedTimeTZO = val4StartedTimeTZO;
    }
    public long getStartedTimeTZO() {
        return StartedTimeTZO;
    }

    /**
     * Long column with index constant 21, at XML index 24. Only one value is held, so each call to
     * the setter overwrites the previous one.
     */
    private long SuspendedTime = 0;
    public static final int COLUMN_SUSPENDEDTIME = 21;

    public void setSuspendedTime(long val4SuspendedTime) {
        if (readOnly)
            throw newError("SuspendedTime");
        this.SuspendedTime = val4SuspendedTime;
    }
    public long getSuspendedTime() {
        return SuspendedTime;
    }

    /**
     * Long column with index constant 22, at XML index 25.
     */
    private long SuspendedTimeTZO = 0;
    public static final int COLUMN_SUSPENDEDTIMETZO = 22;

    public void setSuspendedTimeTZO(long val4SuspendedTimeTZO) {
        if (readOnly)
            throw newError("SuspendedTimeTZO");
        this.SuspendedTimeTZO = val4SuspendedTimeTZO;
    }
    public long getSuspendedTimeTZO() {
        return SuspendedTimeTZO;
    }

    /**
     * Long column with index constant 23, at XML index 26. Like SuspendedTime it keeps only the
     * latest value written.
     */
    private long ResumedTime = 0;
    public static final int COLUMN_RESUMEDTIME = 23;

    public void setResumedTime(long val4ResumedTime) {
        if (readOnly)
            throw newError("ResumedTime");
        this.ResumedTime = val4ResumedTime;
    }
    public long getResumedTime() {
        return ResumedTime;
    }

    /**
     * Long column with index constant 24, at XML index 27.
     */
    private long ResumedTimeTZO = 0;
    public static final int COLUMN_RESUMEDTIMETZO = 24;

    public void setResumedTimeTZO(long val4ResumedTimeTZO) {
        if (readOnly)
            throw newError("ResumedTimeTZO");
        this.ResumedTimeTZO = val4ResumedTimeTZO;
    }
    public long getResumedTimeTZO() {
        return ResumedTimeTZO;
    }

    /**
     * Long column with index constant 25, at XML index 28, and 0 until set.
     */
    private long ClosedTime = 0;
    public static final int COLUMN_CLOSEDTIME = 25;

    public void setClosedTime(long val4ClosedTime) {
        if (readOnly)
            throw newError("ClosedTime");
        this.ClosedTime = val4ClosedTime;
    }
    public long getClosedTime() {
        return ClosedTime;
    }

    /**
     * Long column with index constant 26, at XML index 29.
     */
    private long ClosedTimeTZO = 0;
    public static final int COLUMN_CLOSEDTIMETZO = 26;

    public void setClosedTimeTZO(long val4ClosedTimeTZO) {
        if (readOnly)
            throw newError("ClosedTimeTZO");
        this.ClosedTimeTZO = val4ClosedTimeTZO;
    }
    public long getClosedTimeTZO() {
        return ClosedTimeTZO;
    }

    /**
     * String columns resume at index constant 27, XML index 30. As with the other strings,
     * duplicate copies them only when the struct is not empty.
     */
    private String CreatedByUsername = null;
    public static final int COLUMN_CREATEDBYUSERNAME = 27;

    public void setCreatedByUsername(String val4CreatedByUsername) {
        if (readOnly)
            throw newError("CreatedByUsername");
        this.CreatedByUsername = val4CreatedByUsername;
    }
    public String getCreatedByUsername() {
        return CreatedByUsername;
    }

    /**
     * String column with index constant 28, at XML index 31.
     */
    private String StartedByUsername = null;
    public static final int COLUMN_STARTEDBYUSERNAME = 28;

    public void setStartedByUsername(String val4StartedByUsername) {
        if (readOnly)
            throw newError("StartedByUsername");
        this.StartedByUsername = val4StartedByUsername;
    }
    public String getStartedByUsername() {
        return StartedByUsername;
    }

    /**
     * String column with index constant 29, at XML index 32.
     */
    private String SuspendedByUsername = null;
    public static final int COLUMN_SUSPENDEDBYUSERNAME = 29;

    public void setSuspendedByUsername(String val4SuspendedByUsername) {
        if (readOnly)
            throw newError("SuspendedByUsername");
        this.SuspendedByUsername = val4SuspendedByUsername;
    }
    public String getSuspendedByUsername() {
        return SuspendedByUsername;
    }

    /**
     * String column with index constant 30, at XML index 33.
     */
    private String ResumedByUsername = null;
    public static final int COLUMN_RESUMEDBYUSERNAME = 30;

    public void setResumedByUsername(String val4ResumedByUsername) {
        if (readOnly)
            throw newError("ResumedByUsername");
        this.ResumedByUsername = val4ResumedByUsername;
    }
    public String getResumedByUsername() {
        return ResumedByUsername;
    }

    /**
     * String column with index constant 31, at XML index 34.
     */
    private String ClosedByUsername = null;
    public static final int COLUMN_CLOSEDBYUSERNAME = 31;

    public void setClosedByUsername(String val4ClosedByUsername) {
        if (readOnly)
            throw newError("ClosedByUsername");
        this.ClosedByUsername = val4ClosedByUsername;
    }
    public String getClosedByUsername() {
        return ClosedByUsername;
    }

    /**
     * String column with index constant 32, at XML index 35. It is held as free text, and no set
     * of allowed values is checked here.
     */
    private String LastState = null;
    public static final int COLUMN_LASTSTATE = 32;

    public void setLastState(String val4LastState) {
        if (readOnly)
            throw newError("LastState");
        this.LastState = val4LastState;
    }
    public String getLastState() {
        return LastState;
    }

    /**
     * Long column with index constant 33, at XML index 36, declared BIGINT.
     */
    private long LastStateTime = 0;
    public static final int COLUMN_LASTSTATETIME = 33;

    public void setLastStateTime(long val4LastStateTime) {
        if (readOnly)
            throw newError("LastStateTime");
        this.LastStateTime = val4LastStateTime;
    }
    public long getLastStateTime() {
        return LastStateTime;
    }

    /**
     * Long column with index constant 34, at XML index 37.
     */
    private long LastStateTimeTZO = 0;
    public static final int COLUMN_LASTSTATETIMETZO = 34;

    public void setLastStateTimeTZO(long val4LastStateTimeTZO) {
        if (readOnly)
            throw newError("LastStateTimeTZO");
        this.LastStateTimeTZO = val4LastStateTimeTZO;
    }
    public long getLastStateTimeTZO() {
        return LastStateTimeTZO;
    }

    /**
     * The last data column, with index constant 35 and XML index 38. It is stored as given, and
     * nothing here computes it from the time columns.
     */
    private long ProcessDuration = 0;
    public static final int COLUMN_PROCESSDURATION = 35;

    public void setProcessDuration(long val4ProcessDuration) {
        if (readOnly)
            throw newError("ProcessDuration");
        this.ProcessDuration = val4ProcessDuration;
    }
    public long getProcessDuration() {
        return ProcessDuration;
    }

    /**
     * Numbered after the 36 data columns, 0 through 35, so compareCond can also match on the row
     * id. In the XML, however, the id is column 1. These constants are only switch labels, and all
     * 37 must stay distinct for the switch to compile.
     */
    public static final int COLUMN_OID = 36;
    /**
     * Tests one Condition against this row. The condition's column index picks the getter, and
     * QueryBuilder.compare decides the match from the column value, the condition value and the
     * operator. A column index with no case falls through to false. So does any Exception raised
     * while comparing, which is caught, printed to standard output, and turned into false.
     */
    public boolean compareCond(Condition cond) {
        try {
            // The switch uses the COLUMN_ constants as labels. A condition built with index 3 is
            // therefore checked against ProcessFactoryVersion, not against XML column 3.
            switch (cond.getColumnIndex()){
                case COLUMN_PROCESSID:
                    return QueryBuilder.compare(getProcessId(),cond.getValue(),cond.getOperator());
                case COLUMN_PROCESSNAME:
                    return QueryBuilder.compare(getProcessName(),cond.getValue(),cond.getOperator());
                case COLUMN_PROCESSFACTORYNAME:
                    return QueryBuilder.compare(getProcessFactoryName(),cond.getValue(),cond.getOperator());
                case COLUMN_PROCESSFACTORYVERSION:
                    return QueryBuilder.compare(getProcessFactoryVersion(),cond.getValue(),cond.getOperator());
                case COLUMN_PROCESSDEFINITIONID:
                    return QueryBuilder.compare(getProcessDefinitionId(),cond.getValue(),cond.getOperator());
                case COLUMN_PROCESSDEFINITIONNAME:
                    return QueryBuilder.compare(getProcessDefinitionName(),cond.getValue(),cond.getOperator());
                case COLUMN_PACKAGEID:
                    return QueryBuilder.compare(getPackageId(),cond.getValue(),cond.getOperator());
                case COLUMN_PACTIVITYID:
                    return QueryBuilder.compare(getPActivityId(),cond.getValue(),cond.getOperator());
                case COLUMN_PPROCESSID:
                    return QueryBuilder.compare(getPProcessId(),cond.getValue(),cond.getOperator());
                case COLUMN_PPROCESSNAME:
                    return QueryBuilder.compare(getPProcessName(),cond.getValue(),cond.getOperator());
                case COLUMN_PPROCESSFACTORYNAME:
                    return QueryBuilder.compare(getPProcessFactoryName(),cond.getValue(),cond.getOperator());
                case COLUMN_PPROCESSFACTORYVERSION:
                    return QueryBuilder.compare(getPProcessFactoryVersion(),cond.getValue(),cond.getOperator());
                case COLUMN_PACTIVITYDEFINITIONID:
                    return QueryBuilder.compare(getPActivityDefinitionId(),cond.getValue(),cond.getOperator());
                case COLUMN_PACTIVITYDEFINITIONNAME:
                    return QueryBuilder.compare(getPActivityDefinitionName(),cond.getValue(),cond.getOperator());
                case COLUMN_PPROCESSDEFINITIONID:
                    return QueryBuilder.compare(getPProcessDefinitionId(),cond.getValue(),cond.getOperator());
                case COLUMN_PPROCESSDEFINITIONNAME:
                    return QueryBuilder.compare(getPProcessDefinitionName(),cond.getValue(),cond.getOperator());
                case COLUMN_PPACKAGEID:
                    return QueryBuilder.compare(getPPackageId(),cond.getValue(),cond.getOperator());
                case COLUMN_CREATEDTIME:
                    // Long columns pass a primitive long, so the long overload of
                    // QueryBuilder.compare is chosen rather than the String one used above.
                    return QueryBuilder.compare(getCreatedTime(),cond.getValue(),cond.getOperator());
                case COLUMN_CREATEDTIMETZO:
                    return QueryBuilder.compare(getCreatedTimeTZO(),cond.getValue(),cond.getOperator());
                case COLUMN_STARTEDTIME:
                    return QueryBuilder.compare(getStartedTime(),cond.getValue(),cond.getOperator());
                case COLUMN_STARTEDTIMETZO:
                    return QueryBuilder.compare(getStartedTimeTZO(),cond.getValue(),cond.getOperator());
                case COLUMN_SUSPENDEDTIME:
                    return QueryBuilder.compare(getSuspendedTime(),cond.getValue(),cond.getOperator());
                case COLUMN_SUSPENDEDTIMETZO:
                    return QueryBuilder.compare(getSuspendedTimeTZO(),cond.getValue(),cond.getOperator());
                case COLUMN_RESUMEDTIME:
                    return QueryBuilder.compare(getResumedTime(),cond.getValue(),cond.getOperator());
                case COLUMN_RESUMEDTIMETZO:
                    return QueryBuilder.compare(getResumedTimeTZO(),cond.getValue(),cond.getOperator());
                case COLUMN_CLOSEDTIME:
                    return QueryBuilder.compare(getClosedTime(),cond.getValue(),cond.getOperator());
                case COLUMN_CLOSEDTIMETZO:
                    return QueryBuilder.compare(getClosedTimeTZO(),cond.getValue(),cond.getOperator());
                case COLUMN_CREATEDBYUSERNAME:
                    return QueryBuilder.compare(getCreatedByUsername(),cond.getValue(),cond.getOperator());
                case COLUMN_STARTEDBYUSERNAME:
                    return QueryBuilder.compare(getStartedByUsername(),cond.getValue(),cond.getOperator());
                case COLUMN_SUSPENDEDBYUSERNAME:
                    return QueryBuilder.compare(getSuspendedByUsername(),cond.getValue(),cond.getOperator());
                case COLUMN_RESUMEDBYUSERNAME:
                    return QueryBuilder.compare(getResumedByUsername(),cond.getValue(),cond.getOperator());
                case COLUMN_CLOSEDBYUSERNAME:
                    return QueryBuilder.compare(getClosedByUsername(),cond.getValue(),cond.getOperator());
                case COLUMN_LASTSTATE:
                    return QueryBuilder.compare(getLastState(),cond.getValue(),cond.getOperator());
                case COLUMN_LASTSTATETIME:
                    return QueryBuilder.compare(getLastStateTime(),cond.getValue(),cond.getOperator());
                case COLUMN_LASTSTATETIMETZO:
                    return QueryBuilder.compare(getLastStateTimeTZO(),cond.getValue(),cond.getOperator());
                case COLUMN_PROCESSDURATION:
                    return QueryBuilder.compare(getProcessDuration(),cond.getValue(),cond.getOperator());
                case COLUMN_OID:
                    // The id is compared as the full cache handle string, not as the raw ObjectId,
                    // so the condition value must have the "database.SHKProcessHistoryInfo.handle"
                    // form. A missing handle raises DatabaseManagerException, which is caught and
                    // gives false. A missing database raises an Error, which catch (Exception)
                    // does not catch, so it propagates.
                    return QueryBuilder.compare(get_CacheHandle(),cond.getValue(),cond.getOperator());
            }
        }
        catch (Exception ex) {
            // Prints a fixed line and nothing about the exception, then falls through to return
            // false. Callers cannot tell a failed comparison from a non-match.
            System.out.println("**************************  compareCond catck blok");
        }
        // Reached for unknown column indexes and after a caught exception.
        return false;
    }

    /**
     * Builds a new, writable copy of this row. Column values are copied only when the row is not
     * empty, and the id, version, database and empty flag are always copied. Unlike
     * dumpData(true), the version is kept unchanged. Because the copy does not inherit readOnly,
     * its setters work even when this struct is read-only.
     */
    public ProcessHistoryInfoDataStruct duplicate() throws DataObjectException {
        ProcessHistoryInfoDataStruct ret = new ProcessHistoryInfoDataStruct();
        // An empty source leaves every column in the copy at its default, null or 0, even if this
        // struct holds values.
        if (!isEmpty()) {
            // Assigns the copy's private fields directly, so the copy's setters and their readOnly
            // checks are not involved. String columns go through GenericDO.copyString.
            ret.ProcessId=GenericDO.copyString(ProcessId);
            ret.ProcessName=GenericDO.copyString(ProcessName);
            ret.ProcessFactoryName=GenericDO.copyString(ProcessFactoryName);
            ret.ProcessFactoryVersion=GenericDO.copyString(ProcessFactoryVersion);
            ret.ProcessDefinitionId=GenericDO.copyString(ProcessDefinitionId);
            ret.ProcessDefinitionName=GenericDO.copyString(ProcessDefinitionName);
            ret.PackageId=GenericDO.copyString(PackageId);
            ret.PActivityId=GenericDO.copyString(PActivityId);
            ret.PProcessId=GenericDO.copyString(PProcessId);
            ret.PProcessName=GenericDO.copyString(PProcessName);
            ret.PProcessFactoryName=GenericDO.copyString(PProcessFactoryName);
            ret.PProcessFactoryVersion=GenericDO.copyString(PProcessFactoryVersion);
            ret.PActivityDefinitionId=GenericDO.copyString(PActivityDefinitionId);
            ret.PActivityDefinitionName=GenericDO.copyString(PActivityDefinitionName);
            ret.PProcessDefinitionId=GenericDO.copyString(PProcessDefinitionId);
            ret.PProcessDefinitionName=GenericDO.copyString(PProcessDefinitionName);
            ret.PPackageId=GenericDO.copyString(PPackageId);
            // Long columns are primitives, so a plain assignment already gives the copy its own
            // value.
            ret.CreatedTime=CreatedTime;
            ret.CreatedTimeTZO=CreatedTimeTZO;
            ret.StartedTime=StartedTime;
            ret.StartedTimeTZO=StartedTimeTZO;
            ret.SuspendedTime=SuspendedTime;
            ret.SuspendedTimeTZO=SuspendedTimeTZO;
            ret.ResumedTime=ResumedTime;
            ret.ResumedTimeTZO=ResumedTimeTZO;
            ret.ClosedTime=ClosedTime;
            ret.ClosedTimeTZO=ClosedTimeTZO;
            ret.CreatedByUsername=GenericDO.copyString(CreatedByUsername);
            ret.StartedByUsername=GenericDO.copyString(StartedByUsername);
            ret.SuspendedByUsername=GenericDO.copyString(SuspendedByUsername);
            ret.ResumedByUsername=GenericDO.copyString(ResumedByUsername);
            ret.ClosedByUsername=GenericDO.copyString(ClosedByUsername);
            ret.LastState=GenericDO.copyString(LastState);
            ret.LastStateTime=LastStateTime;
            ret.LastStateTimeTZO=LastStateTimeTZO;
            ret.ProcessDuration=ProcessDuration;
        }
        // Needs an id to have been set, since set_OId calls toString on the value it receives.
        // That call also fills the copy's cached handle.
        ret.set_OId(get_OId());
        // The copy keeps the same version number, so it stands for the same stored row state.
        ret.set_Version(get_Version());
        // Assigns the field directly instead of calling set_Database. get_Database still makes an
        // unset name on this struct fail with an Error here.
        ret.databaseName = get_Database();
        // The copy's readOnly is still false at this point, so this call cannot throw. It carries
        // the empty flag over, and so a copy of an empty struct is empty as well.
        ret.set_Empty(_empty);
        return ret;
    }


}
