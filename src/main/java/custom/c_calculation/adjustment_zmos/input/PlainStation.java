/*
 * Groups the horizontal observations taken at one named station: the station name plus a list of
 * PlainSurveyData entries. The setter keeps the caller's list reference rather than a copy, so
 * later changes to that list show through the getter.
 */
package custom.c_calculation.adjustment_zmos.input;

import java.io.Serializable;
import java.util.List;

/***
 * 程序用测站实体类
 *
 */
public class PlainStation implements Serializable {
	///  测站名称
	private String StationName;
	///  测站对应的测量数据
	private List<PlainSurveyData> SurveyDataList;
	

	/** 测站名称  */
	public String getStationName()
	{
		return StationName;
	}

	/** 测站对应的测量数据  */
	public List<PlainSurveyData> getSurveyDataList()
	{
		return SurveyDataList;
	}





	/** 测站名称 */
	public void  setStationName(String value)
	{
		StationName = value;
	}

	/** 测站对应的测量数据 */
	public void setSurveyDataList(List<PlainSurveyData> value)
	{
		SurveyDataList = value;
	}



}
