/*
 * Wraps a native video digital-zoom parameter, giving the number of steps, the current step and
 * the magnification for a given step. Its constructor gives the parent an upcast address and keeps
 * the original address for its own calls.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class ICaptureParameterVideoDigitalZoomProxy extends IVideoCaptureParameterProxy {
  /**
   * Kept apart from the parent's upcast address; the zoom methods and delete use this one.
   */
  private long swigCPtr;

  public ICaptureParameterVideoDigitalZoomProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiVisionJNI.ICaptureParameterVideoDigitalZoomProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ICaptureParameterVideoDigitalZoomProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears the inherited ownership flag before calling super.delete(), so the parent finds it
   * false once this type's native delete has run.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_ICaptureParameterVideoDigitalZoomProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if ((obj instanceof ICaptureParameterVideoDigitalZoomProxy))
      equal = ((ICaptureParameterVideoDigitalZoomProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Accepts any step index; the Java side makes no check against getNumberOfSteps.
   */
  public double getMagnification(int zoomStep) {
    return WelvavexSsiVisionJNI.ICaptureParameterVideoDigitalZoomProxy_getMagnification(swigCPtr, this, zoomStep);
  }

  public int getNumberOfSteps() {
    return WelvavexSsiVisionJNI.ICaptureParameterVideoDigitalZoomProxy_getNumberOfSteps(swigCPtr, this);
  }

  public int getZoomStep() {
    return WelvavexSsiVisionJNI.ICaptureParameterVideoDigitalZoomProxy_getZoomStep(swigCPtr, this);
  }

  public int hashCode() {
    return (int)this.swigCPtr;
  }

  public void setZoomStep(int zoomStep) {
    WelvavexSsiVisionJNI.ICaptureParameterVideoDigitalZoomProxy_setZoomStep(swigCPtr, this, zoomStep);
  }

}
