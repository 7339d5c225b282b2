/*
 * Wraps a native record of map-projection parameters: doubles such as azimuth, east, north,
 * latitude, longitude, scale factor, arsg, laSp1 and laSp2, a short rectification flag and a
 * projection type. Each accessor forwards to CHC_ReceiverJNI with the stored handle, and the
 * projection type is converted between the CHC_PROJECTION_TYPE enum and an integer at this
 * boundary. The public constructor allocates and owns the record; delete or finalize frees it
 * once.
 */
package com.velviro.gnss.sdk;

public class CHC_ProjectionInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_ProjectionInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_ProjectionInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so two threads deleting at once cannot both see ownership and free the record
   * twice.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_ProjectionInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public double getArsg() {
    return CHC_ReceiverJNI.CHC_ProjectionInfo_arsg_get(swigCPtr, this);
  }

  public double getAzimuth() {
    return CHC_ReceiverJNI.CHC_ProjectionInfo_azimuth_get(swigCPtr, this);
  }

  public double getEast() {
    return CHC_ReceiverJNI.CHC_ProjectionInfo_east_get(swigCPtr, this);
  }

  public double getLaSp1() {
    return CHC_ReceiverJNI.CHC_ProjectionInfo_laSp1_get(swigCPtr, this);
  }

  public double getLaSp2() {
    return CHC_ReceiverJNI.CHC_ProjectionInfo_laSp2_get(swigCPtr, this);
  }

  public double getLatitude() {
    return CHC_ReceiverJNI.CHC_ProjectionInfo_latitude_get(swigCPtr, this);
  }

  public double getLongitude() {
    return CHC_ReceiverJNI.CHC_ProjectionInfo_longitude_get(swigCPtr, this);
  }

  public double getNorth() {
    return CHC_ReceiverJNI.CHC_ProjectionInfo_north_get(swigCPtr, this);
  }

  public CHC_PROJECTION_TYPE getProjectionType() {
    // The integer read from the native side is mapped to a constant through
    // CHC_PROJECTION_TYPE.swigToEnum, paired with the swigValue call in setProjectionType.
    return CHC_PROJECTION_TYPE.swigToEnum(CHC_ReceiverJNI.CHC_ProjectionInfo_projectionType_get(swigCPtr, this));
  }

  public short getRectificationFlag() {
    // Returned as a Java short, so the value is signed, in the range -32768 to 32767.
    return CHC_ReceiverJNI.CHC_ProjectionInfo_rectificationFlag_get(swigCPtr, this);
  }

  public double getScaleFactor() {
    return CHC_ReceiverJNI.CHC_ProjectionInfo_scaleFactor_get(swigCPtr, this);
  }

  public void setArsg(double arsg) {
    CHC_ReceiverJNI.CHC_ProjectionInfo_arsg_set(swigCPtr, this, arsg);
  }

  public void setAzimuth(double azimuth) {
    CHC_ReceiverJNI.CHC_ProjectionInfo_azimuth_set(swigCPtr, this, azimuth);
  }

  public void setEast(double east) {
    CHC_ReceiverJNI.CHC_ProjectionInfo_east_set(swigCPtr, this, east);
  }

  public void setLaSp1(double laSp1) {
    CHC_ReceiverJNI.CHC_ProjectionInfo_laSp1_set(swigCPtr, this, laSp1);
  }

  public void setLaSp2(double laSp2) {
    CHC_ReceiverJNI.CHC_ProjectionInfo_laSp2_set(swigCPtr, this, laSp2);
  }

  public void setLatitude(double latitude) {
    CHC_ReceiverJNI.CHC_ProjectionInfo_latitude_set(swigCPtr, this, latitude);
  }

  public void setLongitude(double longitude) {
    CHC_ReceiverJNI.CHC_ProjectionInfo_longitude_set(swigCPtr, this, longitude);
  }

  public void setNorth(double north) {
    CHC_ReceiverJNI.CHC_ProjectionInfo_north_set(swigCPtr, this, north);
  }

  public void setProjectionType(CHC_PROJECTION_TYPE projectionType) {
    // Passing null throws NullPointerException here, before any native call, because swigValue is
    // invoked on the argument.
    CHC_ReceiverJNI.CHC_ProjectionInfo_projectionType_set(swigCPtr, this, projectionType.swigValue());
  }

  public void setRectificationFlag(short rectificationFlag) {
    CHC_ReceiverJNI.CHC_ProjectionInfo_rectificationFlag_set(swigCPtr, this, rectificationFlag);
  }

  public void setScaleFactor(double scaleFactor) {
    CHC_ReceiverJNI.CHC_ProjectionInfo_scaleFactor_set(swigCPtr, this, scaleFactor);
  }

  /**
   * Allocates a fresh native record and takes ownership of it, so this object must be deleted or
   * finalized to release it.
   */
  public CHC_ProjectionInfo() {
    this(CHC_ReceiverJNI.new_CHC_ProjectionInfo(), true);
  }

}
