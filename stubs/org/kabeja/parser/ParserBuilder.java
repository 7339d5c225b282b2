// Stand-in for Kabeja 0.4 (org.kabeja, a DXF reader that no registry serves): only the classes and
// members the app calls, filled by org.kabeja.parser.Parser from real DXF text.
package org.kabeja.parser;

public class ParserBuilder {
    /** A parser of DXF text. */
    public static Parser createDefaultParser() {
        return new Parser();
    }
}
