// Stand-in for Kabeja 0.4 (org.kabeja, a DXF reader that no registry serves): only the classes and
// members the app calls, filled by org.kabeja.parser.Parser from real DXF text.
package org.kabeja.dxf;

import org.kabeja.dxf.helpers.Point;

/** CIRCLE: centre (10/20/30) and radius (40). */
public class DXFCircle extends DXFEntity {
    final Point center = new Point();
    double radius;

    DXFCircle() {
        super("CIRCLE");
    }

    DXFCircle(String type) {
        super(type);
    }

    public Point getCenterPoint() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    @Override
    void setProperty(int code, String value) {
        if (code == 10 || code == 20 || code == 30) {
            setPoint(center, code, value);
        } else if (code == 40) {
            radius = Double.parseDouble(value);
        }
    }
}
