/*
 * Holds a per-side result: start and end point names, the original and adjusted values, and the
 * fields V, Ri and M.
 */
package custom.c_calculation.adjustment_plan.a_entity;

import java.io.Serializable;

public class MeasureSideErrorInfo implements Serializable {
    public String StartPoint;
    public String EndPoint;
    public double OriValue;
    public double AdjValue;
    public double V;
    public double Ri;
    public double M;

    /**
     * The no-argument constructor sets both names to empty strings; the numeric fields stay 0.0.
     */
    public MeasureSideErrorInfo() {
        StartPoint = "";
        EndPoint = "";
    }

    /**
     * The parameter order is original value, m, v, adjusted value, ri, which differs from the
     * field order, so a caller must pass m before v.
     */
    public MeasureSideErrorInfo(String startPoint, String endPoint, double oriValue, double m, double v, double adjValue, double ri) {
        StartPoint = startPoint;
        EndPoint = endPoint;
        OriValue = oriValue;
        M = m;
        V = v;
        AdjValue = adjValue;
        Ri = ri;
    }
}
