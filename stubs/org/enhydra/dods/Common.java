/* Stand-in for the persistence runtime, written from its callers in this project. */
package org.enhydra.dods;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.enhydra.xml.XMLConfig;

/** Runtime-level settings: the XML file named by DatabaseManager.RuntimeSettings, if any. */
public class Common {
    public static XMLConfig getDodsConf() {
        String name = DODS.getDatabaseManager().getConfig().getString("DatabaseManager.RuntimeSettings", null);
        if (name == null || !new File(name).isFile()) {
            return new XMLConfig(null);
        }
        try {
            return new XMLConfig(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(name)));
        } catch (Exception e) {
            DODS.getLogChannel().write(3, "Cannot read " + name, e);
            return new XMLConfig(null);
        }
    }
}
