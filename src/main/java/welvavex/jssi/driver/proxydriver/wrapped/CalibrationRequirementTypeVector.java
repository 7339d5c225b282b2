/*
 * Java handle to a native vector of calibration requirement codes. It holds a native pointer and
 * an ownership flag, turns constants into ints on add and back into constants through swigToEnum
 * on get. It frees the native object once, through delete or finalization, and only when it owns
 * it.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class CalibrationRequirementTypeVector {
  private long swigCPtr;

  /**
   * True only when this wrapper must free the native object; the no-argument constructor sets it,
   * while a wrapper around a borrowed pointer gets false.
   */
  protected boolean swigCMemOwn;

  public CalibrationRequirementTypeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CalibrationRequirementTypeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(CalibrationRequirementTypeProxy value) {
    WelvavexSsiCommonJNI.CalibrationRequirementTypeVector_add(swigCPtr, this, value.swigValue());
  }

  /**
   * Clearing the flag before the native delete and zeroing the pointer afterward make repeated
   * calls, including the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_CalibrationRequirementTypeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof CalibrationRequirementTypeVector)
      equal = ((CalibrationRequirementTypeVector) obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * A code from the native side that matches no constant makes swigToEnum throw
   * IllegalArgumentException.
   */
  public CalibrationRequirementTypeProxy get(int index) {
    return CalibrationRequirementTypeProxy
        .swigToEnum(WelvavexSsiCommonJNI.CalibrationRequirementTypeVector_get(swigCPtr, this, index));
  }

  @Override
  public int hashCode() {
    // Identity is the native address: equals compares pointers, and this keeps only the pointer's
    // low 32 bits.
    return (int) swigCPtr;
  }

  public long size() {
    return WelvavexSsiCommonJNI.CalibrationRequirementTypeVector_size(swigCPtr, this);
  }

  public CalibrationRequirementTypeVector() {
    this(WelvavexSsiCommonJNI.new_CalibrationRequirementTypeVector(), true);
  }
}
