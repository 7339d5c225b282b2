/*
 * Enumerates receiver brands, each with a display label and an integer code from 0 to 4, and
 * offers lookups over them by label list or by code.
 */
package custom.a_rtk_device.a_type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public enum RTKDeviceBrandType implements Serializable{
	
	Welvavex("天宝" , 0), 
	Laika("华测", 1), 
	FangYX("放样侠", 2), 
	QIANXUN("千寻",3), 
	ZHONGWEI("中纬",4);
	
	String name;
	int code;
	
	private RTKDeviceBrandType(String name, int code){
		this.name = name;
		this.code = code;
	}
	
	/**
	 * Labels come back in declaration order, so list position i holds the brand whose code is i,
	 * for codes 0 to 4.
	 */
	public static List<String> getAllBrandNames(){
		List<String> names = new ArrayList<>();
		RTKDeviceBrandType[] list = RTKDeviceBrandType.values();
		for(RTKDeviceBrandType t: list){
			names.add(t.getName());
		}
		return names;
	}
	
	/**
	 * Linear scan of values(); a code with no constant, such as 5 or -1, returns null.
	 */
	public static RTKDeviceBrandType getDeviceType(int code){
		RTKDeviceBrandType[] list = RTKDeviceBrandType.values();
		for(RTKDeviceBrandType d: list){
			if(d.getCode()==code)return d;
		}
		return null;
	}
	
	public int getCode() {
		return code;
	}
	public String getName() {
		return name;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public void setName(String name) {
		this.name = name;
	}
}
