/*
 * Receives constellation-control entries from native code, which calls resize and then put for
 * each index, and hands them to callers as a Java array.
 */
package com.velviro.gnss.sdk;

/**
 * JNI array wrapper for CHC_SatelliteConstControl items, filled in from native code.
 */
public class CHC_SatelliteConstControlArray
{
  private static final String TAG = "CHC_SatelliteConstControlArray";

  private CHC_SatelliteConstControl[] mItems = null;

  private transient long swigCPtr = 0;

  /**
   * Items wrap native addresses without ownership, so their delete never frees them; resize must
   * run first, and i must be below the array length.
   */
  @SuppressWarnings("unused")
  private void put(int i, long itemCPtr)
  {
    mItems[i] = new CHC_SatelliteConstControl(itemCPtr, false);
  }

  @SuppressWarnings("unused")
  private void resize(int arrayLen)
  {
    mItems = new CHC_SatelliteConstControl[arrayLen];
  }

  /**
   * After this, getLength returns 0; the deleter runs only when an address is held.
   */
  public void delete()
  {
    mItems = null;
    if (swigCPtr != 0)
    {
      CHC_SatelliteConstControlArrayDeleter.Delete(swigCPtr);
      swigCPtr = 0;
    }
  }

  public CHC_SatelliteConstControl[] getItems()
  {
    return mItems;
  }
  
  public int getLength()
  {
    return null == mItems ? 0 : mItems.length;
  }
}
