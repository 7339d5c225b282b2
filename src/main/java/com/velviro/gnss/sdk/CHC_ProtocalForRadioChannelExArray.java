/*
 * Holds non-owning wrappers for an array of radio-channel protocol records, sized by resize and
 * filled by put, plus a handle freed through CHC_ProtocalForRadioChannelExArrayDeleter.
 */
package com.velviro.gnss.sdk;

public class CHC_ProtocalForRadioChannelExArray {
	private static final String TAG = "CHC_ProtocalForRadioChannelExArray";

	private CHC_ProtocalForRadioChannelEx mItems[] = null;
		
	private transient long swigCPtr = 0;
	
	// Filled in from native code.
	private void put(int index, long cPtr) {
		mItems[index] = new CHC_ProtocalForRadioChannelEx(cPtr,false);
	}
	
	private void resize(int size) {
		mItems = new CHC_ProtocalForRadioChannelEx[size];
	}
		
	public void delete() {
		mItems = null;
		if (swigCPtr != 0) {
			CHC_ProtocalForRadioChannelExArrayDeleter.Delete(swigCPtr);
			swigCPtr = 0;
		}
	}
	
	/**
	 * Returns the internal array itself, so any change a caller makes to it is seen here.
	 */
	public CHC_ProtocalForRadioChannelEx[] getItems() {
		return mItems;
	}
	
	public int getLength() {
		return (mItems==null)?0:mItems.length; 
	}
}
