/*
 * Keeps Java wrappers for a native block of channel records. resize allocates the slot array, and
 * put fills one slot with a non-owning wrapper. delete drops the wrappers and releases the block
 * through CHC_RadioChannelArrayDeleter.
 */
package com.velviro.gnss.sdk;

public class CHC_RadioChannelArray {
	private static final String TAG = "CHC_RadioChannelArray";
	/**
	 * Address of the native block; zero means there is nothing to release.
	 */
	private transient long swigCPtr = 0;
	private CHC_RadioChannel[] mItems = null;

	private void put(int nIndex, long cPointer) {
		mItems[nIndex] = new CHC_RadioChannel(cPointer, false);
	}

	private void resize(int nLength) {
		mItems = new CHC_RadioChannel[nLength];
	}

	public void delete() {
		mItems = null;
		if (swigCPtr != 0) {
			CHC_RadioChannelArrayDeleter.Delete(swigCPtr);
			swigCPtr = 0;
		}
	}

	public CHC_RadioChannel[] getItems() {
		return mItems;
	}

	public int getLength() {
		// Returns 0 before resize and after delete, because both leave mItems null.
		return mItems == null ? 0 : mItems.length;
	}
}
