/*
 * Holds the receiver work-mode input parameters in a native structure behind CHC_ReceiverJNI: a
 * station mode, two data-link ints, an antenna height, and X, Y and Z doubles. Each setter writes
 * one field straight to native memory, so the object is filled field by field. Getters read the
 * current native values back.
 */
package com.velviro.gnss.sdk;

/**
 * 接收机工作模式输入参数
 */
public class CHC_WorkModeParams {
	/**
	 * Native structure address; getCPtr returns 0 for a null wrapper.
	 */
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected CHC_WorkModeParams(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(CHC_WorkModeParams obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				CHC_ReceiverJNI.delete_CHC_WorkModeParams(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 * Every accessor passes this wrapper along with the address, which keeps it reachable, and so
	 * not finalized, while the native call runs.
	 */
	public double getAntennaHeight() {
		return CHC_ReceiverJNI.CHC_WorkModeParams_antennaHeight_get(swigCPtr, this);
	}

	public int getHDataLink() {
		return CHC_ReceiverJNI.CHC_WorkModeParams_hDataLink_get(swigCPtr, this);
	}

	public CHC_STATION_MODE getMode() {
		return CHC_STATION_MODE.swigToEnum(CHC_ReceiverJNI.CHC_WorkModeParams_mode_get(swigCPtr, this));
	}

	public int getSDataLink() {
		return CHC_ReceiverJNI.CHC_WorkModeParams_sDataLink_get(swigCPtr, this);
	}

	public double getX() {
		return CHC_ReceiverJNI.CHC_WorkModeParams_X_get(swigCPtr, this);
	}

	public double getY() {
		return CHC_ReceiverJNI.CHC_WorkModeParams_Y_get(swigCPtr, this);
	}

	public double getZ() {
		return CHC_ReceiverJNI.CHC_WorkModeParams_Z_get(swigCPtr, this);
	}

	public void setAntennaHeight(double value) {
		CHC_ReceiverJNI.CHC_WorkModeParams_antennaHeight_set(swigCPtr, this, value);
	}

	public void setHDataLink(int value) {
		CHC_ReceiverJNI.CHC_WorkModeParams_hDataLink_set(swigCPtr, this, value);
	}

	public void setMode(CHC_STATION_MODE value) {
		// Stores the enum's swigValue int; passing null throws NullPointerException before native
		// code is reached.
		CHC_ReceiverJNI.CHC_WorkModeParams_mode_set(swigCPtr, this, value.swigValue());
	}

	public void setSDataLink(int value) {
		CHC_ReceiverJNI.CHC_WorkModeParams_sDataLink_set(swigCPtr, this, value);
	}

	public void setX(double value) {
		CHC_ReceiverJNI.CHC_WorkModeParams_X_set(swigCPtr, this, value);
	}

	public void setY(double value) {
		CHC_ReceiverJNI.CHC_WorkModeParams_Y_set(swigCPtr, this, value);
	}

	public void setZ(double value) {
		CHC_ReceiverJNI.CHC_WorkModeParams_Z_set(swigCPtr, this, value);
	}

	public CHC_WorkModeParams() {
		// Owning wrapper, so delete or finalize frees this allocation.
		this(CHC_ReceiverJNI.new_CHC_WorkModeParams(), true);
	}

}
