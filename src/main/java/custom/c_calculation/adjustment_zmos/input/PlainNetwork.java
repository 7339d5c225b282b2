package custom.c_calculation.adjustment_zmos.input;

import com.zentevex.zss.adjustment.input.KnownPoint;

import java.io.Serializable;
import java.util.List;

/***
 * 程序用 平面网
 *
 */
public class PlainNetwork implements Serializable {

	///执行计算的平面网数据集合 测角中误差
	private double DirectionSquareError;
	///执行计算的平面网数据集合 比例误差
	private double DistanceRatioError;
	///执行计算的平面网数据集合 固定误差
	private double DistanceStaticError;


	
	///执行计算的平面网数据集合 平面网已知点列表
	private List<KnownPoint> PlainKnownPointList;
	///执行计算的平面网数据集合 平面网测站列表
	private List<PlainStation> PlainStationList;




	/**
	 * 读取 测角中误差
	 * @return
	 */
	public double getDirectionSquareError()
	{
		// The field is a plain double that reads as 0.0 until it is set.
		return DirectionSquareError;
	}

	/**
	 * 读取 比例误差
	 * @return
	 */

	public double getDistanceRatioError()
	{
		// Reads as 0.0 by default; this class applies no unit or range check.
		return DistanceRatioError;
	}

	/**
	 * 读取 固定误差
	 * @return
	 */

	public double getDistanceStaticError()
	{
		// Reads as 0.0 by default; it is stored as given with no validation.
		return DistanceStaticError;
	}

	
	/**
	 * 获取 平面网数据集合 平面网已知点列表
	 * @return
	 */
	public List<KnownPoint>  getPlainKnownPointList()
	{
		// Returns the shared list reference, which is null until setPlainKnownPointList is called.
		return PlainKnownPointList;
	}

	/**
	 * 获取 测站列表
	 * @return
	 */
	public List<PlainStation> getPlainStationList()
	{
		// Returns the shared list, not a copy; it may be null.
		return PlainStationList;
	}

	/**
	 * 写入 测角中误差
	 * @param value
	 */
	public void setDirectionSquareError(double value)
	{
		// Stores the value unchecked, so negative values are accepted.
		DirectionSquareError=value;
	}

	/**
	 * 写入 比例误差
	 * @param value
	 */

	public void setDistanceRatioError(double value)
	{
		// Stores the value as given.
		DistanceRatioError=value;
	}

	/**
	 * 写入 固定误差
	 * @param value
	 */

	public void setDistanceStaticError(double value)
	{
		// Stores the value as given.
		DistanceStaticError=value;
	}

	/**
	 * 写入 平面网已知点列表
	 * @param value
	 */
	public void setPlainKnownPointList( List<KnownPoint> value)
	{
		// Keeps the caller's list by reference.
		PlainKnownPointList = value;
	}

	/**
	 * 写入 测站列表
	 * @param value
	 */
	public void setPlainStationList(List<PlainStation> value)
	{
		// Keeps the caller's list by reference; null is accepted.
		PlainStationList = value;
	}





}
