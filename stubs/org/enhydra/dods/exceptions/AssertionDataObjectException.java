/* Stand-in for the persistence runtime, written from its callers in this project. */
package org.enhydra.dods.exceptions;

import com.lutris.dods.builder.generator.query.DataObjectException;

/** A write refused because the table is read-only. */
public class AssertionDataObjectException extends DataObjectException {
    public AssertionDataObjectException(String msg) {
        super(msg);
    }
}
