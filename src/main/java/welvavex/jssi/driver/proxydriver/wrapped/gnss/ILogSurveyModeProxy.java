/*
 * Wraps a native survey mode record over JNI. getSurveyMode converts the native code to
 * SurveyModeProxy. delete releases the owned object before the ILogInfoProxy base does the same
 * for its own pointer.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILogSurveyModeProxy extends ILogInfoProxy {
  private long swigCPtr;

  protected ILogSurveyModeProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ILogSurveyModeProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILogSurveyModeProxy obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILogSurveyModeProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj)
  {
    return (obj instanceof ILogSurveyModeProxy) && (swigCPtr == ((ILogSurveyModeProxy) obj).swigCPtr);
  }

  /**
   * Uses the same pointer that equals compares, so equal wrappers always share a hash.
   */
  public int hashCode()
  {
    return (int)swigCPtr;
  }

  public SurveyModeProxy getSurveyMode()
  {
    return SurveyModeProxy.swigToEnum(WelvavexSsiGnssJNI.ILogSurveyModeProxy_getSurveyMode(swigCPtr, this));
  }

  protected void finalize() {
    delete();
  }
}
