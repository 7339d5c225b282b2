/*
 * Wraps a native structure describing a Wi-Fi client as the receiver sees it: encryption, MAC
 * bytes and their length, name and its length, signal, status and a UUID. Every getter and setter
 * passes the stored native address and the wrapper itself to a matching CHC_ReceiverJNI accessor.
 * Enum fields travel to and from native code as ints through swigValue and swigToEnum.
 */
package com.velviro.gnss.sdk;

/**
 * 用户终端连接上Wifi产品后, 返回的数据结构
 */
public class CHC_UserSsid {
	/**
	 * Native address of the structure; delete sets it to zero.
	 */
	private transient long swigCPtr;
	/**
	 * True when this wrapper allocated the structure and is responsible for freeing it.
	 */
	protected transient boolean swigCMemOwn;

	protected CHC_UserSsid(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(CHC_UserSsid obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * Ownership is cleared before the native free, so a later delete or the finalizer never frees
	 * the same memory twice. Synchronized, so an explicit delete and finalize cannot both reach
	 * the free.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				CHC_ReceiverJNI.delete_CHC_UserSsid(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public CHC_WIFI_ENCRYPTION_STATUS getEncryption() {
		return CHC_WIFI_ENCRYPTION_STATUS.swigToEnum(CHC_ReceiverJNI.CHC_UserSsid_encryption_get(swigCPtr, this));
	}

	public byte[] getMac() {
		return CHC_ReceiverJNI.CHC_UserSsid_mac_get(swigCPtr, this);
	}

	public short getMac_length() {
		return CHC_ReceiverJNI.CHC_UserSsid_mac_length_get(swigCPtr, this);
	}

	public String getName() {
		return CHC_ReceiverJNI.CHC_UserSsid_name_get(swigCPtr, this);
	}

	public long getNameLength() {
		return CHC_ReceiverJNI.CHC_UserSsid_nameLength_get(swigCPtr, this);
	}

	public CHC_WIFI_SIGNAL_STATUS getSignal() {
		return CHC_WIFI_SIGNAL_STATUS.swigToEnum(CHC_ReceiverJNI.CHC_UserSsid_signal_get(swigCPtr, this));
	}

	public CHC_WIFI_CLIENT_STATUS getStatus() {
		return CHC_WIFI_CLIENT_STATUS.swigToEnum(CHC_ReceiverJNI.CHC_UserSsid_status_get(swigCPtr, this));
	}

	public CHC_Uuid getUuid() {
		long cPtr = CHC_ReceiverJNI.CHC_UserSsid_uuid_get(swigCPtr, this);
		// The UUID wrapper is built with ownership false, so its delete never frees native memory;
		// a zero address comes back as null.
		return (cPtr == 0) ? null : new CHC_Uuid(cPtr, false);
	}

	public void setEncryption(CHC_WIFI_ENCRYPTION_STATUS value) {
		CHC_ReceiverJNI.CHC_UserSsid_encryption_set(swigCPtr, this, value.swigValue());
	}

	public void setMac(byte[] value) {
		CHC_ReceiverJNI.CHC_UserSsid_mac_set(swigCPtr, this, value);
	}

	/**
	 * The length is written by its own native call, separate from setMac.
	 */
	public void setMac_length(short value) {
		CHC_ReceiverJNI.CHC_UserSsid_mac_length_set(swigCPtr, this, value);
	}

	public void setName(String value) {
		CHC_ReceiverJNI.CHC_UserSsid_name_set(swigCPtr, this, value);
	}

	public void setNameLength(long value) {
		CHC_ReceiverJNI.CHC_UserSsid_nameLength_set(swigCPtr, this, value);
	}

	public void setSignal(CHC_WIFI_SIGNAL_STATUS value) {
		CHC_ReceiverJNI.CHC_UserSsid_signal_set(swigCPtr, this, value.swigValue());
	}

	public void setStatus(CHC_WIFI_CLIENT_STATUS value) {
		CHC_ReceiverJNI.CHC_UserSsid_status_set(swigCPtr, this, value.swigValue());
	}

	public void setUuid(CHC_Uuid value) {
		CHC_ReceiverJNI.CHC_UserSsid_uuid_set(swigCPtr, this, CHC_Uuid.getCPtr(value), value);
	}

	public CHC_UserSsid() {
		this(CHC_ReceiverJNI.new_CHC_UserSsid(), true);
	}

}
