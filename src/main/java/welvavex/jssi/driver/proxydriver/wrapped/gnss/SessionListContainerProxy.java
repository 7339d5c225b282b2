/*
 * Wraps a session list container behind a long handle. LogInfoContainerProxy entries come in
 * through addLogInfo or as a LogInfoContainerVector at construction, clearList acts on the same
 * handle, and getSessionInfo returns the list as a LogInfoContainerVector. Every call forwards the
 * handle to WelvavexSsiGnssJNI.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class SessionListContainerProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SessionListContainerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SessionListContainerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void addLogInfo(LogInfoContainerProxy proxy) {
    // The entry is passed by its handle, and a null proxy is sent as 0.
    WelvavexSsiGnssJNI.SessionListContainerProxy_addLogInfo(swigCPtr, this, LogInfoContainerProxy.getCPtr(proxy), proxy);
  }

  public void clearList() {
    WelvavexSsiGnssJNI.SessionListContainerProxy_clearList(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_SessionListContainerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof SessionListContainerProxy)
      equal = (((SessionListContainerProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public LogInfoContainerVector getSessionInfo() {
    // Unlike the non-owning vectors returned elsewhere in this package, this result owns its
    // handle, so its delete or finalization releases it.
    return new LogInfoContainerVector(WelvavexSsiGnssJNI.SessionListContainerProxy_getSessionInfo(swigCPtr, this), true);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public SessionListContainerProxy(LogInfoContainerVector list) {
    this(WelvavexSsiGnssJNI.new_SessionListContainerProxy__SWIG_0(LogInfoContainerVector.getCPtr(list), list), true);
  }

  public SessionListContainerProxy() {
    this(WelvavexSsiGnssJNI.new_SessionListContainerProxy__SWIG_1(), true);
  }

  public SessionListContainerProxy(SessionListContainerProxy cls) {
    // Builds a new owned container from cls's handle; a null cls is sent as 0.
    this(WelvavexSsiGnssJNI.new_SessionListContainerProxy__SWIG_2(getCPtr(cls), cls), true);
  }

}
