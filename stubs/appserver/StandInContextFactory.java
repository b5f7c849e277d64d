/*
 * Stand-in for the application server's naming service: named by the system property
 * java.naming.factory.initial, its context hands out the stand-in transaction manager under the
 * name the default logical database's XaTransactionManagerLookupName setting gives.
 */
package appserver;

import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.Name;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

import org.enhydra.dods.DODS;

public class StandInContextFactory implements InitialContextFactory {
    private static final Map<String, Object> BOUND = new ConcurrentHashMap<>();

    /** A context that binds and looks up names in one map for the whole process. */
    static final class StandInContext extends InitialContext {
        StandInContext() throws NamingException {
            super(true);
        }

        public Object lookup(String name) throws NamingException {
            Object o = BOUND.get(name);
            if (o == null) {
                throw new NameNotFoundException(name);
            }
            return o;
        }

        public Object lookup(Name name) throws NamingException {
            return lookup(name.toString());
        }

        /**
         * An existing name is silently replaced here, whereas JNDI's Context.bind throws
         * NameAlreadyBoundException.
         */
        public void bind(String name, Object obj) {
            BOUND.put(name, obj);
        }

        public void unbind(String name) {
            BOUND.remove(name);
        }
    }

    public Context getInitialContext(Hashtable<?, ?> environment) throws NamingException {
        try {
            String db = DODS.getDatabaseManager().getDefaultDB();
            String name = DODS.getDatabaseManager().findLogicalDatabase(db).getDatabaseConfiguration().getXaTransactionManagerLookupName();
            if (name != null) {
                BOUND.putIfAbsent(name, StandInTransactionManager.INSTANCE);
            }
        } catch (Exception e) {
            throw (NamingException) new NamingException("No settings: " + e.getMessage()).initCause(e);
        }
        return new StandInContext();
    }
}
