// Stand-in for Kabeja 0.4 (org.kabeja, a DXF reader that no registry serves): only the classes and
// members the app calls, filled by org.kabeja.parser.Parser from real DXF text.
package org.kabeja.dxf;

import org.kabeja.dxf.helpers.Point;

/** LINE: start (10/20/30) and end (11/21/31). */
public class DXFLine extends DXFEntity {
    private final Point start = new Point();
    private final Point end = new Point();

    DXFLine() {
        super("LINE");
    }

    public Point getStartPoint() {
        return start;
    }

    public Point getEndPoint() {
        return end;
    }

    @Override
    void setProperty(int code, String value) {
        if (code >= 10 && code < 40 && code % 10 == 0) {
            setPoint(start, code, value);
        } else if (code >= 11 && code < 40 && code % 10 == 1) {
            setPoint(end, code - 1, value);
        }
    }
}
