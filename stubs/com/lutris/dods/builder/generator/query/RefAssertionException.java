/* Stand-in for the persistence runtime, written from its callers in this project. */
package com.lutris.dods.builder.generator.query;

/** A reference between data objects that must not be saved as it is. */
public class RefAssertionException extends Exception {
    public RefAssertionException(String msg) {
        super(msg);
    }
}
