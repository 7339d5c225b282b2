/*
 * Wraps a native video-resolution parameter: it reads and sets the current resolution as a
 * ResolutionProxy, checks single values and lists the supported ones. Enum values go to native
 * code as their swigValue numbers and come back through swigToEnum.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class ICaptureParameterVideoResolutionProxy extends IVideoCaptureParameterProxy {
  private long swigCPtr;

  public ICaptureParameterVideoResolutionProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiVisionJNI.ICaptureParameterVideoResolutionProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ICaptureParameterVideoResolutionProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_ICaptureParameterVideoResolutionProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if ((obj instanceof ICaptureParameterVideoResolutionProxy))
      equal = ((ICaptureParameterVideoResolutionProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public ResolutionProxy getResolution() {
    return ResolutionProxy.swigToEnum(WelvavexSsiVisionJNI.ICaptureParameterVideoResolutionProxy_getResolution(swigCPtr, this));
  }

  public int hashCode() {
    return (int)this.swigCPtr;
  }

  /**
   * A null setting throws NullPointerException at swigValue() before any native call.
   */
  public boolean isSupported(ResolutionProxy setting) {
    return WelvavexSsiVisionJNI.ICaptureParameterVideoResolutionProxy_isSupported(swigCPtr, this, setting.swigValue());
  }

  /**
   * Wraps the returned list with ownership true, so the caller's ResolutionVector frees it on
   * delete or finalize. Each call yields a separate wrapper.
   */
  public ResolutionVector listSupportedResolutions() {
    return new ResolutionVector(WelvavexSsiVisionJNI.ICaptureParameterVideoResolutionProxy_listSupportedResolutions(swigCPtr, this), true);
  }

  /**
   * Follows the same null rule as isSupported, and the Java side does not check the value against
   * the supported list.
   */
  public void setResolution(ResolutionProxy resolution) {
    WelvavexSsiVisionJNI.ICaptureParameterVideoResolutionProxy_setResolution(swigCPtr, this, resolution.swigValue());
  }

}
