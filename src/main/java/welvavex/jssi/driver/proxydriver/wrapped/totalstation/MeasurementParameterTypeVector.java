/*
 * Wraps a native vector of measurement parameter types that stores only integer values. add passes
 * each constant's swigValue, and get maps the stored integer back with
 * MeasurementParameterTypeProxy.swigToEnum. A wrapper made by the public constructor owns its
 * vector and frees it once, through delete or finalize.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class MeasurementParameterTypeVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected MeasurementParameterTypeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(MeasurementParameterTypeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    // A wrapper made with ownership false only drops its address here, and the native vector stays
    // allocated.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_MeasurementParameterTypeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * x must be non-null, because its swigValue is read before the native call.
   */
  public void add(MeasurementParameterTypeProxy x) {
    WelvavexSsiTotalStationJNI.MeasurementParameterTypeVector_add(swigCPtr, this, x.swigValue());
  }
  
  public long size() {
    return WelvavexSsiTotalStationJNI.MeasurementParameterTypeVector_size(swigCPtr, this);
  }
  
  /**
   * The index is passed as an int, while size reports a long.
   */
  public MeasurementParameterTypeProxy get(int n) {
    return MeasurementParameterTypeProxy.swigToEnum(WelvavexSsiTotalStationJNI.MeasurementParameterTypeVector_get(swigCPtr, this, n));
  }
  
  public MeasurementParameterTypeVector() {
    this(WelvavexSsiTotalStationJNI.new_MeasurementParameterTypeVector(), true);
  }
  
  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof MeasurementParameterTypeVector)
      equal = ((MeasurementParameterTypeVector)obj).swigCPtr == this.swigCPtr;
    return equal;
  }
  
  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }
  
}
