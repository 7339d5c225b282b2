// Stand-in for Kabeja 0.4 (org.kabeja, a DXF reader that no registry serves): only the classes and
// members the app calls, filled by org.kabeja.parser.Parser from real DXF text.
package org.kabeja.dxf;

import org.kabeja.dxf.helpers.Point;

/** POINT: its location (10/20/30). */
public class DXFPoint extends DXFEntity {
    final Point point = new Point();

    DXFPoint() {
        super("POINT");
    }

    DXFPoint(String type) {
        super(type);
    }

    public double getX() {
        return point.getX();
    }

    public double getY() {
        return point.getY();
    }

    @Override
    void setProperty(int code, String value) {
        if (code == 10 || code == 20 || code == 30) {
            setPoint(point, code, value);
        }
    }
}
