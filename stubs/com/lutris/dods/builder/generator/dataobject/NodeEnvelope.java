/* Stand-in for the persistence runtime, written from its callers in this project. */
package com.lutris.dods.builder.generator.dataobject;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/** The XML value kept as its text; the node is parsed from it on request. */
public class NodeEnvelope extends XMLDataEnvelope {
    private String text;

    public NodeEnvelope() {
    }

    public boolean compareAndSet(String value) {
        String v = (value == null || value.isEmpty()) ? null : value;
        if (v == null ? text == null : v.equals(text)) {
            return false;
        }
        text = v;
        return true;
    }

    public boolean compareAndSet(Node value) {
        return compareAndSet(print(value));
    }

    public String getStringValue() {
        return text;
    }

    public void setNodeValue(Node value) {
        text = print(value);
    }

    public Node getNodeValue() {
        if (text == null) {
            return null;
        }
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            return f.newDocumentBuilder().parse(new InputSource(new StringReader(text)));
        } catch (Exception e) {
            throw new IllegalStateException("Stored XML does not parse: " + e.getMessage(), e);
        }
    }

    private static String print(Node node) {
        if (node == null) {
            return null;
        }
        try {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter w = new StringWriter();
            t.transform(new DOMSource(node), new StreamResult(w));
            return w.toString();
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot print XML node: " + e.getMessage(), e);
        }
    }

    public String toString() {
        return String.valueOf(text);
    }
}
