/*
 * Wraps a native log parameter object that holds a duration as a long, read and written through
 * WelvavexSsiGnssJNI with the stored address. Delete frees the native object only when this
 * wrapper owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILogDurationParameterProxy extends ILogParameterProxy {
  protected static long getCPtr(ILogDurationParameterProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private long swigCPtr;

  protected ILogDurationParameterProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ILogDurationParameterProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  @Override
  public synchronized void delete() {
    // A second call finds the address already zero and skips the native free, so a repeated delete
    // or a later finalize cannot free the object twice.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILogDurationParameterProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ILogDurationParameterProxy)
      equal = ((ILogDurationParameterProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public long getDuration() {
    return WelvavexSsiGnssJNI.ILogDurationParameterProxy_getDuration(swigCPtr, this);
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public void setDuration(long duration) {
    WelvavexSsiGnssJNI.ILogDurationParameterProxy_setDuration(swigCPtr, this, duration);
  }
}
