/* Stand-in for the persistence runtime, written from its callers in this project. */
package org.enhydra.dods;

import java.io.PrintWriter;

/** Log output to standard error, at levels 0 (emergency) to 7 (debug). */
public class LogChannel {
    private final int maxLevel;
    private final PrintWriter out = new PrintWriter(System.err, true);

    public LogChannel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public boolean isEnabled(int level) {
        return level <= maxLevel;
    }

    public void write(int level, String msg) {
        if (isEnabled(level)) {
            out.println("[" + level + "] " + msg);
        }
    }

    public void write(int level, String msg, Throwable t) {
        if (isEnabled(level)) {
            out.println("[" + level + "] " + msg);
            t.printStackTrace(out);
        }
    }

    /** A writer for the level; output below the level's threshold is dropped. */
    public PrintWriter getLogWriter(int level) {
        return isEnabled(level) ? out : new PrintWriter(java.io.Writer.nullWriter());
    }
}
