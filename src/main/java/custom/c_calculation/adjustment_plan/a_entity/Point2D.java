/*
 * Holds a named point with X and Y coordinates, and can be built empty or from a name and both
 * coordinates.
 */
package custom.c_calculation.adjustment_plan.a_entity;

import java.io.Serializable;

public class Point2D implements Serializable {
    public String PointName;
    public double X;
    public double Y;

    /**
     * The empty constructor sets the name to an empty string rather than null; X and Y stay 0.0.
     */
    public Point2D() {
        PointName = "";
    }

    public Point2D(String pointName, double x, double y) {
        PointName = pointName;
        X = x;
        Y = y;
    }
}
