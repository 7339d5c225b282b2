/*
 * Holds Java wrappers for the elements of a native array plus that array's own address, which
 * delete releases through CHC_TransmissionInfoArrayDeleter.
 */
package com.velviro.gnss.sdk;

public class CHC_TransmissionInfoArray {
  private final static String TAG = "CHC_TransmissionInfoArray";

  private CHC_TransmissionInfo[] mItems = null;
  private transient long swigCPtr = 0;

  /**
   * Elements are wrapped as non-owning, so deleting an item never frees element memory.
   */
  private void put(int i, long l) {
    mItems[i] = new CHC_TransmissionInfo(l, false);
  }

  private void resize(int len) {
    mItems = new CHC_TransmissionInfo[len];
  }

  public void delete() {
    mItems = null;
    if (swigCPtr != 0) {
      CHC_TransmissionInfoArrayDeleter.Delete(swigCPtr);
      swigCPtr = 0;
    }
  }

  public CHC_TransmissionInfo[] getItems() {
    return mItems;
  }

  /**
   * Returns 0 while mItems is null, for example after delete.
   */
  public int getLength() {
    return mItems == null ? 0 : mItems.length;
  }
}
