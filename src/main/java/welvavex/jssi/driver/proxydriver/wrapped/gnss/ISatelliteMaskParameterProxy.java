/*
 * Base wrapper for native satellite mask parameters. getType reports which kind a parameter is,
 * and the static getters convert a base wrapper into one of the specific wrappers such as
 * ISatelliteMaskParameterMinElevationProxy or the per-constellation and per-signal track flags.
 * Each conversion returns a borrowed wrapper, or null when the native call returns 0, so the
 * result must be tested for null before use.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ISatelliteMaskParameterProxy {
  private long swigCPtr;
  /**
   * Protected so subclasses, which share this one flag, can clear it before their own native
   * delete.
   */
  protected boolean swigCMemOwn;

  /**
   * Subclasses pass the upcast pointer here, so this field holds the base-class view of the native
   * object.
   */
  protected ISatelliteMaskParameterProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISatelliteMaskParameterProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized and guarded by the zero check, so calls from several threads or from finalize
   * free the native object at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ISatelliteMaskParameterProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    // A subclass wrapper also passes instanceof, so it compares equal when its base-class pointer
    // matches this one.
    return obj instanceof ISatelliteMaskParameterProxy && ((ISatelliteMaskParameterProxy)obj).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    // Keeps the low 32 bits of the pointer; for example 0x100000010 and 0x10 both hash to 16 but
    // are not equal.
    return (int) swigCPtr;
  }

  public static ISatelliteMaskParameterMinElevationProxy getSatelliteMaskParameterMinElevation(ISatelliteMaskParameterProxy satelliteMaskParameter) {
    // Works on the base pointer (0 for a null argument) and returns null when native code gives
    // back 0; otherwise the wrapper is built with ownership false, so deleting it never frees the
    // native object.
    long cPtr = WelvavexSsiGnssJNI.ISatelliteMaskParameterProxy_getSatelliteMaskParameterMinElevation(ISatelliteMaskParameterProxy.getCPtr(satelliteMaskParameter), satelliteMaskParameter);
    return (cPtr == 0) ? null : new ISatelliteMaskParameterMinElevationProxy(cPtr, false);
  }

  public static ISatelliteMaskParameterTrackBeiDouProxy getSatelliteMaskParameterTrackBeiDou(ISatelliteMaskParameterProxy satelliteMaskParameter) {
    long cPtr = WelvavexSsiGnssJNI.ISatelliteMaskParameterProxy_getSatelliteMaskParameterTrackBeiDou(ISatelliteMaskParameterProxy.getCPtr(satelliteMaskParameter), satelliteMaskParameter);
    // Same pattern as the minimum-elevation lookup: 0 maps to null and the result does not own the
    // native object.
    return (cPtr == 0) ? null : new ISatelliteMaskParameterTrackBeiDouProxy(cPtr, false);
  }

  public static ISatelliteMaskParameterTrackGLONASSProxy getSatelliteMaskParameterTrackGLONASS(ISatelliteMaskParameterProxy satelliteMaskParameter) {
    long cPtr = WelvavexSsiGnssJNI.ISatelliteMaskParameterProxy_getSatelliteMaskParameterTrackGLONASS(ISatelliteMaskParameterProxy.getCPtr(satelliteMaskParameter), satelliteMaskParameter);
    return (cPtr == 0) ? null : new ISatelliteMaskParameterTrackGLONASSProxy(cPtr, false);
  }

  public static ISatelliteMaskParameterTrackGPSProxy getSatelliteMaskParameterTrackGPS(ISatelliteMaskParameterProxy satelliteMaskParameter) {
    long cPtr = WelvavexSsiGnssJNI.ISatelliteMaskParameterProxy_getSatelliteMaskParameterTrackGPS(ISatelliteMaskParameterProxy.getCPtr(satelliteMaskParameter), satelliteMaskParameter);
    return (cPtr == 0) ? null : new ISatelliteMaskParameterTrackGPSProxy(cPtr, false);
  }

  public static ISatelliteMaskParameterTrackGalileoProxy getSatelliteMaskParameterTrackGalileo(ISatelliteMaskParameterProxy satelliteMaskParameter) {
    long cPtr = WelvavexSsiGnssJNI.ISatelliteMaskParameterProxy_getSatelliteMaskParameterTrackGalileo(ISatelliteMaskParameterProxy.getCPtr(satelliteMaskParameter), satelliteMaskParameter);
    return (cPtr == 0) ? null : new ISatelliteMaskParameterTrackGalileoProxy(cPtr, false);
  }

  public static ISatelliteMaskParameterTrackIRNSSProxy getSatelliteMaskParameterTrackIRNSS(ISatelliteMaskParameterProxy satelliteMaskParameter) {
    long cPtr = WelvavexSsiGnssJNI.ISatelliteMaskParameterProxy_getSatelliteMaskParameterTrackIRNSS(ISatelliteMaskParameterProxy.getCPtr(satelliteMaskParameter), satelliteMaskParameter);
    return (cPtr == 0) ? null : new ISatelliteMaskParameterTrackIRNSSProxy(cPtr, false);
  }

  public static ISatelliteMaskParameterTrackL2CProxy getSatelliteMaskParameterTrackL2C(ISatelliteMaskParameterProxy satelliteMaskParameter) {
    long cPtr = WelvavexSsiGnssJNI.ISatelliteMaskParameterProxy_getSatelliteMaskParameterTrackL2C(ISatelliteMaskParameterProxy.getCPtr(satelliteMaskParameter), satelliteMaskParameter);
    return (cPtr == 0) ? null : new ISatelliteMaskParameterTrackL2CProxy(cPtr, false);
  }

  public static ISatelliteMaskParameterTrackL5Proxy getSatelliteMaskParameterTrackL5(ISatelliteMaskParameterProxy satelliteMaskParameter) {
    long cPtr = WelvavexSsiGnssJNI.ISatelliteMaskParameterProxy_getSatelliteMaskParameterTrackL5(ISatelliteMaskParameterProxy.getCPtr(satelliteMaskParameter), satelliteMaskParameter);
    return (cPtr == 0) ? null : new ISatelliteMaskParameterTrackL5Proxy(cPtr, false);
  }

  public static ISatelliteMaskParameterTrackQZSSProxy getSatelliteMaskParameterTrackQZSS(ISatelliteMaskParameterProxy satelliteMaskParameter) {
    long cPtr = WelvavexSsiGnssJNI.ISatelliteMaskParameterProxy_getSatelliteMaskParameterTrackQZSS(ISatelliteMaskParameterProxy.getCPtr(satelliteMaskParameter), satelliteMaskParameter);
    // Every remaining lookup, down to SBAS, follows that pattern with its own native function and
    // wrapper class.
    return (cPtr == 0) ? null : new ISatelliteMaskParameterTrackQZSSProxy(cPtr, false);
  }

  public static ISatelliteMaskParameterTrackSBASProxy getSatelliteMaskParameterTrackSBAS(ISatelliteMaskParameterProxy satelliteMaskParameter) {
    long cPtr = WelvavexSsiGnssJNI.ISatelliteMaskParameterProxy_getSatelliteMaskParameterTrackSBAS(ISatelliteMaskParameterProxy.getCPtr(satelliteMaskParameter), satelliteMaskParameter);
    return (cPtr == 0) ? null : new ISatelliteMaskParameterTrackSBASProxy(cPtr, false);
  }

  public SatelliteMaskParameterTypeProxy getType() {
    // The native int is mapped to a SatelliteMaskParameterTypeProxy through swigToEnum.
    return SatelliteMaskParameterTypeProxy.swigToEnum(WelvavexSsiGnssJNI.ISatelliteMaskParameterProxy_getType(swigCPtr, this));
  }

}
