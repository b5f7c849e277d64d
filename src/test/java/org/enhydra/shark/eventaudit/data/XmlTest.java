/*
 * Writes one saved activity detail row, and the result of a query over two such rows, as XML. It
 * parses the text with a namespace-aware parser and checks the row set's structure and some column
 * values by position. Elements are looked up by local name in any namespace, so the checks do not
 * depend on the namespace the writer uses.
 */
package org.enhydra.shark.eventaudit.data;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/** Detail rows written as an XML row set, by a data object and by a query. */
public class XmlTest {
    @BeforeClass
    public static void schema() throws Exception {
        HistoryDatabase.ready();
    }

    private static Document parse(StringWriter w) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        return f.newDocumentBuilder().parse(new InputSource(new StringReader(w.toString())));
    }

    private static NodeList all(Document d, String name) {
        return d.getElementsByTagNameNS("*", name);
    }

    @Test
    public void rowAndQueryResultAreWellFormedRowSets() throws Exception {
        ActivityHistoryInfoDO info = HistoryDatabase.activity(null, "xml-act");
        ActivityHistoryDetailsDO one = HistoryDatabase.activityRow(null, info, "first", 1);
        one.setReassignFrom("ann");
        one.save();
        HistoryDatabase.activityRow(null, info, "second", 2).save();

        StringWriter w = new StringWriter();
        one.writeXML(w);
        Document d = parse(w);
        // column-count must equal both the number of column definitions and the number of values
        // in the single row.
        int columns = Integer.parseInt(all(d, "column-count").item(0).getTextContent());
        assertEquals(columns, all(d, "column-definition").getLength());
        NodeList values = all(d, "columnValue");
        assertEquals(columns, values.getLength());
        // Values are checked by position: index 2 must hold the activity id and index 8 the
        // reassign-from name, so changing the column order breaks these checks.
        assertEquals("xml-act", values.item(2).getTextContent());
        assertEquals("ann", values.item(8).getTextContent());

        ActivityHistoryDetailsQuery q = new ActivityHistoryDetailsQuery();
        q.setQueryActivityId("xml-act");
        q.addOrderByOrdNo();
        w = new StringWriter();
        q.writeXML(w);
        d = parse(w);
        NodeList rows = all(d, "currentRow");
        assertEquals(2, rows.getLength());
        // Ordered by ordNo, the second currentRow is the row with ordNo 2, and its value at index
        // 10 must be its variable name.
        assertEquals("second", ((Element) rows.item(1)).getElementsByTagNameNS("*", "columnValue").item(10).getTextContent());
    }
}
