/*
 * Wraps a native image format. It reports the format type, copies itself with clone, and turns
 * itself into an IImageFormatJpegProxy through a static JNI conversion. The two creation paths
 * differ in ownership: the JPEG view does not own its object, while a clone owns a new native
 * copy.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class IImageFormatProxy {
  public static IImageFormatJpegProxy getIImageFormatJpeg(IImageFormatProxy iIf) {
    long cPtr = WelvavexSsiVisionJNI.IImageFormatProxy_getIImageFormatJpeg(
        getCPtr(iIf), iIf);
    // The JPEG view shares the native object with iIf and does not own it, and a native result of
    // 0 becomes null.
    return (cPtr == 0) ? null : new IImageFormatJpegProxy(cPtr, false);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_IImageFormatProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    return ((obj instanceof IImageFormatProxy) && (((IImageFormatProxy) obj).swigCPtr == this.swigCPtr));
  }

  protected void finalize() {
    delete();
  }

  public ImageFormatTypeProxy getFormatType() {
    return ImageFormatTypeProxy.swigToEnum(WelvavexSsiVisionJNI
        .IImageFormatProxy_getFormatType(swigCPtr, this));
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public IImageFormatProxy clone() {
    long cPtr = WelvavexSsiVisionJNI.IImageFormatProxy_clone(swigCPtr, this);
    // Ownership is true here, so this wrapper frees the new native copy on delete or finalize. The
    // result is always a plain IImageFormatProxy, even when the source is a JPEG format.
    return (cPtr == 0) ? null : new IImageFormatProxy(cPtr, true);
  }

  public IImageFormatProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IImageFormatProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private long swigCPtr;
  protected boolean swigCMemOwn;

}
