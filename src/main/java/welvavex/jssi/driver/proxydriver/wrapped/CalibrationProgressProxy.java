/*
 * Wraps a native calibration-progress record that holds a single int, read and written through
 * WelvavexSsiCommonJNI. The int constructor creates an owned record, which delete or finalize
 * frees.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class CalibrationProgressProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public CalibrationProgressProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CalibrationProgressProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is dropped before the native free and the pointer is zeroed afterwards, so repeated
   * calls and the later finalize do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_CalibrationProgressProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof CalibrationProgressProxy) equal = ((CalibrationProgressProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public int getProgress() {
    return WelvavexSsiCommonJNI.CalibrationProgressProxy_getProgress(swigCPtr, this);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public void setProgress(int progress) {
    WelvavexSsiCommonJNI.CalibrationProgressProxy_setProgress(swigCPtr, this, progress);
  }

  /**
   * Java does no range check here; the progress value goes to the native constructor as it is.
   */
  public CalibrationProgressProxy(int progress) {
    this(WelvavexSsiCommonJNI.new_CalibrationProgressProxy(progress), true);
  }

}
