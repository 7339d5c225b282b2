/*
 * Java handle on a native vector of frame-rate values, using the same add/get/size pattern as the
 * other vectors. FrameRateProxy values cross as integers in both directions. Vectors made with the
 * public constructor own their native memory until delete().
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class FrameRateVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected FrameRateVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(FrameRateVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public void add(FrameRateProxy value) {
    // value must be non-null, since its swigValue() is read before the call reaches native code.
    WelvavexSsiVisionJNI.FrameRateVector_add(swigCPtr, this, value.swigValue());
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_FrameRateVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  @Override
  public boolean equals(Object other) {
    return ((other instanceof FrameRateVector) && ((FrameRateVector)other).swigCPtr == swigCPtr);
  }
  
  @Override
  protected void finalize() {
    delete();
  }
  
  public FrameRateProxy get(int index) {
    return FrameRateProxy.swigToEnum(WelvavexSsiVisionJNI.FrameRateVector_get(swigCPtr, this, index));
  }
  
  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }
  
  public long size() {
    return WelvavexSsiVisionJNI.FrameRateVector_size(swigCPtr, this);
  }
  
  public FrameRateVector() {
    this(WelvavexSsiVisionJNI.new_FrameRateVector(), true);
  }
  
}
