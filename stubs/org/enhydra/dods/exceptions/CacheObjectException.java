/* Stand-in for the persistence runtime, written from its callers in this project. */
package org.enhydra.dods.exceptions;

public class CacheObjectException extends Exception {
    public CacheObjectException(String msg) {
        super(msg);
    }
}
