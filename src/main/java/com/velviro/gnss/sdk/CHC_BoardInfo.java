/*
 * Mirrors a native board-information record through a handle, with each accessor forwarding to
 * CHC_ReceiverJNI. Enum fields cross as their integer values: swigValue going in and swigToEnum
 * coming out. Instances from the public constructor own their memory, which delete or finalize
 * releases.
 */
package com.velviro.gnss.sdk;

public class CHC_BoardInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_BoardInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so callers can pass an absent record as a zero handle.
   */
  protected static long getCPtr(CHC_BoardInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_BoardInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setBoardVer(String boardVer) {
    CHC_ReceiverJNI.CHC_BoardInfo_boardVer_set(swigCPtr, this, boardVer);
  }

  public String getBoardVer() {
    return CHC_ReceiverJNI.CHC_BoardInfo_boardVer_get(swigCPtr, this);
  }

  public void setBoard_type(int board_type) {
    CHC_ReceiverJNI.CHC_BoardInfo_board_type_set(swigCPtr, this, board_type);
  }

  public int getBoard_type() {
    return CHC_ReceiverJNI.CHC_BoardInfo_board_type_get(swigCPtr, this);
  }

  /**
   * A null oem_type throws NullPointerException at swigValue before any native call is made.
   */
  public void setOem_type(CHC_OEM_TYPE oem_type) {
    CHC_ReceiverJNI.CHC_BoardInfo_oem_type_set(swigCPtr, this, oem_type.swigValue());
  }

  public CHC_OEM_TYPE getOem_type() {
    return CHC_OEM_TYPE.swigToEnum(CHC_ReceiverJNI.CHC_BoardInfo_oem_type_get(swigCPtr, this));
  }

  public void setSmart_diff(CHC_GNSS_DIFF_TYPE smart_diff) {
    CHC_ReceiverJNI.CHC_BoardInfo_smart_diff_set(swigCPtr, this, smart_diff.swigValue());
  }

  public CHC_GNSS_DIFF_TYPE getSmart_diff() {
    return CHC_GNSS_DIFF_TYPE.swigToEnum(CHC_ReceiverJNI.CHC_BoardInfo_smart_diff_get(swigCPtr, this));
  }

  /**
   * Allocates a fresh record and marks it owned, so delete will free it.
   */
  public CHC_BoardInfo() {
    this(CHC_ReceiverJNI.new_CHC_BoardInfo(), true);
  }

}
