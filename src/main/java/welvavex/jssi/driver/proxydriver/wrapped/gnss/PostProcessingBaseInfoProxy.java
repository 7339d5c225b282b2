/*
 * Exposes a native post-processing base record holding a baseline length and a list of supported
 * satellite types. Getters and setters forward straight to WelvavexSsiGnssJNI. The type list can
 * be replaced in one call with setSupportedSatelliteTypes or grown one enum at a time with add.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class PostProcessingBaseInfoProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected PostProcessingBaseInfoProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PostProcessingBaseInfoProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_PostProcessingBaseInfoProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PostProcessingBaseInfoProxy() {
    this(WelvavexSsiGnssJNI.new_PostProcessingBaseInfoProxy(), true);
  }

  public double getBaselineLength() {
    return WelvavexSsiGnssJNI.PostProcessingBaseInfoProxy_getBaselineLength(swigCPtr, this);
  }

  public SatelliteTypeVector getSupportedSatelliteTypes() {
    // The returned list is wrapped with ownership false, so deleting it does not ask native code
    // to free the list.
    return new SatelliteTypeVector(WelvavexSsiGnssJNI.PostProcessingBaseInfoProxy_getSupportedSatelliteTypes(swigCPtr, this), false);
  }

  public void setBaselineLength(double value) {
    WelvavexSsiGnssJNI.PostProcessingBaseInfoProxy_setBaselineLength(swigCPtr, this, value);
  }

  public void setSupportedSatelliteTypes(SatelliteTypeVector value) {
    // The vector is passed with its address and its wrapper object; a null value sends address 0.
    WelvavexSsiGnssJNI.PostProcessingBaseInfoProxy_setSupportedSatelliteTypes(swigCPtr, this, SatelliteTypeVector.getCPtr(value), value);
  }

  public void add(SatelliteTypeProxy type) {
    // Only the enum's integer value crosses to native code, and a null type throws
    // NullPointerException first.
    WelvavexSsiGnssJNI.PostProcessingBaseInfoProxy_add(swigCPtr, this, type.swigValue());
  }

  public boolean equals(Object obj) {
    return obj instanceof PostProcessingBaseInfoProxy && ((PostProcessingBaseInfoProxy)obj).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    // The cast to int drops the high 32 bits of the address, so unequal wrappers may share a hash.
    return (int)swigCPtr;
  }

}
