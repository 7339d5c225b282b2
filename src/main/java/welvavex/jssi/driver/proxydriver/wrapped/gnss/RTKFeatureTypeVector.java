/*
 * Java handle to a native list of RTK feature-type enums. Values are stored as integers via
 * swigValue and turned back into enums by swigToEnum in get.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class RTKFeatureTypeVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RTKFeatureTypeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RTKFeatureTypeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_RTKFeatureTypeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Passes true as the ownership flag, so this wrapper's delete or finalize releases the new list.
   */
  public RTKFeatureTypeVector() {
    this(WelvavexSsiGnssJNI.new_RTKFeatureTypeVector(), true);
  }

  public void add(RTKFeatureTypeProxy x) {
    WelvavexSsiGnssJNI.RTKFeatureTypeVector_add(swigCPtr, this, x.swigValue());
  }

  public long size() {
    return WelvavexSsiGnssJNI.RTKFeatureTypeVector_size(swigCPtr, this);
  }

  public RTKFeatureTypeProxy get(int index) {
    // The index goes to native code unchecked on the Java side; only the integer result is
    // converted to the enum.
    return RTKFeatureTypeProxy.swigToEnum(WelvavexSsiGnssJNI.RTKFeatureTypeVector_get(swigCPtr, this, index));
  }

  public boolean equals(Object obj) {
    return obj instanceof RTKFeatureTypeVector && ((RTKFeatureTypeVector)obj).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    // Frees an owning list left undeleted when it is garbage-collected.
    delete();
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

}
