/*
 * Holds one horizontal alignment element (type, start mileage, start coordinates, azimuth, length,
 * radii and turn direction) and derives its end mileage K1 and curvatures rhoA and rhoB. The
 * constructor signs both radii by rotateCC and then calls setXYmodel. The setters store raw values
 * and recompute nothing, so setXYmodel must be called again after mileage, length, radii or type
 * change.
 */
package com.zentevex.zss.e_section_scan.calculate_z3d.dingxian;

import android.util.Log;

import java.io.Serializable;

/**
 * =====XY模型=====
 * 一条线元对应这个XY模型
 * 线元类型，里程，北边X,东边Y，方位角，长度，起点半径，终点半径，转向(旋转圆心)
 */
public class XYmodel implements Serializable {

	private int lineType;//线元类型
	private double mileage;//里程m
	private double mileageStake;//里程
	private double northX;//北边X
	private double eastY;//东边Y
	private double vector;//方位角
	private double length;//长度
	private double radius;//起点半径
	private double end_radius;//终点半径
	public double K1;//终点桩号
	private int rotateCC;//转向
	/**
	 * 由半径得到的曲率
	 */
	public double rhoA;
	public double rhoB;

	public XYmodel(int lineType, double mileage, double northX, double eastY, double vector, double length,
			double radiusA, double radiusB, int rotateCC) {
		this.lineType = lineType;
		this.mileage = mileage;
		this.northX = northX;
		this.eastY = eastY;
		this.vector = vector;
		this.length = length;
		// Radii become |r| · rotateCC, so the sign carries the turn: radiusA -300 gives 300 with
		// rotateCC 1, -300 with rotateCC -1, and 0 with rotateCC 0.
		this.radius = java.lang.Math.abs(radiusA) * rotateCC;
		this.end_radius = java.lang.Math.abs(radiusB) * rotateCC;
		this.rotateCC = rotateCC;
		// Must run after the fields above are set, since it reads mileage, length, lineType and
		// both signed radii.
		setXYmodel();
	}

	public double getEastY() {
		return eastY;
	}

	public double getEnd_radius() {
		return end_radius;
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

	public void setEnd_radius(double end_radius) {
		this.end_radius = end_radius;
	}

	public void setK1(double K1) {
		this.K1 = K1;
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

	//通过获取线元起点和终点半径来获取主要线元曲率信息
	public void setXYmodel(){
		K1 = mileage + length;//获取线元终点里程
		// K1 is set before this return, while a curve element with both radii 0 keeps its earlier
		// rhoA and rhoB, which are 0 on construction.
		if(radius == 0 && end_radius == 0 && lineType != 0){return;}
		//直线线元信息获取
		if (lineType == 0) {
			rhoA = 0;
			rhoB = 0;
		} else if (lineType == 1) {
			// With end radius 0, the start radius supplies the end curvature: radius 500 gives
			// rhoA 0 and rhoB 0.002.
			if(end_radius == 0){//终点半径为0
				rhoA = 0;
				rhoB = 1/radius;
			}else{
				rhoA = radius == 0 ? 0 : 1/radius;
				rhoB = 1/end_radius;
			}
		} else if (lineType == 2) {
			// A zero radius at either end gives zero curvature at that end.
			rhoA = radius == 0 ? 0 : 1/radius;
			rhoB = end_radius == 0 ? 0 : 1/end_radius;
		} else if (lineType == 3) {
			// For lineType 3 a zero start radius is not guarded, so rhoA becomes an
			// infinity.
			rhoA = 1 / radius;
			// rhoB also comes from the start radius, so end_radius plays no part for this type.
			rhoB = 1 / radius;
		}else {
			// An unknown type only logs, and rhoA and rhoB keep their values.
			Log.d("xwq==", "平曲线线元线型未知！");
		}
	}

}
