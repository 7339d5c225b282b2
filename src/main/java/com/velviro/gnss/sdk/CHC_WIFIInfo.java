/*
 * Holds a Wi-Fi network name, password and password type in a native structure reached through
 * CHC_ReceiverJNI. The wrapper keeps the native address and whether it must free it, and delete or
 * the finalizer releases owned memory once.
 */
package com.velviro.gnss.sdk;

/**
 * Wifi链接信息
 */
public class CHC_WIFIInfo {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected CHC_WIFIInfo(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(CHC_WIFIInfo obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				CHC_ReceiverJNI.delete_CHC_WIFIInfo(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public String getPassword() {
		return CHC_ReceiverJNI.CHC_WIFIInfo_password_get(swigCPtr, this);
	}

	public CHC_WIFI_PASSWORD_TYPE getPasswordType() {
		return CHC_WIFI_PASSWORD_TYPE.swigToEnum(CHC_ReceiverJNI.CHC_WIFIInfo_passwordType_get(swigCPtr, this));
	}

	public String getSsid() {
		return CHC_ReceiverJNI.CHC_WIFIInfo_ssid_get(swigCPtr, this);
	}

	public void setPassword(String value) {
		CHC_ReceiverJNI.CHC_WIFIInfo_password_set(swigCPtr, this, value);
	}

	public void setPasswordType(CHC_WIFI_PASSWORD_TYPE value) {
		// swigValue turns the enum into the native int; a null argument throws
		// NullPointerException before the native call.
		CHC_ReceiverJNI.CHC_WIFIInfo_passwordType_set(swigCPtr, this, value.swigValue());
	}

	public void setSsid(String value) {
		CHC_ReceiverJNI.CHC_WIFIInfo_ssid_set(swigCPtr, this, value);
	}

	public CHC_WIFIInfo() {
		this(CHC_ReceiverJNI.new_CHC_WIFIInfo(), true);
	}

}
