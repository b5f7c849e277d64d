/* Stand-in for the persistence runtime, written from its callers in this project. */
package com.lutris.dods.builder.generator.query;

/** A query that cannot be built or run. */
public class QueryException extends Exception {
    public QueryException(String msg) {
        super(msg);
    }
}
