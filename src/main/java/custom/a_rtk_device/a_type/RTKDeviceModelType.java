/*
 * Enumerates receiver models, each tagged with a brand code, a device code and a display label,
 * and filters them by brand code. getDeviceBrandType and getDeviceModelNames run the same filter
 * in the same order, so their results line up by index.
 */
package custom.a_rtk_device.a_type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public enum RTKDeviceModelType implements Serializable{

	Welvavex01(0, 1, "SP60"),
	Welvavex06(0, 1, "其它"), 
	CyroTo01(1, 2, "X6"),
	Laika10(1, 2, "其它"), 
	FangYX01(2, 3, "L1"),
	FangYX06(2, 3, "其它"),
	QX01(3, 4, "Lite"),
	QX06(3, 4, "其它");

	/**
	 * Several constants share a brand code, e.g. Welvavex01 and Welvavex06 both have 0, which is
	 * what makes the filters return more than one entry.
	 */
	int brandCode;
	int deviceCode;
	String name;
	
	private RTKDeviceModelType(int brandCode, int deviceCode, String name){
		this.brandCode = brandCode;
		this.deviceCode = deviceCode;
		this.name = name;
	}
	
	/**
	 * Keeps declaration order; brandCode 2 gives FangYX01 then FangYX06, and an unused code such
	 * as 4 gives an empty list rather than null.
	 */
	public static List<RTKDeviceModelType> getDeviceBrandType(int brandCode){
		List<RTKDeviceModelType> list = new ArrayList<>();
		RTKDeviceModelType[] allTypes = RTKDeviceModelType.values();
		for(RTKDeviceModelType t: allTypes){
			if(t.getBrandCode() == brandCode){
				list.add(t);
			}
		}
		return list;
	}

	/**
	 * Element i here is the label of element i from getDeviceBrandType for the same brandCode.
	 */
	public static List<String> getDeviceModelNames(int brandCode){
		List<String> list = new ArrayList<>();
		RTKDeviceModelType[] allTypes = RTKDeviceModelType.values();
		for(RTKDeviceModelType t: allTypes){
			if(t.getBrandCode() == brandCode){
				list.add(t.getName());
			}
		}
		return list;
	}
	
	public int getBrandCode() {
		return brandCode;
	}
	public int getDeviceCode() {
		return deviceCode;
	}
	public String getName() {
		return name;
	}
	public void setBrandCode(int brandCode) {
		this.brandCode = brandCode;
	}
	public void setDeviceCode(int deviceCode) {
		this.deviceCode = deviceCode;
	}
	public void setName(String name) {
		this.name = name;
	}
}
