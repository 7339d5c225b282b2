/*
 * Keeps a Java array of non-owning CHC_MainBoardDataFeature views plus the pointer to a native
 * array. resize sets the slot count, put fills one slot, and delete releases the native array.
 */
package com.velviro.gnss.sdk;

public class CHC_MainBoardDataFeatureArray {
  private static final String TAG = "CHC_MainBoardDataFeatureArray";
  private CHC_MainBoardDataFeature[] mItems = null;
  private transient long swigCPtr = 0;
  
  private void put(int index, long element) {
    mItems[index] = new CHC_MainBoardDataFeature(element, false); 
  }

  private void resize(int size) {
    mItems = new CHC_MainBoardDataFeature[size];
  }

  /**
   * Drops the views first, then calls the deleter once. Zeroing the pointer makes any later call
   * skip the deleter.
   */
  public void delete() {
    mItems = null;
    if (swigCPtr != 0) {
      CHC_MainBoardDataFeatureArrayDeleter.Delete(swigCPtr);
      swigCPtr = 0;
    }
  }
  
  public CHC_MainBoardDataFeature[] getItems() {
    return mItems;
  }
  
  /**
   * Returns 0 before resize has run or after delete.
   */
  public int getLength() {
    return (mItems == null)? 0: mItems.length;
  }
}
