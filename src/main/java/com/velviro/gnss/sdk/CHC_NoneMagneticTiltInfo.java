/*
 * Exposes a native record with heading, pitch, roll, latitude, lontitude, height, the var_ fields,
 * diffAge, week, Second and a solve status as getters and setters. Each one passes swigCPtr to a
 * single CHC_ReceiverJNI field accessor, and nothing is cached in Java. The nested precision and
 * time structs come back as non-owning CHC_SatellitePrecision and CHC_Time wrappers. The solve
 * status crosses the boundary as an int that CHC_SOLVE_STATUS maps. Ownership depends on the
 * constructor used: the public one allocates and owns a native object, while the protected one
 * adopts an address.
 */
package com.velviro.gnss.sdk;

public class CHC_NoneMagneticTiltInfo {
  /**
   * Address of the native struct, set to 0 once delete has run; transient, so Java serialization
   * never carries a native address.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the native struct itself; delete resets it to false
   * before freeing.
   */
  protected transient boolean swigCMemOwn;

  protected CHC_NoneMagneticTiltInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Unwraps for native calls, mapping a null wrapper to address 0.
   */
  protected static long getCPtr(CHC_NoneMagneticTiltInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so two threads cannot both see ownership set and free the same struct. For
   * example, an owning wrapper frees on its first call, and every later call finds swigCPtr at 0
   * and returns.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_NoneMagneticTiltInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Fallback for wrappers that were never deleted explicitly; after an explicit delete it does
   * nothing.
   */
  protected void finalize() {
    delete();
  }

  public int getBTiltMeasure() {
    return CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_bTiltMeasure_get(swigCPtr, this);
  }

  /**
   * Returned as a Java char, a 16-bit unsigned value, not a String.
   */
  public char getControlStatus() {
    return CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_controlStatus_get(swigCPtr, this);
  }

  public double getDiffAge() {
    return CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_diffAge_get(swigCPtr, this);
  }

  public double getHeading() {
    return CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_heading_get(swigCPtr, this);
  }

  public double getHeight() {
    return CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_height_get(swigCPtr, this);
  }

  public float getHeightOffset() {
    return CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_heightOffset_get(swigCPtr, this);
  }

  public double getLatitude() {
    return CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_latitude_get(swigCPtr, this);
  }

  public double getLontitude() {
    return CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_lontitude_get(swigCPtr, this);
  }

  public double getPitch() {
    return CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_pitch_get(swigCPtr, this);
  }

  public CHC_SatellitePrecision getPrecision() {
    long cPtr = CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_precision_get(swigCPtr, this);
    // The precision wrapper is built non-owning, so its delete never frees native memory; a 0
    // address yields null.
    return (cPtr == 0) ? null : new CHC_SatellitePrecision(cPtr, false);
  }

  public double getRoll() {
    return CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_roll_get(swigCPtr, this);
  }

  public double getSecond() {
    return CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_Second_get(swigCPtr, this);
  }

  public CHC_SOLVE_STATUS getSolveStatus() {
    // swigToEnum maps the native int to a CHC_SOLVE_STATUS constant.
    return CHC_SOLVE_STATUS.swigToEnum(CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_solveStatus_get(swigCPtr, this));
  }

  public CHC_Time getTime() {
    long cPtr = CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_time_get(swigCPtr, this);
    // Like precision, the time wrapper does not own its memory, and a 0 address yields null.
    return (cPtr == 0) ? null : new CHC_Time(cPtr, false);
  }

  public double getVar_E() {
    return CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_var_E_get(swigCPtr, this);
  }

  public double getVar_N() {
    return CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_var_N_get(swigCPtr, this);
  }

  public double getVar_U() {
    return CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_var_U_get(swigCPtr, this);
  }

  public double getVar_direct() {
    return CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_var_direct_get(swigCPtr, this);
  }

  public double getVar_tilt() {
    return CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_var_tilt_get(swigCPtr, this);
  }

  public short getWeek() {
    return CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_week_get(swigCPtr, this);
  }

  public void setBTiltMeasure(int value) {
    CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_bTiltMeasure_set(swigCPtr, this, value);
  }

  public void setControlStatus(char value) {
    CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_controlStatus_set(swigCPtr, this, value);
  }

  public void setDiffAge(double value) {
    CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_diffAge_set(swigCPtr, this, value);
  }

  public void setHeading(double value) {
    CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_heading_set(swigCPtr, this, value);
  }

  public void setHeight(double value) {
    CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_height_set(swigCPtr, this, value);
  }

  public void setHeightOffset(float value) {
    CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_heightOffset_set(swigCPtr, this, value);
  }

  public void setLatitude(double value) {
    CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_latitude_set(swigCPtr, this, value);
  }

  public void setLontitude(double value) {
    CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_lontitude_set(swigCPtr, this, value);
  }

  public void setPitch(double value) {
    CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_pitch_set(swigCPtr, this, value);
  }

  public void setPrecision(CHC_SatellitePrecision value) {
    // A null value reaches native code as address 0 through getCPtr.
    CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_precision_set(swigCPtr, this, CHC_SatellitePrecision.getCPtr(value), value);
  }

  public void setRoll(double value) {
    CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_roll_set(swigCPtr, this, value);
  }

  public void setSecond(double value) {
    CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_Second_set(swigCPtr, this, value);
  }

  public void setSolveStatus(CHC_SOLVE_STATUS value) {
    // swigValue is called on the argument before any native call, so a null status throws
    // NullPointerException in Java.
    CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_solveStatus_set(swigCPtr, this, value.swigValue());
  }

  public void setTime(CHC_Time value) {
    CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_time_set(swigCPtr, this, CHC_Time.getCPtr(value), value);
  }

  public void setVar_E(double value) {
    CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_var_E_set(swigCPtr, this, value);
  }

  public void setVar_N(double value) {
    CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_var_N_set(swigCPtr, this, value);
  }

  public void setVar_U(double value) {
    CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_var_U_set(swigCPtr, this, value);
  }

  public void setVar_direct(double value) {
    CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_var_direct_set(swigCPtr, this, value);
  }

  public void setVar_tilt(double value) {
    CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_var_tilt_set(swigCPtr, this, value);
  }

  public void setWeek(short value) {
    CHC_ReceiverJNI.CHC_NoneMagneticTiltInfo_week_set(swigCPtr, this, value);
  }

  public CHC_NoneMagneticTiltInfo() {
    // Allocates a fresh native struct and passes true, so this wrapper owns it and later frees it.
    this(CHC_ReceiverJNI.new_CHC_NoneMagneticTiltInfo(), true);
  }

}
