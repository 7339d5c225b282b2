/*
 * Exposes a native track-L2C mask setting as a Java proxy holding the native pointer. Its boolean
 * getter and setter go through JNI, and delete frees the native object only when this proxy owns
 * it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ISatelliteMaskParameterTrackL2CProxy extends ISatelliteMaskParameterProxy {
  private long swigCPtr;

  protected ISatelliteMaskParameterTrackL2CProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ISatelliteMaskParameterTrackL2CProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISatelliteMaskParameterTrackL2CProxy obj) {
    // A null proxy maps to pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ISatelliteMaskParameterTrackL2CProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    // Equality compares native pointers, so two proxies over the same native object are equal even
    // when they are different Java objects.
    return (obj instanceof ISatelliteMaskParameterTrackL2CProxy) && ((ISatelliteMaskParameterTrackL2CProxy) obj).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public boolean getTrackL2C() {
    return WelvavexSsiGnssJNI.ISatelliteMaskParameterTrackL2CProxy_getTrackL2C(swigCPtr, this);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public void setTrackL2C(boolean on) {
    WelvavexSsiGnssJNI.ISatelliteMaskParameterTrackL2CProxy_setTrackL2C(swigCPtr, this, on);
  }

}
