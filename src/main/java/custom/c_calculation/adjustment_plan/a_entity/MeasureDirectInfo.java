/*
 * Holds one observed direction from StartPoint to EndPoint with its Value and the integer PreNum,
 * and orders these objects by Value so lists of them can be sorted.
 */
package custom.c_calculation.adjustment_plan.a_entity;

import java.io.Serializable;
import java.math.BigDecimal;

public class MeasureDirectInfo implements Serializable, Comparable<MeasureDirectInfo> {
    public String StartPoint;
    public String EndPoint;
    public double Value;
    public int PreNum;

    /**
     * The no-argument constructor sets both names to empty strings rather than null; Value is 0.0
     * and PreNum is 0.
     */
    public MeasureDirectInfo() {
        StartPoint = "";
        EndPoint = "";
    }

    /**
     * compareTo returns the sign of this.Value minus other.Value, worked out with BigDecimal so
     * the subtraction is exact. For example, Value 1.5 against 2.25 gives -0.75, which compares as
     * -1, and equal values give 0. BigDecimal.valueOf throws NumberFormatException for NaN or
     * infinite values.
     */
    @Override
    public int compareTo(MeasureDirectInfo other) {

        return BigDecimal.valueOf(Value).subtract(BigDecimal.valueOf(other.Value)).compareTo(BigDecimal.ZERO);
    }

    public MeasureDirectInfo(String startPoint, String endPoint, double value, int preNum) {
        StartPoint = startPoint;
        EndPoint = endPoint;
        Value = value;
        PreNum = preNum;
    }
}
