/*
 * Wraps a native record of five double fields, hpre, rms, vpre, xpre and ypre, each read and
 * written over JNI through CHC_ReceiverJNI with the address in swigCPtr. The public constructor
 * allocates and owns the record, and the protected one wraps an existing address with the
 * ownership given. delete frees an owned record once and zeroes the pointer, and finalize calls it
 * for records never deleted.
 */
package com.velviro.gnss.sdk;

public class CHC_SatellitePrecision {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_SatellitePrecision(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_SatellitePrecision obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared before the native delete, so a second call cannot free the same
   * record again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_SatellitePrecision(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public double getHpre() {
    // Like every accessor here, it uses swigCPtr as is, so it belongs before delete, which sets
    // the pointer to 0.
    return CHC_ReceiverJNI.CHC_SatellitePrecision_hpre_get(swigCPtr, this);
  }

  public double getRms() {
    return CHC_ReceiverJNI.CHC_SatellitePrecision_rms_get(swigCPtr, this);
  }

  public double getVpre() {
    return CHC_ReceiverJNI.CHC_SatellitePrecision_vpre_get(swigCPtr, this);
  }

  public double getXpre() {
    return CHC_ReceiverJNI.CHC_SatellitePrecision_xpre_get(swigCPtr, this);
  }

  public double getYpre() {
    return CHC_ReceiverJNI.CHC_SatellitePrecision_ypre_get(swigCPtr, this);
  }

  public void setHpre(double value) {
    CHC_ReceiverJNI.CHC_SatellitePrecision_hpre_set(swigCPtr, this, value);
  }

  public void setRms(double value) {
    CHC_ReceiverJNI.CHC_SatellitePrecision_rms_set(swigCPtr, this, value);
  }

  public void setVpre(double value) {
    CHC_ReceiverJNI.CHC_SatellitePrecision_vpre_set(swigCPtr, this, value);
  }

  public void setXpre(double value) {
    CHC_ReceiverJNI.CHC_SatellitePrecision_xpre_set(swigCPtr, this, value);
  }

  public void setYpre(double value) {
    CHC_ReceiverJNI.CHC_SatellitePrecision_ypre_set(swigCPtr, this, value);
  }

  public CHC_SatellitePrecision() {
    this(CHC_ReceiverJNI.new_CHC_SatellitePrecision(), true);
  }

}
