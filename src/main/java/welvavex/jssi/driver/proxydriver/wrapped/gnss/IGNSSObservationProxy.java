/*
 * Wraps a native GNSS observation and serves as the entry point to its specialised forms. An
 * instance holds a native pointer plus an ownership flag; delete(), also reached from finalize(),
 * frees the native object only when owned and then zeroes the pointer, so repeated calls do
 * nothing. The static getters take a base observation, pass its pointer to native code and wrap a
 * non-zero result as a non-owning subclass instance, or return null. getObservationType reports
 * the kind, and clone gives an owned copy.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IGNSSObservationProxy {
  /**
   * Address of the native object; 0 means none or already released, and every instance method
   * passes it straight to native code.
   */
  private long swigCPtr;
  /**
   * True when this wrapper must free the native object; subclasses read and clear it in their own
   * delete().
   */
  protected boolean swigCMemOwn;

  protected IGNSSObservationProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IGNSSObservationProxy obj) {
    // Null maps to 0, so static getters and other wrappers can pass a missing object to native
    // code without a NullPointerException at this point.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // The pointer check makes delete() idempotent: after the first call the pointer is 0, so a
    // later finalize() does nothing. Being synchronized keeps two threads from freeing the same
    // native object.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IGNSSObservationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    // Equality is the native address alone: two wrappers for one pointer are equal even if only
    // one owns it, and any two released wrappers, both at pointer 0, are equal too.
    return ((obj instanceof IGNSSObservationProxy) && (((IGNSSObservationProxy)obj).swigCPtr == this.swigCPtr));
  }

  public int hashCode() {
    // The cast keeps only the low 32 bits, so addresses 0x100000010 and 0x200000010 both hash to
    // 16; equal objects still hash alike because both use the same pointer.
    return (int)swigCPtr;
  }

  public GNSSObservationTypeProxy getObservationType() {
    // The raw value from native code is turned into a GNSSObservationTypeProxy constant by
    // swigToEnum before it reaches the caller.
    return GNSSObservationTypeProxy.swigToEnum(WelvavexSsiGnssJNI.IGNSSObservationProxy_getObservationType(swigCPtr, this));
  }

  /**
   * The clone is wrapped with ownership, so delete() and finalize free the native copy.
   */
  public IGNSSObservationProxy clone() {
    // The result is always built as the base type, even when called on a subclass wrapper, so
    // subtype methods must be reached through the static getters below. It does not call
    // Object.clone or declare CloneNotSupportedException.
    return new IGNSSObservationProxy(WelvavexSsiGnssJNI.IGNSSObservationProxy_clone(swigCPtr, this), true);
  }

  public static ICoordinateObservationProxy getCoordinateObservation(IGNSSObservationProxy gNSSObservationProxy) {
    // The argument goes to native code both as its pointer, 0 when null, and as the object itself,
    // the same shape every getter in this class uses.
    long cPtr = WelvavexSsiGnssJNI.IGNSSObservationProxy_getCoordinateObservation(IGNSSObservationProxy.getCPtr(gNSSObservationProxy), gNSSObservationProxy);
    // A zero result becomes null, so callers must check for it. Otherwise the wrapper is built
    // with ownership false: deleting or finalizing it never frees native memory, and the native
    // object's lifetime is governed elsewhere.
    return (cPtr == 0) ? null : new ICoordinateObservationProxy(cPtr, false);
  }

  public static ICorrectionAgeObservationProxy getCorrectionAgeObservation(IGNSSObservationProxy gNSSObservationProxy) {
    long cPtr = WelvavexSsiGnssJNI.IGNSSObservationProxy_getCorrectionAgeObservation(IGNSSObservationProxy.getCPtr(gNSSObservationProxy), gNSSObservationProxy);
    // Same null-or-non-owning result as getCoordinateObservation.
    return (cPtr == 0) ? null : new ICorrectionAgeObservationProxy(cPtr, false);
  }

  public static IDilutionOfPrecisionObservationProxy getDilutionOfPrecisionObservation(IGNSSObservationProxy gNSSObservationProxy) {
    long cPtr = WelvavexSsiGnssJNI.IGNSSObservationProxy_getDilutionOfPrecisionObservation(IGNSSObservationProxy.getCPtr(gNSSObservationProxy), gNSSObservationProxy);
    return (cPtr == 0) ? null : new IDilutionOfPrecisionObservationProxy(cPtr, false);
  }

  public static IEpochObservationProxy getEpochObservation(IGNSSObservationProxy gNSSObservationProxy) {
    long cPtr = WelvavexSsiGnssJNI.IGNSSObservationProxy_getEpochObservation(IGNSSObservationProxy.getCPtr(gNSSObservationProxy), gNSSObservationProxy);
    return (cPtr == 0) ? null : new IEpochObservationProxy(cPtr, false);
  }

  public static IExtendedDilutionOfPrecisionObservationProxy getExtendedDilutionOfPrecisionObservation(IGNSSObservationProxy gNSSObservationProxy) {
    long cPtr = WelvavexSsiGnssJNI.IGNSSObservationProxy_getExtendedDilutionOfPrecisionObservation(IGNSSObservationProxy.getCPtr(gNSSObservationProxy), gNSSObservationProxy);
    // The subclass constructor runs the pointer through its own upcast, so the returned wrapper's
    // base part and derived part can hold different addresses.
    return (cPtr == 0) ? null : new IExtendedDilutionOfPrecisionObservationProxy(cPtr, false);
  }

  public static IGNSSTiltObservationProxy getGNSSTiltObservation(IGNSSObservationProxy gNSSObservationProxy) {
    long cPtr = WelvavexSsiGnssJNI.IGNSSObservationProxy_getGNSSTiltObservation(IGNSSObservationProxy.getCPtr(gNSSObservationProxy), gNSSObservationProxy);
    // Like every getter here, calling this with null sends pointer 0 to native code; the Java side
    // adds no check.
    return (cPtr == 0) ? null : new IGNSSTiltObservationProxy(cPtr, false);
  }

  public static IGPSTimeObservationProxy getGPSTimeObservation(IGNSSObservationProxy gNSSObservationProxy) {
    long cPtr = WelvavexSsiGnssJNI.IGNSSObservationProxy_getGPSTimeObservation(IGNSSObservationProxy.getCPtr(gNSSObservationProxy), gNSSObservationProxy);
    // Deleting this non-owning view only zeroes its pointers, in both the subclass and the base
    // part; it never frees the native object.
    return (cPtr == 0) ? null : new IGPSTimeObservationProxy(cPtr, false);
  }

  public static IGeoidUndulationObservationProxy getGeoidUndulationObservation(IGNSSObservationProxy gNSSObservationProxy) {
    long cPtr = WelvavexSsiGnssJNI.IGNSSObservationProxy_getGeoidUndulationObservation(IGNSSObservationProxy.getCPtr(gNSSObservationProxy), gNSSObservationProxy);
    return (cPtr == 0) ? null : new IGeoidUndulationObservationProxy(cPtr, false);
  }

  public static IGroundCoordinateObservationProxy getGroundCoordinateObservation(IGNSSObservationProxy gNSSObservationProxy) {
    long cPtr = WelvavexSsiGnssJNI.IGNSSObservationProxy_getGroundCoordinateObservation(IGNSSObservationProxy.getCPtr(gNSSObservationProxy), gNSSObservationProxy);
    return (cPtr == 0) ? null : new IGroundCoordinateObservationProxy(cPtr, false);
  }

  public static IGroundPrecisionObservationProxy getGroundPrecisionObservation(IGNSSObservationProxy gNSSObservationProxy) {
    long cPtr = WelvavexSsiGnssJNI.IGNSSObservationProxy_getGroundPrecisionObservation(IGNSSObservationProxy.getCPtr(gNSSObservationProxy), gNSSObservationProxy);
    return (cPtr == 0) ? null : new IGroundPrecisionObservationProxy(cPtr, false);
  }

  public static IIMUAlignmentStatusObservationProxy getIMUAlignmentStatusObservation(IGNSSObservationProxy gNSSObservationProxy) {
    long cPtr = WelvavexSsiGnssJNI.IGNSSObservationProxy_getIMUAlignmentStatusObservation(IGNSSObservationProxy.getCPtr(gNSSObservationProxy), gNSSObservationProxy);
    return (cPtr == 0) ? null : new IIMUAlignmentStatusObservationProxy(cPtr, false);
  }

  public static IMagneticDisturbanceObservationProxy getMagneticDisturbanceObservation(IGNSSObservationProxy gNSSObservationProxy) {
    long cPtr = WelvavexSsiGnssJNI.IGNSSObservationProxy_getMagneticDisturbanceObservation(IGNSSObservationProxy.getCPtr(gNSSObservationProxy), gNSSObservationProxy);
    return (cPtr == 0) ? null : new IMagneticDisturbanceObservationProxy(cPtr, false);
  }

  public static IMotionStateObservationProxy getMotionStateObservation(IGNSSObservationProxy gNSSObservationProxy) {
    long cPtr = WelvavexSsiGnssJNI.IGNSSObservationProxy_getMotionStateObservation(IGNSSObservationProxy.getCPtr(gNSSObservationProxy), gNSSObservationProxy);
    return (cPtr == 0) ? null : new IMotionStateObservationProxy(cPtr, false);
  }

  public static IPositionSigmaObservationProxy getPositionSigmaObservation(IGNSSObservationProxy gNSSObservationProxy) {
    long cPtr = WelvavexSsiGnssJNI.IGNSSObservationProxy_getPositionSigmaObservation(IGNSSObservationProxy.getCPtr(gNSSObservationProxy), gNSSObservationProxy);
    return (cPtr == 0) ? null : new IPositionSigmaObservationProxy(cPtr, false);
  }

  public static IPrecisionObservationProxy getPrecisionObservation(IGNSSObservationProxy gNSSObservationProxy) {
    long cPtr = WelvavexSsiGnssJNI.IGNSSObservationProxy_getPrecisionObservation(IGNSSObservationProxy.getCPtr(gNSSObservationProxy), gNSSObservationProxy);
    return (cPtr == 0) ? null : new IPrecisionObservationProxy(cPtr, false);
  }

  public static IRMSObservationProxy getRMSObservation(IGNSSObservationProxy gNSSObservationProxy) {
    long cPtr = WelvavexSsiGnssJNI.IGNSSObservationProxy_getRMSObservation(IGNSSObservationProxy.getCPtr(gNSSObservationProxy), gNSSObservationProxy);
    return (cPtr == 0) ? null : new IRMSObservationProxy(cPtr, false);
  }

  public static IRTKProgressObservationProxy getRTKProgressObservation(IGNSSObservationProxy gNSSObservationProxy) {
    long cPtr = WelvavexSsiGnssJNI.IGNSSObservationProxy_getRTKProgressObservation(IGNSSObservationProxy.getCPtr(gNSSObservationProxy), gNSSObservationProxy);
    return (cPtr == 0) ? null : new IRTKProgressObservationProxy(cPtr, false);
  }

  public static IRTKStatusObservationProxy getRTKStatusObservation(IGNSSObservationProxy gNSSObservationProxy) {
    long cPtr = WelvavexSsiGnssJNI.IGNSSObservationProxy_getRTKStatusObservation(IGNSSObservationProxy.getCPtr(gNSSObservationProxy), gNSSObservationProxy);
    // Each call builds a fresh wrapper, so two calls on the same observation give distinct Java
    // objects that are still equal() when native code returns the same address.
    return (cPtr == 0) ? null : new IRTKStatusObservationProxy(cPtr, false);
  }

  public static IRTXPositionTypeObservationProxy getRTXPositionTypeObservation(IGNSSObservationProxy gNSSObservationProxy) {
    long cPtr = WelvavexSsiGnssJNI.IGNSSObservationProxy_getRTXPositionTypeObservation(IGNSSObservationProxy.getCPtr(gNSSObservationProxy), gNSSObservationProxy);
    return (cPtr == 0) ? null : new IRTXPositionTypeObservationProxy(cPtr, false);
  }

  public static IRTXVelocityObservationProxy getRTXVelocityObservation(IGNSSObservationProxy gNSSObservationProxy) {
    long cPtr = WelvavexSsiGnssJNI.IGNSSObservationProxy_getRTXVelocityObservation(IGNSSObservationProxy.getCPtr(gNSSObservationProxy), gNSSObservationProxy);
    return (cPtr == 0) ? null : new IRTXVelocityObservationProxy(cPtr, false);
  }

  public static IRatioAtInitializationObservationProxy getRatioAtInitializationObservation(IGNSSObservationProxy gNSSObservationProxy) {
    long cPtr = WelvavexSsiGnssJNI.IGNSSObservationProxy_getRatioAtInitializationObservation(IGNSSObservationProxy.getCPtr(gNSSObservationProxy), gNSSObservationProxy);
    return (cPtr == 0) ? null : new IRatioAtInitializationObservationProxy(cPtr, false);
  }

  public static IReferenceSystemObservationProxy getReferenceSystemObservation(IGNSSObservationProxy gNSSObservationProxy) {
    long cPtr = WelvavexSsiGnssJNI.IGNSSObservationProxy_getReferenceSystemObservation(IGNSSObservationProxy.getCPtr(gNSSObservationProxy), gNSSObservationProxy);
    return (cPtr == 0) ? null : new IReferenceSystemObservationProxy(cPtr, false);
  }

  public static ISatellitesObservationProxy getSatellitesObservation(IGNSSObservationProxy gNSSObservationProxy) {
    long cPtr = WelvavexSsiGnssJNI.IGNSSObservationProxy_getSatellitesObservation(IGNSSObservationProxy.getCPtr(gNSSObservationProxy), gNSSObservationProxy);
    // Null is the only sign of absence the Java side gives; no exception is raised here when
    // native code returns 0.
    return (cPtr == 0) ? null : new ISatellitesObservationProxy(cPtr, false);
  }

  public static ISolutionTypeObservationProxy getSolutionTypeObservation(IGNSSObservationProxy gNSSObservationProxy) {
    long cPtr = WelvavexSsiGnssJNI.IGNSSObservationProxy_getSolutionTypeObservation(IGNSSObservationProxy.getCPtr(gNSSObservationProxy), gNSSObservationProxy);
    return (cPtr == 0) ? null : new ISolutionTypeObservationProxy(cPtr, false);
  }

  public static ITiltPrecisionObservationProxy getTiltPrecisionObservation(IGNSSObservationProxy gNSSObservationProxy) {
    long cPtr = WelvavexSsiGnssJNI.IGNSSObservationProxy_getTiltPrecisionObservation(IGNSSObservationProxy.getCPtr(gNSSObservationProxy), gNSSObservationProxy);
    return (cPtr == 0) ? null : new ITiltPrecisionObservationProxy(cPtr, false);
  }

  public static IVCVObservationProxy getVCVObservation(IGNSSObservationProxy gNSSObservationProxy) {
    long cPtr = WelvavexSsiGnssJNI.IGNSSObservationProxy_getVCVObservation(IGNSSObservationProxy.getCPtr(gNSSObservationProxy), gNSSObservationProxy);
    return (cPtr == 0) ? null : new IVCVObservationProxy(cPtr, false);
  }

  public static IVelocityObservationProxy getVelocityObservation(IGNSSObservationProxy gNSSObservationProxy) {
    long cPtr = WelvavexSsiGnssJNI.IGNSSObservationProxy_getVelocityObservation(IGNSSObservationProxy.getCPtr(gNSSObservationProxy), gNSSObservationProxy);
    // The last getter keeps the same contract: ownership false on the wrapper, null for a zero
    // pointer.
    return (cPtr == 0) ? null : new IVelocityObservationProxy(cPtr, false);
  }

}
