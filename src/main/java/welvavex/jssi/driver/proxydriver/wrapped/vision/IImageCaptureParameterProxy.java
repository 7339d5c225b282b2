/*
 * Wraps a native image capture parameter as a subtype of ICaptureParameterProxy. The constructor
 * gives the superclass the upcast pointer and keeps the original pointer here, and delete releases
 * this level before calling the superclass delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class IImageCaptureParameterProxy extends ICaptureParameterProxy {
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_IImageCaptureParameterProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Always runs, even when this level's pointer is already 0, so the base-level pointer is also
    // cleared.
    super.delete();
  }

  public boolean equals(Object obj) {
    return ((obj instanceof IImageCaptureParameterProxy) && (((IImageCaptureParameterProxy) obj).swigCPtr == this.swigCPtr));
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  protected IImageCaptureParameterProxy(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the upcast form of the pointer, while the original pointer is kept
    // in this class.
    super(WelvavexSsiVisionJNI.IImageCaptureParameterProxy_SWIGUpcast(cPtr),
        cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IImageCaptureParameterProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private long swigCPtr;

}
