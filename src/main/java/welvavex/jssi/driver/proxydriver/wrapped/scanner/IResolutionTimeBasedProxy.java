/*
 * Wraps the native time-based scan resolution, a subtype of IScanResolutionProxy, built around one
 * integer time limit with its min and max bounds. getTimeLimit and setTimeLimit read and write the
 * current value through the JNI class. delete frees this level before chaining to the parent's
 * delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.scanner;

public class IResolutionTimeBasedProxy extends IScanResolutionProxy {
  private transient long swigCPtr;

  protected IResolutionTimeBasedProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiScannerJNI.IResolutionTimeBasedProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IResolutionTimeBasedProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiScannerJNI.delete_IResolutionTimeBasedProxy(swigCPtr);
      }

      swigCPtr = 0;
    }

    super.delete();
  }

  public boolean equals(Object obj) {
    return (obj instanceof IResolutionTimeBasedProxy) ? ((IResolutionTimeBasedProxy)obj).swigCPtr == swigCPtr : false;
  }

  protected void finalize() {
    delete();
  }

  public int getTimeLimit() {
    return WelvavexSsiScannerJNI.IResolutionTimeBasedProxy_getTimeLimit(swigCPtr, this);
  }

  public int getTimeLimitMax() {
    return WelvavexSsiScannerJNI.IResolutionTimeBasedProxy_getTimeLimitMax(swigCPtr, this);
  }

  public int getTimeLimitMin() {
    return WelvavexSsiScannerJNI.IResolutionTimeBasedProxy_getTimeLimitMin(swigCPtr, this);
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public void setTimeLimit(int value) {
    // The int goes to the native setter unchecked, so keeping it between getTimeLimitMin and
    // getTimeLimitMax is up to the caller.
    WelvavexSsiScannerJNI.IResolutionTimeBasedProxy_setTimeLimit(swigCPtr, this, value);
  }

}
