/*
 * Lists receiver battery levels, each tied to a fixed int code returned by getValue(); RBL_UNKNOWN
 * uses -1.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

public enum EnumReceiverBatteryLevel {
	RBL_UNKNOWN(-1),
	RBL_0(2),
	RBL_1(5),
	RBL_2(9),
	RBL_CHARGE(12); // charging
	
	private int mValue = 0;
	private EnumReceiverBatteryLevel(int value){mValue = value;}
	public int getValue(){return mValue;}
}
