/*
 * Keeps non-owning CHC_NMEAData views in a Java array alongside a native array pointer. resize and
 * put build the views, and delete releases the native side through CHC_NMEADataArrayDeleter.
 */
package com.velviro.gnss.sdk;

public class CHC_NMEADataArray {
  private static final String TAG = "CHC_NMEADataArray";
  private CHC_NMEAData[] mItems = null;
  private transient long swigCPtr = 0;
  
  /**
   * Ownership false means this view's delete never frees the element. The array's delete owns the
   * release.
   */
  private void put(int index, long element) {
    mItems[index] = new CHC_NMEAData(element, false); 
  }

  private void resize(int size) {
    mItems = new CHC_NMEAData[size];
  }

  /**
   * Safe to call twice, because the pointer is zeroed after the deleter runs.
   */
  public void delete() {
    mItems = null;
    if (swigCPtr != 0) {
      CHC_NMEADataArrayDeleter.Delete(swigCPtr);
      swigCPtr = 0;
    }
  }
  
  public CHC_NMEAData[] getItems() {
    return mItems;
  }
  
  public int getLength() {
    return (mItems == null)? 0: mItems.length;
  }
}
