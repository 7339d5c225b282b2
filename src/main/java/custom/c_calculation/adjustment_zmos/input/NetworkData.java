package custom.c_calculation.adjustment_zmos.input;

import java.io.Serializable;

/***
 * 程序用 水准网 + 平面网组合类
 *
 */
public class NetworkData implements Serializable {

	/// 高程网控制点/测站源数据
	private HeightNetwork HeightNetworkData;

	///平面网控制点/测站源数据
	private PlainNetwork PlainNetworkData;



	/**
	 * 获取 高程网控制点/测站源数据
	 * @return
	 */
	public HeightNetwork getHeightNetworkData()
	{
		// This is null until it is set; a network may hold only height data or only plane data.
		return HeightNetworkData;
	}

	/** 读取 平面网控制点/测站源数据
	 * @return
	 */
	public PlainNetwork getPlainNetworkData()
	{
		// Returns the shared instance and not a copy; it is null if never set.
		return PlainNetworkData;
	}



	/**
	 * 写入高程网控制点/测站源数据
	 * @param value
	 */
	public void setHeightNetworkData(HeightNetwork value)
	{
		 // Stores the reference, so later changes to the passed network are seen here.
		 HeightNetworkData= value;
	}

	/**
	 * 写入平面网控制点/测站源数据
	 * @param value
	 */
	public void setPlainNetworkData(PlainNetwork value)
	{
		 // Passing null leaves the combined data without a plane network.
		 PlainNetworkData= value;
	}




}
