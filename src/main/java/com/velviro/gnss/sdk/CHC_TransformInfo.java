/*
 * Exposes a native record through CHC_ReceiverJNI: eighteen doubles (among them dX, dY, dZ, dS, R1
 * to R3 and xp, yp, zp), two strings, the long ids, the int sysid and four enum-typed fields. Enum
 * fields cross the native boundary as integer codes. Getters convert a code with the enum's
 * swigToEnum, and setters send value.swigValue(). The object stores only the native address and an
 * ownership flag, so every getter reads the current native value and nothing is cached in Java.
 */
package com.velviro.gnss.sdk;

@SuppressWarnings ("unchecked")
public class CHC_TransformInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_TransformInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_TransformInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  // The ownership flag is cleared before the native delete, so a repeat call or finalize never
  // frees the record twice. The address becomes 0 in either case.
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_TransformInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public double getAT() {
    return CHC_ReceiverJNI.CHC_TransformInfo_aT_get(swigCPtr, this);
  }

  public double getAs() {
    return CHC_ReceiverJNI.CHC_TransformInfo_as_get(swigCPtr, this);
  }

  public double getBT() {
    return CHC_ReceiverJNI.CHC_TransformInfo_bT_get(swigCPtr, this);
  }

  public double getBs() {
    return CHC_ReceiverJNI.CHC_TransformInfo_bs_get(swigCPtr, this);
  }

  // The native getter returns an integer code, which CHC_COMPUTATION_INDICATOR.swigToEnum maps to
  // a constant. Its handling of an unknown code lies in swigToEnum.
  public CHC_COMPUTATION_INDICATOR getComputationIndicator() {
    return CHC_COMPUTATION_INDICATOR.swigToEnum(CHC_ReceiverJNI.CHC_TransformInfo_computationIndicator_get(swigCPtr, this));
  }

  public double getDS() {
    return CHC_ReceiverJNI.CHC_TransformInfo_dS_get(swigCPtr, this);
  }

  public double getDX() {
    return CHC_ReceiverJNI.CHC_TransformInfo_dX_get(swigCPtr, this);
  }

  public double getDY() {
    return CHC_ReceiverJNI.CHC_TransformInfo_dY_get(swigCPtr, this);
  }

  public double getDZ() {
    return CHC_ReceiverJNI.CHC_TransformInfo_dZ_get(swigCPtr, this);
  }

  public double getEwExtension() {
    return CHC_ReceiverJNI.CHC_TransformInfo_ewExtension_get(swigCPtr, this);
  }

  public CHC_HEIGHT_INDICATOR getHeightIndicator() {
    return CHC_HEIGHT_INDICATOR.swigToEnum(CHC_ReceiverJNI.CHC_TransformInfo_heightIndicator_get(swigCPtr, this));
  }

  // horQuality and verQuality share the CHC_HELMERT_MOLODEMSKI_QUALITY type but are separate
  // native fields, read by separate native getters.
  public CHC_HELMERT_MOLODEMSKI_QUALITY getHorQuality() {
    return CHC_HELMERT_MOLODEMSKI_QUALITY.swigToEnum(CHC_ReceiverJNI.CHC_TransformInfo_horQuality_get(swigCPtr, this));
  }

  // ids is carried as a long while sysid is an int. Keep each Java type matched to its native
  // getter and setter when changing either.
  public long getIds() {
    return CHC_ReceiverJNI.CHC_TransformInfo_ids_get(swigCPtr, this);
  }

  public double getLatitude() {
    return CHC_ReceiverJNI.CHC_TransformInfo_latitude_get(swigCPtr, this);
  }

  public double getLongitude() {
    return CHC_ReceiverJNI.CHC_TransformInfo_longitude_get(swigCPtr, this);
  }

  public double getNsExtension() {
    return CHC_ReceiverJNI.CHC_TransformInfo_nsExtension_get(swigCPtr, this);
  }

  public double getR1() {
    return CHC_ReceiverJNI.CHC_TransformInfo_R1_get(swigCPtr, this);
  }

  public double getR2() {
    return CHC_ReceiverJNI.CHC_TransformInfo_R2_get(swigCPtr, this);
  }

  public double getR3() {
    return CHC_ReceiverJNI.CHC_TransformInfo_R3_get(swigCPtr, this);
  }

  // The string is returned as CHC_ReceiverJNI gives it, with no trimming or null handling on the
  // Java side.
  public String getSourceName() {
    return CHC_ReceiverJNI.CHC_TransformInfo_sourceName_get(swigCPtr, this);
  }

  public int getSysid() {
    return CHC_ReceiverJNI.CHC_TransformInfo_sysid_get(swigCPtr, this);
  }

  public String getTargetName() {
    return CHC_ReceiverJNI.CHC_TransformInfo_targetName_get(swigCPtr, this);
  }

  public CHC_HELMERT_MOLODEMSKI_QUALITY getVerQuality() {
    return CHC_HELMERT_MOLODEMSKI_QUALITY.swigToEnum(CHC_ReceiverJNI.CHC_TransformInfo_verQuality_get(swigCPtr, this));
  }

  public double getXp() {
    return CHC_ReceiverJNI.CHC_TransformInfo_xp_get(swigCPtr, this);
  }

  public double getYp() {
    return CHC_ReceiverJNI.CHC_TransformInfo_yp_get(swigCPtr, this);
  }

  public double getZp() {
    return CHC_ReceiverJNI.CHC_TransformInfo_zp_get(swigCPtr, this);
  }

  public void setAT(double value) {
    CHC_ReceiverJNI.CHC_TransformInfo_aT_set(swigCPtr, this, value);
  }

  public void setAs(double value) {
    CHC_ReceiverJNI.CHC_TransformInfo_as_set(swigCPtr, this, value);
  }

  public void setBT(double value) {
    CHC_ReceiverJNI.CHC_TransformInfo_bT_set(swigCPtr, this, value);
  }

  public void setBs(double value) {
    CHC_ReceiverJNI.CHC_TransformInfo_bs_set(swigCPtr, this, value);
  }

  // value.swigValue() is evaluated before the native call, so passing null throws
  // NullPointerException and leaves the record unchanged.
  public void setComputationIndicator(CHC_COMPUTATION_INDICATOR value) {
    CHC_ReceiverJNI.CHC_TransformInfo_computationIndicator_set(swigCPtr, this, value.swigValue());
  }

  public void setDS(double value) {
    CHC_ReceiverJNI.CHC_TransformInfo_dS_set(swigCPtr, this, value);
  }

  public void setDX(double value) {
    CHC_ReceiverJNI.CHC_TransformInfo_dX_set(swigCPtr, this, value);
  }

  public void setDY(double value) {
    CHC_ReceiverJNI.CHC_TransformInfo_dY_set(swigCPtr, this, value);
  }

  public void setDZ(double value) {
    CHC_ReceiverJNI.CHC_TransformInfo_dZ_set(swigCPtr, this, value);
  }

  public void setEwExtension(double value) {
    CHC_ReceiverJNI.CHC_TransformInfo_ewExtension_set(swigCPtr, this, value);
  }

  // As with the other enum setters, the native side receives only the integer code, and null
  // throws NullPointerException.
  public void setHeightIndicator(CHC_HEIGHT_INDICATOR value) {
    CHC_ReceiverJNI.CHC_TransformInfo_heightIndicator_set(swigCPtr, this, value.swigValue());
  }

  public void setHorQuality(CHC_HELMERT_MOLODEMSKI_QUALITY value) {
    CHC_ReceiverJNI.CHC_TransformInfo_horQuality_set(swigCPtr, this, value.swigValue());
  }

  public void setIds(long value) {
    CHC_ReceiverJNI.CHC_TransformInfo_ids_set(swigCPtr, this, value);
  }

  public void setLatitude(double value) {
    CHC_ReceiverJNI.CHC_TransformInfo_latitude_set(swigCPtr, this, value);
  }

  public void setLongitude(double value) {
    CHC_ReceiverJNI.CHC_TransformInfo_longitude_set(swigCPtr, this, value);
  }

  public void setNsExtension(double value) {
    CHC_ReceiverJNI.CHC_TransformInfo_nsExtension_set(swigCPtr, this, value);
  }

  public void setR1(double value) {
    CHC_ReceiverJNI.CHC_TransformInfo_R1_set(swigCPtr, this, value);
  }

  public void setR2(double value) {
    CHC_ReceiverJNI.CHC_TransformInfo_R2_set(swigCPtr, this, value);
  }

  public void setR3(double value) {
    CHC_ReceiverJNI.CHC_TransformInfo_R3_set(swigCPtr, this, value);
  }

  // The string goes straight to CHC_ReceiverJNI with no length check in Java; setTargetName works
  // the same way.
  public void setSourceName(String value) {
    CHC_ReceiverJNI.CHC_TransformInfo_sourceName_set(swigCPtr, this, value);
  }

  public void setSysid(int value) {
    CHC_ReceiverJNI.CHC_TransformInfo_sysid_set(swigCPtr, this, value);
  }

  public void setTargetName(String value) {
    CHC_ReceiverJNI.CHC_TransformInfo_targetName_set(swigCPtr, this, value);
  }

  // verQuality is written separately from horQuality, so setting one never changes the other.
  public void setVerQuality(CHC_HELMERT_MOLODEMSKI_QUALITY value) {
    CHC_ReceiverJNI.CHC_TransformInfo_verQuality_set(swigCPtr, this, value.swigValue());
  }

  public void setXp(double value) {
    CHC_ReceiverJNI.CHC_TransformInfo_xp_set(swigCPtr, this, value);
  }

  public void setYp(double value) {
    CHC_ReceiverJNI.CHC_TransformInfo_yp_set(swigCPtr, this, value);
  }

  public void setZp(double value) {
    CHC_ReceiverJNI.CHC_TransformInfo_zp_set(swigCPtr, this, value);
  }

  // Allocates a new native record and marks it owned, so delete or finalize frees it.
  public CHC_TransformInfo() {
    this(CHC_ReceiverJNI.new_CHC_TransformInfo(), true);
  }

}
