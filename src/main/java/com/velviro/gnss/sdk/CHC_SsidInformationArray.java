/*
 * Collects CHC_SsidInformation items that native code supplies through resize and then put. delete
 * frees the native array through CHC_SsidInformationArrayDeleter.
 */
package com.velviro.gnss.sdk;

public class CHC_SsidInformationArray {
	private final static String TAG = CHC_SsidInformationArray.class
			.getSimpleName();

	private CHC_SsidInformation mItems[] = null;
	private transient long swigCPtr = 0;

	// Filled in from native code.
	@SuppressWarnings("unused")
	private void put(int idx, long item) {
		// Needs resize first, or mItems is still null. Items are wrapped without ownership.
		mItems[idx] = new CHC_SsidInformation(item, false);
	}

	@SuppressWarnings("unused")
	private void resize(int length) {
		mItems = new CHC_SsidInformation[length];
	}

	public void delete() {
		mItems = null;
		// The 0 check skips the deleter when no native array is held, so repeated delete calls are
		// harmless.
		if (swigCPtr != 0) {
			CHC_SsidInformationArrayDeleter.Delete(swigCPtr);
			swigCPtr = 0;
		}
	}

	public CHC_SsidInformation[] getItems() {
		return mItems;
	}

	public int getLength() {
		return mItems == null ? 0 : mItems.length;
	}
}
