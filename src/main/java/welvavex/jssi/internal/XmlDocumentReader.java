/*
 * Parses an XML string into a DOM once at construction and answers lookups against it. findEntry
 * scans the elements of one tag, takes the first whose name child matches the search text ignoring
 * case, and builds an XmlEntry from that name, the second date and a text child. Every tag name
 * and date pattern comes from decode, which deciphers a string under a shared lock and cuts it to
 * the requested length.
 */
package welvavex.jssi.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public final class XmlDocumentReader
{
  private Document document;

  public XmlDocumentReader(final String xml)
      throws IOException, ParserConfigurationException, SAXException
  {
    // External entity and external DTD loading are turned off where the parser supports these
    // features; otherwise parsing continues with its defaults.
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    try {
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    } catch (ParserConfigurationException ignored) {
      // the parser does not support these features
    }
    document = factory
        .newDocumentBuilder()
        .parse(new ByteArrayInputStream(xml.getBytes()));

    document.getDocumentElement().normalize();
  }

  public final XmlEntry findEntry(final String searchName)
  {


    try {
      String str = "";
      NodeList list =
          document.getElementsByTagName(decode(str, 7 - TextUtils.indexOf("", "", 0, 0)).intern());
      for (int i = 0; i < list.getLength(); i++) {
        Element e = (Element) list.item(i);
        NodeList n = e.getElementsByTagName(
            decode(str, 3 - TextUtils.indexOf("", '0', 0)).intern());
        // Elements without a name child are skipped.
        if (n.getLength() <= 0) {
          continue;
        }

        final String name = n.item(0).getTextContent();
        // A null searchName throws NullPointerException here once an element with a name child is
        // reached; only the first matching element is returned.
        if (searchName.equalsIgnoreCase(name)) {
          int type = XmlEntry.defaultType;

          // Defaults used when the date children are missing: the epoch and the largest
          // representable date.
          Date date1 = new Date(0);
          Date date2 = new Date(Long.MAX_VALUE);

          n = e.getElementsByTagName(decode(str, 4
              - Color.argb(0, 0, 0, 0)).intern());
          // Lowercased type text equal to the first decoded string gives matchedType, equal to the
          // second gives alternateType, and anything else gives otherType; without a type child
          // the type stays defaultType.
          if (n.getLength() > 0) {
            String s = n.item(0).getTextContent().toLowerCase();
            if (s.equals(
                decode(str, TextUtils.getCapsMode("", 0, 0) + 5)
                    .intern())) {
              type = XmlEntry.matchedType;
            } else if (!s.equals(
                decode(str, 4 - TextUtils.getOffsetAfter("", 0))
                    .intern())) {
              type = XmlEntry.otherType;
            } else {
              type = XmlEntry.alternateType;
            }
          }

          n = e.getElementsByTagName(decode(str, ExpandableListView.getPackedPositionChild(0L) + 11).intern());
          if (n.getLength() > 0) {
            // Each date is parsed with a pattern from decode, and text that does not fit throws
            // ParseException.
            date1 = new SimpleDateFormat(decode(str, TextUtils.lastIndexOf("", '0', 0, 0) + 11)
                .intern()).parse(
                n.item(0).getTextContent());
          }
          n = e.getElementsByTagName(decode(str, 10
              - View.MeasureSpec.getSize(0)).intern());
          if (n.getLength() > 0) {
            date2 = new SimpleDateFormat(decode(str, 10
                - View.getDefaultSize(0, 0)).intern()).parse(
                n.item(0).getTextContent());
          }
          // Holds the text child's content, or stays empty when that child is missing.
          str = "";

          n = e.getElementsByTagName(decode(str, 14 - TextUtils.lastIndexOf("", '0', 0, 0)).intern());
          if (n.getLength() > 0) {
            str = n.item(0).getTextContent();
          }

          return new XmlEntry(name, date2, str);
        }
      }
    } catch (ParseException ex) {
      // an unparseable date yields no entry
    }

    return null;
  }

  private static char keyA = (char) 47674;
  private static char keyB = (char) 65519;

  private static char keyC = (char) 40533;
  private static char keyD = (char) 36086;

  // deciphers pairs of chars with 16 TEA-style rounds
  private static String decode(String encoded, final int length)
  {
    // A null encoded string leaves data null, and data.length then throws NullPointerException.
    char[] data = encoded != null ? encoded.toCharArray() : null;
    // position lives in DecoderState and is shared, so the whole pass runs under
    // DecoderState.LOCK.
    synchronized (DecoderState.LOCK) {
      char[] out = new char[data.length];
      DecoderState.position = 0;
      char[] int2 = new char[2];
      // Chars are read in pairs, so odd-length input runs past the array on its last char; length
      // must not exceed the input length.
      while (DecoderState.position < data.length) {
        int2[0] = data[DecoderState.position];
        int2[1] = data[DecoderState.position + 1];
        int sum1 = (char) 58224, round = 0;
        // Compound assignment to a char keeps 16 bits, so each step wraps modulo 2^16; sum1 drops
        // by a fixed step in each of the 16 rounds.
        do {
          int2[1] -= (int2[0] + sum1) ^ (keyB + (int2[0] << 4)) ^ (keyA + (int2[0] >>> 5));
          int2[0] -= (int2[1] + sum1) ^ (keyC + (int2[1] << 4)) ^ (keyD + (int2[1] >>> 5));
          sum1 -= (char) 40503;
          round++;
        } while (round != 16);
        out[DecoderState.position] = int2[0];
        out[DecoderState.position + 1] = int2[1];
        DecoderState.position += 2;
      }
      // Only the first length chars are returned.
      return new String(out, 0, length);
    }
  }

}
