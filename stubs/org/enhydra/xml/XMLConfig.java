/* Stand-in for the persistence runtime, written from its callers in this project. */
package org.enhydra.xml;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** Runtime-level settings read from an XML document: the text of the elements by name. */
public class XMLConfig {
    private final Document doc;

    public XMLConfig(Document doc) {
        this.doc = doc;
    }

    /** The text of the first element named key, or null. */
    public String getText(String key) {
        if (doc == null) {
            return null;
        }
        NodeList nodes = doc.getElementsByTagName(key);
        if (nodes.getLength() == 0) {
            return null;
        }
        Node n = nodes.item(0);
        String text = n.getTextContent();
        return text == null ? null : text.trim();
    }
}
