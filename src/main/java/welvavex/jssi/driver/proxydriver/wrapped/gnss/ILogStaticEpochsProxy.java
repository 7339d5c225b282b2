/*
 * Wraps a native static-epochs log record over JNI. It returns the epoch count as a long, read
 * fresh from the native object on each call.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILogStaticEpochsProxy extends ILogInfoProxy {
  private long swigCPtr;

  /**
   * cMemoryOwn decides whether delete frees the native object; with false, the wrapper only
   * borrows it.
   */
  protected ILogStaticEpochsProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ILogStaticEpochsProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILogStaticEpochsProxy obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILogStaticEpochsProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj)
  {
    return (obj instanceof ILogStaticEpochsProxy) && (swigCPtr == ((ILogStaticEpochsProxy) obj).swigCPtr);
  }

  public int hashCode()
  {
    return (int)swigCPtr;
  }

  public long getEpochs()
  {
    return WelvavexSsiGnssJNI.ILogStaticEpochsProxy_getEpochs(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }
}
