/*
 * Keeps the inputs last used for a coordinate conversion: the chosen ellipsoid, a source type and
 * a target type, and the source point. The source point is held as X/Y/H and as latitude and
 * longitude in degree, minute and second parts. It also keeps three central meridian values, the
 * projection zone width and the zone number. All values except the two int type selectors are
 * strings stored exactly as set, with null for any never set, and no field is derived from
 * another.
 */
package com.zentevex.zss.j_tools.entity;

import java.io.Serializable;

public class CoordinateConversionLastTimeData implements Serializable {
    private String coordinateEllipsoidChoose;//坐标转换椭球选择
    /**
     * An int selector whose values are not defined here; an instance never set reports 0, as does
     * targetType.
     */
    private int sourceType;//坐标转换源坐标类型选择
    private String coordinateSourceX;//源坐标系X/北坐标（纬度）
    private String coordinateSourceY;//源坐标系Y/东坐标（经度）
    private String coordinateSourceH;//源坐标系H
    /**
     * Latitude and longitude are split into three strings each; 39°54'27" is "39", "54", "27",
     * which is 39 + 54/60 + 27/3600 = 39.9075 degrees.
     */
    private String coordinateSourceBD;//源经纬度B/纬度-度
    private String coordinateSourceBM;//源经纬度B/纬度-分
    private String coordinateSourceBS;//源经纬度B/纬度-秒
    private String coordinateSourceLD;//源经纬度L/经度-度
    private String coordinateSourceLM;//源经纬度L/经度-分
    private String coordinateSourceLS;//源经纬度L/经度-秒
    private int targetType;//坐标转换目标坐标类型选择
    /**
     * Three independent strings, with nothing here linking them or checking them against each
     * other.
     */
    private String coordinateTargetTV0;//目标坐标系中央子午线0
    private String coordinateTargetTV1;//目标坐标系中央子午线1
    private String coordinateTargetTV2;//目标坐标系中央子午线2
    /**
     * Zone width and zone number are stored as entered, not derived from the central meridian.
     * Under the usual 6° Gauss-Krüger rule, zone 20 has central meridian 6 × 20 − 3 = 117°, but
     * this class neither computes nor enforces that, so the stored values may disagree.
     */
    private String coordinateDegreeZone;//坐标转换投影度带
    private String coordinateWithNumber;//坐标转换带号
    /**
     * Getters return fields unchanged; the two int getters never return null, while the string
     * ones may.
     */
    public String getCoordinateDegreeZone() {
        return coordinateDegreeZone;
    }

    public String getCoordinateEllipsoidChoose() {
        return coordinateEllipsoidChoose;
    }

    public String getCoordinateSourceBD() {
        return coordinateSourceBD;
    }

    public String getCoordinateSourceBM() {
        return coordinateSourceBM;
    }

    public String getCoordinateSourceBS() {
        return coordinateSourceBS;
    }

    public String getCoordinateSourceH() {
        return coordinateSourceH;
    }

    public String getCoordinateSourceLD() {
        return coordinateSourceLD;
    }

    public String getCoordinateSourceLM() {
        return coordinateSourceLM;
    }

    public String getCoordinateSourceLS() {
        return coordinateSourceLS;
    }

    public String getCoordinateSourceX() {
        return coordinateSourceX;
    }

    public String getCoordinateSourceY() {
        return coordinateSourceY;
    }

    public String getCoordinateTargetTV0() {
        return coordinateTargetTV0;
    }

    public String getCoordinateTargetTV1() {
        return coordinateTargetTV1;
    }

    public String getCoordinateTargetTV2() {
        return coordinateTargetTV2;
    }

    public String getCoordinateWithNumber() {
        return coordinateWithNumber;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getTargetType() {
        return targetType;
    }

    /**
     * Setters overwrite without validation, so an out-of-range type or a non-numeric string is
     * stored as given.
     */
    public void setCoordinateDegreeZone(String coordinateDegreeZone) {
        this.coordinateDegreeZone = coordinateDegreeZone;
    }

    public void setCoordinateEllipsoidChoose(String coordinateEllipsoidChoose) {
        this.coordinateEllipsoidChoose = coordinateEllipsoidChoose;
    }

    public void setCoordinateSourceBD(String coordinateSourceBD) {
        this.coordinateSourceBD = coordinateSourceBD;
    }

    public void setCoordinateSourceBM(String coordinateSourceBM) {
        this.coordinateSourceBM = coordinateSourceBM;
    }

    public void setCoordinateSourceBS(String coordinateSourceBS) {
        this.coordinateSourceBS = coordinateSourceBS;
    }

    public void setCoordinateSourceH(String coordinateSourceH) {
        this.coordinateSourceH = coordinateSourceH;
    }

    public void setCoordinateSourceLD(String coordinateSourceLD) {
        this.coordinateSourceLD = coordinateSourceLD;
    }

    public void setCoordinateSourceLM(String coordinateSourceLM) {
        this.coordinateSourceLM = coordinateSourceLM;
    }

    public void setCoordinateSourceLS(String coordinateSourceLS) {
        this.coordinateSourceLS = coordinateSourceLS;
    }

    public void setCoordinateSourceX(String coordinateSourceX) {
        this.coordinateSourceX = coordinateSourceX;
    }

    public void setCoordinateSourceY(String coordinateSourceY) {
        this.coordinateSourceY = coordinateSourceY;
    }

    public void setCoordinateTargetTV0(String coordinateTargetTV0) {
        this.coordinateTargetTV0 = coordinateTargetTV0;
    }

    public void setCoordinateTargetTV1(String coordinateTargetTV1) {
        this.coordinateTargetTV1 = coordinateTargetTV1;
    }

    public void setCoordinateTargetTV2(String coordinateTargetTV2) {
        this.coordinateTargetTV2 = coordinateTargetTV2;
    }

    public void setCoordinateWithNumber(String coordinateWithNumber) {
        this.coordinateWithNumber = coordinateWithNumber;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }
}
