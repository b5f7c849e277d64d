/* Stand-in for the persistence runtime, written from its callers in this project. */
package com.lutris.appserver.server.sql;

import java.math.BigDecimal;

/** A row's object id: a whole decimal number. */
public class ObjectId implements java.io.Serializable {
    private final BigDecimal value;

    public ObjectId(BigDecimal value) throws ObjectIdException {
        if (value == null || value.signum() < 0 || value.stripTrailingZeros().scale() > 0) {
            throw new ObjectIdException("Not an object id: " + value);
        }
        this.value = value.setScale(0);
    }

    public ObjectId(String value) throws ObjectIdException {
        this(parse(value));
    }

    private static BigDecimal parse(String value) throws ObjectIdException {
        try {
            return new BigDecimal(value.trim());
        } catch (RuntimeException e) {
            throw new ObjectIdException("Not an object id: " + value);
        }
    }

    public BigDecimal toBigDecimal() {
        return value;
    }

    public String toString() {
        return value.toPlainString();
    }

    public boolean equals(Object o) {
        return o instanceof ObjectId && value.equals(((ObjectId) o).value);
    }

    public int hashCode() {
        return value.hashCode();
    }
}
