/*
 * Wraps a native vector of measurement modes. add sends each enum's integer value across JNI, get
 * turns the stored integer back into a constant through MeasurementModeProxy.swigToEnum, and size
 * returns the native count as a long. The public constructor makes an owned vector that delete or
 * finalization frees once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class MeasurementModeVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected MeasurementModeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(MeasurementModeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    // The ownership flag is cleared before the native delete and the address is zeroed after it,
    // so a second call, such as the one from finalize, does nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_MeasurementModeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void add(MeasurementModeProxy x) {
    WelvavexSsiTotalStationJNI.MeasurementModeVector_add(swigCPtr, this, x.swigValue());
  }
  
  public long size() {
    return WelvavexSsiTotalStationJNI.MeasurementModeVector_size(swigCPtr, this);
  }
  
  public MeasurementModeProxy get(int n) {
    return MeasurementModeProxy.swigToEnum(WelvavexSsiTotalStationJNI.MeasurementModeVector_get(swigCPtr, this, n));
  }
  
  public MeasurementModeVector() {
    this(WelvavexSsiTotalStationJNI.new_MeasurementModeVector(), true);
  }
  
  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof MeasurementModeVector)
      equal = ((MeasurementModeVector)obj).swigCPtr == this.swigCPtr;
    return equal;
  }
  
  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }
  
}
