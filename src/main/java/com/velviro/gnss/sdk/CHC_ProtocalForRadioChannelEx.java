/*
 * Wraps a native record pairing a radio protocol value with a count and a radio channel list, each
 * reached through CHC_ReceiverJNI using the stored handle.
 */
package com.velviro.gnss.sdk;

public class CHC_ProtocalForRadioChannelEx {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_ProtocalForRadioChannelEx(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_ProtocalForRadioChannelEx obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Repeat calls do nothing, because the handle is zeroed after the first call; finalize relies on
   * this.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_ProtocalForRadioChannelEx(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public int getCount() {
    return CHC_ReceiverJNI.CHC_ProtocalForRadioChannelEx_count_get(swigCPtr, this);
  }

  public CHC_RadioChannelEx getRadioChannelList() {
    // The channel list comes back as a single non-owning CHC_RadioChannelEx wrapper, or null for a
    // 0 handle; this class never checks count against the list.
    long cPtr = CHC_ReceiverJNI.CHC_ProtocalForRadioChannelEx_radioChannelList_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CHC_RadioChannelEx(cPtr, false);
  }

  public long getRadioProtocol() {
    return CHC_ReceiverJNI.CHC_ProtocalForRadioChannelEx_radioProtocol_get(swigCPtr, this);
  }

  public void setCount(int count) {
    CHC_ReceiverJNI.CHC_ProtocalForRadioChannelEx_count_set(swigCPtr, this, count);
  }

  public void setRadioChannelList(CHC_RadioChannelEx radioChannelList) {
    CHC_ReceiverJNI.CHC_ProtocalForRadioChannelEx_radioChannelList_set(swigCPtr, this, CHC_RadioChannelEx.getCPtr(radioChannelList), radioChannelList);
  }

  public void setRadioProtocol(long radioProtocol) {
    CHC_ReceiverJNI.CHC_ProtocalForRadioChannelEx_radioProtocol_set(swigCPtr, this, radioProtocol);
  }

  public CHC_ProtocalForRadioChannelEx() {
    this(CHC_ReceiverJNI.new_CHC_ProtocalForRadioChannelEx(), true);
  }

}
