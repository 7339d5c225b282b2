/*
 * Holds one set of inputs as text: a target point's three coordinates, a second point's three
 * coordinates, three displacements of the station, and an angle split into degree, minute and
 * second, plus an integer selector. Values go in and out through plain setters and getters with no
 * parsing or range checks. The object is Serializable, so the set can be saved and restored whole.
 */
package com.zentevex.zss.j_tools.entity;

import java.io.Serializable;

/**
 * All String fields start null. An angle such as 30°15'20" is stored as "30", "15" and "20" in
 * three separate fields, and the caller must recombine them, for example 30 + 15/60 + 20/3600 ≈
 * 30.2556 degrees.
 */
public class EccentricMeasureLastTimeData implements Serializable {
    // 中心点X
    private String eccentricTargetX;
    // 中心点Y
    private String eccentricTargetY;
    // 中心点Z
    private String eccentricTargetZ;
    // 方位角第一个后面点X
    private String eccentricAdjacentX;
    // 方位角第一个后面点Y
    private String eccentricAdjacentY;
    // 方位角第一个后面点Z
    private String eccentricAdjacentZ;
    // 测站点垂直位移
    private String eccentricDisUpOrDown;
    // 测站点左右位移
    private String eccentricDisLeftOrRight;
    // 测站点前后位移
    private String eccentricDisBeforeOrAfter;
    // 方位角度
    private String eccentricAngleDegree;
    // 方位角分
    private String eccentricAngleMinute;
    // 方位角秒
    private String eccentricAngleSecond;

    /**
     * This is the only non-String field. As an int it defaults to 0 rather than null, so an object
     * never given a type cannot be told apart from one explicitly set to 0.
     */
    private int calculationType;

    public int getCalculationType() {
        return calculationType;
    }

    public String getEccentricAdjacentX() {
        return eccentricAdjacentX;
    }

    public String getEccentricAdjacentY() {
        return eccentricAdjacentY;
    }

    public String getEccentricAdjacentZ() {
        return eccentricAdjacentZ;
    }

    public String getEccentricAngleDegree() {
        return eccentricAngleDegree;
    }

    public String getEccentricAngleMinute() {
        return eccentricAngleMinute;
    }

    public String getEccentricAngleSecond() {
        return eccentricAngleSecond;
    }

    public String getEccentricDisBeforeOrAfter() {
        return eccentricDisBeforeOrAfter;
    }

    public String getEccentricDisLeftOrRight() {
        return eccentricDisLeftOrRight;
    }

    public String getEccentricDisUpOrDown() {
        return eccentricDisUpOrDown;
    }

    public String getEccentricTargetX() {
        return eccentricTargetX;
    }

    public String getEccentricTargetY() {
        return eccentricTargetY;
    }

    public String getEccentricTargetZ() {
        return eccentricTargetZ;
    }

    /**
     * Any int is accepted, and the setter does not check the value against anything.
     */
    public void setCalculationType(int calculationType) {
        this.calculationType = calculationType;
    }

    public void setEccentricAdjacentX(String eccentricAdjacentX) {
        this.eccentricAdjacentX = eccentricAdjacentX;
    }

    public void setEccentricAdjacentY(String eccentricAdjacentY) {
        this.eccentricAdjacentY = eccentricAdjacentY;
    }

    public void setEccentricAdjacentZ(String eccentricAdjacentZ) {
        this.eccentricAdjacentZ = eccentricAdjacentZ;
    }

    public void setEccentricAngleDegree(String eccentricAngleDegree) {
        this.eccentricAngleDegree = eccentricAngleDegree;
    }

    public void setEccentricAngleMinute(String eccentricAngleMinute) {
        this.eccentricAngleMinute = eccentricAngleMinute;
    }

    public void setEccentricAngleSecond(String eccentricAngleSecond) {
        this.eccentricAngleSecond = eccentricAngleSecond;
    }

    public void setEccentricDisBeforeOrAfter(String eccentricDisBeforeOrAfter) {
        this.eccentricDisBeforeOrAfter = eccentricDisBeforeOrAfter;
    }

    public void setEccentricDisLeftOrRight(String eccentricDisLeftOrRight) {
        this.eccentricDisLeftOrRight = eccentricDisLeftOrRight;
    }

    public void setEccentricDisUpOrDown(String eccentricDisUpOrDown) {
        this.eccentricDisUpOrDown = eccentricDisUpOrDown;
    }

    public void setEccentricTargetX(String eccentricTargetX) {
        this.eccentricTargetX = eccentricTargetX;
    }

    public void setEccentricTargetY(String eccentricTargetY) {
        this.eccentricTargetY = eccentricTargetY;
    }

    public void setEccentricTargetZ(String eccentricTargetZ) {
        this.eccentricTargetZ = eccentricTargetZ;
    }
}
