/*
 * Holds a native vector of CalibrationParameterTypeProxy values, storing each as its int value and
 * turning stored ints back into constants with swigToEnum. Wrappers built by the no-argument
 * constructor own the vector, and delete frees it once and zeroes the pointer.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class CalibrationParameterTypeVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public CalibrationParameterTypeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CalibrationParameterTypeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Goes through swigValue, which also rewrites that class's counters. A null element throws
   * before native code is reached.
   */
  public void add(CalibrationParameterTypeProxy x) {
    WelvavexSsiCommonJNI.CalibrationParameterTypeVector_add(swigCPtr, this, x.swigValue());
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_CalibrationParameterTypeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof CalibrationParameterTypeVector) equal = ((CalibrationParameterTypeVector)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public CalibrationParameterTypeProxy get(int index) {
    // Any stored int other than 0 has no matching constant, so swigToEnum throws
    // IllegalArgumentException.
    return CalibrationParameterTypeProxy.swigToEnum(WelvavexSsiCommonJNI.CalibrationParameterTypeVector_get(swigCPtr, this, index));
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public long size() {
    return WelvavexSsiCommonJNI.CalibrationParameterTypeVector_size(swigCPtr, this);
  }

  public CalibrationParameterTypeVector() {
    this(WelvavexSsiCommonJNI.new_CalibrationParameterTypeVector(), true);
  }

}
