/*
 * Enumerates specific receiver devices, each with a display label, its own code from 1 to 5 and a
 * brand code from 0 to 4. It lists the labels and finds a device by its own code.
 */
package custom.a_rtk_device.a_type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public enum RTKDeviceType implements Serializable{

	Welvavex_SP60("天宝SP" , 1, 0), 
	CyroTo_X6("华测X6", 2, 1), 
	FangYX("放样侠", 3, 2), 
	QXLite("千寻Lite",4, 3), 
	Zenith15("中纬Zenith15",5, 4);
	
	String name;
	int code;
	int brandCode;
	
	private RTKDeviceType(String name, int code, int brandCode){
		this.name = name;
		this.code = code;
		this.brandCode = brandCode;
	}
	
	/**
	 * Labels follow declaration order, so position i holds the device whose code is i + 1.
	 */
	public static List<String> getAllDeviceNames(){
		List<String> names = new ArrayList<>();
		RTKDeviceType[] list = RTKDeviceType.values();
		for(RTKDeviceType t: list){
			names.add(t.getName());
		}
		return names;
	}
	
	/**
	 * Matches on code, not brandCode, so getDeviceType(0) returns null even though one constant
	 * has brandCode 0, while getDeviceType(1) returns Welvavex_SP60.
	 */
	public static RTKDeviceType getDeviceType(int code){
		RTKDeviceType[] list = RTKDeviceType.values();
		for(RTKDeviceType d: list){
			if(d.getCode()==code)return d;
		}
		return null;
	}
	
	public int getBrandCode() {
		return brandCode;
	}
	public int getCode() {
		return code;
	}
	public String getName() {
		return name;
	}
	public void setBrandCode(int brandCode) {
		this.brandCode = brandCode;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public void setName(String name) {
		this.name = name;
	}
}
