/*
 * Wraps a native vector of measurement parameter objects, not enum values. add passes both the
 * element's native address and the Java object, and get wraps each returned address in a new
 * IMeasurementParameterProxy. The public constructor makes an owned vector that delete or finalize
 * frees once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class MeasurementParameterVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected MeasurementParameterVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(MeasurementParameterVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_MeasurementParameterVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void add(IMeasurementParameterProxy x) {
    // getCPtr turns a null element into address 0. The Java reference is passed too, so it stays
    // reachable during the native call.
    WelvavexSsiTotalStationJNI.MeasurementParameterVector_add(swigCPtr, this, IMeasurementParameterProxy.getCPtr(x), x);
  }
  
  public long size() {
    return WelvavexSsiTotalStationJNI.MeasurementParameterVector_size(swigCPtr, this);
  }
  
  public IMeasurementParameterProxy get(int n) {
    long cPtr = WelvavexSsiTotalStationJNI.MeasurementParameterVector_get(swigCPtr, this, n);
    // A zero address gives null. Any other address gets a wrapper with ownership false, so
    // deleting or collecting that wrapper never frees the element.
    return (cPtr == 0) ? null : new IMeasurementParameterProxy(cPtr, false);
  }
  
  public MeasurementParameterVector() {
    this(WelvavexSsiTotalStationJNI.new_MeasurementParameterVector(), true);
  }
  
  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof MeasurementParameterVector)
      equal = ((MeasurementParameterVector)obj).swigCPtr == this.swigCPtr;
    return equal;
  }
  
  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }
  
}
