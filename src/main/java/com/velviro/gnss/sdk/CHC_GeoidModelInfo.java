/*
 * Holds one native geoid grid model record: origin latitude and longitude, dLat, dLon and dHeight
 * values, extension values, separate horizontal and vertical quality, interpolation and shift
 * indicators, and an array of grid point shifts. Each accessor forwards this wrapper's native
 * address to CHC_ReceiverJNI. The grid array crosses as CHC_ThreeShifts wrappers through
 * cArrayWrap and cArrayUnwrap, and the four indicator enums cross as ints.
 */
package com.velviro.gnss.sdk;

public class CHC_GeoidModelInfo {
  /**
   * True when the wrapper was made with ownership; delete frees the native record only then.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CHC_GeoidModelInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Used when another wrapper or a native call needs this object's address; null maps to 0.
   */
  protected static long getCPtr(CHC_GeoidModelInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clearing swigCMemOwn before the native delete keeps a repeat call from freeing the record
   * again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_GeoidModelInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public double getDHeight() {
    return CHC_ReceiverJNI.CHC_GeoidModelInfo_dHeight_get(swigCPtr, this);
  }

  public double getDLat() {
    return CHC_ReceiverJNI.CHC_GeoidModelInfo_dLat_get(swigCPtr, this);
  }

  public double getDLon() {
    return CHC_ReceiverJNI.CHC_GeoidModelInfo_dLon_get(swigCPtr, this);
  }

  public double getEwExtension() {
    return CHC_ReceiverJNI.CHC_GeoidModelInfo_ewExtension_get(swigCPtr, this);
  }

  public CHC_ThreeShifts[] getGridPtsShifs() {
    // cArrayWrap turns the native result into a CHC_ThreeShifts array, with false passed as its
    // ownership argument.
    return CHC_ThreeShifts.cArrayWrap(CHC_ReceiverJNI.CHC_GeoidModelInfo_gridPtsShifs_get(swigCPtr, this), false);
  }

  public CHC_GRID_QUALITY getHorGridQualityIndicator() {
    // The horizontal and vertical quality getters map separate native ints through the same
    // CHC_GRID_QUALITY.swigToEnum, so both share one set of codes.
    return CHC_GRID_QUALITY.swigToEnum(CHC_ReceiverJNI.CHC_GeoidModelInfo_horGridQualityIndicator_get(swigCPtr, this));
  }

  public CHC_INTERPOLATION_METHOD getHorInterpolationIndicator() {
    return CHC_INTERPOLATION_METHOD.swigToEnum(CHC_ReceiverJNI.CHC_GeoidModelInfo_horInterpolationIndicator_get(swigCPtr, this));
  }

  /**
   * The shift indicators are plain shorts, not enums, so neither direction does any mapping or
   * null check.
   */
  public short getHorShiftIndicator() {
    return CHC_ReceiverJNI.CHC_GeoidModelInfo_horShiftIndicator_get(swigCPtr, this);
  }

  public double getLatitude() {
    return CHC_ReceiverJNI.CHC_GeoidModelInfo_latitude_get(swigCPtr, this);
  }

  public double getLongitude() {
    return CHC_ReceiverJNI.CHC_GeoidModelInfo_longitude_get(swigCPtr, this);
  }

  public double getModifiedMJDNumber() {
    return CHC_ReceiverJNI.CHC_GeoidModelInfo_modifiedMJDNumber_get(swigCPtr, this);
  }

  public double getNsExtension() {
    return CHC_ReceiverJNI.CHC_GeoidModelInfo_nsExtension_get(swigCPtr, this);
  }

  public CHC_GRID_QUALITY getVerGridQualityIndicator() {
    return CHC_GRID_QUALITY.swigToEnum(CHC_ReceiverJNI.CHC_GeoidModelInfo_verGridQualityIndicator_get(swigCPtr, this));
  }

  public CHC_INTERPOLATION_METHOD getVerInterpolationIndicator() {
    return CHC_INTERPOLATION_METHOD.swigToEnum(CHC_ReceiverJNI.CHC_GeoidModelInfo_verInterpolationIndicator_get(swigCPtr, this));
  }

  public short getVerShiftIndicator() {
    return CHC_ReceiverJNI.CHC_GeoidModelInfo_verShiftIndicator_get(swigCPtr, this);
  }

  public void setDHeight(double value) {
    CHC_ReceiverJNI.CHC_GeoidModelInfo_dHeight_set(swigCPtr, this, value);
  }

  public void setDLat(double value) {
    CHC_ReceiverJNI.CHC_GeoidModelInfo_dLat_set(swigCPtr, this, value);
  }

  public void setDLon(double value) {
    CHC_ReceiverJNI.CHC_GeoidModelInfo_dLon_set(swigCPtr, this, value);
  }

  public void setEwExtension(double value) {
    CHC_ReceiverJNI.CHC_GeoidModelInfo_ewExtension_set(swigCPtr, this, value);
  }

  public void setGridPtsShifs(CHC_ThreeShifts[] value) {
    // cArrayUnwrap converts the Java array before the native setter runs, so the whole grid is
    // handed over in one call.
    CHC_ReceiverJNI.CHC_GeoidModelInfo_gridPtsShifs_set(swigCPtr, this, CHC_ThreeShifts.cArrayUnwrap(value));
  }

  public void setHorGridQualityIndicator(CHC_GRID_QUALITY value) {
    // As with every enum setter here, a null value throws NullPointerException at swigValue in
    // Java.
    CHC_ReceiverJNI.CHC_GeoidModelInfo_horGridQualityIndicator_set(swigCPtr, this, value.swigValue());
  }

  public void setHorInterpolationIndicator(CHC_INTERPOLATION_METHOD value) {
    CHC_ReceiverJNI.CHC_GeoidModelInfo_horInterpolationIndicator_set(swigCPtr, this, value.swigValue());
  }

  public void setHorShiftIndicator(short value) {
    CHC_ReceiverJNI.CHC_GeoidModelInfo_horShiftIndicator_set(swigCPtr, this, value);
  }

  public void setLatitude(double value) {
    CHC_ReceiverJNI.CHC_GeoidModelInfo_latitude_set(swigCPtr, this, value);
  }

  public void setLongitude(double value) {
    CHC_ReceiverJNI.CHC_GeoidModelInfo_longitude_set(swigCPtr, this, value);
  }

  public void setModifiedMJDNumber(double value) {
    CHC_ReceiverJNI.CHC_GeoidModelInfo_modifiedMJDNumber_set(swigCPtr, this, value);
  }

  public void setNsExtension(double value) {
    CHC_ReceiverJNI.CHC_GeoidModelInfo_nsExtension_set(swigCPtr, this, value);
  }

  public void setVerGridQualityIndicator(CHC_GRID_QUALITY value) {
    CHC_ReceiverJNI.CHC_GeoidModelInfo_verGridQualityIndicator_set(swigCPtr, this, value.swigValue());
  }

  public void setVerInterpolationIndicator(CHC_INTERPOLATION_METHOD value) {
    CHC_ReceiverJNI.CHC_GeoidModelInfo_verInterpolationIndicator_set(swigCPtr, this, value.swigValue());
  }

  public void setVerShiftIndicator(short value) {
    CHC_ReceiverJNI.CHC_GeoidModelInfo_verShiftIndicator_set(swigCPtr, this, value);
  }

  /**
   * Allocates a new native record owned by this wrapper; it stays allocated until delete or
   * finalize runs.
   */
  public CHC_GeoidModelInfo() {
    this(CHC_ReceiverJNI.new_CHC_GeoidModelInfo(), true);
  }

}
