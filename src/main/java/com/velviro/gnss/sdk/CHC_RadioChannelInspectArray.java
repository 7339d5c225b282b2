/*
 * Keeps Java wrappers for a native block of inspection records. resize allocates the slot array,
 * and put wraps each element without ownership. delete drops the wrappers and releases the block
 * once through CHC_RadioChannelInspectArrayDeleter.
 */
package com.velviro.gnss.sdk;

public class CHC_RadioChannelInspectArray {
	private static final String TAG = "CHC_RadioChannelInspectArray";
	/**
	 * Zero means there is no block to release.
	 */
	private transient long swigCPtr = 0;
	private CHC_RadioChannelInspect[] mItems = null;

	private void put(int nIndex, long cPointer) {
		mItems[nIndex] = new CHC_RadioChannelInspect(cPointer, false);
	}

	private void resize(int nLength) {
		mItems = new CHC_RadioChannelInspect[nLength];
	}

	public void delete() {
		mItems = null;
		if (swigCPtr != 0) {
			CHC_RadioChannelInspectArrayDeleter.Delete(swigCPtr);
			swigCPtr = 0;
		}
	}

	public CHC_RadioChannelInspect[] getItems() {
		return mItems;
	}

	public int getLength() {
		// Returns 0 before resize and after delete, because mItems is null in both cases.
		return mItems == null ? 0 : mItems.length;
	}
}
