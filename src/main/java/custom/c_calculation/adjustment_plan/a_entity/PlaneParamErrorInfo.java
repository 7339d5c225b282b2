/*
 * Holds the counts and summary values of a plane adjustment in twelve public fields, filled either
 * field by field or all at once through the full constructor.
 */
package custom.c_calculation.adjustment_plan.a_entity;

import java.io.Serializable;

public class PlaneParamErrorInfo implements Serializable {
    public int StationNumber;
    public int FixedAngleNum;
    public int FixedSideNum;
    public int KnPointNumber;
    public int UnKnPointNumber;
    public int DirectObsNumber;
    public int SideObsNumber;
    /**
     * RON is the first parameter of the full constructor but is declared after the point and
     * observation counts.
     */
    public int RON;
    public double PrioUnitWgt;
    public double PostUnitWgt;
    public double PVV;
    public double AvgR;

    /**
     * With the no-argument constructor, every count is 0 and every double is 0.0.
     */
    public PlaneParamErrorInfo() {

    }

    /**
     * The parameters follow their own order, starting with ron, pvv, avgR and postUnitWgt and
     * ending with stationNumber, which is unlike the field order. Several neighbouring ints sit
     * next to each other, so swapped arguments compile without error.
     */
    public PlaneParamErrorInfo(int ron, double pvv, double avgR, double postUnitWgt, int directObsNumber, int sideObsNumber, double prioUnitWgt, int knPointNumber, int unKnPointNumber, int fixedAngleNum, int fixedSideNum, int stationNumber) {
        RON = ron;
        PVV = pvv;
        AvgR = avgR;
        PostUnitWgt = postUnitWgt;
        DirectObsNumber = directObsNumber;
        SideObsNumber = sideObsNumber;
        PrioUnitWgt = prioUnitWgt;
        KnPointNumber = knPointNumber;
        UnKnPointNumber = unKnPointNumber;
        FixedAngleNum = fixedAngleNum;
        FixedSideNum = fixedSideNum;
        StationNumber = stationNumber;
    }
}
