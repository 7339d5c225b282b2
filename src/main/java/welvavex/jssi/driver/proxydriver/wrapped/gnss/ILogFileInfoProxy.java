/*
 * Read-only wrapper for a native log info object from which receiver file information is fetched
 * as a ReceiverFileInfoProxy through WelvavexSsiGnssJNI.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILogFileInfoProxy extends ILogInfoProxy {
  protected static long getCPtr(ILogFileInfoProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private long swigCPtr;

  protected ILogFileInfoProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ILogFileInfoProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILogFileInfoProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ILogFileInfoProxy)
      equal = ((ILogFileInfoProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public ReceiverFileInfoProxy getReceiverFileInfo() {
    // Unlike the other getters shown here, the result is wrapped with ownership set to true. That
    // means the returned wrapper, not this one, carries the ownership of the returned native
    // object.
    return new ReceiverFileInfoProxy(WelvavexSsiGnssJNI.ILogFileInfoProxy_getReceiverFileInfo(swigCPtr, this), true);
  }

  public int hashCode() {
    return (int)swigCPtr;
  }
}
