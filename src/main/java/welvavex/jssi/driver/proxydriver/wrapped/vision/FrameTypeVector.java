/*
 * Java handle on a native vector of frame types. The element type FrameTypeProxy comes from the
 * parent wrapped package, while the native calls go through the vision package's
 * WelvavexSsiVisionJNI. Ownership and release follow the same delete()/finalize() rule as the
 * other vector handles.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

import welvavex.jssi.driver.proxydriver.wrapped.FrameTypeProxy;

public class FrameTypeVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected FrameTypeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(FrameTypeVector obj) {
    // A null vector yields address 0, so callers can pass an absent vector to native code as a
    // zero handle.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public void add(FrameTypeProxy value) {
    WelvavexSsiVisionJNI.FrameTypeVector_add(swigCPtr, this, value.swigValue());
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_FrameTypeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  @Override
  public boolean equals(Object other) {
    return ((other instanceof FrameTypeVector) && ((FrameTypeVector)other).swigCPtr == swigCPtr);
  }
  
  @Override
  protected void finalize() {
    delete();
  }
  
  public FrameTypeProxy get(int index) {
    return FrameTypeProxy.swigToEnum(WelvavexSsiVisionJNI.FrameTypeVector_get(swigCPtr, this, index));
  }
  
  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }
  
  public long size() {
    return WelvavexSsiVisionJNI.FrameTypeVector_size(swigCPtr, this);
  }
  
  public FrameTypeVector() {
    this(WelvavexSsiVisionJNI.new_FrameTypeVector(), true);
  }
  
}
