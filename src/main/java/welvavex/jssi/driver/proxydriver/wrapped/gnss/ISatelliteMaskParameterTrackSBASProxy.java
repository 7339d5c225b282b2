/*
 * Exposes a native track-SBAS mask setting as a Java proxy that forwards its boolean getter and
 * setter through JNI. When it owns the native object, it frees it in delete or finalize.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ISatelliteMaskParameterTrackSBASProxy extends ISatelliteMaskParameterProxy {
  private long swigCPtr;

  protected ISatelliteMaskParameterTrackSBASProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ISatelliteMaskParameterTrackSBASProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISatelliteMaskParameterTrackSBASProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // A proxy frees the native object only while it still holds a pointer and owns that object; a
    // non-owning proxy just forgets the pointer.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ISatelliteMaskParameterTrackSBASProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return (obj instanceof ISatelliteMaskParameterTrackSBASProxy) && ((ISatelliteMaskParameterTrackSBASProxy) obj).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public boolean getTrackSBAS() {
    return WelvavexSsiGnssJNI.ISatelliteMaskParameterTrackSBASProxy_getTrackSBAS(swigCPtr, this);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public void setTrackSBAS(boolean on) {
    WelvavexSsiGnssJNI.ISatelliteMaskParameterTrackSBASProxy_setTrackSBAS(swigCPtr, this, on);
  }

}
