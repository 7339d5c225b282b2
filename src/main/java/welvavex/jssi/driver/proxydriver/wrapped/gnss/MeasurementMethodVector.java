/*
 * Wraps a native vector of MeasurementMethodProxy enum values, stored by their int values and
 * converted back with swigToEnum on get. The wrapper created by the public constructor owns the
 * native vector. delete(), also reached from finalize(), frees it once and leaves the pointer at
 * 0.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class MeasurementMethodVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MeasurementMethodVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MeasurementMethodVector obj) {
    // A null wrapper maps to pointer 0, so a missing vector can be passed on to native code
    // without a null check here.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_MeasurementMethodVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MeasurementMethodVector() {
    this(WelvavexSsiGnssJNI.new_MeasurementMethodVector(), true);
  }

  public void add(MeasurementMethodProxy x) {
    WelvavexSsiGnssJNI.MeasurementMethodVector_add(swigCPtr, this, x.swigValue());
  }

  public long size() {
    return WelvavexSsiGnssJNI.MeasurementMethodVector_size(swigCPtr, this);
  }

  public MeasurementMethodProxy get(int index) {
    return MeasurementMethodProxy.swigToEnum(WelvavexSsiGnssJNI.MeasurementMethodVector_get(swigCPtr, this, index));
  }

@Override
public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof MeasurementMethodVector)
      equal = ((MeasurementMethodVector)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

@Override
public int hashCode() {
  return (int) swigCPtr;
}

}
