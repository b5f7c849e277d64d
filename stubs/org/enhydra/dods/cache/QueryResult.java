/* Stand-in for the persistence runtime, written from its callers in this project. */
package org.enhydra.dods.cache;

import java.util.Vector;

/** A query's answer from a cache: row handles, those still to be loaded, and duplicates skipped. */
public class QueryResult {
    public Vector DOs = new Vector();
    public Vector lazy = new Vector();
    public int skippedUnique = 0;
}
