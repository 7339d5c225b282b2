/*
 * Holds a result for a pair of points: the two names, Azimuth, DisValue, Ma, MS, SMS and the
 * fields E, F and T, built either empty or from all ten values.
 */
package custom.c_calculation.adjustment_plan.a_entity;

import java.io.Serializable;

public class RelativeErrorInfo implements Serializable {
    public String StartPoint;
    public String EndPoint;
    public double Azimuth;
    public double DisValue;
    public double Ma;
    public double MS;
    public double SMS;
    public double E;
    public double F;
    public double T;

    /**
     * The empty constructor sets both names to empty strings; all numeric fields stay 0.0.
     */
    public RelativeErrorInfo() {
        StartPoint = "";
        EndPoint = "";
    }

    /**
     * The parameters run azimuth, ma, disValue, so ma comes before disValue, the reverse of the
     * field order. Because both are doubles, passing them in field order compiles without error
     * and silently swaps the two values.
     */
    public RelativeErrorInfo(String startPoint, String endPoint, double azimuth, double ma, double disValue, double ms, double sms, double e, double f, double t) {
        StartPoint = startPoint;
        EndPoint = endPoint;
        Azimuth = azimuth;
        Ma = ma;
        DisValue = disValue;
        MS = ms;
        SMS = sms;
        E = e;
        F = f;
        T = t;
    }
}
