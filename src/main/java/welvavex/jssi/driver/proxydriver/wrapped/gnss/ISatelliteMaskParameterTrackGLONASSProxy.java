/*
 * Wraps a native satellite mask parameter holding one boolean, exposed through getTrackGLONASS and
 * setTrackGLONASS; ISatelliteMaskParameterProxy.getSatelliteMaskParameterTrackGLONASS hands out
 * borrowed instances of it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ISatelliteMaskParameterTrackGLONASSProxy extends ISatelliteMaskParameterProxy {
  private long swigCPtr;

  protected ISatelliteMaskParameterTrackGLONASSProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ISatelliteMaskParameterTrackGLONASSProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISatelliteMaskParameterTrackGLONASSProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ISatelliteMaskParameterTrackGLONASSProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return obj instanceof ISatelliteMaskParameterTrackGLONASSProxy && ((ISatelliteMaskParameterTrackGLONASSProxy)obj).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    // finalize and an explicit delete may both run; the zero check makes the second call skip the
    // native free.
    delete();
  }

  public boolean getTrackGLONASS() {
    return WelvavexSsiGnssJNI.ISatelliteMaskParameterTrackGLONASSProxy_getTrackGLONASS(swigCPtr, this);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public void setTrackGLONASS(boolean trackGLONASS) {
    // After delete swigCPtr is 0, so set and get must be called before the wrapper is released.
    WelvavexSsiGnssJNI.ISatelliteMaskParameterTrackGLONASSProxy_setTrackGLONASS(swigCPtr, this, trackGLONASS);
  }
}
