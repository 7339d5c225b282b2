/*
 * Carries the output of a leveling network adjustment: five summary statistics plus two result
 * lists, one per point and one per height difference. Each setter stores its value and each getter
 * returns it unchanged. The class computes nothing itself, so the caller must keep the counts
 * consistent with the lists. toString gives a one-line summary of the scalar statistics only.
 */
package custom.c_calculation.adjustment_zmos.output;

import java.io.Serializable;
import java.util.List;

/***
 *高程网平差计算输出结果类
 *
 */
public class HeightNetworkAdjustmentResult implements Serializable {

	///共用统计信息多余观测数
	private int ExtraValueCount;
	///高程网平差结果集合 高差值平差结果列表
	private List<HeightResult_HeightDifference> HeightDiffResultList;
	///共用统计信息高差观测数
	private int HeightDifferenceValueCount;
	///共用统计信息 已知点个数
	private int KnownPointCount;

	//共用统计信息 单位权中误差
	private double MeanError_UnitWeight;
	//高程网平差结果集合  点位平差结果列表
	private List<HeightResult_Point> PointResultList;
	//共用统计信息总点数
	private int TotalPointCount;

	//**多余观测数

	public int getExtraValueCount()
	{

		// Returned as stored; nothing here derives it from the observation and point counts, so
		// the caller that fills this object must set it.
		return ExtraValueCount;
	}


	//**高差值平差结果列表

	public  List<HeightResult_HeightDifference> getHeightDiffResultList()
	{

		return HeightDiffResultList;
	}


	//**高差观测数

	public int getHeightDifferenceValueCount()
	{

		return HeightDifferenceValueCount;
	}

	//**已知点个数

	public int getKnownPointCount()
	{

		return KnownPointCount;
	}

	//**单位权中误差

	public double getMeanError_UnitWeight()
	{

		// The value is returned as stored; this class does not record whether it is the prior or
		// the posterior value.
		return MeanError_UnitWeight;
	}

	//**点位平差结果列表

	public List<HeightResult_Point> getPointResultList()
	{

		return PointResultList;
	}


	//**总点数

	public int getTotalPointCount()
	{

		return TotalPointCount;
	}




	//写入 多余观测数
	public  void setExtraValueCount(int value)
	{
		ExtraValueCount = value;
	}

	//写入 高差值平差结果列表
	public  void setHeightDiffResultList(List<HeightResult_HeightDifference> value)
	{
		HeightDiffResultList = value;
	}

	//写入 高差观测数
	public void setHeightDifferenceValueCount(int value)
	{
		HeightDifferenceValueCount = value;
	}

	//写入 已知点个数
	public void setKnownPointCount(int value)
	{
		KnownPointCount = value;
	}

	//写入 单位权中误差
	public void setMeanError_UnitWeight(double value)
	{
		MeanError_UnitWeight = value;
	}

	//写入 点位平差结果列表
	public  void setPointResultList(List<HeightResult_Point> value)
	{
		PointResultList = value;
	}

	//写入 总点数
	public  void setTotalPointCount(int value)
	{
		 TotalPointCount= value;
	}


//测试类toString 输出
	@Override
	public String toString(){
		// Only the five scalar fields are concatenated; the two result lists are left out, so
		// their contents never appear in this text however long they are.
		String temp = "HeightNetworkAdjustmentResult{"
				+ "TotalPointCount="+TotalPointCount
				+ ", KnownPointCount="+KnownPointCount
				+ ", HeightDifferenceValueCount="+HeightDifferenceValueCount
				+ ", ExtraValueCount="+ExtraValueCount
				+ ", MeanError_UnitWeight="+MeanError_UnitWeight+"}";

		return temp;

	}












}
