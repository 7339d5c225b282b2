/*
 * Exposes a native track-L5 mask setting as a Java proxy that forwards a boolean getter and setter
 * over JNI and frees the native object it owns when deleted or finalized.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ISatelliteMaskParameterTrackL5Proxy extends ISatelliteMaskParameterProxy {
  private long swigCPtr;

  protected ISatelliteMaskParameterTrackL5Proxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ISatelliteMaskParameterTrackL5Proxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISatelliteMaskParameterTrackL5Proxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ISatelliteMaskParameterTrackL5Proxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return (obj instanceof ISatelliteMaskParameterTrackL5Proxy) && ((ISatelliteMaskParameterTrackL5Proxy) obj).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public boolean getTrackL5() {
    // Passing this next to the pointer keeps the proxy reachable for the length of the native
    // call, so finalization cannot free the native object while the call runs.
    return WelvavexSsiGnssJNI.ISatelliteMaskParameterTrackL5Proxy_getTrackL5(swigCPtr, this);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public void setTrackL5(boolean on) {
    WelvavexSsiGnssJNI.ISatelliteMaskParameterTrackL5Proxy_setTrackL5(swigCPtr, this, on);
  }

}
