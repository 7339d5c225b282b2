/*
 * Wraps a native event carrying one calibration state. The constructor passes the state's int code
 * to native code, and getState turns the native int back into a CalibrationStateProxy through its
 * swigToEnum.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class CalibrationStateChangedEventProxy {
  private long swigCPtr;

  protected boolean swigCMemOwn;

  public CalibrationStateChangedEventProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CalibrationStateChangedEventProxy obj) {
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
        WelvavexSsiCommonJNI.delete_CalibrationStateChangedEventProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof CalibrationStateChangedEventProxy)
      equal = ((CalibrationStateChangedEventProxy) obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * The int is mapped through swigToEnum of CalibrationStateProxy, so handling of unknown codes is
   * decided there.
   */
  public CalibrationStateProxy getState() {
    return CalibrationStateProxy.swigToEnum(WelvavexSsiCommonJNI.CalibrationStateChangedEventProxy_getState(swigCPtr, this));
  }

  /**
   * Matches equals by deriving from the pointer, truncated to its low 32 bits.
   */
  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

  /**
   * The new native event is owned by this wrapper and is freed on delete.
   */
  public CalibrationStateChangedEventProxy(CalibrationStateProxy state) {
    this(WelvavexSsiCommonJNI.new_CalibrationStateChangedEventProxy(state.swigValue()), true);
  }
}
