// Stand-in for Kabeja 0.4 (org.kabeja, a DXF reader that no registry serves): only the classes and
// members the app calls, filled by org.kabeja.parser.Parser from real DXF text.
package org.kabeja.dxf.helpers;

/** A point of the drawing (x, y, z). */
public class Point {
    private double x;
    private double y;
    private double z;

    public Point() {
    }

    public Point(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    /** Sets the coordinate of a DXF group code ending in 0 (x), 1..9 (x of another point) etc. */
    void set(int axis, double value) {
        if (axis == 0) {
            x = value;
        } else if (axis == 1) {
            y = value;
        } else {
            z = value;
        }
    }

    /** Sets x, y or z from a group code of the 10..39 range: the tens give the axis. */
    public static void setCoordinate(Point p, int code, double value) {
        p.set(code / 10 - 1, value);
    }
}
