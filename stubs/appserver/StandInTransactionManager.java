/*
 * Stand-in for the application server's transaction manager, written from what the data objects
 * and the runtime stand-in call: one global transaction per thread, whose registered work is
 * completed at commit or rollback.
 */
package appserver;

import java.util.ArrayList;
import java.util.List;

import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.InvalidTransactionException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.Synchronization;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;
import javax.transaction.xa.XAResource;

public class StandInTransactionManager implements TransactionManager {
    public static final StandInTransactionManager INSTANCE = new StandInTransactionManager();

    /** A global transaction: its status and the work registered with it. */
    static final class Global implements Transaction {
        private int status = Status.STATUS_ACTIVE;
        private final List<Synchronization> work = new ArrayList<>();

        public void registerSynchronization(Synchronization s) throws RollbackException {
            if (status == Status.STATUS_MARKED_ROLLBACK) {
                throw new RollbackException("The transaction is marked for rollback");
            }
            if (status != Status.STATUS_ACTIVE) {
                throw new IllegalStateException("The transaction is not active");
            }
            work.add(s);
        }

        public void commit() throws RollbackException, HeuristicMixedException, HeuristicRollbackException, SystemException {
            if (status == Status.STATUS_MARKED_ROLLBACK) {
                rollback();
                throw new RollbackException("The transaction was marked for rollback");
            }
            try {
                status = Status.STATUS_PREPARING;
                for (Synchronization s : work) {
                    s.beforeCompletion();
                }
            } catch (RuntimeException e) {
                rollback();
                throw (RollbackException) new RollbackException("Rolled back: " + e.getMessage()).initCause(e);
            }
            status = Status.STATUS_COMMITTING;
            complete(Status.STATUS_COMMITTED);
        }

        public void rollback() {
            status = Status.STATUS_ROLLING_BACK;
            complete(Status.STATUS_ROLLEDBACK);
        }

        private void complete(int outcome) {
            status = outcome;
            for (Synchronization s : work) {
                s.afterCompletion(outcome);
            }
            work.clear();
        }

        public void setRollbackOnly() {
            status = Status.STATUS_MARKED_ROLLBACK;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Always throws in this stub, whereas a JTA transaction manager enlists the XA resource in
         * the transaction.
         */
        public boolean enlistResource(XAResource r) throws SystemException {
            throw new SystemException("XA resources are not supported; register a Synchronization");
        }

        public boolean delistResource(XAResource r, int flag) throws SystemException {
            throw new SystemException("XA resources are not supported; register a Synchronization");
        }
    }

    private final ThreadLocal<Global> current = new ThreadLocal<>();
    private int timeoutSeconds = 0;

    public void begin() throws NotSupportedException {
        if (current.get() != null) {
            throw new NotSupportedException("A transaction is already active on this thread");
        }
        current.set(new Global());
    }

    private Global take() throws IllegalStateException {
        Global g = current.get();
        if (g == null) {
            throw new IllegalStateException("No transaction on this thread");
        }
        current.remove();
        return g;
    }

    public void commit() throws RollbackException, HeuristicMixedException, HeuristicRollbackException, SystemException {
        take().commit();
    }

    public void rollback() {
        take().rollback();
    }

    public int getStatus() {
        Global g = current.get();
        return g == null ? Status.STATUS_NO_TRANSACTION : g.getStatus();
    }

    public Transaction getTransaction() {
        return current.get();
    }

    public void setRollbackOnly() {
        Global g = current.get();
        if (g == null) {
            throw new IllegalStateException("No transaction on this thread");
        }
        g.setRollbackOnly();
    }

    /**
     * Stored and returned but never applied in this stub, whereas JTA uses the timeout to end
     * transactions begun afterwards that run too long.
     */
    public void setTransactionTimeout(int seconds) {
        timeoutSeconds = seconds;
    }

    public int getTransactionTimeout() {
        return timeoutSeconds;
    }

    public Transaction suspend() {
        Global g = current.get();
        current.remove();
        return g;
    }

    /**
     * Replaces any transaction already on the thread, whereas the JTA interface throws
     * IllegalStateException in that case.
     */
    public void resume(Transaction t) throws InvalidTransactionException {
        if (!(t instanceof Global)) {
            throw new InvalidTransactionException("Not a transaction of this manager");
        }
        current.set((Global) t);
    }
}
