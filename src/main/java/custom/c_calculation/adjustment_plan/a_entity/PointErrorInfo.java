/*
 * Holds one point's adjusted X and Y with Mx, My, Mp and the fields E, F and T, built either empty
 * or from all nine values.
 */
package custom.c_calculation.adjustment_plan.a_entity;

import java.io.Serializable;

public class PointErrorInfo implements Serializable {
    public String PointName;
    public double X;
    public double Y;
    public double Mx;
    public double My;
    public double Mp;
    public double E;
    public double F;
    public double T;

    /**
     * The empty constructor sets the name to an empty string; all eight doubles stay 0.0.
     */
    public PointErrorInfo() {
        PointName = "";
    }

    /**
     * Here the parameter order matches the field order, so each argument lands in the field
     * declared at the same position.
     */
    public PointErrorInfo(String pointName, double x, double y, double mx, double my, double mp, double e, double f, double t) {
        PointName = pointName;
        X = x;
        Y = y;
        Mx = mx;
        My = my;
        Mp = mp;
        E = e;
        F = f;
        T = t;
    }
}
