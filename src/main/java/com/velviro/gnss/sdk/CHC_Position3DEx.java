/*
 * Wraps a native record holding an antenna height, a short antennaHeightSupport value and a nested
 * base position, each reached through CHC_ReceiverJNI with the stored handle.
 */
package com.velviro.gnss.sdk;

public class CHC_Position3DEx {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_Position3DEx(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_Position3DEx obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_Position3DEx(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public double getAntenaHeight() {
    return CHC_ReceiverJNI.CHC_Position3DEx_antenaHeight_get(swigCPtr, this);
  }

  public short getAntennaHeightSupport() {
    return CHC_ReceiverJNI.CHC_Position3DEx_antennaHeightSupport_get(swigCPtr, this);
  }

  public CHC_Position3D getBasePosition() {
    long cPtr = CHC_ReceiverJNI.CHC_Position3DEx_basePosition_get(swigCPtr, this);
    // Returns a non-owning CHC_Position3D, or null for a 0 handle; deleting the returned wrapper
    // leaves the base position allocated.
    return (cPtr == 0) ? null : new CHC_Position3D(cPtr, false);
  }

  public void setAntenaHeight(double antenaHeight) {
    CHC_ReceiverJNI.CHC_Position3DEx_antenaHeight_set(swigCPtr, this, antenaHeight);
  }

  public void setAntennaHeightSupport(short antennaHeightSupport) {
    CHC_ReceiverJNI.CHC_Position3DEx_antennaHeightSupport_set(swigCPtr, this, antennaHeightSupport);
  }

  public void setBasePosition(CHC_Position3D basePosition) {
    // The base position's handle comes from CHC_Position3D.getCPtr, which gives 0 for null, and
    // the wrapper itself is passed alongside it.
    CHC_ReceiverJNI.CHC_Position3DEx_basePosition_set(swigCPtr, this, CHC_Position3D.getCPtr(basePosition), basePosition);
  }

  public CHC_Position3DEx() {
    this(CHC_ReceiverJNI.new_CHC_Position3DEx(), true);
  }

}
