// Stand-in for Kabeja 0.4 (org.kabeja, a DXF reader that no registry serves): only the classes and
// members the app calls, filled by org.kabeja.parser.Parser from real DXF text.
package org.kabeja.dxf;

import org.kabeja.dxf.helpers.Point;

/** A vertex of a polyline; flag 16 (70) marks a spline frame control point, not on the curve. */
public class DXFVertex extends DXFPoint {
    private int flags;

    DXFVertex() {
        super("VERTEX");
    }

    DXFVertex(double x, double y) {
        super("VERTEX");
        setPoint(point, 10, String.valueOf(x));
        setPoint(point, 20, String.valueOf(y));
    }

    public Point getPoint() {
        return point;
    }

    public boolean is2DSplineControlVertex() {
        return (flags & 16) != 0;
    }

    @Override
    void setProperty(int code, String value) {
        // Code 42 (bulge) is ignored here, while Kabeja's vertex keeps it for arc segments.
        if (code == 70) {
            flags = Integer.parseInt(value);
        } else {
            super.setProperty(code, value);
        }
    }
}
