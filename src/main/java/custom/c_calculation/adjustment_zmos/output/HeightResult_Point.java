/*
 * Holds the approximate height, adjusted height and point mean error of one named leveling point.
 * Each value is set and read back unchanged. toString prints all four fields, putting the
 * approximate and adjusted heights side by side so they can be compared.
 */
package custom.c_calculation.adjustment_zmos.output;

import java.io.Serializable;

/// 高程水准测量平差结果控制点位平差结果实体类
public class HeightResult_Point implements Serializable {
	/// 控制点名称
	private String PointName;
	///近似高程
	private double Height_Near;
	/// 平差后高程
	private double Height_Adjusted;
	///点位中误差
	private double MeanError_Point;


	/// 控制点名称
	public String getPointName()
	{

		return PointName;
	}

	///近似高程
	public double getHeight_Near()
	{

		return Height_Near;
	}

	/// 平差后高程
	public double getHeight_Adjusted()
	{

		return Height_Adjusted;
	}

	///点位中误差
	public double getMeanError_Point()
	{

		return MeanError_Point;
	}


	/// 控制点名称
	public void setPointName(String value)
	{

		PointName = value;
	}

	///近似高程
	public void setHeight_Near(double value)
	{

		Height_Near = value;
	}

	/// 平差后高程
	public void setHeight_Adjusted(double value)
	{

		 Height_Adjusted = value;
	}

	///点位中误差
	public void setMeanError_Point(double value)
	{

		MeanError_Point = value;
	}



//测试类toString 输出
	@Override
	public String toString(){
		// The approximate height is printed before the adjusted one, so one line shows how far the
		// adjustment moved the point.
		String temp = "HeightResult_Point{"
				+ "PointName='"+PointName+"'"
				+ ", Height_Near="+Height_Near
				+ ", Height_Adjusted="+Height_Adjusted
				+ ", MeanError_Point="+MeanError_Point+"}";

		return temp;

	}
}
