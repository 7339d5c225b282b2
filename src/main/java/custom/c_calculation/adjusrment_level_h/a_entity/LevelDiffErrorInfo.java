/*
 * Holds the record for one levelling segment between a start and an end point. It carries the
 * observed value, distance and station count, plus results that an adjustment fills in. All nine
 * fields are public and also have getters and setters, so a direct field write and a setter call
 * change the same state.
 */
package custom.c_calculation.adjusrment_level_h.a_entity;

import java.io.Serializable;

/*
 * 水准测量高差中误差及权
 */
public class LevelDiffErrorInfo implements Serializable {
    /**
     * StartP and EndP stay null until set, because the class declares no constructor that assigns
     * them.
     */
    public String StartP;
    public String EndP;
    public double LValue;
    public double Distance;
    /**
     * Md and the other double fields start at 0.0, so an unset result cannot be told apart from a
     * computed zero.
     */
    public double Md;
    public double ResultVal;
    public double Weight;
    public double Vi;
    /**
     * StaNum is the only integer field and defaults to 0 when it is never set.
     */
    public int StaNum;

    public double getDistance() {
        return Distance;
    }

    public String getEndP() {
        return EndP;
    }

    public double getLValue() {
        return LValue;
    }

    public double getMd() {
        return Md;
    }

    public double getResultVal() {
        return ResultVal;
    }

    public int getStaNum() {
        return StaNum;
    }

    public String getStartP() {
        return StartP;
    }

    public double getVi() {
        return Vi;
    }

    public double getWeight() {
        return Weight;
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

    public void setMd(double md) {
        Md = md;
    }

    public void setResultVal(double resultVal) {
        ResultVal = resultVal;
    }

    public void setStaNum(int staNum) {
        StaNum = staNum;
    }

    public void setStartP(String startP) {
        StartP = startP;
    }

    public void setVi(double vi) {
        Vi = vi;
    }

    public void setWeight(double weight) {
        Weight = weight;
    }
}
