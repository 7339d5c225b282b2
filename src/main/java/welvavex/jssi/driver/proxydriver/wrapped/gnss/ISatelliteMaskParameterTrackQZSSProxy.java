/*
 * Exposes a native track-QZSS mask setting as a Java proxy whose boolean getter and setter forward
 * over JNI. Its delete frees native memory it owns before running the parent's cleanup.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ISatelliteMaskParameterTrackQZSSProxy extends ISatelliteMaskParameterProxy {
  private long swigCPtr;

  protected ISatelliteMaskParameterTrackQZSSProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ISatelliteMaskParameterTrackQZSSProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISatelliteMaskParameterTrackQZSSProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ISatelliteMaskParameterTrackQZSSProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return (obj instanceof ISatelliteMaskParameterTrackQZSSProxy) && ((ISatelliteMaskParameterTrackQZSSProxy) obj).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    // After an explicit delete, swigCPtr is 0, so this class's part of the cleanup is skipped here
    // and only super.delete() runs again.
    delete();
  }

  public boolean getTrackQZSS() {
    return WelvavexSsiGnssJNI.ISatelliteMaskParameterTrackQZSSProxy_getTrackQZSS(swigCPtr, this);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public void setTrackQZSS(boolean on) {
    WelvavexSsiGnssJNI.ISatelliteMaskParameterTrackQZSSProxy_setTrackQZSS(swigCPtr, this, on);
  }

}
