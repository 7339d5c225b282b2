/*
 * Java handle to a native vector of image capture parameters, supporting add, indexed get and
 * size, with each call forwarded through JNI. A vector made with the no-argument constructor owns
 * its native storage. Elements read back with get are wrapped without ownership, so they must not
 * be used after the vector has been deleted.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class IImageCaptureParameterVector {
  public void add(IImageCaptureParameterProxy x) {
    // Passes the element's pointer, which is 0 for null, and the element itself to the native add.
    WelvavexSsiVisionJNI.IImageCaptureParameterVector_add(swigCPtr, this,
        IImageCaptureParameterProxy.getCPtr(x), x);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_IImageCaptureParameterVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    return ((obj instanceof IImageCaptureParameterVector) && (((IImageCaptureParameterVector) obj).swigCPtr == this.swigCPtr));
  }

  protected void finalize() {
    delete();
  }

  public IImageCaptureParameterProxy get(int index) {
    long cPtr = WelvavexSsiVisionJNI.IImageCaptureParameterVector_get(swigCPtr,
        this, index);
    // The returned wrapper does not own its element, so deleting or finalizing it leaves the
    // element in the vector untouched. A native result of 0 becomes null.
    return (cPtr == 0) ? null : new IImageCaptureParameterProxy(cPtr, false);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public long size() {
    // The size is returned as a long because it comes straight from the native side.
    return WelvavexSsiVisionJNI.IImageCaptureParameterVector_size(swigCPtr,
        this);
  }

  public IImageCaptureParameterVector() {
    // The vector is created natively and owned by this wrapper, so delete or finalize frees it.
    this(WelvavexSsiVisionJNI.new_IImageCaptureParameterVector(), true);
  }

  protected IImageCaptureParameterVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IImageCaptureParameterVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private long swigCPtr;
  protected boolean swigCMemOwn;

}
