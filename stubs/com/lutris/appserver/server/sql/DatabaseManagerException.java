/* Stand-in for the persistence runtime, written from its callers in this project. */
package com.lutris.appserver.server.sql;

public class DatabaseManagerException extends Exception {
    public DatabaseManagerException(String msg) {
        super(msg);
    }

    public DatabaseManagerException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
