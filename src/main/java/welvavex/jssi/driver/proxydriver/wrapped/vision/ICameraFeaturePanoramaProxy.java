/*
 * Java handle on a native panorama camera feature built on ICameraFeatureProxy. Callers can
 * estimate a panorama from capture parameters, start it with parameters, stop it, and poll its
 * state as a PanoramaStateProxy. Progress is delivered to three listener kinds, image, state and
 * status, each with its own add and remove pair that sends the listener's native address and Java
 * object. Like the other feature handles, it keeps an unconverted native address, gives the
 * superclass an upcast one, and frees this level before calling super.delete().
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class ICameraFeaturePanoramaProxy extends ICameraFeatureProxy {
  private long swigCPtr;
  
  public ICameraFeaturePanoramaProxy(long cPtr, boolean cMemoryOwn) {
    // The upcast address lets superclass methods act on the same native feature through its base
    // type, while calls in this class use cPtr directly.
    super(WelvavexSsiVisionJNI.ICameraFeaturePanoramaProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(ICameraFeaturePanoramaProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public void addPanoramaImageListener(IPanoramaImageListenerProxy listener) {
    WelvavexSsiVisionJNI.ICameraFeaturePanoramaProxy_addPanoramaImageListener(swigCPtr, this, IPanoramaImageListenerProxy.getCPtr(listener), listener);
  }
  
  public void addPanoramaStateListener(IPanoramaStateListenerProxy listener) {
    WelvavexSsiVisionJNI.ICameraFeaturePanoramaProxy_addPanoramaStateListener(swigCPtr, this, IPanoramaStateListenerProxy.getCPtr(listener), listener);
  }
  
  public void addPanoramaStatusListener(IPanoramaStatusListenerProxy listener) {
    WelvavexSsiVisionJNI.ICameraFeaturePanoramaProxy_addPanoramaStatusListener(swigCPtr, this, IPanoramaStatusListenerProxy.getCPtr(listener), listener);
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Clearing the inherited ownership flag before the native delete keeps the following
      // super.delete() from seeing the object as still owned.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_ICameraFeaturePanoramaProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  @Override
  public boolean equals(Object other) {
    return ((other instanceof ICameraFeaturePanoramaProxy) && ((ICameraFeaturePanoramaProxy)other).swigCPtr == swigCPtr);
  }
  
  public IPanoramaEstimateProxy estimatePanorama(ICaptureParameterVector captureParameters) {
    // Returns null for a zero address. Otherwise the estimate is wrapped with ownership true, so
    // the caller's IPanoramaEstimateProxy frees the native estimate when it is deleted or
    // finalized.
    long cPtr = WelvavexSsiVisionJNI.ICameraFeaturePanoramaProxy_estimatePanorama(swigCPtr, this, ICaptureParameterVector.getCPtr(captureParameters), captureParameters);
    return (cPtr == 0) ? null : new IPanoramaEstimateProxy(cPtr, true);
  }
  
  @Override
  protected void finalize() {
    delete();
  }
  
  public PanoramaStateProxy getPanoramaState() {
    // The native integer state is mapped through swigToEnum on every call, so the value reflects
    // the native state when it is read.
    return PanoramaStateProxy.swigToEnum(WelvavexSsiVisionJNI.ICameraFeaturePanoramaProxy_getPanoramaState(swigCPtr, this));
  }
  
  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }
  
  public void removePanoramaImageListener(IPanoramaImageListenerProxy listener) {
    WelvavexSsiVisionJNI.ICameraFeaturePanoramaProxy_removePanoramaImageListener(swigCPtr, this, IPanoramaImageListenerProxy.getCPtr(listener), listener);
  }
  
  public void removePanoramaStateListener(IPanoramaStateListenerProxy listener) {
    WelvavexSsiVisionJNI.ICameraFeaturePanoramaProxy_removePanoramaStateListener(swigCPtr, this, IPanoramaStateListenerProxy.getCPtr(listener), listener);
  }
  
  public void removePanoramaStatusListener(IPanoramaStatusListenerProxy listener) {
    WelvavexSsiVisionJNI.ICameraFeaturePanoramaProxy_removePanoramaStatusListener(swigCPtr, this, IPanoramaStatusListenerProxy.getCPtr(listener), listener);
  }
  
  public void startPanorama(ICaptureParameterVector captureParameters) {
    // Parameters are passed as both native address and Java object, in the same way as in
    // estimatePanorama.
    WelvavexSsiVisionJNI.ICameraFeaturePanoramaProxy_startPanorama(swigCPtr, this, ICaptureParameterVector.getCPtr(captureParameters), captureParameters);
  }
  
  public void stopPanorama() {
    WelvavexSsiVisionJNI.ICameraFeaturePanoramaProxy_stopPanorama(swigCPtr, this);
  }
  
}
