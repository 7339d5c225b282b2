// Stand-in for Kabeja 0.4 (org.kabeja, a DXF reader that no registry serves): only the classes and
// members the app calls, filled by org.kabeja.parser.Parser from real DXF text.
package org.kabeja.parser;

/** The DXF text could not be read. */
public class ParseException extends Exception {
    public ParseException(String message) {
        super(message);
    }
}
