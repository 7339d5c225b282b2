/*
 * Carries one surveyed point as serializable data: coordinates X, Y and H alongside measurement,
 * prism, status, type and identity fields, each reached through a plain getter and setter with no
 * checks.
 */
package custom.c_calculation.coordinate_system_algorithm;

import java.io.Serializable;

public class Point implements Serializable {
    private double C;
    private double DH;
    private double DS;
    private double H;
    private double HAngle;
    private String name;
    private double pointPrismC;
    private double pointPrismH;
    private int pointPrismType;
    private int pointStatus;
    private int pointType;
    private double SlopeDistance;
    private String uuid;

    private double VAngle;
    /**
     * GaussConverter reads and writes only X, Y and H, and uses H as the third Cartesian axis in
     * the seven-parameter fit and transform; the other fields play no part there.
     */
    private double X;
    private double Y;

    /**
     * Leaves the numeric fields at zero and name and uuid null; GaussConverter's transform methods
     * build their results this way and then set only coordinates.
     */
    public Point() {

    }

    public double getC() {
        return C;
    }

    public double getDH() {
        return DH;
    }

    public double getDS() {
        return DS;
    }

    public double getH() {
        return H;
    }

    public double getHAngle() {
        return HAngle;
    }

    public String getName() {
        return name;
    }

    public double getPointPrismC() {
        return pointPrismC;
    }

    public double getPointPrismH() {
        return pointPrismH;
    }

    public int getPointPrismType() {
        return pointPrismType;
    }

    public int getPointStatus() {
        return pointStatus;
    }

    public int getPointType() {
        return pointType;
    }

    public double getSlopeDistance() {
        return SlopeDistance;
    }

    public String getUuid() {
        return uuid;
    }

    public double getVAngle() {
        return VAngle;
    }

    public double getX() {
        return X;
    }

    public double getY() {
        return Y;
    }

    public void setC(double c) {
        C = c;
    }

    public void setDH(double DH) {
        this.DH = DH;
    }

    public void setDS(double DS) {
        this.DS = DS;
    }

    public void setH(double h) {
        H = h;
    }

    public void setHAngle(double HAngle) {
        this.HAngle = HAngle;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPointPrismC(double pointPrismC) {
        this.pointPrismC = pointPrismC;
    }

    public void setPointPrismH(double pointPrismH) {
        this.pointPrismH = pointPrismH;
    }

    public void setPointPrismType(int pointPrismType) {
        this.pointPrismType = pointPrismType;
    }

    public void setPointStatus(int pointStatus) {
        this.pointStatus = pointStatus;
    }

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    public void setSlopeDistance(double slopeDistance) {
        SlopeDistance = slopeDistance;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVAngle(double VAngle) {
        this.VAngle = VAngle;
    }

    public void setX(double x) {
        X = x;
    }

    public void setY(double y) {
        Y = y;
    }

    /**
     * Sets only the three coordinates. super() runs Object's constructor, and every other field
     * keeps its default, so name and uuid stay null.
     */
    public Point(double x, double y, double h ) {
        super();
        this.X = x;
        this.Y = y;
        this.H = h;
    }


}
