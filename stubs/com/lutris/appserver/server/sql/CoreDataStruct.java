/* Stand-in for the persistence runtime, written from its callers in this project. */
package com.lutris.appserver.server.sql;

import java.io.IOException;
import java.io.Writer;

import com.lutris.dods.builder.generator.query.DataObjectException;

import org.enhydra.dods.cache.Condition;

/** Base of the row structs: object id and version. */
public abstract class CoreDataStruct implements java.io.Serializable {
    private ObjectId oid;
    private int version;

    public CoreDataStruct() {
    }

    public ObjectId get_OId() {
        return oid;
    }

    protected void set_OId(ObjectId oid) {
        this.oid = oid;
    }

    protected int get_Version() {
        return version;
    }

    protected void set_Version(int version) {
        this.version = version;
    }

    protected static String get_OIdColumnName() {
        return CoreDO.get_OIdColumnName();
    }

    protected static String get_versionColumnName() {
        return CoreDO.get_versionColumnName();
    }

    /** The XML declaration and the opening row set element of a WebRowSet document. */
    public static void writeXMLhead(Writer w) throws IOException {
        w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        w.write("<wrs:webRowSet xmlns:wrs=\"http://java.sun.com/xml/ns/jdbc\">\n");
    }

    public abstract String get_Handle() throws DatabaseManagerException;

    public abstract String get_CacheHandle() throws DatabaseManagerException;

    public abstract boolean compareCond(Condition cond);

    public abstract CoreDataStruct duplicate() throws DataObjectException;

    public abstract void writeXMLData(Writer w) throws IOException;
}
