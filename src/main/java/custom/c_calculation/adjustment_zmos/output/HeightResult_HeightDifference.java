/*
 * Holds the adjusted height difference and its mean error for one leveling route, named by its
 * start and end points. Fields are set and read back unchanged through plain accessors. toString
 * prints all four values on one line for checking results.
 */
package custom.c_calculation.adjustment_zmos.output;

import java.io.Serializable;

///高程水准测量平差结果控制点高差平差结果实体类
public class HeightResult_HeightDifference implements Serializable {
	///结束点名称
	private String EndPointName;
	///平差后高差
	private double HeightDifference_Adjusted;
	///高差中误差
	private double MeanError_HeightDifference;
	// 起始点名称
	private String StartPointName;


	///结束点名称
	public String getEndPointName()
	{

		return EndPointName;
	}
	///平差后高差
	public double getHeightDifference_Adjusted()
	{

		return HeightDifference_Adjusted;
	}
	///高差中误差
	public double getMeanError_HeightDifference()
	{

		return MeanError_HeightDifference;
	}

	// 起始点名称
	public String getStartPointName()
	{

		return StartPointName;
	}



	///结束点名称
	public void setEndPointName(String value)
	{

		 EndPointName = value;
	}
	///平差后高差
	public void setHeightDifference_Adjusted(double value)
	{

		 HeightDifference_Adjusted = value;
	}
	///高差中误差
	public void setMeanError_HeightDifference(double value)
	{

		 MeanError_HeightDifference = value;
	}

	// 起始点名称
	public void setStartPointName(String value)
	{

		 StartPointName = value;
	}



//测试类toString 输出
	@Override
	public String toString(){
		// Both point names are wrapped in single quotes, and a null name appears as 'null' because
		// Java string concatenation turns null into that text.
		String temp = "HeightResult_HeightDifference{"
				+ "StartPointName='"+StartPointName+"'"
				+ ", EndPointName='"+EndPointName+'\''
				+ ", HeightDifference_Adjusted="+HeightDifference_Adjusted
				+ ", MeanError_HeightDifference="+MeanError_HeightDifference+"}";

		return temp;

	}



}
