/*
 * Holds one measured side from StartPoint to EndPoint with its Value, the integer PreNum and the
 * IsBackWord flag.
 */
package custom.c_calculation.adjustment_plan.a_entity;

import java.io.Serializable;

public class MeasureSideInfo implements Serializable {

    public String StartPoint;
    public String EndPoint;
    public double Value;
    public int PreNum;
    /**
     * IsBackWord defaults to false when the no-argument constructor is used.
     */
    public boolean IsBackWord;

    public MeasureSideInfo() {
        StartPoint = "";
        EndPoint = "";
    }

    /**
     * The parameters run value, isBackWord, preNum, so the flag comes before the integer, unlike
     * in the field declarations.
     */
    public MeasureSideInfo(String startPoint, String endPoint, double value, boolean isBackWord, int preNum) {
        StartPoint = startPoint;
        EndPoint = endPoint;
        Value = value;
        IsBackWord = isBackWord;
        PreNum = preNum;
    }
}
