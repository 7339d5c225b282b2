/*
 * Wraps a native UUID byte field reached through CHC_ReceiverJNI. Instances made by the public
 * constructor own and free their memory, while CHC_UserSsid.getUuid hands out non-owning ones.
 */
package com.velviro.gnss.sdk;

public class CHC_Uuid {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected CHC_Uuid(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(CHC_Uuid obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				CHC_ReceiverJNI.delete_CHC_Uuid(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public byte[] getUuid() {
		return CHC_ReceiverJNI.CHC_Uuid_uuid_get(swigCPtr, this);
	}

	public void setUuid(byte[] value) {
		CHC_ReceiverJNI.CHC_Uuid_uuid_set(swigCPtr, this, value);
	}

	public CHC_Uuid() {
		this(CHC_ReceiverJNI.new_CHC_Uuid(), true);
	}

}
