package com.velviro.gnss.sdk;

/**
 * Holder that the CHCGetCmd* calls write a command into; the caller sends getData() to the
 * receiver.
 */
public class CHC_CMDRef {

  private byte[] mData = null;

  public byte[] getData() {
    return mData;
  }

  public int getLength() {
    return mData == null ? 0 : mData.length;
  }

}
