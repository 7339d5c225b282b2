/*
 * Wraps a native antenna record holding a name, a radius and two heights as doubles, each read and
 * written through CHC_ReceiverJNI by struct address. The public constructor allocates and owns the
 * struct, and delete or finalize frees it once.
 */
package com.velviro.gnss.sdk;

public class CHC_AntennaInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected CHC_AntennaInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CHC_AntennaInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The owned flag is cleared before the native free and swigCPtr is reset afterwards, so a second
   * delete, or finalize after an explicit delete, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_AntennaInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public String getAntennaName() {
    return CHC_ReceiverJNI.CHC_AntennaInfo_antennaName_get(swigCPtr, this);
  }

  public double getAntennaRadius() {
    // Nothing is cached in Java, so each call reads the native field again.
    return CHC_ReceiverJNI.CHC_AntennaInfo_antennaRadius_get(swigCPtr, this);
  }

  public double getHighFromBottom() {
    return CHC_ReceiverJNI.CHC_AntennaInfo_highFromBottom_get(swigCPtr, this);
  }

  public double getHightFromPhaseCenter() {
    return CHC_ReceiverJNI.CHC_AntennaInfo_hightFromPhaseCenter_get(swigCPtr, this);
  }

  public void setAntennaName(String value) {
    CHC_ReceiverJNI.CHC_AntennaInfo_antennaName_set(swigCPtr, this, value);
  }

  public void setAntennaRadius(double value) {
    CHC_ReceiverJNI.CHC_AntennaInfo_antennaRadius_set(swigCPtr, this, value);
  }

  public void setHighFromBottom(double value) {
    CHC_ReceiverJNI.CHC_AntennaInfo_highFromBottom_set(swigCPtr, this, value);
  }

  public void setHightFromPhaseCenter(double value) {
    CHC_ReceiverJNI.CHC_AntennaInfo_hightFromPhaseCenter_set(swigCPtr, this, value);
  }

  public CHC_AntennaInfo() {
    this(CHC_ReceiverJNI.new_CHC_AntennaInfo(), true);
  }

}
