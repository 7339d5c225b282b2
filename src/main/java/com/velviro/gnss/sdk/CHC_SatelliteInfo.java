/*
 * Holds one satellite's record in native memory and reads or writes each field over JNI through
 * CHC_ReceiverJNI, using the address kept in swigCPtr. A wrapper either owns that memory, when
 * made by the public constructor, or borrows it, when wrapped through the protected constructor.
 * delete and finalize free the memory only in the owning case. Enum fields cross as ints and are
 * converted through CHC_SATELLITE_CONSTELLAION.
 */
package com.velviro.gnss.sdk;

public class CHC_SatelliteInfo {
  /**
   * Address of the native record; 0 means there is none, either never set or cleared by delete.
   * Every accessor passes it to CHC_ReceiverJNI as is.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native record; false for records borrowed from elsewhere,
   * as CHC_SatelliteInfoArray.put creates them.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing native address without allocating; cMemoryOwn decides whether delete later
   * frees it.
   */
  protected CHC_SatelliteInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, so callers can hand a null address to native code instead of
   * throwing.
   */
  protected static long getCPtr(CHC_SatelliteInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets garbage collection release an owned record that was never deleted; after an explicit
   * delete the pointer is 0, so this does nothing.
   */
  protected void finalize() {
    delete();
  }

  /**
   * The first call frees the record if owned, clearing the flag before the native delete. It
   * zeroes the pointer even when the record is not owned, so a borrowed wrapper just detaches. Any
   * later call sees 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_SatelliteInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getAzimuth() {
    return CHC_ReceiverJNI.CHC_SatelliteInfo_azimuth_get(swigCPtr, this);
  }

  public float getB1a() {
    return CHC_ReceiverJNI.CHC_SatelliteInfo_B1a_get(swigCPtr, this);
  }

  public float getB1c() {
    return CHC_ReceiverJNI.CHC_SatelliteInfo_B1c_get(swigCPtr, this);
  }

  public float getB2a() {
    return CHC_ReceiverJNI.CHC_SatelliteInfo_B2a_get(swigCPtr, this);
  }

  public float getB2b() {
    return CHC_ReceiverJNI.CHC_SatelliteInfo_B2b_get(swigCPtr, this);
  }

  public float getB3a() {
    return CHC_ReceiverJNI.CHC_SatelliteInfo_B3a_get(swigCPtr, this);
  }

  public float getB3ae() {
    return CHC_ReceiverJNI.CHC_SatelliteInfo_B3ae_get(swigCPtr, this);
  }

  public float getB3q() {
    return CHC_ReceiverJNI.CHC_SatelliteInfo_B3q_get(swigCPtr, this);
  }

  public CHC_SATELLITE_CONSTELLAION getConstellation() {
    // The native int is mapped back to an enum constant by swigToEnum.
    return CHC_SATELLITE_CONSTELLAION.swigToEnum(CHC_ReceiverJNI.CHC_SatelliteInfo_constellation_get(swigCPtr, this));
  }

  public short getElevation() {
    return CHC_ReceiverJNI.CHC_SatelliteInfo_elevation_get(swigCPtr, this);
  }

  public short getHealthy() {
    return CHC_ReceiverJNI.CHC_SatelliteInfo_healthy_get(swigCPtr, this);
  }

  public float getL1() {
    return CHC_ReceiverJNI.CHC_SatelliteInfo_L1_get(swigCPtr, this);
  }

  public float getL2() {
    return CHC_ReceiverJNI.CHC_SatelliteInfo_L2_get(swigCPtr, this);
  }

  public float getL5() {
    return CHC_ReceiverJNI.CHC_SatelliteInfo_L5_get(swigCPtr, this);
  }

  public short getLocked() {
    return CHC_ReceiverJNI.CHC_SatelliteInfo_locked_get(swigCPtr, this);
  }

  public short getPrn() {
    return CHC_ReceiverJNI.CHC_SatelliteInfo_prn_get(swigCPtr, this);
  }

  public void setAzimuth(int value) {
    CHC_ReceiverJNI.CHC_SatelliteInfo_azimuth_set(swigCPtr, this, value);
  }

  public void setB1a(float value) {
    CHC_ReceiverJNI.CHC_SatelliteInfo_B1a_set(swigCPtr, this, value);
  }

  public void setB1c(float value) {
    CHC_ReceiverJNI.CHC_SatelliteInfo_B1c_set(swigCPtr, this, value);
  }

  public void setB2a(float value) {
    CHC_ReceiverJNI.CHC_SatelliteInfo_B2a_set(swigCPtr, this, value);
  }

  public void setB2b(float value) {
    CHC_ReceiverJNI.CHC_SatelliteInfo_B2b_set(swigCPtr, this, value);
  }

  public void setB3a(float value) {
    CHC_ReceiverJNI.CHC_SatelliteInfo_B3a_set(swigCPtr, this, value);
  }

  public void setB3ae(float value) {
    CHC_ReceiverJNI.CHC_SatelliteInfo_B3ae_set(swigCPtr, this, value);
  }

  public void setB3q(float value) {
    CHC_ReceiverJNI.CHC_SatelliteInfo_B3q_set(swigCPtr, this, value);
  }

  public void setConstellation(CHC_SATELLITE_CONSTELLAION value) {
    // value must not be null: swigValue() on null throws NullPointerException before any native
    // call.
    CHC_ReceiverJNI.CHC_SatelliteInfo_constellation_set(swigCPtr, this, value.swigValue());
  }

  public void setElevation(short value) {
    CHC_ReceiverJNI.CHC_SatelliteInfo_elevation_set(swigCPtr, this, value);
  }

  public void setHealthy(short value) {
    CHC_ReceiverJNI.CHC_SatelliteInfo_healthy_set(swigCPtr, this, value);
  }

  public void setL1(float value) {
    CHC_ReceiverJNI.CHC_SatelliteInfo_L1_set(swigCPtr, this, value);
  }

  public void setL2(float value) {
    CHC_ReceiverJNI.CHC_SatelliteInfo_L2_set(swigCPtr, this, value);
  }

  public void setL5(float value) {
    CHC_ReceiverJNI.CHC_SatelliteInfo_L5_set(swigCPtr, this, value);
  }

  public void setLocked(short value) {
    CHC_ReceiverJNI.CHC_SatelliteInfo_locked_set(swigCPtr, this, value);
  }

  public void setPrn(short value) {
    CHC_ReceiverJNI.CHC_SatelliteInfo_prn_set(swigCPtr, this, value);
  }

  /**
   * Allocates a fresh native record and takes ownership of it, so delete or finalize will free it.
   */
  public CHC_SatelliteInfo() {
    this(CHC_ReceiverJNI.new_CHC_SatelliteInfo(), true);
  }

}
