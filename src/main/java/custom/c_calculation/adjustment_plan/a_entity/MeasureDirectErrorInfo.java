/*
 * Holds a per-direction result: start and end point names, the original and adjusted values, and
 * the fields V, Ri and M.
 */
package custom.c_calculation.adjustment_plan.a_entity;

import java.io.Serializable;

public class MeasureDirectErrorInfo implements Serializable {
    public String StartPoint;
    public String EndPoint;
    public double OriValue;
    public double AdjValue;
    public double V;
    public double Ri;
    public double M;

    /**
     * The no-argument constructor sets both names to empty strings rather than null; the numeric
     * fields stay 0.0.
     */
    public MeasureDirectErrorInfo() {
        StartPoint = "";
        EndPoint = "";
    }

    /**
     * The parameters come in the order original value, m, v, adjusted value, ri, which is not the
     * order of the field declarations, so callers must pass m before v and adjValue before ri.
     */
    public MeasureDirectErrorInfo(String startPoint, String endPoint, double oriValue, double m, double v, double adjValue, double ri) {
        StartPoint = startPoint;
        EndPoint = endPoint;
        OriValue = oriValue;
        M = m;
        V = v;
        AdjValue = adjValue;
        Ri = ri;
    }
}
