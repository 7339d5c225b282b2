/*
 * Wraps a native struct of an int gpsWeek, double secs and double latitude, longitude and height.
 * Each accessor passes the stored address to one CHC_ReceiverJNI field call, and nothing is cached
 * in Java. The public constructor creates an owned struct; the protected one adopts an address
 * with the stated ownership.
 */
package com.velviro.gnss.sdk;

public class CHC_PPKBasicInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_PPKBasicInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps a null wrapper to address 0 for native calls.
   */
  protected static long getCPtr(CHC_PPKBasicInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * An owning wrapper frees once and then zeroes swigCPtr, while a non-owning one only zeroes it.
   * Any accessor called after this passes address 0 to native code.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_PPKBasicInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public int getGpsWeek() {
    return CHC_ReceiverJNI.CHC_PPKBasicInfo_gpsWeek_get(swigCPtr, this);
  }

  public double getHeight() {
    return CHC_ReceiverJNI.CHC_PPKBasicInfo_height_get(swigCPtr, this);
  }

  public double getLatitude() {
    return CHC_ReceiverJNI.CHC_PPKBasicInfo_latitude_get(swigCPtr, this);
  }

  public double getLongitude() {
    return CHC_ReceiverJNI.CHC_PPKBasicInfo_longitude_get(swigCPtr, this);
  }

  public double getSecs() {
    return CHC_ReceiverJNI.CHC_PPKBasicInfo_secs_get(swigCPtr, this);
  }

  public void setGpsWeek(int value) {
    CHC_ReceiverJNI.CHC_PPKBasicInfo_gpsWeek_set(swigCPtr, this, value);
  }

  public void setHeight(double value) {
    CHC_ReceiverJNI.CHC_PPKBasicInfo_height_set(swigCPtr, this, value);
  }

  public void setLatitude(double value) {
    CHC_ReceiverJNI.CHC_PPKBasicInfo_latitude_set(swigCPtr, this, value);
  }

  public void setLongitude(double value) {
    CHC_ReceiverJNI.CHC_PPKBasicInfo_longitude_set(swigCPtr, this, value);
  }

  public void setSecs(double value) {
    CHC_ReceiverJNI.CHC_PPKBasicInfo_secs_set(swigCPtr, this, value);
  }

  public CHC_PPKBasicInfo() {
    // Passes true, so delete or finalize frees the native struct created here.
    this(CHC_ReceiverJNI.new_CHC_PPKBasicInfo(), true);
  }

}
