/*
 * Models one horizontal alignment element (a straight, a transition curve or a circular arc) from
 * its start mileage, start coordinates, start azimuth, length and radii. From these it derives the
 * end mileage K1 and the curvatures rhoA and rhoB at the element's start and end. Both
 * constructors store the inputs, give both radii the sign of rotateCC, and then call setXYmodel,
 * so the derived values are ready once the object exists. The setters only assign fields and
 * recompute nothing, so after changing mileage, length, radius, end_radius or lineType you must
 * call setXYmodel again or K1, rhoA and rhoB go stale.
 */
package custom.c_calculation.alignment.dingxian;

import android.util.Log;

import java.io.Serializable;

/**
 * 平曲线要素数据结构
 */

public class XYmodel implements Serializable{
    private int lineType;             //0-直线，1、2-缓和曲线，3-圆曲线
    /**
     * Start mileage of the element; setXYmodel adds length to it to get K1.
     */
    private double mileage;
    private double northX;
    private double eastY;
    private double vector;            //A0方位角,直线的方位角
    private double length;
    private double radius;            //起点曲线半径，可正可负
    private double end_radius;        //终点曲线半径
    private int rotateCC;              //左右转向，左转负1，右转+1
    private int inputType;             //输入类型
    /**
     * The end coordinates are filled only by the twelve-argument constructor and are not read by
     * setXYmodel; the nine-argument constructor leaves them, and inputType, at 0.
     */
    private double endNorth;
    private double endEast;
    public double getEastY() {
        return eastY;
    }

    public double getEndEast() {
        return endEast;
    }

    public double getEndNorth() {
        return endNorth;
    }

    public double getEnd_radius() {
        return end_radius;
    }

    public int getInputType() {
        return inputType;
    }

    public double getK1() {
        return K1;
    }

    public double getLength() {
        return length;
    }

    public int getLineType() {
        return lineType;
    }

    public double getMileage() {
        return mileage;
    }

    public double getMileageStake() {
        return mileageStake;
    }

    public double getNorthX() {
        return northX;
    }

    public double getRadius() {
        return radius;
    }

    public double getRhoA() {
        return rhoA;
    }

    public double getRhoB() {
        return rhoB;
    }

    public int getRotateCC() {
        return rotateCC;
    }

    public double getVector() {
        return vector;
    }

    public void setEastY(double eastY) {
        this.eastY = eastY;
    }

    public void setEndEast(double endEast) {
        this.endEast = endEast;
    }

    public void setEndNorth(double endNorth) {
        this.endNorth = endNorth;
    }

    public void setEnd_radius(double end_radius) {
        this.end_radius = end_radius;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public void setK1(double k1) {
        K1 = k1;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public void setMileageStake(double mileageStake) {
        this.mileageStake = mileageStake;
    }

    public void setNorthX(double northX) {
        this.northX = northX;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public void setRhoA(double rhoA) {
        this.rhoA = rhoA;
    }

    public void setRhoB(double rhoB) {
        this.rhoB = rhoB;
    }

    public void setRotateCC(int rotateCC) {
        this.rotateCC = rotateCC;
    }

    public void setVector(double vector) {
        this.vector = vector;
    }

    /**
     * 线元终点里程（起点里程 + 长度）
     */
    public double K1;
    /**
     * 线元起点曲率
     */
    public double rhoA;
    /**
     * 线元终点曲率
     */
    public double rhoB;

    /**
     * Only stored and returned through its accessors; setXYmodel does not read it.
     */
    private double mileageStake;

    public XYmodel(int lineType, double mileage, double northX, double eastY, double vector,
                   double length, double radius, double end_radius, int rotateCC) {
        this.lineType = lineType;
        this.mileage = mileage;
        this.northX = northX;
        this.eastY = eastY;
        this.vector = vector;
        this.length = length;
        // The sign of the stored radius comes only from rotateCC, never from the input: radius 500
        // or -500 with rotateCC -1 both give -500, so rhoA becomes -0.002 for a left-turning arc;
        // rotateCC 0 makes both radii 0.
        this.radius = (double)rotateCC * Math.abs(radius);
        this.end_radius = (double)rotateCC * Math.abs(end_radius);
        this.rotateCC = rotateCC;
        setXYmodel();
    }
    public XYmodel(int lineType, double mileage, double northX, double eastY, double vector,
                   double length, double radius, double end_radius, int rotateCC, int inputType, double endNorth, double endEast) {
        this.lineType = lineType;
        this.mileage = mileage;
        this.northX = northX;
        this.eastY = eastY;
        this.vector = vector;
        this.length = length;
        this.radius = (double)rotateCC * Math.abs(radius);
        this.end_radius = (double)rotateCC * Math.abs(end_radius);
        this.rotateCC = rotateCC;
        this.inputType = inputType;
        this.endNorth = endNorth;
        this.endEast = endEast;
        setXYmodel();
    }
    /**
     * 计算线元终点里程及起终点曲率
     * */
    public void setXYmodel() {//平面线元模型计算
        //终点里程
        K1 = mileage + length;

        // K1 is already set before this return, but a curve element whose two radii are both 0
        // keeps rhoA and rhoB unchanged: 0 on a new object, or the previous values on a repeated
        // call.
        if(this.radius == 0 && this.end_radius == 0 && this.lineType != 0) return;

        //平曲线的曲率
        switch (this.lineType) {
            case 0:
                rhoA = 0;
                rhoB = 0;
                break;

            case 1:
                // With end_radius 0, radius is read as the end radius: radius 400 gives rhoA 0 and
                // rhoB 0.0025. The early return above guarantees radius is nonzero here, so
                // 1/radius is finite.
                if(this.end_radius == 0)//起点曲率为0
                {
                    rhoA = 0;
                    rhoB = 1 / this.radius;
                }
                else                   //起终点半径均给出
                {
                    // Here end_radius is nonzero, so rhoB is finite; a zero start radius gives a
                    // straight start.
                    rhoA = this.radius != 0? 1 / this.radius : 0;
                    rhoB = 1 / this.end_radius;
                }
                break;
            case 2:
                // Type 2 runs from 1/radius toward the end curvature; a zero radius at either end
                // means that end is straight.
                rhoA = this.radius != 0? 1 / this.radius : 0;
                rhoB = this.end_radius != 0? 1 / this.end_radius : 0;
                break;
            // Circular arc: constant curvature 1/radius at both ends; end_radius is not read.
            case 3:
                rhoA = 1 / this.radius;
                rhoB = 1 / this.radius;
                break;
            default:
                // Unknown line types only log; rhoA and rhoB keep whatever values they had.
                Log.d("xwq==","平曲线线元线型未知！");
                break;
        }
    }
}
