/* Stand-in for the persistence runtime, written from its callers in this project. */
package com.lutris.dods.builder.generator.query;

/** A query asked for one row found several. */
public class NonUniqueQueryException extends Exception {
    public NonUniqueQueryException(String msg) {
        super(msg);
    }
}
