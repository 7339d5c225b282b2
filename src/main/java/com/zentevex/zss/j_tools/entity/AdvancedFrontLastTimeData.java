/*
 * Keeps, as plain strings, the inputs last used for a forward intersection. These are the
 * instrument and target heights, slope and horizontal distances, station coordinates, a foresight
 * or backsight point, a point number and yokopo. It also keeps azimuth, vertical and turning
 * angles, each split into degree, minute and second parts. Nothing is parsed or validated here, so
 * an empty entry or half-typed text is held verbatim and a field never set returns null. It is
 * Serializable with no declared serialVersionUID, so any Java-serialized copy depends on the exact
 * field set, and adding, removing or retyping a field makes older copies unreadable.
 */
package com.zentevex.zss.j_tools.entity;

import java.io.Serializable;

public class AdvancedFrontLastTimeData implements Serializable {
    //上次前方交会存入的值
    private String instrumentHigh;//仪器高
    private String targetHigh;//目标高
    private String slopeDistance;//斜距
    private String horizontalDistance;//平距
    private String stationX;//测站点北坐标
    private String stationY;//测站点东坐标
    private String stationZ;//测站点高程
    /**
     * Each angle takes three strings; 30°15'36" is stored as "30", "15", "36", which is 30 + 15/60
     * + 36/3600 = 30.26 degrees.
     */
    private String azimuthD;//方位角度
    private String azimuthM;//方位分
    private String azimuthS;//方位秒
    private String verticalAngleD;//垂直角度
    private String verticalAngleM;//垂直分
    private String verticalAngleS;//垂直秒
    /**
     * One triple serves either the foresight or the backsight point; which of the two it held is
     * not recorded in this class.
     */
    private String frontOrRearX;//前视或后视的x坐标
    private String frontOrRearY;//前视或后视的y坐标
    private String frontOrRearZ;//前视或后视的z高程
    private String poppy;//点号
    private String yokopo;//横破
    /**
     * Uses the same degree, minute, second split as the azimuth and vertical angles.
     */
    private String cornerD;//转角度
    private String cornerM;//转角分
    private String cornerS;//转角秒

    /**
     * Getters return the stored string unchanged, with no trimming or defaulting.
     */
    public String getAzimuthD() {
        return azimuthD;
    }

    public String getAzimuthM() {
        return azimuthM;
    }

    public String getAzimuthS() {
        return azimuthS;
    }

    public String getCornerD() {
        return cornerD;
    }

    public String getCornerM() {
        return cornerM;
    }

    public String getCornerS() {
        return cornerS;
    }

    public String getFrontOrRearX() {
        return frontOrRearX;
    }

    public String getFrontOrRearY() {
        return frontOrRearY;
    }

    public String getFrontOrRearZ() {
        return frontOrRearZ;
    }

    public String getHorizontalDistance() {
        return horizontalDistance;
    }

    public String getInstrumentHigh() {
        return instrumentHigh;
    }

    public String getPoppy() {
        return poppy;
    }

    public String getSlopeDistance() {
        return slopeDistance;
    }

    public String getStationX() {
        return stationX;
    }

    public String getStationY() {
        return stationY;
    }

    public String getStationZ() {
        return stationZ;
    }

    public String getTargetHigh() {
        return targetHigh;
    }

    public String getVerticalAngleD() {
        return verticalAngleD;
    }

    public String getVerticalAngleM() {
        return verticalAngleM;
    }

    public String getVerticalAngleS() {
        return verticalAngleS;
    }

    public String getYokopo() {
        return yokopo;
    }

    /**
     * Setters accept any string, including null or empty, and overwrite the previous value.
     */
    public void setAzimuthD(String azimuthD) {
        this.azimuthD = azimuthD;
    }

    public void setAzimuthM(String azimuthM) {
        this.azimuthM = azimuthM;
    }

    public void setAzimuthS(String azimuthS) {
        this.azimuthS = azimuthS;
    }

    public void setCornerD(String cornerD) {
        this.cornerD = cornerD;
    }

    public void setCornerM(String cornerM) {
        this.cornerM = cornerM;
    }

    public void setCornerS(String cornerS) {
        this.cornerS = cornerS;
    }

    public void setFrontOrRearX(String frontOrRearX) {
        this.frontOrRearX = frontOrRearX;
    }

    public void setFrontOrRearY(String frontOrRearY) {
        this.frontOrRearY = frontOrRearY;
    }

    public void setFrontOrRearZ(String frontOrRearZ) {
        this.frontOrRearZ = frontOrRearZ;
    }

    public void setHorizontalDistance(String horizontalDistance) {
        this.horizontalDistance = horizontalDistance;
    }

    public void setInstrumentHigh(String instrumentHigh) {
        this.instrumentHigh = instrumentHigh;
    }

    public void setPoppy(String poppy) {
        this.poppy = poppy;
    }

    public void setSlopeDistance(String slopeDistance) {
        this.slopeDistance = slopeDistance;
    }

    public void setStationX(String stationX) {
        this.stationX = stationX;
    }

    public void setStationY(String stationY) {
        this.stationY = stationY;
    }

    public void setStationZ(String stationZ) {
        this.stationZ = stationZ;
    }

    public void setTargetHigh(String targetHigh) {
        this.targetHigh = targetHigh;
    }

    public void setVerticalAngleD(String verticalAngleD) {
        this.verticalAngleD = verticalAngleD;
    }

    public void setVerticalAngleM(String verticalAngleM) {
        this.verticalAngleM = verticalAngleM;
    }

    public void setVerticalAngleS(String verticalAngleS) {
        this.verticalAngleS = verticalAngleS;
    }

    public void setYokopo(String yokopo) {
        this.yokopo = yokopo;
    }
}
