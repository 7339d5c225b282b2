/*
 * Wraps a native satellite mask parameter holding one boolean, read by getTrackBeiDou and written
 * by setTrackBeiDou straight through the native pointer;
 * ISatelliteMaskParameterProxy.getSatelliteMaskParameterTrackBeiDou hands out borrowed instances
 * of it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ISatelliteMaskParameterTrackBeiDouProxy extends ISatelliteMaskParameterProxy {
  private long swigCPtr;

  protected ISatelliteMaskParameterTrackBeiDouProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ISatelliteMaskParameterTrackBeiDouProxy_SWIGUpcast(cPtr), cMemoryOwn);
    // The parent keeps the upcast pointer; this field keeps the derived one used by the boolean
    // accessors.
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISatelliteMaskParameterTrackBeiDouProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ISatelliteMaskParameterTrackBeiDouProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // By now the shared ownership flag is false, so the parent's delete only zeros its own
    // pointer.
    super.delete();
  }

  public boolean equals(Object obj) {
    return obj instanceof ISatelliteMaskParameterTrackBeiDouProxy && ((ISatelliteMaskParameterTrackBeiDouProxy)obj).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public boolean getTrackBeiDou() {
    return WelvavexSsiGnssJNI.ISatelliteMaskParameterTrackBeiDouProxy_getTrackBeiDou(swigCPtr, this);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public void setTrackBeiDou(boolean trackBeiDou) {
    WelvavexSsiGnssJNI.ISatelliteMaskParameterTrackBeiDouProxy_setTrackBeiDou(swigCPtr, this, trackBeiDou);
  }
}
