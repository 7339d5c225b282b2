/*
 * Collects CHC_SatelliteInfo items that native code supplies through resize and then put. delete
 * releases the native array through CHC_SatelliteInfoArrayDeleter.
 */
package com.velviro.gnss.sdk;

public class CHC_SatelliteInfoArray {
	private final static String TAG = CHC_SatelliteInfoArray.class
			.getSimpleName();

	private CHC_SatelliteInfo mItems[] = null;
	private transient long swigCPtr = 0;

	// Filled in from native code.
	@SuppressWarnings("unused")
	private void put(int idx, long item) {
		// Needs resize first, or mItems is still null. Items are wrapped without ownership, so
		// their own delete never frees them.
		mItems[idx] = new CHC_SatelliteInfo(item, false);
	}

	@SuppressWarnings("unused")
	private void resize(int length) {
		mItems = new CHC_SatelliteInfo[length];
	}

	public void delete() {
		mItems = null;
		CHC_SatelliteInfoArrayDeleter.Delete(swigCPtr);
		swigCPtr = 0;
	}

	public CHC_SatelliteInfo[] getItems() {
		// Returns the held array itself, or null before resize or after delete.
		return mItems;
	}

	public int getLength() {
		return mItems == null ? 0 : mItems.length;
	}
}
