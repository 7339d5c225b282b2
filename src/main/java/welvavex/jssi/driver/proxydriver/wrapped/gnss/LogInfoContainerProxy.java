/*
 * Wraps a native log info container that can be built empty, from a LogInfoVector, or as a copy of
 * another container, and every public constructor marks the result as owning its native object.
 * getLogInfoList returns a new LogInfoVector flagged as owning. That vector frees its own native
 * memory through delete() or finalize(), independently of this container.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class LogInfoContainerProxy {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected LogInfoContainerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LogInfoContainerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_LogInfoContainerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public LogInfoContainerProxy(LogInfoVector logInfo) {
    this(WelvavexSsiGnssJNI.new_LogInfoContainerProxy__SWIG_0(LogInfoVector.getCPtr(logInfo), logInfo), true);
  }

  public LogInfoContainerProxy() {
    this(WelvavexSsiGnssJNI.new_LogInfoContainerProxy__SWIG_1(), true);
  }

  public LogInfoContainerProxy(LogInfoContainerProxy ref) {
    this(WelvavexSsiGnssJNI.new_LogInfoContainerProxy__SWIG_2(LogInfoContainerProxy.getCPtr(ref), ref), true);
  }

  public LogInfoVector getLogInfoList() {
    return new LogInfoVector(WelvavexSsiGnssJNI.LogInfoContainerProxy_getLogInfoList(swigCPtr, this), true);
  }

@Override
public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof LogInfoContainerProxy)
      equal = ((LogInfoContainerProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

@Override
public int hashCode() {
  return (int) swigCPtr;
}

}
