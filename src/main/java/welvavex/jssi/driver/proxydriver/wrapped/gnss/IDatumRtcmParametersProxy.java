/*
 * Gives Java read access to a native object holding datum-transformation parameters, using the
 * same handle pattern: a raw native address plus a flag saying whether this wrapper must free it.
 * Each getter sends the address and this wrapper to a WelvavexSsiGnssJNI native method. Strings,
 * ints and doubles come back as they are. The computation and height indicators come back as ints
 * and are mapped to enum proxies through swigToEnum. delete() and finalize() release the native
 * object at most once, and only when it is owned.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IDatumRtcmParametersProxy {
  /**
   * Native address of the parameter object; it is reset to 0 by delete().
   */
  private long swigCPtr;
  /**
   * Ownership flag checked by delete(); false means the native object is freed elsewhere, and this
   * wrapper only drops its address.
   */
  protected boolean swigCMemOwn;

  /**
   * Stores the address and ownership as given; nothing is checked, so a 0 address is accepted
   * here.
   */
  protected IDatumRtcmParametersProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Static, so it can unwrap a null reference, which yields address 0.
   */
  protected static long getCPtr(IDatumRtcmParametersProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * A backstop for wrappers whose owners never call delete(); it runs on the collector's schedule,
   * not right away.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, so concurrent calls from user code and the finalizer see a consistent pointer
   * and flag.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing ownership first means the native delete runs only once, even if delete() is
        // entered again later.
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IDatumRtcmParametersProxy(swigCPtr);
      }
      // After this line every getter passes 0 to native code.
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object rhs) {
    // Compares native addresses, not field values, so two wrappers over the same object are equal.
    if (rhs instanceof IDatumRtcmParametersProxy) {
      IDatumRtcmParametersProxy other = (IDatumRtcmParametersProxy)rhs;
      return (this.swigCPtr == other.swigCPtr);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Truncates the 64-bit address to int; this is consistent with the address-based equals().
    return (int)swigCPtr;
  }

  public String getSourceKey() {
    // The string value is produced by the native method; this wrapper adds no conversion or
    // caching, so each call goes back to native code.
    return WelvavexSsiGnssJNI.IDatumRtcmParametersProxy_getSourceKey(swigCPtr, this);
  }

  public String getTargetKey() {
    return WelvavexSsiGnssJNI.IDatumRtcmParametersProxy_getTargetKey(swigCPtr, this);
  }

  public int getSourceNameCounter() {
    return WelvavexSsiGnssJNI.IDatumRtcmParametersProxy_getSourceNameCounter(swigCPtr, this);
  }

  public String getSourceName() {
    return WelvavexSsiGnssJNI.IDatumRtcmParametersProxy_getSourceName(swigCPtr, this);
  }

  public int getTargetNameCounter() {
    return WelvavexSsiGnssJNI.IDatumRtcmParametersProxy_getTargetNameCounter(swigCPtr, this);
  }

  public String getTargetName() {
    return WelvavexSsiGnssJNI.IDatumRtcmParametersProxy_getTargetName(swigCPtr, this);
  }

  public int getHorz7PQualityIndicator() {
    return WelvavexSsiGnssJNI.IDatumRtcmParametersProxy_getHorz7PQualityIndicator(swigCPtr, this);
  }

  public int getVert7PQualityIndicator() {
    return WelvavexSsiGnssJNI.IDatumRtcmParametersProxy_getVert7PQualityIndicator(swigCPtr, this);
  }

  public RtcmDatumCalculationTypeProxy getComputationIndicator() {
    // The native method returns an int, and swigToEnum turns it into the matching
    // RtcmDatumCalculationTypeProxy constant.
    return RtcmDatumCalculationTypeProxy.swigToEnum(WelvavexSsiGnssJNI.IDatumRtcmParametersProxy_getComputationIndicator(swigCPtr, this));
  }

  public double getDX() {
    // Each double getter reads one field straight from the native object on every call; nothing is
    // stored on the Java side.
    return WelvavexSsiGnssJNI.IDatumRtcmParametersProxy_getDX(swigCPtr, this);
  }

  public double getDY() {
    return WelvavexSsiGnssJNI.IDatumRtcmParametersProxy_getDY(swigCPtr, this);
  }

  public double getDZ() {
    return WelvavexSsiGnssJNI.IDatumRtcmParametersProxy_getDZ(swigCPtr, this);
  }

  public double getSF() {
    return WelvavexSsiGnssJNI.IDatumRtcmParametersProxy_getSF(swigCPtr, this);
  }

  public double getRX() {
    return WelvavexSsiGnssJNI.IDatumRtcmParametersProxy_getRX(swigCPtr, this);
  }

  public double getRY() {
    return WelvavexSsiGnssJNI.IDatumRtcmParametersProxy_getRY(swigCPtr, this);
  }

  public double getRZ() {
    return WelvavexSsiGnssJNI.IDatumRtcmParametersProxy_getRZ(swigCPtr, this);
  }

  public double getMoloBadekasX() {
    return WelvavexSsiGnssJNI.IDatumRtcmParametersProxy_getMoloBadekasX(swigCPtr, this);
  }

  public double getMoloBadekasY() {
    return WelvavexSsiGnssJNI.IDatumRtcmParametersProxy_getMoloBadekasY(swigCPtr, this);
  }

  public double getMoloBadekasZ() {
    return WelvavexSsiGnssJNI.IDatumRtcmParametersProxy_getMoloBadekasZ(swigCPtr, this);
  }

  public double getSourceSemiMajorAxis() {
    return WelvavexSsiGnssJNI.IDatumRtcmParametersProxy_getSourceSemiMajorAxis(swigCPtr, this);
  }

  public double getSourceSemiMinorAxis() {
    return WelvavexSsiGnssJNI.IDatumRtcmParametersProxy_getSourceSemiMinorAxis(swigCPtr, this);
  }

  public double getTargetSemiMajorAxis() {
    return WelvavexSsiGnssJNI.IDatumRtcmParametersProxy_getTargetSemiMajorAxis(swigCPtr, this);
  }

  public double getTargetSemiMinorAxis() {
    return WelvavexSsiGnssJNI.IDatumRtcmParametersProxy_getTargetSemiMinorAxis(swigCPtr, this);
  }

  public double getValidAreaLongOrigin() {
    return WelvavexSsiGnssJNI.IDatumRtcmParametersProxy_getValidAreaLongOrigin(swigCPtr, this);
  }

  public double getValidAreaLatOrigin() {
    return WelvavexSsiGnssJNI.IDatumRtcmParametersProxy_getValidAreaLatOrigin(swigCPtr, this);
  }

  public double getValidAreaLongExtents() {
    return WelvavexSsiGnssJNI.IDatumRtcmParametersProxy_getValidAreaLongExtents(swigCPtr, this);
  }

  public double getValidAreaLatExtents() {
    return WelvavexSsiGnssJNI.IDatumRtcmParametersProxy_getValidAreaLatExtents(swigCPtr, this);
  }

  public RtcmHeightIndicationTypeProxy getHeightIndicator() {
    // Same int-to-enum mapping as getComputationIndicator, here into
    // RtcmHeightIndicationTypeProxy.
    return RtcmHeightIndicationTypeProxy.swigToEnum(WelvavexSsiGnssJNI.IDatumRtcmParametersProxy_getHeightIndicator(swigCPtr, this));
  }

  public int getPlateNumber() {
    return WelvavexSsiGnssJNI.IDatumRtcmParametersProxy_getPlateNumber(swigCPtr, this);
  }

  public int getMessageNumber() {
    return WelvavexSsiGnssJNI.IDatumRtcmParametersProxy_getMessageNumber(swigCPtr, this);
  }

  public int getSystemIDNumber() {
    return WelvavexSsiGnssJNI.IDatumRtcmParametersProxy_getSystemIDNumber(swigCPtr, this);
  }

  public int getInvolvedTransformationMessages() {
    // Returns the native int unchanged; any meaning of its bits is left to the caller.
    return WelvavexSsiGnssJNI.IDatumRtcmParametersProxy_getInvolvedTransformationMessages(swigCPtr, this);
  }

}
