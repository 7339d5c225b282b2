/*
 * Exposes a native fast-static survey log session to Java, forwarding requests to start, store and
 * cancel a measurement, each with its log settings. It builds on the survey log session wrapper,
 * which receives an upcast pointer, and frees its own native object in delete() before chaining to
 * the parent.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IFastStaticSurveyLogSessionProxy extends ISurveyLogSessionProxy {
  private long swigCPtr;

  protected IFastStaticSurveyLogSessionProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.IFastStaticSurveyLogSessionProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IFastStaticSurveyLogSessionProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // The native delete and the reset run at most once, since swigCPtr is zeroed here and later
    // calls, including the one from finalize(), skip the block.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IFastStaticSurveyLogSessionProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return ((obj instanceof IFastStaticSurveyLogSessionProxy) && (((IFastStaticSurveyLogSessionProxy)obj).swigCPtr == this.swigCPtr));
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public void startMeasurement(LogSettingsProxy logSettings) {
    // A null logSettings is sent as pointer 0 because getCPtr maps null to 0; the Java side makes
    // no other check, here or in the two calls below.
    WelvavexSsiGnssJNI.IFastStaticSurveyLogSessionProxy_startMeasurement(swigCPtr, this, LogSettingsProxy.getCPtr(logSettings), logSettings);
  }

  public void storeMeasurement(LogSettingsProxy logSettings) {
    WelvavexSsiGnssJNI.IFastStaticSurveyLogSessionProxy_storeMeasurement(swigCPtr, this, LogSettingsProxy.getCPtr(logSettings), logSettings);
  }

  public void cancelMeasurement(LogSettingsProxy logSettings) {
    WelvavexSsiGnssJNI.IFastStaticSurveyLogSessionProxy_cancelMeasurement(swigCPtr, this, LogSettingsProxy.getCPtr(logSettings), logSettings);
  }

}
