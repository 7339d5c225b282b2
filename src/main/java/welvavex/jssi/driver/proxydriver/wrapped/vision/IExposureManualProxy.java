/*
 * Wraps a native manual-exposure object so Java code can read its allowed exposure range in
 * milliseconds and read or set the current exposure time. Each JNI call passes the stored native
 * pointer together with this wrapper. The constructor gives IExposureProxy the pointer returned by
 * the upcast call and keeps the original pointer here, so each level holds its own copy, and
 * delete clears this level before the base.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class IExposureManualProxy extends IExposureProxy {
  private long swigCPtr;

  protected IExposureManualProxy(long cPtr, boolean cMemoryOwn) {
    // The superclass stores the pointer returned by the upcast call, while this class keeps the
    // pointer it was given.
    super(WelvavexSsiVisionJNI.IExposureManualProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IExposureManualProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native delete, and the pointer is zeroed afterwards, so
        // a later call from finalize frees nothing twice.
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_IExposureManualProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return ((obj instanceof IExposureManualProxy) && (((IExposureManualProxy) obj).swigCPtr == this.swigCPtr));
  }

  protected void finalize() {
    delete();
  }

  public double getMaxExposureMilliseconds() {
    return WelvavexSsiVisionJNI.IExposureManualProxy_getMaxExposureMilliseconds(
        swigCPtr, this);
  }

  public double getMilliseconds() {
    return WelvavexSsiVisionJNI.IExposureManualProxy_getMilliseconds(swigCPtr,
        this);
  }

  public double getMinExposureMilliseconds() {
    return WelvavexSsiVisionJNI.IExposureManualProxy_getMinExposureMilliseconds(
        swigCPtr, this);
  }

  public int hashCode() {
    // Only the low 32 bits of the pointer are kept; for example, pointer 0x100000010 hashes to 16.
    // Equal pointers still give equal hashes, which is what equals needs.
    return (int) swigCPtr;
  }

  public void setMilliseconds(double iMs) {
    WelvavexSsiVisionJNI.IExposureManualProxy_setMilliseconds(swigCPtr, this,
        iMs);
  }

}
