/*
 * Java handle on a native vector of capture-parameter-type values; entries go in and out as
 * CaptureParameterTypeProxy values converted to and from integers. A vector built with the public
 * constructor owns its native storage, which delete() or finalize() frees.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class CaptureParameterTypeVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected CaptureParameterTypeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CaptureParameterTypeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public void add(CaptureParameterTypeProxy value) {
    WelvavexSsiVisionJNI.CaptureParameterTypeVector_add(swigCPtr, this, value.swigValue());
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared before the native free, so even a second call never frees twice. The
      // address is zeroed whether or not it was owned, so any two deleted vectors then compare
      // equal and hash alike.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_CaptureParameterTypeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  @Override
  public boolean equals(Object other) {
    return ((other instanceof CaptureParameterTypeVector) && ((CaptureParameterTypeVector)other).swigCPtr == swigCPtr);
  }
  
  @Override
  protected void finalize() {
    delete();
  }
  
  public CaptureParameterTypeProxy get(int index) {
    return CaptureParameterTypeProxy.swigToEnum(WelvavexSsiVisionJNI.CaptureParameterTypeVector_get(swigCPtr, this, index));
  }
  
  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }
  
  public long size() {
    return WelvavexSsiVisionJNI.CaptureParameterTypeVector_size(swigCPtr, this);
  }
  
  public CaptureParameterTypeVector() {
    this(WelvavexSsiVisionJNI.new_CaptureParameterTypeVector(), true);
  }
  
}
