/*
 * Intersection point kinds with integer codes -1 to 2; JdfElement's numeric constructors map codes
 * onto these.
 */
package custom.c_calculation.alignment.input_line;

/**
 * Jd点类型
 */

public enum JdfPointType {
    XJD(-1), JD(0), QD(1), ZD(2);
    private int type;
    JdfPointType(int t){
        type = t;
    }

    public int getType() {
        return type;
    }
}
