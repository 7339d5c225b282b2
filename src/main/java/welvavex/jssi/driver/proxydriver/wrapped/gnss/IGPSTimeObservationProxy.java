/*
 * Reads GPS time as a double and the GPS-to-UTC offset as an int from a native GPS time
 * observation. It wraps an upcast pointer in its parent, keeps its own, and releases both through
 * delete().
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IGPSTimeObservationProxy extends IGNSSObservationProxy {
  private long swigCPtr;

  protected IGPSTimeObservationProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.IGPSTimeObservationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IGPSTimeObservationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Only an owning wrapper frees native memory here; those returned by
        // IGNSSObservationProxy.getGPSTimeObservation are non-owning and just zero the pointer.
        WelvavexSsiGnssJNI.delete_IGPSTimeObservationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return ((obj instanceof IGPSTimeObservationProxy) && (((IGPSTimeObservationProxy)obj).swigCPtr == this.swigCPtr));
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public double getGPSTime() {
    return WelvavexSsiGnssJNI.IGPSTimeObservationProxy_getGPSTime(swigCPtr, this);
  }

  public int getGPSUTCOffset() {
    return WelvavexSsiGnssJNI.IGPSTimeObservationProxy_getGPSUTCOffset(swigCPtr, this);
  }

}
