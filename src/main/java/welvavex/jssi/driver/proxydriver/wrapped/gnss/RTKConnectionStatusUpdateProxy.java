/*
 * Carries one GPRS Ntrip start status inside a native update object. The constructor stores the
 * enum's integer value and getStatus maps it back with swigToEnum.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class RTKConnectionStatusUpdateProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RTKConnectionStatusUpdateProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RTKConnectionStatusUpdateProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Only an owning wrapper triggers the native delete; the pointer is zeroed either way, so repeat
   * calls are harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_RTKConnectionStatusUpdateProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RTKConnectionStatusUpdateProxy(GPRSNtripStartStatusProxy status) {
    // A null status throws NullPointerException from swigValue before any native object is
    // created.
    this(WelvavexSsiGnssJNI.new_RTKConnectionStatusUpdateProxy(status.swigValue()), true);
  }

  public GPRSNtripStartStatusProxy getStatus() {
    return GPRSNtripStartStatusProxy.swigToEnum(WelvavexSsiGnssJNI.RTKConnectionStatusUpdateProxy_getStatus(swigCPtr, this));
  }

  public boolean equals(Object obj) {
    // Two wrappers are equal only when they point at the same native update.
    return obj instanceof RTKConnectionStatusUpdateProxy && ((RTKConnectionStatusUpdateProxy)obj).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

}
