/* Stand-in for the persistence runtime, written from its callers in this project. */
package com.lutris.appserver.server.sql;

public class ObjectIdException extends Exception {
    public ObjectIdException(String msg) {
        super(msg);
    }
}
