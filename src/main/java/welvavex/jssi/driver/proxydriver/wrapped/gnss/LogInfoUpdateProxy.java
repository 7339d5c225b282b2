/*
 * Wraps a native log info update built from a LogInfoContainerProxy, and the constructed wrapper
 * owns its native object. getLogInfoContainer returns a non-owning LogInfoContainerProxy. Calling
 * delete() on that wrapper only clears its pointer and leaves the native container in place.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class LogInfoUpdateProxy {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected LogInfoUpdateProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LogInfoUpdateProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_LogInfoUpdateProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public LogInfoUpdateProxy(LogInfoContainerProxy logInfoContainer) {
    this(WelvavexSsiGnssJNI.new_LogInfoUpdateProxy(LogInfoContainerProxy.getCPtr(logInfoContainer), logInfoContainer), true);
  }

  public LogInfoContainerProxy getLogInfoContainer() {
    // There is no zero check here, unlike the vector getters, so a zero pointer gives a wrapper
    // whose pointer is 0 rather than null.
    return new LogInfoContainerProxy(WelvavexSsiGnssJNI.LogInfoUpdateProxy_getLogInfoContainer(swigCPtr, this), false);
  }

@Override
public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof LogInfoUpdateProxy)
      equal = ((LogInfoUpdateProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

@Override
public int hashCode() {
  return (int) swigCPtr;
}

}
