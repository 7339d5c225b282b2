/*
 * Wraps a native survey type over JNI and maps its code to SurveyTypeProxy on each read.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILogSurveyTypeProxy extends ILogInfoProxy {
  private long swigCPtr;

  /**
   * The upcast call hands the base class its own form of the pointer, while this class keeps the
   * original for its native calls.
   */
  protected ILogSurveyTypeProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ILogSurveyTypeProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILogSurveyTypeProxy obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn)
      {
        // Ownership is cleared first, so a repeated delete never calls the native free again.
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILogSurveyTypeProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj)
  {
    return (obj instanceof ILogSurveyTypeProxy) && (swigCPtr == ((ILogSurveyTypeProxy) obj).swigCPtr);
  }

  public int hashCode()
  {
    return (int)swigCPtr;
  }

  public SurveyTypeProxy getSurveyType()
  {
    return SurveyTypeProxy.swigToEnum(WelvavexSsiGnssJNI.ILogSurveyTypeProxy_getSurveyType(swigCPtr, this));
  }

  protected void finalize() {
    delete();
  }
}
