/*
 * Holds summary figures from a levelling adjustment as plain counts and sums. Every field is
 * public and has a getter and a setter, and nothing here computes or checks a value. Counts are
 * ints and the weight, length and PVV values are doubles, all zero until set.
 */
package custom.c_calculation.adjusrment_level_h.a_entity;

import java.io.Serializable;

public class LevelParameterInfo implements Serializable {
    public double UnitWeight; //单位权
    /**
     * LevelDiffNum, TotalPNum and FreeDegree are ints, so whoever computes them must keep the
     * results whole; a fractional value would be cut off when cast.
     */
    public int LevelDiffNum; //水准路线数
    public int TotalPNum; //待定点数
    public double SumS; //水准路线总长度
    public int FreeDegree; //自由度
    /**
     * PVV has the same name as its getter's suffix, so the setter must use this.PVV to reach the
     * field rather than the parameter.
     */
    public double PVV; //PVV

    public int getFreeDegree() {
        return FreeDegree;
    }

    public int getLevelDiffNum() {
        return LevelDiffNum;
    }

    public double getPVV() {
        return PVV;
    }

    public double getSumS() {
        return SumS;
    }

    public int getTotalPNum() {
        return TotalPNum;
    }

    public double getUnitWeight() {
        return UnitWeight;
    }

    public void setFreeDegree(int freeDegree) {
        FreeDegree = freeDegree;
    }

    public void setLevelDiffNum(int levelDiffNum) {
        LevelDiffNum = levelDiffNum;
    }

    public void setPVV(double PVV) {
        this.PVV = PVV;
    }

    public void setSumS(double sumS) {
        SumS = sumS;
    }

    public void setTotalPNum(int totalPNum) {
        TotalPNum = totalPNum;
    }

    public void setUnitWeight(double unitWeight) {
        UnitWeight = unitWeight;
    }
}
