/*
 * Wraps a native log start time over JNI as a read-only long. delete and finalize release the
 * owned native object once and pass cleanup on to ILogInfoProxy.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILogStartTimeProxy extends ILogInfoProxy {
  private long swigCPtr;

  protected ILogStartTimeProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ILogStartTimeProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, so callers can pass null and still get an address.
   */
  protected static long getCPtr(ILogStartTimeProxy obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILogStartTimeProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // This runs even when this class's pointer is already zero, so the base class still gets its
    // cleanup.
    super.delete();
  }

  public boolean equals(Object obj)
  {
    return (obj instanceof ILogStartTimeProxy) && (swigCPtr == ((ILogStartTimeProxy) obj).swigCPtr);
  }

  public int hashCode()
  {
    return (int)swigCPtr;
  }

  public long getStartTime()
  {
    return WelvavexSsiGnssJNI.ILogStartTimeProxy_getStartTime(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }
}
