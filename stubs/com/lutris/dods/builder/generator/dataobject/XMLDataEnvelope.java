/* Stand-in for the persistence runtime, written from its callers in this project. */
package com.lutris.dods.builder.generator.dataobject;

import org.w3c.dom.Node;

/** Holds the value of an XML column, as text and as a DOM node. */
public abstract class XMLDataEnvelope implements Cloneable, java.io.Serializable {
    /** Sets the value from text; true if it changed. */
    public abstract boolean compareAndSet(String value);

    /** Sets the value from a node; true if it changed. */
    public abstract boolean compareAndSet(Node value);

    public abstract String getStringValue();

    public abstract void setNodeValue(Node value);

    public abstract Node getNodeValue();

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e);
        }
    }
}
