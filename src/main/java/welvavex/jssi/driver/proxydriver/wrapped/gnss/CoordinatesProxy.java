/*
 * Wraps a native latitude, longitude and height triple. Constructors allocate it from three
 * doubles or copy another instance natively, getters read each component through JNI, and the
 * owning proxy frees it on delete or finalize.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class CoordinatesProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;
  
  protected CoordinatesProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CoordinatesProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_CoordinatesProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    // Two proxies are equal only when they point at the same native object, so separate native
    // objects holding the same coordinates compare unequal.
    return ((obj instanceof CoordinatesProxy) && ((CoordinatesProxy)obj).swigCPtr == this.swigCPtr);
  }
  
  protected void finalize() {
    delete();
  }
  
  public double getHeight() {
    // Passing this along with the pointer keeps the proxy reachable during the native call, so
    // finalize cannot release the object mid-read.
    return WelvavexSsiGnssJNI.CoordinatesProxy_getHeight(swigCPtr, this);
  }
  
  public double getLatitude() {
    return WelvavexSsiGnssJNI.CoordinatesProxy_getLatitude(swigCPtr, this);
  }
  
  public double getLongitude() {
    return WelvavexSsiGnssJNI.CoordinatesProxy_getLongitude(swigCPtr, this);
  }
  
  public int hashCode() {
    return (int)this.swigCPtr;
  }
  
  public CoordinatesProxy(double latitude, double longitude, double height) {
    this(WelvavexSsiGnssJNI.new_CoordinatesProxy__SWIG_0(latitude, longitude, height), true);
  }
  
  public CoordinatesProxy(CoordinatesProxy coordinates) {
    this(WelvavexSsiGnssJNI.new_CoordinatesProxy__SWIG_1(getCPtr(coordinates), coordinates), true);
  }
  
}
