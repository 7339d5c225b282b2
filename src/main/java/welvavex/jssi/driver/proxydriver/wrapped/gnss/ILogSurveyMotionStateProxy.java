/*
 * Wraps a native survey motion state over JNI and converts the native value into
 * SurveyMotionStateProxy through swigToEnum. The ownership set at construction decides whether
 * delete frees the native object.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILogSurveyMotionStateProxy extends ILogInfoProxy {
  private long swigCPtr;

  protected ILogSurveyMotionStateProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ILogSurveyMotionStateProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILogSurveyMotionStateProxy obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILogSurveyMotionStateProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj)
  {
    return (obj instanceof ILogSurveyMotionStateProxy) && (swigCPtr == ((ILogSurveyMotionStateProxy) obj).swigCPtr);
  }

  public int hashCode()
  {
    return (int)swigCPtr;
  }

  public SurveyMotionStateProxy getSurveyMotionState()
  {
    return SurveyMotionStateProxy.swigToEnum(WelvavexSsiGnssJNI.ILogSurveyMotionStateProxy_getSurveyMotionState(swigCPtr, this));
  }

  /**
   * Lets garbage collection free an owned native object that was never deleted explicitly. After
   * an explicit delete, this call skips the native free because the pointer is already zero.
   */
  protected void finalize() {
    delete();
  }
}
