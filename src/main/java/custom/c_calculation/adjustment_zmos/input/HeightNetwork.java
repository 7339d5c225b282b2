package custom.c_calculation.adjustment_zmos.input;

import com.zentevex.zss.adjustment.input.KnownPoint;

import java.io.Serializable;
import java.util.List;

/***
 * 程序用 水准网
 *
 */
public class HeightNetwork implements Serializable {

	///执行计算的数据集合 已知点列表
	private List<KnownPoint> HeightKnownPointList;
	///执行计算的数据集合 水准测站列表
	private List<HeightSurveyData> HeightSurveyList;



	/**
	 * 读取 高程已知点信息列表
	 * @return
	 */
	public List<KnownPoint> getHeightKnownPointList()
	{
		// Returns the stored reference itself, so changes made by the caller are seen by this
		// network; it is null until set.
		return HeightKnownPointList;
	}

	/**
	 * 读取 水准测量数据表
	 * @return
	 */
	public  List<HeightSurveyData> getHeightSurveyList()
	{
		// The same list object is returned with no copy; it stays null if setHeightSurveyList was
		// never called.
		return HeightSurveyList;
	}



	/**
	 * 写入 高程已知点信息列表
	 * @param value
	 */
	public void setHeightKnownPointList(List<KnownPoint> value)
	{
		// Keeps the caller's list by reference, so later edits to that list still reach this
		// object.
		HeightKnownPointList=value;
	}

	/**
	 * 写入 水准测量数据表
	 * @param value
	 */
	public void setHeightSurveyList(List<HeightSurveyData> value)
	{
		// Stores the reference as given; passing null clears the survey list.
		HeightSurveyList=value;
	}







	

}
