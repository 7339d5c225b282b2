/*
 * Wraps a native capture-parameter object, held as a long address, and offers static lookups that
 * view one such object as a more specific parameter wrapper. Each lookup passes the address and
 * the wrapper to WelvavexSsiVisionJNI. It wraps any non-zero result as a non-owning view and turns
 * a zero result into null. The ownership flag decides whether delete frees the native object, and
 * finalize calls delete when the wrapper is collected. Equality and hashing follow the native
 * address, not the Java object.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class ICaptureParameterProxy {
  /**
   * Native address of the wrapped object, passed as the first argument of every native call here;
   * 0 means none or already released.
   */
  private long swigCPtr;
  /**
   * True only when this wrapper must free the native object; delete clears it before freeing, so
   * the native delete runs at most once per wrapper.
   */
  protected boolean swigCMemOwn;

  protected ICaptureParameterProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so a missing parameter reaches native code as address 0 instead of failing
   * here with a NullPointerException.
   */
  protected static long getCPtr(ICaptureParameterProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Passing captureParameter along with its address keeps it reachable during the native call, so
   * finalize cannot release it midway. The result is wrapped with ownership false, so deleting or
   * finalizing the returned wrapper only clears its own address. A zero result becomes null, and
   * callers must check for it.
   */
  public static ICaptureParameterBrightnessProxy getCaptureParameterBrightness(ICaptureParameterProxy captureParameter) {
      long cPtr = WelvavexSsiVisionJNI.ICaptureParameterProxy_getCaptureParameterBrightness(ICaptureParameterProxy.getCPtr(captureParameter), captureParameter);
      return (cPtr == 0) ? null : new ICaptureParameterBrightnessProxy(cPtr, false);
  }

  public static ICaptureParameterBrightnessReferenceWindowProxy getCaptureParameterBrightnessReferenceWindow(ICaptureParameterProxy captureParameter) {
    long cPtr = WelvavexSsiVisionJNI.ICaptureParameterProxy_getCaptureParameterBrightnessReferenceWindow(ICaptureParameterProxy.getCPtr(captureParameter), captureParameter);
    return (cPtr == 0) ? null : new ICaptureParameterBrightnessReferenceWindowProxy(cPtr, false);
  }

  public static ICaptureParameterDynamicRangeProxy getCaptureParameterDynamicRange(ICaptureParameterProxy captureParameter) {
    long cPtr = WelvavexSsiVisionJNI.ICaptureParameterProxy_getCaptureParameterDynamicRange(ICaptureParameterProxy.getCPtr(captureParameter), captureParameter);
    return (cPtr == 0) ? null : new ICaptureParameterDynamicRangeProxy(cPtr, false);
  }

  public static ICaptureParameterFrameProxy getCaptureParameterFrame(ICaptureParameterProxy captureParameter) {
    long cPtr = WelvavexSsiVisionJNI.ICaptureParameterProxy_getCaptureParameterFrame(ICaptureParameterProxy.getCPtr(captureParameter), captureParameter);
    return (cPtr == 0) ? null : new ICaptureParameterFrameProxy(cPtr, false);
  }

  public static ICaptureParameterFrameRateMaximumProxy getCaptureParameterFrameRateMaximum(ICaptureParameterProxy captureParameter) {
    long cPtr = WelvavexSsiVisionJNI.ICaptureParameterProxy_getCaptureParameterFrameRateMaximum(ICaptureParameterProxy.getCPtr(captureParameter), captureParameter);
    return (cPtr == 0) ? null : new ICaptureParameterFrameRateMaximumProxy(cPtr, false);
  }

  public static ICaptureParameterImageFormatProxy getCaptureParameterImageFormat(ICaptureParameterProxy captureParameter) {
    long cPtr = WelvavexSsiVisionJNI.ICaptureParameterProxy_getCaptureParameterImageFormat(ICaptureParameterProxy.getCPtr(captureParameter), captureParameter);
    return (cPtr == 0) ? null : new ICaptureParameterImageFormatProxy(cPtr, false);
  }

  public static ICaptureParameterImageResolutionProxy getCaptureParameterImageResolution(ICaptureParameterProxy captureParameter) {
    long cPtr = WelvavexSsiVisionJNI.ICaptureParameterProxy_getCaptureParameterImageResolution(ICaptureParameterProxy.getCPtr(captureParameter), captureParameter);
    return (cPtr == 0) ? null : new ICaptureParameterImageResolutionProxy(cPtr, false);
  }

  public static ICaptureParameterOpticalZoomProxy getCaptureParameterOpticalZoom(ICaptureParameterProxy captureParameter) {
    long cPtr = WelvavexSsiVisionJNI.ICaptureParameterProxy_getCaptureParameterOpticalZoom(ICaptureParameterProxy.getCPtr(captureParameter), captureParameter);
    return (cPtr == 0) ? null : new ICaptureParameterOpticalZoomProxy(cPtr, false);
  }

  public static ICaptureParameterPanoramaExposureModeProxy getCaptureParameterPanoramaExposureMode(ICaptureParameterProxy captureParameter) {
    long cPtr = WelvavexSsiVisionJNI.ICaptureParameterProxy_getCaptureParameterPanoramaExposureMode(ICaptureParameterProxy.getCPtr(captureParameter), captureParameter);
    return (cPtr == 0) ? null : new ICaptureParameterPanoramaExposureModeProxy(cPtr, false);
  }

  public static ICaptureParameterPanoramaOverlapProxy getCaptureParameterPanoramaOverlap(ICaptureParameterProxy captureParameter) {
    long cPtr = WelvavexSsiVisionJNI.ICaptureParameterProxy_getCaptureParameterPanoramaOverlap(ICaptureParameterProxy.getCPtr(captureParameter), captureParameter);
    return (cPtr == 0) ? null : new ICaptureParameterPanoramaOverlapProxy(cPtr, false);
  }

  public static ICaptureParameterPanoramaResolutionProxy getCaptureParameterPanoramaResolution(ICaptureParameterProxy captureParameter) {
    long cPtr = WelvavexSsiVisionJNI.ICaptureParameterProxy_getCaptureParameterPanoramaResolution(ICaptureParameterProxy.getCPtr(captureParameter), captureParameter);
    return (cPtr == 0) ? null : new ICaptureParameterPanoramaResolutionProxy(cPtr, false);
  }

  /**
   * ICaptureParameterSharpnessProxy does not extend this class, so the result cannot be passed
   * where an ICaptureParameterProxy is expected; the same holds for the white-balance lookup
   * below.
   */
  public static ICaptureParameterSharpnessProxy getCaptureParameterSharpness(ICaptureParameterProxy captureParameter) {
    long cPtr = WelvavexSsiVisionJNI.ICaptureParameterProxy_getCaptureParameterSharpness(ICaptureParameterProxy.getCPtr(captureParameter), captureParameter);
    return (cPtr == 0) ? null : new ICaptureParameterSharpnessProxy(cPtr, false);
  }

  public static ICaptureParameterVideoDigitalZoomProxy getCaptureParameterVideoDigitalZoom(ICaptureParameterProxy captureParameter) {
    long cPtr = WelvavexSsiVisionJNI.ICaptureParameterProxy_getCaptureParameterVideoDigitalZoom(ICaptureParameterProxy.getCPtr(captureParameter), captureParameter);
    return (cPtr == 0) ? null : new ICaptureParameterVideoDigitalZoomProxy(cPtr, false);
  }

  /**
   * ICaptureParameterVideoQualityProxy does extend this class, so getType works on the result
   * through its upcast address.
   */
  public static ICaptureParameterVideoQualityProxy getCaptureParameterVideoQuality(ICaptureParameterProxy captureParameter) {
    long cPtr = WelvavexSsiVisionJNI.ICaptureParameterProxy_getCaptureParameterVideoQuality(ICaptureParameterProxy.getCPtr(captureParameter), captureParameter);
    return (cPtr == 0) ? null : new ICaptureParameterVideoQualityProxy(cPtr, false);
  }

  public static ICaptureParameterVideoResolutionProxy getCaptureParameterVideoResolution(ICaptureParameterProxy captureParameter) {
    long cPtr = WelvavexSsiVisionJNI.ICaptureParameterProxy_getCaptureParameterVideoResolution(ICaptureParameterProxy.getCPtr(captureParameter), captureParameter);
    return (cPtr == 0) ? null : new ICaptureParameterVideoResolutionProxy(cPtr, false);
  }

  public static ICaptureParameterWhiteBalanceProxy getCaptureParameterWhiteBalance(ICaptureParameterProxy captureParameter) {
    long cPtr = WelvavexSsiVisionJNI.ICaptureParameterProxy_getCaptureParameterWhiteBalance(ICaptureParameterProxy.getCPtr(captureParameter), captureParameter);
    return (cPtr == 0) ? null : new ICaptureParameterWhiteBalanceProxy(cPtr, false);
  }

  /**
   * Synchronized and repeatable: the first call frees the native object if owned and sets the
   * address to 0. Later calls, including the one from finalize, find 0 and do nothing. A
   * non-owning wrapper skips the native delete but still clears its address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_ICaptureParameterProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Wrappers holding the same address are equal even if only one owns it, and any two deleted
   * wrappers both hold 0 and so compare equal.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if ((obj instanceof ICaptureParameterProxy))
      equal = ((ICaptureParameterProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  /**
   * An owning wrapper that is never deleted explicitly still frees its native object here, at a
   * time the garbage collector chooses.
   */
  protected void finalize() {
    delete();
  }

  public CaptureParameterTypeProxy getType() {
    // Maps the numeric code returned by native code to the enum through swigToEnum.
    return CaptureParameterTypeProxy.swigToEnum(WelvavexSsiVisionJNI.ICaptureParameterProxy_getType(swigCPtr, this));
  }

  /**
   * Keeps only the low 32 bits of the address, which matches equals but lets different addresses
   * collide: 4294967312 and 16 both hash to 16.
   */
  public int hashCode() {
    return (int)this.swigCPtr;
  }

}
