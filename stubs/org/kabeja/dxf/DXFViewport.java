// Stand-in for Kabeja 0.4 (org.kabeja, a DXF reader that no registry serves): only the classes and
// members the app calls, filled by org.kabeja.parser.Parser from real DXF text.
package org.kabeja.dxf;

import org.kabeja.dxf.helpers.Point;

/**
 * A VPORT table record: view centre (12/22), view target (17/27/37), view height (40) and aspect
 * ratio (41); the record named *ACTIVE is the visible one.
 */
public class DXFViewport {
    private final Point center = new Point();
    private final Point target = new Point();
    private double height;
    private double ratio = 1;
    private boolean active;

    public Point getCenterPoint() {
        return center;
    }

    public Point getViewCenterPoint() {
        return center;
    }

    public Point getViewTargetPoint() {
        return target;
    }

    public double getHeight() {
        return height;
    }

    public double getRatio() {
        return ratio;
    }

    public boolean isVisibile() {
        return active;
    }

    void setGroup(int code, String value) {
        if (code == 2) {
            active = "*ACTIVE".equalsIgnoreCase(value);
        } else if (code == 12 || code == 22) {
            DXFEntity.setPoint(center, code - 2, value);
        } else if (code == 17 || code == 27 || code == 37) {
            DXFEntity.setPoint(target, code - 7, value);
        } else if (code == 40) {
            height = Double.parseDouble(value);
        } else if (code == 41) {
            ratio = Double.parseDouble(value);
        }
    }
}
