package custom.c_calculation.adjustment_zmos.output;

import java.io.Serializable;
import java.util.List;

/**
 * 平面网平差结果输出
 */
public class  PlainNetworkAdjustmentResult implements Serializable {

	///共用统计信息方向观测数
	private int DirectionValueCount;
	//// 平面网平差结果集合  方向观测值平差结果
	private List<PlainResult_DistanceAzimuth> DistanceAzimuthResultList;
	/////共用统计信息平距观测数
	private int DistanceValueCount;
	////共用统计信息多余观测数
	private int ExtraValueCount;
	///共用统计信息已知点个数
	private int KnownPointCount;
	///共用统计信息单位权中误差
	private double MeanError_UnitWeight;
	///平面网平差结果集合  点位平差结果
	private  List<PlainResult_Point> PointResultList;
	///共用统计信息总点数
	private int TotalPointCount;



	/**
	 * 获取 共用统计信息方向观测数
	 * @return
	 */
	public int getDirectionValueCount(){ return DirectionValueCount;}


	/**
	 * 平面网平差结果集合  方向观测值平差结果
	 * @return
	 */
	public List<PlainResult_DistanceAzimuth> getDistanceAzimuthResultList(){ return DistanceAzimuthResultList;}


	/**
	 * 获取 共用统计信息平距观测数
	 * @return
	 */
	public int getDistanceValueCount(){ return DistanceValueCount;}


	/**
	 * 共用统计信息多余观测数
	 * @return
	 */
	public int getExtraValueCount(){ return ExtraValueCount;}


	/**
	 * 共用统计信息已知点个数
	 * @return
	 */
	public int getKnownPointCount(){ return KnownPointCount;}


	/**
	 * 共用统计信息单位权中误差
	 * @return
	 */
	public double getMeanError_UnitWeight(){ return MeanError_UnitWeight;}


	/**
	 *平面网平差结果集合  点位平差结果
	 * @return
	 */
	public List<PlainResult_Point> getPointResultList(){return PointResultList;}



	/**

	 * 共用统计信息总点数
	 * @return
	 */
	public int getTotalPointCount(){ return TotalPointCount;}




	/**
	 * 设置 共用统计信息方向观测数
	 * @param value
	 */
	public void setDirectionValueCount(int value)
	{
		 // Stored as given and not checked against other counts.
		 DirectionValueCount= value;
	}


	/**
	 * 平面网平差结果集合  方向观测值平差结果
	 * @param value
	 */
	public void setDistanceAzimuthResultList(List<PlainResult_DistanceAzimuth> value)
	{
		 // Keeps the caller's list by reference; the same list is returned by the getter.
		 DistanceAzimuthResultList= value;
	}

	/**
	 * 设置 共用统计信息平距观测数
	 * @param value
	 */
	public void setDistanceValueCount(int value)
	{
		 // Stored as given; this class does not compute it.
		 DistanceValueCount= value;
	}

	/**
	 * 设置 共用统计信息多余观测数
	 * @param value
	 */
	public void setExtraValueCount(int value)
	{
		 // Stored as given; this class does not derive it from the observation and point counts.
		 ExtraValueCount= value;
	}

	/**
	 * 设置 共用统计信息已知点个数
	 * @param value
	 */
	public void setKnownPointCount(int value)
	{
		 // Stored as given.
		 KnownPointCount= value;
	}

	/**
	 * 设置 共用统计信息单位权中误差
	 * @param value
	 */
	public void setMeanError_UnitWeight(double value)
	{
		// Reads back unchanged; this class does not compute it.
		MeanError_UnitWeight= value;
	}

	/**
	 * 设置 平面网平差结果集合  点位平差结果
	 * @param value
	 */
	public void setPointResultList(List<PlainResult_Point> value)
	{
		// Keeps the caller's list by reference.
		PointResultList= value;
	}

	/**
	 * 设置 共用统计信息总点数
	 * @param value
	 */
	public void setTotalPointCount(int value)
	{
		// Stored as given and not taken from PointResultList.
		TotalPointCount= value;
	}


	//测试类toString 输出
	@Override
	public String toString(){
		// Only the summary counts and the unit-weight error are printed; both result lists are
		// left out.
		String temp = "PlainNetworkAdjustmentResult{"
				+ "TotalPointCount="+TotalPointCount
				+ ", KnownPointCount="+KnownPointCount
				+ ", DirectionValueCount="+DirectionValueCount
				+ ", DistanceValueCount="+DistanceValueCount
				+ ", ExtraValueCount="+ExtraValueCount
				+ ", MeanError_UnitWeight="+MeanError_UnitWeight+"}";

		return temp;

	}











}
