/*
 * Wraps a native vector of calibration container pointers. add passes an element's pointer
 * together with its Java object, and get wraps a stored pointer in a new
 * ICalibrationContainerProxy. Instances made with the no-argument constructor own the native
 * vector and free it in delete or finalize.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class CalibrationContainerVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public CalibrationContainerVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CalibrationContainerVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(ICalibrationContainerProxy x) {
    WelvavexSsiCommonJNI.CalibrationContainerVector_add(swigCPtr, this, ICalibrationContainerProxy.getCPtr(x), x);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_CalibrationContainerVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof CalibrationContainerVector) equal = ((CalibrationContainerVector)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  /**
   * A zero pointer comes back as null rather than as a wrapper. Any other result is a non-owning
   * wrapper, so deleting it leaves the element in the vector.
   */
  public ICalibrationContainerProxy get(int index) {
    long cPtr = WelvavexSsiCommonJNI.CalibrationContainerVector_get(swigCPtr, this, index);
    return (cPtr == 0) ? null : new ICalibrationContainerProxy(cPtr, false);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public long size() {
    return WelvavexSsiCommonJNI.CalibrationContainerVector_size(swigCPtr, this);
  }

  public CalibrationContainerVector() {
    this(WelvavexSsiCommonJNI.new_CalibrationContainerVector(), true);
  }

}
