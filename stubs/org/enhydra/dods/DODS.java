/* Stand-in for the persistence runtime, written from its callers in this project. */
package org.enhydra.dods;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import com.lutris.appserver.server.sql.DatabaseManager;
import com.lutris.appserver.server.sql.StandardDatabaseManager;
import com.lutris.util.Config;

/**
 * Entry to the runtime. The settings come from the file or class path resource named by the
 * system property history.settings, by default the resource history.properties.
 */
public class DODS {
    private static DatabaseManager manager;
    private static LogChannel log;

    /** Starts the runtime with the given settings file or resource, replacing a running one. */
    public static synchronized DatabaseManager startup(String settings) {
        Properties props = new Properties();
        try (InputStream in = open(settings)) {
            props.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read settings " + settings, e);
        }
        Config config = new Config(props);
        log = new LogChannel(config.getInt("DatabaseManager.LogLevel", 4));
        if (manager instanceof StandardDatabaseManager) {
            ((StandardDatabaseManager) manager).shutdown();
        }
        manager = new StandardDatabaseManager(config);
        return manager;
    }

    private static InputStream open(String settings) throws IOException {
        File f = new File(settings);
        if (f.isFile()) {
            return new FileInputStream(f);
        }
        InputStream in = DODS.class.getClassLoader().getResourceAsStream(settings);
        if (in == null) {
            throw new IOException("not found");
        }
        return in;
    }

    public static synchronized DatabaseManager getDatabaseManager() {
        if (manager == null) {
            startup(System.getProperty("history.settings", "history.properties"));
        }
        return manager;
    }

    public static LogChannel getLogChannel() {
        getDatabaseManager();
        return log;
    }

    public static LogChannel getLogChannel(Thread t) {
        return getLogChannel();
    }
}
