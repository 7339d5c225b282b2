/*
 * Exposes a native track-IRNSS mask setting through a Java proxy that forwards its boolean getter
 * and setter over JNI. It releases owned native memory in delete, which finalize also calls.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ISatelliteMaskParameterTrackIRNSSProxy extends ISatelliteMaskParameterProxy {
  private long swigCPtr;

  protected ISatelliteMaskParameterTrackIRNSSProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ISatelliteMaskParameterTrackIRNSSProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISatelliteMaskParameterTrackIRNSSProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ISatelliteMaskParameterTrackIRNSSProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return (obj instanceof ISatelliteMaskParameterTrackIRNSSProxy) && ((ISatelliteMaskParameterTrackIRNSSProxy) obj).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public boolean getTrackIRNSS() {
    return WelvavexSsiGnssJNI.ISatelliteMaskParameterTrackIRNSSProxy_getTrackIRNSS(swigCPtr, this);
  }

  public int hashCode() {
    // Keeps only the low 32 bits of the pointer, so proxies that are equal also hash alike; for
    // example, pointers 0x100000010 and 0x10 both hash to 16.
    return (int) swigCPtr;
  }

  public void setTrackIRNSS(boolean on) {
    WelvavexSsiGnssJNI.ISatelliteMaskParameterTrackIRNSSProxy_setTrackIRNSS(swigCPtr, this, on);
  }

}
