// Stand-in for Kabeja 0.4 (org.kabeja, a DXF reader that no registry serves): only the classes and
// members the app calls, filled by org.kabeja.parser.Parser from real DXF text.
package org.kabeja.dxf;

import org.kabeja.dxf.helpers.Point;

/**
 * ARC: centre, radius, start (50) and end (51) angles in degrees, swept counter-clockwise.
 */
public class DXFArc extends DXFCircle {
    private double startAngle;
    private double endAngle;

    DXFArc() {
        super("ARC");
    }

    public Point getStartPoint() {
        double a = Math.toRadians(startAngle);
        return new Point(center.getX() + radius * Math.cos(a), center.getY() + radius * Math.sin(a), center.getZ());
    }

    /** The swept angle in degrees, in (0, 360]. */
    public double getTotalAngle() {
        double total = (endAngle - startAngle) % 360;
        return total <= 0 ? total + 360 : total;
    }

    public boolean isCounterClockwise() {
        return true;
    }

    @Override
    void setProperty(int code, String value) {
        if (code == 50) {
            startAngle = Double.parseDouble(value);
        } else if (code == 51) {
            endAngle = Double.parseDouble(value);
        } else {
            super.setProperty(code, value);
        }
    }
}
