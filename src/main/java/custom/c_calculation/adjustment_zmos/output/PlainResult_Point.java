/*
 * Holds the adjustment result of one named horizontal control point. It keeps the approximate and
 * adjusted X and Y coordinates, the mean errors of X, Y and the point, and the long and short axes
 * of the error ellipse with the long axis's azimuth. Every field is set and returned unchanged.
 * The class computes nothing, so the point mean error and the ellipse values must be filled
 * consistently by the caller.
 */
package custom.c_calculation.adjustment_zmos.output;

import java.io.Serializable;

/**
 * 平面网平差结果控制点位平差结果实体类
 */
public class PlainResult_Point  implements  Serializable{


	/// 误差椭圆长轴
	private double ErrorEllipseAxis_Long;

	///误差椭圆长轴平差后方位角
	private double  ErrorEllipseAxis_Long_Azimuth;

	///误差椭圆短轴
	private double ErrorEllipseAxis_Short;

	///点位中误差
	private double MeanError_Point;

   ///X坐标中误差
	private double MeanError_X;

	///Y坐标中误差
	private double MeanError_Y;

	///控制点名称
	private String PointName;

	///近似坐标X
	private double X_Near;

	//平差后坐标X
	private double X_Adjusted;

	//近似坐标Y
	private double Y_Near;

	 ///平差后坐标Y
	private double Y_Adjusted;

	/**
	 *误差椭圆长轴
	 */
	public double getErrorEllipseAxis_Long()
	{
		// The axis lengths are not checked against each other, so nothing here enforces that the
		// long axis is at least the short one.
		return ErrorEllipseAxis_Long;
	}

	/**
	 *误差椭圆长轴平差后方位角
	 */
	public double getErrorEllipseAxis_Long_Azimuth()
	{
		return ErrorEllipseAxis_Long_Azimuth;
	}

	/**
	 *误差椭圆短轴
	 */
	public double getErrorEllipseAxis_Short()
	{
		return ErrorEllipseAxis_Short;
	}

	/**
	 *点位中误差
	 */
	public double getMeanError_Point()
	{
		// Returned as stored; it is not recomputed from MeanError_X and MeanError_Y, so changing
		// one of those alone leaves this value stale.
		return MeanError_Point;
	}

	/**
	 *X坐标中误差
	 */
	public double getMeanError_X()
	{
		return MeanError_X;
	}

	/**
	 *Y坐标中误差
	 */
	public double getMeanError_Y()
	{
		return MeanError_Y;
	}

	/**
	 *控制点名称
	 */
	public String getPointName()
	{
		return PointName;
	}

	/**
	 *近似坐标X
	 */
	public double getX_Near()
	{
		// The approximate and adjusted coordinates are independent fields, so the shift from the
		// adjustment is X_Adjusted minus X_Near, computed by the reader.
		return X_Near;
	}

	/**
	 *平差后坐标X
	 */
	public double getX_Adjusted()
	{
		return X_Adjusted;
	}

	/**
	 *近似坐标Y
	 */
	public double getY_Near()
	{
		return Y_Near;
	}

	/**
	 *平差后坐标Y
	 */
	public double getY_Adjusted()
	{
		return Y_Adjusted;
	}

	/**
	 *误差椭圆长轴
	 */
	public void setErrorEllipseAxis_Long(double value)
	{
		 ErrorEllipseAxis_Long= value;
	}

	/**
	 *误差椭圆长轴平差后方位角
	 */
	public void setErrorEllipseAxis_Long_Azimuth(double value)
	{
		 ErrorEllipseAxis_Long_Azimuth= value;
	}

	/**
	 *误差椭圆短轴
	 */
	public void setErrorEllipseAxis_Short(double value)
	{
		 ErrorEllipseAxis_Short= value;
	}

	/**
	 *点位中误差
	 */
	public void setMeanError_Point(double value)
	{
		MeanError_Point= value;
	}

	/**
	 *X坐标中误差
	 */
	public void setMeanError_X(double value)
	{
		 MeanError_X= value;
	}

	/**
	 *Y坐标中误差
	 */
	public void setMeanError_Y(double value)
	{
		 MeanError_Y= value;
	}

	/**
	 *控制点名称
	 */
	public void setPointName(String value)
	{
		PointName= value;
	}

	/**
	 *近似坐标X
	 */
	public void setX_Near(double value)
	{
		X_Near= value;
	}

	/**
	 *平差后坐标X
	 */
	public  void setX_Adjusted(double value)
	{
		 X_Adjusted= value;
	}

	/**
	 *近似坐标Y
	 */
	public void setY_Near(double value)
	{
		Y_Near= value;
	}

	/**
	 *平差后坐标Y
	 */
	public void setY_Adjusted(double value)
	{
		 Y_Adjusted= value;
	}



}
