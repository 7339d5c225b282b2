/*
 * Wraps a native object carrying one survey state. The enum is sent as its int swigValue on
 * construction and read back through swigToEnum. Proxies made by the public constructor own their
 * native object and free it on delete or finalize.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

/** Proxy class for updates of the survey state. 

*/
public class SurveyStateUpdateProxy {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected SurveyStateUpdateProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SurveyStateUpdateProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
protected void finalize() {
    delete();
  }

  /**
   * Frees the native object once and only if owned; later calls see a zero pointer and do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_SurveyStateUpdateProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
public boolean equals(Object o) {
    return ((o instanceof SurveyStateUpdateProxy) && (((SurveyStateUpdateProxy) o).swigCPtr == this.swigCPtr));
  }

  public SurveyStateProxy getSurveyState() {
    // Converts the native int back to the enum constant.
    return SurveyStateProxy.swigToEnum(WelvavexSsiGnssJNI.SurveyStateUpdateProxy_getSurveyState(swigCPtr, this));
  }

  @Override
public int hashCode() {
      return (int)this.swigCPtr;
  }

  public SurveyStateUpdateProxy(SurveyStateProxy surveyState) {
    // A null surveyState throws NullPointerException before the native constructor runs.
    this(WelvavexSsiGnssJNI.new_SurveyStateUpdateProxy(surveyState.swigValue()), true);
  }

}
