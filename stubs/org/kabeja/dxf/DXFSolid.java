// Stand-in for Kabeja 0.4 (org.kabeja, a DXF reader that no registry serves): only the classes and
// members the app calls, filled by org.kabeja.parser.Parser from real DXF text.
package org.kabeja.dxf;

import org.kabeja.dxf.helpers.Point;

/** SOLID: four corners (10/20, 11/21, 12/22, 13/23). */
public class DXFSolid extends DXFEntity {
    private final Point[] corners = {new Point(), new Point(), new Point(), new Point()};

    DXFSolid() {
        super("SOLID");
    }

    public Point getPoint1() {
        return corners[0];
    }

    public Point getPoint2() {
        return corners[1];
    }

    public Point getPoint3() {
        return corners[2];
    }

    public Point getPoint4() {
        return corners[3];
    }

    @Override
    void setProperty(int code, String value) {
        if (code >= 10 && code < 40 && code % 10 < 4) {
            setPoint(corners[code % 10], code - code % 10, value);
        }
    }
}
