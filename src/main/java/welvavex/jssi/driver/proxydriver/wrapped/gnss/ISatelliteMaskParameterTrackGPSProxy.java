/*
 * Exposes a native track-GPS satellite mask setting as a Java object that holds the native pointer
 * and turns its boolean getter and setter into JNI calls. When it owns the native object, delete
 * or finalization frees it and then hands cleanup on to the parent proxy.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ISatelliteMaskParameterTrackGPSProxy extends ISatelliteMaskParameterProxy {
  private long swigCPtr;

  protected ISatelliteMaskParameterTrackGPSProxy(long cPtr, boolean cMemoryOwn) {
    // The parent receives the pointer as converted by the native upcast, while swigCPtr keeps the
    // unconverted one for this class's own native calls.
    super(WelvavexSsiGnssJNI.ISatelliteMaskParameterTrackGPSProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISatelliteMaskParameterTrackGPSProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ISatelliteMaskParameterTrackGPSProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return (obj instanceof ISatelliteMaskParameterTrackGPSProxy) && ((ISatelliteMaskParameterTrackGPSProxy) obj).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public boolean getTrackGPS() {
    return WelvavexSsiGnssJNI.ISatelliteMaskParameterTrackGPSProxy_getTrackGPS(swigCPtr, this);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public void setTrackGPS(boolean on) {
    WelvavexSsiGnssJNI.ISatelliteMaskParameterTrackGPSProxy_setTrackGPS(swigCPtr, this, on);
  }

}
