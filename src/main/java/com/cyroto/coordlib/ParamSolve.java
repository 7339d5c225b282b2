/*
 * Exposes native solvers, from the same LSDatum library that DatumTransformer loads, which fit
 * transformation and height-fitting parameters from control points. Each method is static and
 * native. Each takes point data as flat double arrays plus an ElpsConvert, PlaneConvert or
 * HFitting object, and returns a boolean. The Ex variants add further arrays, which is why their
 * signatures differ from the base methods. No Java code here checks array lengths against
 * pointCount or against one another, so any mismatch reaches native code unchanged.
 */
package com.cyroto.coordlib;

import com.cyroto.coordlib.data.ElpsConvert;
import com.cyroto.coordlib.data.HFitting;
import com.cyroto.coordlib.data.PlaneConvert;

/**
 * 参数求解
 */
public class ParamSolve
{
	static
	{
		// Loads the same library name as DatumTransformer. The JVM ignores repeat loads of an
		// already loaded name within one class loader, so it does not matter which of the two
		// classes is initialized first.
		System.loadLibrary("LSDatum");
	}

	/**
	 * 计算并获取网络环境7参数
	 */
	public native static boolean CalSevenParams(double[] src, double[] dst, ElpsConvert cnvrt, double[] result);

	/**
	 * 计算并获取网络环境7参数
	 */
	public native static boolean CalSevenParamsEx(int pointCount, double[] src, double[] dst, ElpsConvert cnvrt,
			double[] result);

	/**
	 * 计算并获取曲面拟合4参数
	 */
	public native static boolean CalFourParams(double[] src, double[] dst, PlaneConvert cnvrt, double[] result);

	/**
	 * 计算并获取曲面拟合4参数
	 */
	public native static boolean CalFourParamsEx(double[] src, double[] dst, PlaneConvert cnvrt, double[] result,
			double [] rxy, double[] dl);

	/**
	 * 计算控制点平面坐标与投影计算值的拟合差值
	 */
	public native static boolean CalErrorRangeEx(int method, double[] result, int pointCount, double[] src,
			double meridianOrZone, int prjMethod, double[] dl);

	/**
	 * 计算并获取控制点的似大地水准面高和大地水准面高之差的拟合参数（固定差法）
	 */
	public native static boolean CalFixedVerticalAdjParams(double[] dDifValues, HFitting hFitting, double[] dParams);

	/**
	 * 计算并获取控制点实测大地高与计算大地高之差的拟合参数（平面拟合法）
	 */
	public native static boolean CalPlaneVerticalAdjParams(double[] latlons, double[] dDifValues,
			HFitting hFitting, double[] dParams);

	/**
	 * 计算并获取控制点实测大地高与计算大地高之差的拟合参数（平面拟合法）(带控制点拟合残差数组和拟合中误差输出)
	 */
	public native static boolean CalPlaneVerticalAdjParamsEx(double[] latlons, double[] dDifValues, HFitting hFitting,
			double[] dParams, double[] ResidualValue, double[] dSigmaMy);

	/**
	 * 计算并获取控制点实测大地高与计算大地高之差的拟合参数（曲面拟合法）
	 */
	public native static boolean CalCurveSurfaceVerticalAdjParams(double[] latlons, double[] dDifValues,
			HFitting hFitting, double[] dParams);

	/**
	 * 计算并获取控制点实测大地高与计算大地高之差的拟合参数（曲面拟合法）(带控制点拟合残差数组和拟合中误差输出)
	 */
	public native static boolean CalCurveSurfaceVerticalAdjParamsEx(double[] latlons, double[] dDifValues,
			HFitting hFitting, double[] dParams, double[] ResidualValue, double[] dSigmaMy);

	/**
	 * 计算并获取控制点实测大地高与计算大地高之差的拟合参数（曲面拟合,8参数法）  
	 */
	public native static boolean CalCurveSurfaceVerticalAdjParamsEightParams(double[] latlons, double[] dDifValues,
			HFitting hFitting, double[] dParams);
	
	/**
	 * 计算高程TGO参数.
	 */
	public native static boolean CalTGOVerticalAdjParams(double[] latlons, double[] dDifValues, HFitting hFitting,
			double[] dParams);
	
	/**
	 * 计算高程TGO参数(带控制点拟合残差数组和拟合中误差输出).
	 */
	public native static boolean CalTGOVerticalAdjParamsEx(double[] latlons, double[] dDifValues, HFitting hFitting,
			double[] dParams, double[] ResidualValue, double[] dSigmaMy);

	/**
	 * 计算平面TGO参数.
	 */
	public native static boolean CalTGOHorizAdjParams(double[] latlons, double[] src, PlaneConvert pcvt,
			double[] result);
	/**
	 * 计算平面TGO参数(带控制点拟合残差数组和拟合中误差输出).
	 */
	public native static boolean CalTGOHorizAdjParamsEx(double[] latlons, double[] src, PlaneConvert pcvt,
			double[] result, double[] ResidualValue, double[] dSigmaMy);

}
