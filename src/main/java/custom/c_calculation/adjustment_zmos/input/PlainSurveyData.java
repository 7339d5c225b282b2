package custom.c_calculation.adjustment_zmos.input;

import java.io.Serializable;
import java.math.BigDecimal;

/***
 *  程序用平面测站数据实体类
 */
public class PlainSurveyData implements  Serializable,Comparable<PlainSurveyData> {

	///照准点名称
	private String TargetName;
	///水平角
	private double HAngle;
	///平距
	private  double PlainDistance;

    /**
     * 默认构造函数 平面测站数据实体类的新实例。
     */
   public PlainSurveyData()
   {
   }


	/**
	 * 照准点名称
	 * @return
	 */
	public String getTargetName()
	{
			// This is null after the no-argument constructor.
			return TargetName;
	}


	/**
	 * 水平角
	 * @return
	 */
	public double getHAngle()
	{
			// The value orders observations in compareTo.
			return HAngle;
	}









	/**
	 * 平距
	 * @return
	 */
	public double getPlainDistance()
	{
		// Reads as 0.0 until it is set.
		return PlainDistance;
	}


	/**
	 * 照准点名称
	 * @param value
	 */
	public void setTargetName(String value)
	{
		 TargetName= value;
	}

	/**
	 * 水平角
	 * @param value
	 */

	public void setHAngle(double value)
	{
		 HAngle= value;
	}






	/**
	 * 平距
	 * @param value
	 */

	public void setPlainDistance(double value)
	{
		 PlainDistance= value;
	}


	/**
	 * 构造函数：指定测站目标名称、水平角、平距，创建一个新实例。
	 * @param iTargetName
	 * @param iHAngle
	 * @param iPlainDistance
	 */
	public PlainSurveyData(String iTargetName, double iHAngle
		, double iPlainDistance)
	{
			// Values are stored unchecked; a NaN or infinite angle makes compareTo throw later.
			TargetName= iTargetName;
			HAngle= iHAngle;
			PlainDistance= iPlainDistance;
	}


	/**
	 * 按水平角比较两个目标方向
	 * @param other
	 * @return
	 */

	@Override
	public int compareTo(PlainSurveyData other)
	{
	 //水平角较小的方向排在前面
			return
				  BigDecimal.valueOf(getHAngle()) .subtract(
							BigDecimal.valueOf( other.getHAngle()))
							.compareTo(BigDecimal.ZERO);
	}



}
