/*
 * Holds a native calibration results event through a pointer. It is created from a native vector
 * of results, answers whether a result of a given kind is present and fetches it, and carries a
 * cancel flag kept on the native side. The wrapper frees the native event only when it owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class CalibrationResultsEventProxy {
  private long swigCPtr;

  protected boolean swigCMemOwn;

  public CalibrationResultsEventProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CalibrationResultsEventProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The flag is cleared before the native delete and the pointer zeroed after, so a second call or
   * the finalizer does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_CalibrationResultsEventProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof CalibrationResultsEventProxy)
      equal = ((CalibrationResultsEventProxy) obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Passes the kind as its int code. The returned wrapper is built with ownership false, so
   * deleting or finalizing it frees nothing on the native side.
   */
  public ICalibrationResultProxy getCalibrationResult(CalibrationResultTypeProxy calibrationResult) {
    return new ICalibrationResultProxy(WelvavexSsiCommonJNI.CalibrationResultsEventProxy_getCalibrationResult(swigCPtr, this, calibrationResult.swigValue()), false);
  }

  public boolean getCancel() {
    return WelvavexSsiCommonJNI.CalibrationResultsEventProxy_getCancel(swigCPtr, this);
  }

  public boolean hasCalibrationResult(CalibrationResultTypeProxy calibrationResult) {
    return WelvavexSsiCommonJNI.CalibrationResultsEventProxy_hasCalibrationResult(swigCPtr, this, calibrationResult.swigValue());
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

  /**
   * Writes the flag into the native event; getCancel reads it back from there rather than from a
   * Java field.
   */
  public void setCancel(boolean cancel) {
    WelvavexSsiCommonJNI.CalibrationResultsEventProxy_setCancel(swigCPtr, this, cancel);
  }

  /**
   * A null vector is passed as pointer 0 via getCPtr; the new native event is owned by this
   * wrapper.
   */
  public CalibrationResultsEventProxy(ICalibrationResultVector calibrationResults) {
    this(WelvavexSsiCommonJNI.new_CalibrationResultsEventProxy(ICalibrationResultVector.getCPtr(calibrationResults), calibrationResults), true);
  }
}
