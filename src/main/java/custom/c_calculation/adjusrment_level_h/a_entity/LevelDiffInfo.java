/*
 * Holds one observed levelling segment: two point names, the observed value, the station count and
 * the distance. Its five fields have the same names and types as the first input fields of
 * LevelDiffErrorInfo, so values can be copied field by field.
 */
package custom.c_calculation.adjusrment_level_h.a_entity;

import java.io.Serializable;

/*
 * 观测高差
 */
public class LevelDiffInfo implements Serializable {
    /**
     * The point names are null and the numbers are zero until they are set, because only the
     * implicit default constructor exists.
     */
    public String StartP;
    public String EndP;
    public double LValue;
    public int StaNum;
    public double Distance;

    public double getDistance() {
        return Distance;
    }

    public String getEndP() {
        return EndP;
    }

    public double getLValue() {
        return LValue;
    }

    public int getStaNum() {
        return StaNum;
    }

    public String getStartP() {
        return StartP;
    }

    public void setDistance(double distance) {
        Distance = distance;
    }

    public void setEndP(String endP) {
        EndP = endP;
    }

    public void setLValue(double LValue) {
        this.LValue = LValue;
    }

    public void setStaNum(int staNum) {
        StaNum = staNum;
    }

    public void setStartP(String startP) {
        StartP = startP;
    }

}
