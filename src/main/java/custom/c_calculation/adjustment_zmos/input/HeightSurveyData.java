/*
 * Holds one leveling route between two named points, with its measured height difference and route
 * length. An instance is filled either by the four-argument constructor or by the no-argument
 * constructor followed by the setters. Each getter returns its field exactly as it was stored.
 */
package custom.c_calculation.adjustment_zmos.input;

import java.io.Serializable;

/***
 * 程序用水准路线数据实体类
 *
 */
public class HeightSurveyData implements Serializable {

	///结束点名称
	private  String EndPointName;
	///高差
	private  double HeightDifference;
	///路线长度
	private  double LineLength;
	/// 起始点名称
	private  String StartPointName;


 /** 默认构造函数  水准路线数据实体的新实例。
   */
   public HeightSurveyData()
   {
}


	/** 结束点名称  */
	public  String getEndPointName()
	{
		return EndPointName;
	}


	/** 高差  */
	public  double getHeightDifference()
	{
		return HeightDifference;
	}


	/** 路线长度  */
	public  double getLineLength()
	{
		return LineLength;
	}


	/** 起始点名称  */
	public  String getStartPointName()
	{
		return StartPointName;
	}





	/** 结束点名称  */
	public  void setEndPointName(String value)
	{
		 EndPointName= value;
	}


	/** 高差  */
	public  void setHeightDifference(double value)
	{
		 HeightDifference= value;
	}


	/** 路线长度  */
	public void setLineLength(double value)
	{
		LineLength= value;
	}


	/** 起始点名称  */
	public  void setStartPointName(String value)
	{
		StartPointName= value;
	}



	/**
	 * 构造函数：指定 起始点名称、结束点名称、高差和路线长度，创建一个新实例。
	 * @param iStartPointName
	 * @param iEndPointName
	 * @param iHeightDifference
	 * @param iLineLength
	 */
	public HeightSurveyData(String iStartPointName,String iEndPointName
		, double iHeightDifference, double iLineLength)
	{
			// No check is made here, so null names or a zero or negative length are stored as
			// given.
			StartPointName= iStartPointName;
			EndPointName= iEndPointName;
			HeightDifference= iHeightDifference;
			LineLength= iLineLength;
	}



}
