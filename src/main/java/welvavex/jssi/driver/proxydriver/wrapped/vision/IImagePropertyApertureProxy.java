/*
 * Wraps a native aperture imaging property, a subtype of IImagingPropertyProxy, and reads its
 * focal number as a double through JNI. The constructor gives the superclass the upcast pointer
 * and keeps the original pointer here. delete releases this level and then calls the superclass
 * delete, so both pointers end up zeroed.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class IImagePropertyApertureProxy extends IImagingPropertyProxy {
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_IImagePropertyApertureProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when this level has already been released, so the base-level pointer is also
    // cleared.
    super.delete();
  }

  public boolean equals(Object obj) {
    return ((obj instanceof IImagePropertyApertureProxy) && (((IImagePropertyApertureProxy) obj).swigCPtr == this.swigCPtr));
  }

  protected void finalize() {
    delete();
  }

  public double getFocalNumber() {
    // The value comes straight from native code, with no conversion on the Java side.
    return WelvavexSsiVisionJNI.IImagePropertyApertureProxy_getFocalNumber(
        swigCPtr, this);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public IImagePropertyApertureProxy(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the upcast pointer, and the ownership flag is passed on unchanged.
    super(WelvavexSsiVisionJNI.IImagePropertyApertureProxy_SWIGUpcast(cPtr),
        cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IImagePropertyApertureProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private long swigCPtr;

}
