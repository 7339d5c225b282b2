/*
 * Wraps a native vector of measurement types, holding each constant as its integer value. add
 * sends swigValue, get maps back through MeasurementTypeProxy.swigToEnum, and size gives the
 * native count as a long. The public constructor makes an owned vector that delete or finalization
 * frees once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class MeasurementTypeVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected MeasurementTypeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(MeasurementTypeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    // Only an owning wrapper calls the native delete. Zeroing the address afterwards makes
    // repeated calls, including the one from finalize, do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_MeasurementTypeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void add(MeasurementTypeProxy x) {
    WelvavexSsiTotalStationJNI.MeasurementTypeVector_add(swigCPtr, this, x.swigValue());
  }
  
  public long size() {
    return WelvavexSsiTotalStationJNI.MeasurementTypeVector_size(swigCPtr, this);
  }
  
  public MeasurementTypeProxy get(int n) {
    return MeasurementTypeProxy.swigToEnum(WelvavexSsiTotalStationJNI.MeasurementTypeVector_get(swigCPtr, this, n));
  }
  
  public MeasurementTypeVector() {
    this(WelvavexSsiTotalStationJNI.new_MeasurementTypeVector(), true);
  }
  
  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof MeasurementTypeVector)
      equal = ((MeasurementTypeVector)obj).swigCPtr == this.swigCPtr;
    return equal;
  }
  
  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }
  
}
