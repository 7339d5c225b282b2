/*
 * Wraps a native JPEG image format, a subtype of IImageFormatProxy, and reads or writes its
 * quality as a double through JNI. The constructor gives the superclass the upcast pointer. delete
 * clears this level first and then the superclass.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class IImageFormatJpegProxy extends IImageFormatProxy {
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Ownership is cleared before the native delete, so a later finalize does not free the
        // object again.
        WelvavexSsiVisionJNI.delete_IImageFormatJpegProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return ((obj instanceof IImageFormatJpegProxy) && (((IImageFormatJpegProxy) obj).swigCPtr == this.swigCPtr));
  }

  protected void finalize() {
    delete();
  }

  public double getQuality() {
    return WelvavexSsiVisionJNI.IImageFormatJpegProxy_getQuality(swigCPtr, this);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public void setQuality(double aQuality) {
    // The value is forwarded to native code without any check on its range.
    WelvavexSsiVisionJNI.IImageFormatJpegProxy_setQuality(swigCPtr, this,
        aQuality);
  }

  /**
   * Public, so IImageFormatProxy.getIImageFormatJpeg can create it. The cMemoryOwn flag passes to
   * the superclass, which decides whether the object is freed.
   */
  public IImageFormatJpegProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiVisionJNI.IImageFormatJpegProxy_SWIGUpcast(cPtr),
        cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IImageFormatJpegProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private long swigCPtr;

}
