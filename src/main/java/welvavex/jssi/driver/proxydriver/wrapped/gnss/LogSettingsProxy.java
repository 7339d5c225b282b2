/*
 * Wraps native log settings for one survey log session type, holding log parameters that are
 * queried by LogParameterTypeProxy. Enum arguments travel as their int values, and add passes a
 * parameter by pointer. getLogParameter returns a non-owning ILogParameterProxy, or null when the
 * native side returns a zero pointer. hasLogParameter tests for a type without building a wrapper.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class LogSettingsProxy {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected LogSettingsProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LogSettingsProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_LogSettingsProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public LogSettingsProxy(SurveyLogSessionTypeProxy sessionType) {
    // sessionType.swigValue() runs before the native constructor, so a null session type throws
    // NullPointerException and no native object is created.
    this(WelvavexSsiGnssJNI.new_LogSettingsProxy(sessionType.swigValue()), true);
  }

  public void add(ILogParameterProxy logParameter) {
    WelvavexSsiGnssJNI.LogSettingsProxy_add(swigCPtr, this, ILogParameterProxy.getCPtr(logParameter), logParameter);
  }

  public SurveyLogSessionTypeProxy getLogSessionType() {
    return SurveyLogSessionTypeProxy.swigToEnum(WelvavexSsiGnssJNI.LogSettingsProxy_getLogSessionType(swigCPtr, this));
  }

  public void setLogSessionType(SurveyLogSessionTypeProxy logSessionType) {
    WelvavexSsiGnssJNI.LogSettingsProxy_setLogSessionType(swigCPtr, this, logSessionType.swigValue());
  }

  public boolean hasLogParameter(LogParameterTypeProxy logParameterType) {
    return WelvavexSsiGnssJNI.LogSettingsProxy_hasLogParameter(swigCPtr, this, logParameterType.swigValue());
  }

  public ILogParameterProxy getLogParameter(LogParameterTypeProxy logParameterType) {
    long cPtr = WelvavexSsiGnssJNI.LogSettingsProxy_getLogParameter(swigCPtr, this, logParameterType.swigValue());
    // The returned wrapper does not own the parameter, so delete() on it never frees native
    // memory; a zero pointer maps to null instead.
    return (cPtr == 0) ? null : new ILogParameterProxy(cPtr, false);
  }

@Override
public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof LogSettingsProxy)
      equal = ((LogSettingsProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

@Override
public int hashCode() {
  return (int) swigCPtr;
}

}
