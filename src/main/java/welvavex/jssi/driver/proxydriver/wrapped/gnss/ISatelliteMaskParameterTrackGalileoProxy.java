/*
 * Exposes a native track-Galileo mask setting as a Java proxy over a raw pointer. Its boolean
 * getter and setter forward through JNI, and delete frees owned native memory before the parent
 * runs its own cleanup.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ISatelliteMaskParameterTrackGalileoProxy extends ISatelliteMaskParameterProxy {
  private long swigCPtr;

  protected ISatelliteMaskParameterTrackGalileoProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ISatelliteMaskParameterTrackGalileoProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISatelliteMaskParameterTrackGalileoProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The ownership flag is cleared before the native free and swigCPtr is zeroed after it, so
        // a repeat call, such as one from finalize, skips the free.
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ISatelliteMaskParameterTrackGalileoProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return (obj instanceof ISatelliteMaskParameterTrackGalileoProxy) && ((ISatelliteMaskParameterTrackGalileoProxy) obj).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public boolean getTrackGalileo() {
    return WelvavexSsiGnssJNI.ISatelliteMaskParameterTrackGalileoProxy_getTrackGalileo(swigCPtr, this);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public void setTrackGalileo(boolean on) {
    WelvavexSsiGnssJNI.ISatelliteMaskParameterTrackGalileoProxy_setTrackGalileo(swigCPtr, this, on);
  }

}
