/*
 * Wraps a native RTK feature object held by a raw pointer, exposing its type and two static
 * lookups that return the same feature as a PPP or user-identification wrapper. swigCPtr holds the
 * native address and swigCMemOwn decides whether delete frees it. finalize calls delete, and
 * delete zeroes the pointer so that later calls see 0.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IRTKFeatureProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IRTKFeatureProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRTKFeatureProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns null when the native lookup yields 0. Otherwise the wrapper is built with ownership
   * false, so deleting it never frees the native object. A null obj is sent as pointer 0.
   */
  public static IRTKFeaturePPPProxy getRTKFeaturePPP(IRTKFeatureProxy obj) {
    long cPtr = WelvavexSsiGnssJNI.IRTKFeatureProxy_getRTKFeaturePPP(getCPtr(obj), obj);
    return (cPtr == 0) ? null : new IRTKFeaturePPPProxy(cPtr, false);
  }

  public static IRTKFeatureUserIdentificationProxy getRTKFeatureUserIdentification(IRTKFeatureProxy obj) {
    long cPtr = WelvavexSsiGnssJNI.IRTKFeatureProxy_getRTKFeatureUserIdentification(getCPtr(obj), obj);
    return (cPtr == 0) ? null : new IRTKFeatureUserIdentificationProxy(cPtr, false);
  }

  /**
   * Synchronized and idempotent: the flag is cleared before the native free, and a second call
   * finds swigCPtr at 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IRTKFeatureProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object o) {
    return o instanceof IRTKFeatureProxy && ((IRTKFeatureProxy) o).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public RTKFeatureTypeProxy getType() {
    return RTKFeatureTypeProxy.swigToEnum(WelvavexSsiGnssJNI.IRTKFeatureProxy_getType(swigCPtr, this));
  }

  /**
   * The cast keeps only the low 32 bits of the address, which stays consistent with equals, since
   * equal pointers give equal hashes.
   */
  public int hashCode() {
    return (int) swigCPtr;
  }

}
