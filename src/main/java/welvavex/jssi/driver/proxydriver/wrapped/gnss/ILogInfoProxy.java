/*
 * Wraps a native log-information object, held as a long address, and forwards each query to a
 * static native method of WelvavexSsiGnssJNI, passing both the address and this proxy. The
 * ownership flag decides whether delete() frees the native object; delete() can be called directly
 * or from finalize(). delete() then zeroes the address, so a second call does nothing. The static
 * getters ask the native side to view a given info object as one specific kind. They wrap any
 * non-zero result in a subclass proxy that does not own its memory, and return null when the
 * native call yields 0.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILogInfoProxy {
  /**
   * Address of the native object; it becomes 0 after delete(), and every instance method passes
   * whatever value it currently holds.
   */
  private transient long swigCPtr;
  /**
   * True when this proxy must free the native object; protected so that subclass delete() methods
   * can clear it before calling up here, which keeps the native delete from running twice for one
   * object.
   */
  protected transient boolean swigCMemOwn;

  protected ILogInfoProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Static so that a null proxy can be passed: null maps to address 0, which the static getters
   * below forward unchanged to the native side.
   */
  protected static long getCPtr(ILogInfoProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Fallback for proxies never deleted explicitly; it runs only when the garbage collector gets to
   * it, so code that needs prompt release should call delete() itself.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and the zero check makes repeated calls harmless: the first call on an owning
   * proxy frees the native object, clears ownership and zeroes the address, and later calls find 0
   * and return.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the native delete, so no later call on this proxy or on a
        // subclass level treats it as owner again.
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILogInfoProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The copy comes back with ownership set to true, so unlike the views from the static getters it
   * frees its own native object on delete() or finalization; this proxy must not have been deleted
   * yet, since its current address is what gets copied.
   */
  public ILogInfoProxy clone() {
    return new ILogInfoProxy(WelvavexSsiGnssJNI.ILogInfoProxy_clone(swigCPtr, this), true);
  }

  public LoggingInfoTypeProxy getLoggingInfoType() {
    // The native side returns an integer code that LoggingInfoTypeProxy.swigToEnum turns into the
    // matching enum constant.
    return LoggingInfoTypeProxy.swigToEnum(WelvavexSsiGnssJNI.ILogInfoProxy_getLoggingInfoType(swigCPtr, this));
  }

  public static IAvailableMemoryProxy getAvailableMemory(ILogInfoProxy info) {
    // Every static getter follows this pattern. The address of info (0 for null) goes to the
    // native call, and a non-zero result is wrapped with ownership false, so deleting the returned
    // proxy only zeroes its addresses and leaves the native object to whoever owns info. A result
    // of 0 yields null, which callers must check for.
    long cPtr = WelvavexSsiGnssJNI.ILogInfoProxy_getAvailableMemory(ILogInfoProxy.getCPtr(info), info);
    return (cPtr == 0) ? null : new IAvailableMemoryProxy(cPtr, false);
  }

  public static ILogAchievedBaselineLengthProxy getLogAchievedBaselineLength(ILogInfoProxy info) {
    long cPtr = WelvavexSsiGnssJNI.ILogInfoProxy_getLogAchievedBaselineLength(ILogInfoProxy.getCPtr(info), info);
    return (cPtr == 0) ? null : new ILogAchievedBaselineLengthProxy(cPtr, false);
  }

  public static ILogAntennaProxy getLogAntenna(ILogInfoProxy info) {
    long cPtr = WelvavexSsiGnssJNI.ILogInfoProxy_getLogAntenna(ILogInfoProxy.getCPtr(info), info);
    return (cPtr == 0) ? null : new ILogAntennaProxy(cPtr, false);
  }

  public static ILogAntennaHeightProxy getLogAntennaHeight(ILogInfoProxy info) {
    long cPtr = WelvavexSsiGnssJNI.ILogInfoProxy_getLogAntennaHeight(ILogInfoProxy.getCPtr(info), info);
    return (cPtr == 0) ? null : new ILogAntennaHeightProxy(cPtr, false);
  }

  public static ILogElevationMaskProxy getLogElevationMask(ILogInfoProxy info) {
    long cPtr = WelvavexSsiGnssJNI.ILogInfoProxy_getLogElevationMask(ILogInfoProxy.getCPtr(info), info);
    return (cPtr == 0) ? null : new ILogElevationMaskProxy(cPtr, false);
  }

  public static ILogFileInfoProxy getLogFileInfo(ILogInfoProxy info) {
    long cPtr = WelvavexSsiGnssJNI.ILogInfoProxy_getLogFileInfo(ILogInfoProxy.getCPtr(info), info);
    return (cPtr == 0) ? null : new ILogFileInfoProxy(cPtr, false);
  }

  public static ILogIntervalProxy getLogInterval(ILogInfoProxy info) {
    long cPtr = WelvavexSsiGnssJNI.ILogInfoProxy_getLogInterval(ILogInfoProxy.getCPtr(info), info);
    return (cPtr == 0) ? null : new ILogIntervalProxy(cPtr, false);
  }

  public static ILogPointNameProxy getLogPointName(ILogInfoProxy info) {
    long cPtr = WelvavexSsiGnssJNI.ILogInfoProxy_getLogPointName(ILogInfoProxy.getCPtr(info), info);
    return (cPtr == 0) ? null : new ILogPointNameProxy(cPtr, false);
  }

  public static ILogPostProcessingAssessmentProxy getLogPostProcessingAssessment(ILogInfoProxy info) {
    long cPtr = WelvavexSsiGnssJNI.ILogInfoProxy_getLogPostProcessingAssessment(ILogInfoProxy.getCPtr(info), info);
    return (cPtr == 0) ? null : new ILogPostProcessingAssessmentProxy(cPtr, false);
  }

  public static ILogSessionNameProxy getLogSessionName(ILogInfoProxy info) {
    long cPtr = WelvavexSsiGnssJNI.ILogInfoProxy_getLogSessionName(ILogInfoProxy.getCPtr(info), info);
    return (cPtr == 0) ? null : new ILogSessionNameProxy(cPtr, false);
  }

  public static ILogSessionStateProxy getLogSessionState(ILogInfoProxy info) {
    long cPtr = WelvavexSsiGnssJNI.ILogInfoProxy_getLogSessionState(ILogInfoProxy.getCPtr(info), info);
    return (cPtr == 0) ? null : new ILogSessionStateProxy(cPtr, false);
  }

  public static ILogStartTimeProxy getLogStartTime(ILogInfoProxy info) {
    long cPtr = WelvavexSsiGnssJNI.ILogInfoProxy_getLogStartTime(ILogInfoProxy.getCPtr(info), info);
    return (cPtr == 0) ? null : new ILogStartTimeProxy(cPtr, false);
  }

  public static ILogStateProxy getLogState(ILogInfoProxy info) {
    long cPtr = WelvavexSsiGnssJNI.ILogInfoProxy_getLogState(ILogInfoProxy.getCPtr(info), info);
    return (cPtr == 0) ? null : new ILogStateProxy(cPtr, false);
  }

  public static ILogStaticEpochsProxy getLogStaticEpochs(ILogInfoProxy info) {
    long cPtr = WelvavexSsiGnssJNI.ILogInfoProxy_getLogStaticEpochs(ILogInfoProxy.getCPtr(info), info);
    return (cPtr == 0) ? null : new ILogStaticEpochsProxy(cPtr, false);
  }

  public static ILogSurveyModeProxy getLogSurveyMode(ILogInfoProxy info) {
    long cPtr = WelvavexSsiGnssJNI.ILogInfoProxy_getLogSurveyMode(ILogInfoProxy.getCPtr(info), info);
    return (cPtr == 0) ? null : new ILogSurveyModeProxy(cPtr, false);
  }

  public static ILogSurveyMotionStateProxy getLogSurveyMotionState(ILogInfoProxy info) {
    long cPtr = WelvavexSsiGnssJNI.ILogInfoProxy_getLogSurveyMotionState(ILogInfoProxy.getCPtr(info), info);
    return (cPtr == 0) ? null : new ILogSurveyMotionStateProxy(cPtr, false);
  }

  public static ILogSurveyTypeProxy getLogSurveyType(ILogInfoProxy info) {
    long cPtr = WelvavexSsiGnssJNI.ILogInfoProxy_getLogSurveyType(ILogInfoProxy.getCPtr(info), info);
    return (cPtr == 0) ? null : new ILogSurveyTypeProxy(cPtr, false);
  }

  public static ILogTimeProxy getLogTime(ILogInfoProxy info) {
    long cPtr = WelvavexSsiGnssJNI.ILogInfoProxy_getLogTime(ILogInfoProxy.getCPtr(info), info);
    return (cPtr == 0) ? null : new ILogTimeProxy(cPtr, false);
  }

  public static ILogTimeFastStaticProxy getLogTimeFastStatic(ILogInfoProxy info) {
    long cPtr = WelvavexSsiGnssJNI.ILogInfoProxy_getLogTimeFastStatic(ILogInfoProxy.getCPtr(info), info);
    return (cPtr == 0) ? null : new ILogTimeFastStaticProxy(cPtr, false);
  }

  public static ILogTimeToGoProxy getLogTimeToGo(ILogInfoProxy info) {
    long cPtr = WelvavexSsiGnssJNI.ILogInfoProxy_getLogTimeToGo(ILogInfoProxy.getCPtr(info), info);
    return (cPtr == 0) ? null : new ILogTimeToGoProxy(cPtr, false);
  }

  /**
   * Equality is by native address, so two separate proxies around one object are equal; instanceof
   * also accepts subclass instances, and two proxies that have both been deleted hold 0 and
   * compare equal.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ILogInfoProxy)
      equal = ((ILogInfoProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  /**
   * Keeps only the low 32 bits of the address; equal addresses always hash alike, matching equals,
   * while different ones may collide, e.g. 0x100000010 and 0x10 both give 16.
   */
  public int hashCode() {
    return (int)swigCPtr;
  }

}
