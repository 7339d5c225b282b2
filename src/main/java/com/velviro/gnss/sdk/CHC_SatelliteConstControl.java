/*
 * Wraps a native entry that pairs a satellite constellation with an enable flag. The constellation
 * crosses JNI as an integer code and the flag as a boolean. CHC_SatelliteConstControlArray builds
 * instances of it as non-owning views.
 */
package com.velviro.gnss.sdk;

public class CHC_SatelliteConstControl {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected CHC_SatelliteConstControl(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CHC_SatelliteConstControl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_SatelliteConstControl(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * A null constellation throws NullPointerException at swigValue before native code is reached.
   */
  public void setConstellation(CHC_SATELLITE_CONSTELLAION value) {
    CHC_ReceiverJNI.CHC_SatelliteConstControl_constellation_set(swigCPtr, this, value.swigValue());
  }
  
  /**
   * Maps the stored native code back to an enum constant via swigToEnum.
   */
  public CHC_SATELLITE_CONSTELLAION getConstellation() {
    return CHC_SATELLITE_CONSTELLAION.swigToEnum(CHC_ReceiverJNI.CHC_SatelliteConstControl_constellation_get(swigCPtr, this));
  }
  
  public void setEnable(boolean value) {
    CHC_ReceiverJNI.CHC_SatelliteConstControl_enable_set(swigCPtr, this, value);
  }
  
  public boolean getEnable() {
    return CHC_ReceiverJNI.CHC_SatelliteConstControl_enable_get(swigCPtr, this);
  }
  
  /**
   * Allocates a native entry owned by this wrapper, freed by delete or finalize.
   */
  public CHC_SatelliteConstControl() {
    this(CHC_ReceiverJNI.new_CHC_SatelliteConstControl(), true);
  }
  
}
