/*
 * Holds a Java array of non-owning CHC_FileInfo wrappers next to a native address. getLength
 * reports 0 while no array exists, and delete drops the array before releasing the native block
 * through CHC_FileInfoArrayDeleter.
 */
package com.velviro.gnss.sdk;

public class CHC_FileInfoArray {
  private CHC_FileInfo[] mItems = null;
  private transient long swigCPtr = 0;

  public CHC_FileInfo[] getItems() {
    return mItems;
  }

  public int getLength() {
    return mItems == null ? 0 : mItems.length;
  }

  private static final String TAG = "CHC_FileInfoArray";

  private void resize(int len) {
    mItems = new CHC_FileInfo[len];
  }

  private void put(int position, long cPtr) {
    mItems[position] = new CHC_FileInfo(cPtr, false);
  }

  public void delete() {
    mItems = null;
    if (swigCPtr != 0) {
      CHC_FileInfoArrayDeleter.Delete(swigCPtr);
      swigCPtr = 0;
    }
  }
}
