/*
 * Holds the result of a set-work-mode command in a native structure: an error code and an
 * operating-mode status, read and written through CHC_ReceiverJNI.
 */
package com.velviro.gnss.sdk;

/**
 * 设置接收机工作模式指令返回状态
 */
public class CHC_WorkModeStatus {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected CHC_WorkModeStatus(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(CHC_WorkModeStatus obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * Frees only owned memory, and only once: ownership is cleared first and the address zeroed
	 * afterwards, so finalize after an explicit delete does nothing.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				CHC_ReceiverJNI.delete_CHC_WorkModeStatus(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public long getErrorCode() {
		return CHC_ReceiverJNI.CHC_WorkModeStatus_errorCode_get(swigCPtr, this);
	}

	public CHC_SWITCH_OPERATING_MODE_STATUS getModeStatus() {
		// Maps the native int status back to its enum through swigToEnum.
		return CHC_SWITCH_OPERATING_MODE_STATUS.swigToEnum(CHC_ReceiverJNI.CHC_WorkModeStatus_modeStatus_get(swigCPtr, this));
	}

	public void setErrorCode(long value) {
		CHC_ReceiverJNI.CHC_WorkModeStatus_errorCode_set(swigCPtr, this, value);
	}

	public void setModeStatus(CHC_SWITCH_OPERATING_MODE_STATUS value) {
		CHC_ReceiverJNI.CHC_WorkModeStatus_modeStatus_set(swigCPtr, this, value.swigValue());
	}

	public CHC_WorkModeStatus() {
		this(CHC_ReceiverJNI.new_CHC_WorkModeStatus(), true);
	}

}
