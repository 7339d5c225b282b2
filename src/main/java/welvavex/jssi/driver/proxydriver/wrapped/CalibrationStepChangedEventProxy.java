/*
 * Wraps a native event that carries a calibration step. It is built from a step wrapper's native
 * pointer, hands the step back as a new non-owning wrapper, and frees its own native event only
 * when it owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class CalibrationStepChangedEventProxy {
  private long swigCPtr;

  protected boolean swigCMemOwn;

  public CalibrationStepChangedEventProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CalibrationStepChangedEventProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Only an owning wrapper frees the native event; clearing the flag first and zeroing the pointer
   * make repeat calls, such as from finalize, no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_CalibrationStepChangedEventProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof CalibrationStepChangedEventProxy)
      equal = ((CalibrationStepChangedEventProxy) obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Each call builds a fresh wrapper with ownership false around the native step pointer, so
   * deleting it frees nothing, and two such wrappers compare equal when their pointers match.
   */
  public ICalibrationStepProxy getStep() {
    return new ICalibrationStepProxy(WelvavexSsiCommonJNI.CalibrationStepChangedEventProxy_getStep(swigCPtr, this), false);
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

  /**
   * A null step is passed as pointer 0 by getCPtr; the event wrapper owns the native object it
   * creates.
   */
  public CalibrationStepChangedEventProxy(ICalibrationStepProxy step) {
    this(WelvavexSsiCommonJNI.new_CalibrationStepChangedEventProxy(ICalibrationStepProxy.getCPtr(step), step), true);
  }
}
