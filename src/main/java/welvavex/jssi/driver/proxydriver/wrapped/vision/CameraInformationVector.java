/*
 * Wraps a native vector of camera-information values behind a Java handle that holds its native
 * address. Each call forwards that address to WelvavexSsiVisionJNI; values go in as their
 * swigValue() integers and come back through CameraInformationProxy.swigToEnum. The public
 * constructor allocates a new native vector and owns it. delete(), which finalize() also runs,
 * releases it at most once, and after that no other call should be made.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class CameraInformationVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected CameraInformationVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CameraInformationVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public void add(CameraInformationProxy value) {
    WelvavexSsiVisionJNI.CameraInformationVector_add(swigCPtr, this, value.swigValue());
  }
  
  public synchronized void delete() {
    // A zero address means the vector is already released, so repeated calls do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_CameraInformationVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  @Override
  public boolean equals(Object other) {
    return ((other instanceof CameraInformationVector) && ((CameraInformationVector)other).swigCPtr == swigCPtr);
  }
  
  @Override
  protected void finalize() {
    delete();
  }
  
  public CameraInformationProxy get(int index) {
    return CameraInformationProxy.swigToEnum(WelvavexSsiVisionJNI.CameraInformationVector_get(swigCPtr, this, index));
  }
  
  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }
  
  public long size() {
    return WelvavexSsiVisionJNI.CameraInformationVector_size(swigCPtr, this);
  }
  
  public CameraInformationVector() {
    this(WelvavexSsiVisionJNI.new_CameraInformationVector(), true);
  }
  
}
