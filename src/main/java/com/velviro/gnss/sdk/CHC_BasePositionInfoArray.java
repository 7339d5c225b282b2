/*
 * Holds Java wrappers for a native list of position records, which native code fills by calling
 * resize and then put for each index. delete drops the items and releases the native list.
 */
package com.velviro.gnss.sdk;

public class CHC_BasePositionInfoArray {
	private final static String TAG = "CHC_BasePositionInfoArray";

	private transient long swigCPtr = 0L;

	private CHC_BasePositionInfo[] mItems = null;

	// called from native code
	private void resize(int length) {
		this.mItems = new CHC_BasePositionInfo[length];
	}
	
	// called from native code
	private void put(int index, long cPtr) {
		this.mItems[index] = new CHC_BasePositionInfo(cPtr, false);
	}

	public void delete() {
		mItems = null;
		if (swigCPtr != 0) {
			CHC_BasePositionInfoArrayDeleter.Delete(swigCPtr);
			swigCPtr = 0;
		}
	}

	public CHC_BasePositionInfo[] getItems() {
		return mItems;
	}

	public int getLength() {
		return mItems == null ? 0 : mItems.length;
	}

}
