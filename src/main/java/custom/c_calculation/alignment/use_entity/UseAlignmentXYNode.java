/*
 * Describes one intersection point of a horizontal alignment: a serial number, a name,
 * coordinates, a point type code, the main curve radius, the radius and length of the first and
 * second transition curves, and two extra coordinate pairs A (ax, ay) and B (bx, by). It is a
 * plain bean with no constructor logic: each field is private with its own getter and setter, and
 * nothing is checked or derived. Fields a caller never sets read back as 0, or null for the name.
 */
package custom.c_calculation.alignment.use_entity;

import java.io.Serializable;

/**
 * 平曲线交点数据结构
 */
public class UseAlignmentXYNode implements Serializable {
    /**
     * Not checked for uniqueness or order; callers decide what sequence it reflects.
     */
    private int serial_number;              //序号
    private String intersection_point;                             //交点名
    private double coordinate_x;
    private double coordinate_y;
    /**
     * An int code stored as given; this class defines no mapping from it to a point kind.
     */
    private int    pointType;
    /**
     * 曲线半径
     */
    private double radius;
    /**
     * Transition radius and length are independent fields: setting one never updates the other,
     * and a length of 0 is stored like any other value.
     */
    private double first_curve_radius;
    private double first_curve_length;                                    //第一缓和曲线长度
    private double second_curve_radius;
    private double second_curve_length;
    /**
     * Each coordinate of A and B has its own setter, unlike JdfElement's setTwoPoints, so a pair
     * can be left half-updated.
     */
    private double ax;
    private double ay;
    private double bx;
    private double by;

    public double getAx() {
        return ax;
    }

    public double getAy() {
        return ay;
    }

    public double getBx() {
        return bx;
    }

    public double getBy() {
        return by;
    }

    public double getCoordinate_x() {
        return coordinate_x;
    }

    public double getCoordinate_y() {
        return coordinate_y;
    }

    public double getFirst_curve_length() {
        return first_curve_length;
    }

    public double getFirst_curve_radius() {
        return first_curve_radius;
    }

    public String getIntersection_point() {
        return intersection_point;
    }

    public int getPointType() {
        return pointType;
    }

    public double getRadius() {
        return radius;
    }

    public double getSecond_curve_length() {
        return second_curve_length;
    }

    public double getSecond_curve_radius() {
        return second_curve_radius;
    }

    public int getSerial_number() {
        return serial_number;
    }

    public void setAx(double ax) {
        this.ax = ax;
    }

    public void setAy(double ay) {
        this.ay = ay;
    }

    public void setBx(double bx) {
        this.bx = bx;
    }

    public void setBy(double by) {
        this.by = by;
    }

    public void setCoordinate_x(double coordinate_x) {
        this.coordinate_x = coordinate_x;
    }

    public void setCoordinate_y(double coordinate_y) {
        this.coordinate_y = coordinate_y;
    }

    public void setFirst_curve_length(double first_curve_length) {
        this.first_curve_length = first_curve_length;
    }

    public void setFirst_curve_radius(double first_curve_radius) {
        this.first_curve_radius = first_curve_radius;
    }

    public void setIntersection_point(String intersection_point) {
        this.intersection_point = intersection_point;
    }

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public void setSecond_curve_length(double second_curve_length) {
        this.second_curve_length = second_curve_length;
    }

    public void setSecond_curve_radius(double second_curve_radius) {
        this.second_curve_radius = second_curve_radius;
    }

    public void setSerial_number(int serial_number) {
        this.serial_number = serial_number;
    }
}
