/*
 * Holds a plain Java byte array; a length of 0 leaves it null, and getLength then reports 0, as
 * after delete.
 */
package com.velviro.gnss.sdk;

public class CHC_Buffer {

  private byte[] mData = null;

  public CHC_Buffer() {
    this(0);
  }

  public CHC_Buffer(int nlength) {
    if (nlength != 0)
      mData = new byte[nlength];
  }

  public void delete() {
    mData = null;
  }

  public byte[] getData() {
    return mData;
  }

  public int getLength() {
    return mData == null ? 0 : mData.length;
  }

}
