/*
 * Holds the adjusted result of one station-to-target line: the adjusted horizontal distance, the
 * reciprocal of its relative mean error, and the adjusted azimuth with its mean error. All six
 * fields are plain stored values with setters and getters, and nothing is derived inside the
 * class. toString prints every field, with the two point names quoted.
 */
package custom.c_calculation.adjustment_zmos.output;

import java.io.Serializable;

/**
 * 平面方向平面结果控制方位角平差结果
 */
public class PlainResult_DistanceAzimuth implements Serializable {


	/// 平差后方位角
	private double Azimuth_Adjusted;

	///方位角中误差
	private double MeanError_Azimuth;

	///平差后平距
	private double PlainDistance_Adjusted;

	///平距相对中误差倒数
	private double RelativeMeanError_Distance_Reciprocal;
	///起始点名称
	private String StationPointName;
	///结束点名称
	private String TargetPointName;



	/**
	 *  平差后方位角
	 */
	public double getAzimuth_Adjusted() {
		return Azimuth_Adjusted;
	}


	/**
	 *   方位角中误差
	 */
	public double getMeanError_Azimuth() {
		return MeanError_Azimuth;
	}


	/**
	 *   平差后平距
	 */
	public double getPlainDistance_Adjusted() {
		return PlainDistance_Adjusted;
	}


	/**
	 *  平距相对中误差倒数
	 */
	public double  getRelativeMeanError_Distance_Reciprocal() {

		// The reciprocal is stored as supplied, not computed from the distance and its mean error
		// here. A larger value therefore means a smaller relative error, for example 1/20000
		// stored as 20000.
		return RelativeMeanError_Distance_Reciprocal;
	}


	/**
	 * 起始点名称
	 */
	public String getStationPointName()
	{
		return StationPointName;
	}


	/**
	 * 结束点名称
	 */
	public String getTargetPointName()
	{
		return TargetPointName;
	}



	/**
	 *平差后方位角
	 * @param value
	 */
	public void setAzimuth_Adjusted(double value)
	{
		Azimuth_Adjusted= value;
	}

	/**
	 *方位角中误差
	 * @param value
	 */
	public  void setMeanError_Azimuth(double value)
	{
		MeanError_Azimuth= value;
	}

	/**
	 *平差后平距
	 * @param value
	 */
	public void setPlainDistance_Adjusted(double value)
	{
		PlainDistance_Adjusted= value;
	}

	/**
	 *平距相对中误差倒数
	 * @param value
	 */
	public void setRelativeMeanError_Distance_Reciprocal(double value)
	{
		 RelativeMeanError_Distance_Reciprocal= value;
	}

	/**
	 *起始点名称
	 * @param value
	 */
	public void setStationPointName(String value)
	{
		StationPointName= value;
	}

	/**
	 *结束点名称
	 * @param value
	 */
	public  void setTargetPointName(String value)
	{
		 TargetPointName= value;
	}

	//测试类toString 输出
	@Override
	public String toString(){
		// All six fields are included, in the order station, target, distance, distance precision,
		// azimuth and azimuth precision.
		String temp = "PlainResult_DistanceAzimuth{"
				+ "StationPointName='"+StationPointName+"'"
				+ ", TargetPointName='"+TargetPointName+'\''
				+ ", PlainDistance_Adjusted="+PlainDistance_Adjusted
				+ ", RelativeMeanError_Distance_Reciprocal="+RelativeMeanError_Distance_Reciprocal
				+ ", Azimuth_Adjusted="+Azimuth_Adjusted
				+ ", MeanError_Azimuth="+MeanError_Azimuth+"}";

		return temp;

	}







}
