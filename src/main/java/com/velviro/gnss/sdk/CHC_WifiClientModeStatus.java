/*
 * Carries the mode and client status the receiver reports after a Wi-Fi client-mode setup, stored
 * in a native structure through CHC_ReceiverJNI. Both fields are enums kept as ints natively and
 * mapped back with swigToEnum on read.
 */
package com.velviro.gnss.sdk;

/**
 * 当接收机配置wifi用户终端模式时, 返回配置结果信息
 */
public class CHC_WifiClientModeStatus {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected CHC_WifiClientModeStatus(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(CHC_WifiClientModeStatus obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * Zeroing the address after freeing turns repeat calls, including the one from finalize, into
	 * no-ops.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				CHC_ReceiverJNI.delete_CHC_WifiClientModeStatus(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public CHC_WIFI_MODE getMode() {
		return CHC_WIFI_MODE.swigToEnum(CHC_ReceiverJNI.CHC_WifiClientModeStatus_mode_get(swigCPtr, this));
	}

	public CHC_WIFI_CLIENT_STATUS getStatus() {
		return CHC_WIFI_CLIENT_STATUS.swigToEnum(CHC_ReceiverJNI.CHC_WifiClientModeStatus_status_get(swigCPtr, this));
	}

	public void setMode(CHC_WIFI_MODE value) {
		CHC_ReceiverJNI.CHC_WifiClientModeStatus_mode_set(swigCPtr, this, value.swigValue());
	}

	public void setStatus(CHC_WIFI_CLIENT_STATUS value) {
		CHC_ReceiverJNI.CHC_WifiClientModeStatus_status_set(swigCPtr, this, value.swigValue());
	}

	public CHC_WifiClientModeStatus() {
		// Allocates a fresh native structure and takes ownership of it.
		this(CHC_ReceiverJNI.new_CHC_WifiClientModeStatus(), true);
	}

}
