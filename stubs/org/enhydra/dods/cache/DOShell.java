/* Stand-in for the persistence runtime, written from its callers in this project. */
package org.enhydra.dods.cache;

import com.lutris.appserver.server.sql.CoreDO;

/** A row of a result: its handle, and its data object once there is one. */
public class DOShell {
    public CoreDO dataObject;
    public String handle;

    public DOShell(CoreDO obj) {
        dataObject = obj;
        handle = obj.get_OId().toString();
    }

    public DOShell(String handle) {
        this.handle = handle;
    }
}
