/*
 * Wraps a native record of doubles named b, l, h, hdop, pdop, tdop, vdop, xpre, ypre, hpre, vpre,
 * rms, refstn_X, refstn_Y and refstn_Z, the floats lag and sec, and the longs stn_id, type and
 * week. Every getter and setter forwards one field to CHC_ReceiverJNI along with the stored handle
 * and this wrapper, with no checks or conversion in Java. The public constructor allocates and
 * owns the record, while the protected one can wrap a record owned elsewhere; delete frees only
 * owned records, and only once.
 */
package com.velviro.gnss.sdk;

public class CHC_RTKlibPosInfo {
  /**
   * Native record handle; it is zero after delete, and accessors called after that pass 0.
   */
  private transient long swigCPtr;
  /**
   * True only for a record this wrapper allocated; wrappers built with false never free it.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Protected, so only code in this package or in subclasses can wrap an existing handle and
   * choose whether the wrapper owns it.
   */
  protected CHC_RTKlibPosInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_RTKlibPosInfo obj) {
    // Null maps to 0, letting callers pass an absent record as a 0 handle.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clearing ownership before the native free and zeroing the handle after it make repeated calls
   * do nothing; synchronized keeps two threads from freeing the record together.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_RTKlibPosInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Runs delete when the collector finalizes the wrapper, covering owned records never deleted
   * explicitly.
   */
  protected void finalize() {
    delete();
  }

  public double getB() {
    return CHC_ReceiverJNI.CHC_RTKlibPosInfo_b_get(swigCPtr, this);
  }

  public double getH() {
    return CHC_ReceiverJNI.CHC_RTKlibPosInfo_h_get(swigCPtr, this);
  }

  public double getHdop() {
    return CHC_ReceiverJNI.CHC_RTKlibPosInfo_hdop_get(swigCPtr, this);
  }

  public double getHpre() {
    return CHC_ReceiverJNI.CHC_RTKlibPosInfo_hpre_get(swigCPtr, this);
  }

  public double getL() {
    return CHC_ReceiverJNI.CHC_RTKlibPosInfo_l_get(swigCPtr, this);
  }

  public float getLag() {
    // lag and sec are float fields, so they carry about 7 significant digits rather than the 15 to
    // 16 of the double fields.
    return CHC_ReceiverJNI.CHC_RTKlibPosInfo_lag_get(swigCPtr, this);
  }

  public double getPdop() {
    return CHC_ReceiverJNI.CHC_RTKlibPosInfo_pdop_get(swigCPtr, this);
  }

  public double getRefstn_X() {
    return CHC_ReceiverJNI.CHC_RTKlibPosInfo_refstn_X_get(swigCPtr, this);
  }

  public double getRefstn_Y() {
    return CHC_ReceiverJNI.CHC_RTKlibPosInfo_refstn_Y_get(swigCPtr, this);
  }

  public double getRefstn_Z() {
    return CHC_ReceiverJNI.CHC_RTKlibPosInfo_refstn_Z_get(swigCPtr, this);
  }

  public double getRms() {
    return CHC_ReceiverJNI.CHC_RTKlibPosInfo_rms_get(swigCPtr, this);
  }

  public float getSec() {
    return CHC_ReceiverJNI.CHC_RTKlibPosInfo_sec_get(swigCPtr, this);
  }

  public long getStn_id() {
    return CHC_ReceiverJNI.CHC_RTKlibPosInfo_stn_id_get(swigCPtr, this);
  }

  public double getTdop() {
    return CHC_ReceiverJNI.CHC_RTKlibPosInfo_tdop_get(swigCPtr, this);
  }

  public long getType() {
    return CHC_ReceiverJNI.CHC_RTKlibPosInfo_type_get(swigCPtr, this);
  }

  public double getVdop() {
    return CHC_ReceiverJNI.CHC_RTKlibPosInfo_vdop_get(swigCPtr, this);
  }

  public double getVpre() {
    return CHC_ReceiverJNI.CHC_RTKlibPosInfo_vpre_get(swigCPtr, this);
  }

  public long getWeek() {
    return CHC_ReceiverJNI.CHC_RTKlibPosInfo_week_get(swigCPtr, this);
  }

  public double getXpre() {
    return CHC_ReceiverJNI.CHC_RTKlibPosInfo_xpre_get(swigCPtr, this);
  }

  public double getYpre() {
    return CHC_ReceiverJNI.CHC_RTKlibPosInfo_ypre_get(swigCPtr, this);
  }

  public void setB(double b) {
    CHC_ReceiverJNI.CHC_RTKlibPosInfo_b_set(swigCPtr, this, b);
  }

  public void setH(double h) {
    CHC_ReceiverJNI.CHC_RTKlibPosInfo_h_set(swigCPtr, this, h);
  }

  public void setHdop(double hdop) {
    CHC_ReceiverJNI.CHC_RTKlibPosInfo_hdop_set(swigCPtr, this, hdop);
  }

  public void setHpre(double hpre) {
    CHC_ReceiverJNI.CHC_RTKlibPosInfo_hpre_set(swigCPtr, this, hpre);
  }

  public void setL(double l) {
    CHC_ReceiverJNI.CHC_RTKlibPosInfo_l_set(swigCPtr, this, l);
  }

  public void setLag(float lag) {
    CHC_ReceiverJNI.CHC_RTKlibPosInfo_lag_set(swigCPtr, this, lag);
  }

  public void setPdop(double pdop) {
    CHC_ReceiverJNI.CHC_RTKlibPosInfo_pdop_set(swigCPtr, this, pdop);
  }

  public void setRefstn_X(double refstn_X) {
    CHC_ReceiverJNI.CHC_RTKlibPosInfo_refstn_X_set(swigCPtr, this, refstn_X);
  }

  public void setRefstn_Y(double refstn_Y) {
    CHC_ReceiverJNI.CHC_RTKlibPosInfo_refstn_Y_set(swigCPtr, this, refstn_Y);
  }

  public void setRefstn_Z(double refstn_Z) {
    CHC_ReceiverJNI.CHC_RTKlibPosInfo_refstn_Z_set(swigCPtr, this, refstn_Z);
  }

  public void setRms(double rms) {
    CHC_ReceiverJNI.CHC_RTKlibPosInfo_rms_set(swigCPtr, this, rms);
  }

  /**
   * The float parameter limits precision: 345600.123f is stored as 345600.125, because floats
   * between 262144 and 524288 are spaced 0.03125 apart.
   */
  public void setSec(float sec) {
    CHC_ReceiverJNI.CHC_RTKlibPosInfo_sec_set(swigCPtr, this, sec);
  }

  public void setStn_id(long stn_id) {
    CHC_ReceiverJNI.CHC_RTKlibPosInfo_stn_id_set(swigCPtr, this, stn_id);
  }

  public void setTdop(double tdop) {
    CHC_ReceiverJNI.CHC_RTKlibPosInfo_tdop_set(swigCPtr, this, tdop);
  }

  public void setType(long type) {
    CHC_ReceiverJNI.CHC_RTKlibPosInfo_type_set(swigCPtr, this, type);
  }

  public void setVdop(double vdop) {
    CHC_ReceiverJNI.CHC_RTKlibPosInfo_vdop_set(swigCPtr, this, vdop);
  }

  public void setVpre(double vpre) {
    CHC_ReceiverJNI.CHC_RTKlibPosInfo_vpre_set(swigCPtr, this, vpre);
  }

  public void setWeek(long week) {
    CHC_ReceiverJNI.CHC_RTKlibPosInfo_week_set(swigCPtr, this, week);
  }

  public void setXpre(double xpre) {
    CHC_ReceiverJNI.CHC_RTKlibPosInfo_xpre_set(swigCPtr, this, xpre);
  }

  public void setYpre(double ypre) {
    CHC_ReceiverJNI.CHC_RTKlibPosInfo_ypre_set(swigCPtr, this, ypre);
  }

  public CHC_RTKlibPosInfo() {
    this(CHC_ReceiverJNI.new_CHC_RTKlibPosInfo(), true);
  }

}
