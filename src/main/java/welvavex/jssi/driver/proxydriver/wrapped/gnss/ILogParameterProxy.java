/*
 * Base wrapper for native log-parameter objects; each call passes the stored address and this
 * proxy to WelvavexSsiGnssJNI. getLogParameterType reports the parameter kind as an enum. The
 * static getters convert a base proxy into one of the concrete parameter proxies without taking
 * ownership, and return null when the native side gives back 0. Subclass delete() methods clear
 * the shared ownership flag before delegating here, so one native object is freed at most once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILogParameterProxy {
  /**
   * Address of the native parameter object; set to 0 by delete(), after which it is still passed
   * to native calls as is.
   */
  private transient long swigCPtr;
  /**
   * Ownership flag shared with all subclasses; only the level that sees it true calls a native
   * delete.
   */
  protected transient boolean swigCMemOwn;

  protected ILogParameterProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null argument yields 0, which lets the static getters accept null without a Java-side
   * exception.
   */
  protected static long getCPtr(ILogParameterProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs only if the garbage collector finalizes the proxy; explicit delete() is the prompt way to
   * release an owning proxy.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and guarded by the zero check, so concurrent or repeated calls free the native
   * object at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILogParameterProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public LogParameterTypeProxy getLogParameterType() {
    // The native integer code is mapped to a LogParameterTypeProxy constant by swigToEnum.
    return LogParameterTypeProxy.swigToEnum(WelvavexSsiGnssJNI.ILogParameterProxy_getLogParameterType(swigCPtr, this));
  }

  public static ILogAntennaHeightParameterProxy getLogAntennaHeightParameter(ILogParameterProxy param) {
    // Every static getter works the same way: the address of param (0 for null) goes to native, a
    // non-zero result becomes a non-owning proxy of the concrete type, and 0 becomes null, so
    // callers must test for null before use.
    long cPtr = WelvavexSsiGnssJNI.ILogParameterProxy_getLogAntennaHeightParameter(ILogParameterProxy.getCPtr(param), param);
    return (cPtr == 0) ? null : new ILogAntennaHeightParameterProxy(cPtr, false);
  }

  public static ILogDiagnosticParameterProxy getLogDiagnosticParameter(ILogParameterProxy param) {
    long cPtr = WelvavexSsiGnssJNI.ILogParameterProxy_getLogDiagnosticParameter(ILogParameterProxy.getCPtr(param), param);
    return (cPtr == 0) ? null : new ILogDiagnosticParameterProxy(cPtr, false);
  }

  public static ILogDurationParameterProxy getLogDurationParameter(ILogParameterProxy param) {
    long cPtr = WelvavexSsiGnssJNI.ILogParameterProxy_getLogDurationParameter(ILogParameterProxy.getCPtr(param), param);
    return (cPtr == 0) ? null : new ILogDurationParameterProxy(cPtr, false);
  }

  public static ILogFastStaticTimeParameterProxy getLogFastStaticTimeParameter(ILogParameterProxy param) {
    long cPtr = WelvavexSsiGnssJNI.ILogParameterProxy_getLogFastStaticTimeParameter(ILogParameterProxy.getCPtr(param), param);
    return (cPtr == 0) ? null : new ILogFastStaticTimeParameterProxy(cPtr, false);
  }

  public static ILogFileParameterProxy getLogFileParameter(ILogParameterProxy param) {
    long cPtr = WelvavexSsiGnssJNI.ILogParameterProxy_getLogFileParameter(ILogParameterProxy.getCPtr(param), param);
    return (cPtr == 0) ? null : new ILogFileParameterProxy(cPtr, false);
  }

  public static ILogIntervalParameterProxy getLogIntervalParameter(ILogParameterProxy param) {
    long cPtr = WelvavexSsiGnssJNI.ILogParameterProxy_getLogIntervalParameter(ILogParameterProxy.getCPtr(param), param);
    return (cPtr == 0) ? null : new ILogIntervalParameterProxy(cPtr, false);
  }

  public static ILogPointCodeParameterProxy getLogPointCodeParameter(ILogParameterProxy param) {
    long cPtr = WelvavexSsiGnssJNI.ILogParameterProxy_getLogPointCodeParameter(ILogParameterProxy.getCPtr(param), param);
    return (cPtr == 0) ? null : new ILogPointCodeParameterProxy(cPtr, false);
  }

  public static ILogPointNameParameterProxy getLogPointNameParameter(ILogParameterProxy param) {
    long cPtr = WelvavexSsiGnssJNI.ILogParameterProxy_getLogPointNameParameter(ILogParameterProxy.getCPtr(param), param);
    return (cPtr == 0) ? null : new ILogPointNameParameterProxy(cPtr, false);
  }

  public static ILogPostProcessingAssessmentParameterProxy getLogPostProcessingAssessmentParameter(ILogParameterProxy param) {
    long cPtr = WelvavexSsiGnssJNI.ILogParameterProxy_getLogPostProcessingAssessmentParameter(ILogParameterProxy.getCPtr(param), param);
    return (cPtr == 0) ? null : new ILogPostProcessingAssessmentParameterProxy(cPtr, false);
  }

  public static ILogStartTimeParameterProxy getLogStartTimeParameter(ILogParameterProxy param) {
    long cPtr = WelvavexSsiGnssJNI.ILogParameterProxy_getLogStartTimeParameter(ILogParameterProxy.getCPtr(param), param);
    return (cPtr == 0) ? null : new ILogStartTimeParameterProxy(cPtr, false);
  }

  /**
   * Compares native addresses only, so distinct proxies for one native object are equal, and
   * instanceof lets a subclass proxy match a base one when the addresses agree.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ILogParameterProxy)
      equal = ((ILogParameterProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  /**
   * Uses the low 32 bits of the address; equal addresses give equal hashes, in line with equals.
   */
  public int hashCode() {
    return (int)swigCPtr;
  }

}
