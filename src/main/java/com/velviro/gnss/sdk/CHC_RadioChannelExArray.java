/*
 * Keeps Java wrappers for a native block of extended channel records. resize sizes the slot array,
 * and put wraps each element without ownership. delete clears them and frees the block through
 * CHC_RadioChannelExArrayDeleter.
 */
package com.velviro.gnss.sdk;

public class CHC_RadioChannelExArray {
	private static final String TAG = "CHC_RadioChannelExArray";
	/**
	 * Zero means no native block is held.
	 */
	private transient long swigCPtr = 0;
	private CHC_RadioChannelEx[] mItems = null;

	private void put(int nIndex, long cPointer) {
		mItems[nIndex] = new CHC_RadioChannelEx(cPointer, false);
	}

	private void resize(int nLength) {
		mItems = new CHC_RadioChannelEx[nLength];
	}

	public void delete() {
		mItems = null;
		if (swigCPtr != 0) {
			CHC_RadioChannelExArrayDeleter.Delete(swigCPtr);
			swigCPtr = 0;
		}
	}

	public CHC_RadioChannelEx[] getItems() {
		return mItems;
	}

	public int getLength() {
		// Returns 0 before resize and after delete, because mItems is null then.
		return mItems == null ? 0 : mItems.length;
	}
}
