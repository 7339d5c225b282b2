/*
 * Java handle on a native camera image feature, layered on ICameraFeatureProxy, that captures
 * images with or without a parameter vector. Each capture returns a new ICaptureProxy that owns
 * its native result, or null when the native side returns no object.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class ICameraFeatureImageProxy extends ICameraFeatureProxy {
  private long swigCPtr;
  
  public ICameraFeatureImageProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiVisionJNI.ICameraFeatureImageProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(ICameraFeatureImageProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public ICaptureProxy captureImage() {
    long cPtr = WelvavexSsiVisionJNI.ICameraFeatureImageProxy_captureImage__SWIG_0(swigCPtr, this);
    // A zero native address becomes null. Otherwise the new ICaptureProxy is built with ownership
    // true, so its own delete or finalize frees the native capture, and the caller should release
    // it.
    return (cPtr == 0) ? null : new ICaptureProxy(cPtr, true);
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_ICameraFeatureImageProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  @Override
  public boolean equals(Object other) {
    return ((other instanceof ICameraFeatureImageProxy) && ((ICameraFeatureImageProxy)other).swigCPtr == swigCPtr);
  }
  
  @Override
  protected void finalize() {
    delete();
  }
  
  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }
  
  public ICaptureProxy captureImage(ICaptureParameterVector captureParameters) {
    // The parameter vector is passed both as its native address and as the Java object; the result
    // is handled the same way as in the parameterless overload.
    long cPtr = WelvavexSsiVisionJNI.ICameraFeatureImageProxy_captureImage__SWIG_1(swigCPtr, this, ICaptureParameterVector.getCPtr(captureParameters), captureParameters);
    return (cPtr == 0) ? null : new ICaptureProxy(cPtr, true);
  }
  
}
