/*
 * Holds the address of a native imaging property and, through WelvavexSsiVisionJNI, reads its
 * type, copies it, and views it as one of several specific property kinds. Each static getter
 * passes a base proxy's address to the matching native getter. It then wraps any non-zero result
 * in a non-owning proxy of the named kind, so releasing that view never frees native memory. Only
 * clone() yields an owning proxy. The ownership flag swigCMemOwn is protected, so subclasses can
 * clear it in their own delete before calling this one, and a chain of Java proxies frees the
 * native object at most once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class IImagingPropertyProxy {
  private long swigCPtr;
  /**
   * True when this proxy must free the native object. delete() and finalize() call the native
   * delete only while it is set, and it is cleared first so the free happens once.
   */
  protected boolean swigCMemOwn;

  public IImagingPropertyProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null proxy, so the static getters below pass a null self to native code as
   * address 0 instead of throwing.
   */
  public static long getCPtr(IImagingPropertyProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static welvavex.jssi.driver.proxydriver.wrapped.vision.IImagePropertyCameraSpecsProxy getImagePropertyCameraSpecs(welvavex.jssi.driver.proxydriver.wrapped.vision.IImagingPropertyProxy self) {
    long cPtr = WelvavexSsiVisionJNI.IImagingPropertyProxy_getImagePropertyCameraSpecs(welvavex.jssi.driver.proxydriver.wrapped.vision.IImagingPropertyProxy.getCPtr(self), self);
    // Ownership false means delete() or finalization of the returned proxy only zeroes its address
    // and never frees native memory. A 0 from native code becomes null, so callers must check the
    // result before use.
    return (cPtr == 0) ? null : new welvavex.jssi.driver.proxydriver.wrapped.vision.IImagePropertyCameraSpecsProxy(cPtr, false);
  }

  public static welvavex.jssi.driver.proxydriver.wrapped.vision.IImagePropertyIntrinsicProxy getImagePropertyIntrinsic(welvavex.jssi.driver.proxydriver.wrapped.vision.IImagingPropertyProxy self) {
    long cPtr = WelvavexSsiVisionJNI.IImagingPropertyProxy_getImagePropertyIntrinsic(welvavex.jssi.driver.proxydriver.wrapped.vision.IImagingPropertyProxy.getCPtr(self), self);
    return (cPtr == 0) ? null : new welvavex.jssi.driver.proxydriver.wrapped.vision.IImagePropertyIntrinsicProxy(cPtr, false);
  }

  public static welvavex.jssi.driver.proxydriver.wrapped.vision.IImagePropertyIntrinsicDistortionProxy getImagePropertyIntrinsicDistortion(welvavex.jssi.driver.proxydriver.wrapped.vision.IImagingPropertyProxy self) {
    long cPtr = WelvavexSsiVisionJNI.IImagingPropertyProxy_getImagePropertyIntrinsicDistortion(welvavex.jssi.driver.proxydriver.wrapped.vision.IImagingPropertyProxy.getCPtr(self), self);
    return (cPtr == 0) ? null : new welvavex.jssi.driver.proxydriver.wrapped.vision.IImagePropertyIntrinsicDistortionProxy(cPtr, false);
  }

  public static welvavex.jssi.driver.proxydriver.wrapped.vision.IImagePropertyIntrinsicImageProxy getImagePropertyIntrinsicImage(welvavex.jssi.driver.proxydriver.wrapped.vision.IImagingPropertyProxy self) {
    long cPtr = WelvavexSsiVisionJNI.IImagingPropertyProxy_getImagePropertyIntrinsicImage(welvavex.jssi.driver.proxydriver.wrapped.vision.IImagingPropertyProxy.getCPtr(self), self);
    return (cPtr == 0) ? null : new welvavex.jssi.driver.proxydriver.wrapped.vision.IImagePropertyIntrinsicImageProxy(cPtr, false);
  }

  public static welvavex.jssi.driver.proxydriver.wrapped.vision.IImagePropertyExtrinsicCameraRelativeToTelescopeProxy getImagePropertyExtrinsicCameraRelativeToTelescope(welvavex.jssi.driver.proxydriver.wrapped.vision.IImagingPropertyProxy self) {
    long cPtr = WelvavexSsiVisionJNI.IImagingPropertyProxy_getImagePropertyExtrinsicCameraRelativeToTelescope(welvavex.jssi.driver.proxydriver.wrapped.vision.IImagingPropertyProxy.getCPtr(self), self);
    return (cPtr == 0) ? null : new welvavex.jssi.driver.proxydriver.wrapped.vision.IImagePropertyExtrinsicCameraRelativeToTelescopeProxy(cPtr, false);
  }

  public static welvavex.jssi.driver.proxydriver.wrapped.vision.IImagePropertyExtrinsicEdmRelativeToTelescopeProxy getImagePropertyExtrinsicEdmRelativeToTelescope(welvavex.jssi.driver.proxydriver.wrapped.vision.IImagingPropertyProxy self) {
    long cPtr = WelvavexSsiVisionJNI.IImagingPropertyProxy_getImagePropertyExtrinsicEdmRelativeToTelescope(welvavex.jssi.driver.proxydriver.wrapped.vision.IImagingPropertyProxy.getCPtr(self), self);
    return (cPtr == 0) ? null : new welvavex.jssi.driver.proxydriver.wrapped.vision.IImagePropertyExtrinsicEdmRelativeToTelescopeProxy(cPtr, false);
  }

  public static welvavex.jssi.driver.proxydriver.wrapped.vision.IImagePropertyExtrinsicTelescopeRelativeToInstrumentProxy getImagePropertyExtrinsicTelescopeRelativeToInstrument(welvavex.jssi.driver.proxydriver.wrapped.vision.IImagingPropertyProxy self) {
    long cPtr = WelvavexSsiVisionJNI.IImagingPropertyProxy_getImagePropertyExtrinsicTelescopeRelativeToInstrument(welvavex.jssi.driver.proxydriver.wrapped.vision.IImagingPropertyProxy.getCPtr(self), self);
    return (cPtr == 0) ? null : new welvavex.jssi.driver.proxydriver.wrapped.vision.IImagePropertyExtrinsicTelescopeRelativeToInstrumentProxy(cPtr, false);
  }

  public static welvavex.jssi.driver.proxydriver.wrapped.vision.IImagePropertyDigitalZoomStepProxy getImagePropertyDigitalZoomStep(welvavex.jssi.driver.proxydriver.wrapped.vision.IImagingPropertyProxy self) {
    long cPtr = WelvavexSsiVisionJNI.IImagingPropertyProxy_getImagePropertyDigitalZoomStep(welvavex.jssi.driver.proxydriver.wrapped.vision.IImagingPropertyProxy.getCPtr(self), self);
    return (cPtr == 0) ? null : new welvavex.jssi.driver.proxydriver.wrapped.vision.IImagePropertyDigitalZoomStepProxy(cPtr, false);
  }

  public static welvavex.jssi.driver.proxydriver.wrapped.vision.IImagePropertyOpticalZoomStepProxy getImagePropertyOpticalZoomStep(welvavex.jssi.driver.proxydriver.wrapped.vision.IImagingPropertyProxy self) {
    long cPtr = WelvavexSsiVisionJNI.IImagingPropertyProxy_getImagePropertyOpticalZoomStep(welvavex.jssi.driver.proxydriver.wrapped.vision.IImagingPropertyProxy.getCPtr(self), self);
    return (cPtr == 0) ? null : new welvavex.jssi.driver.proxydriver.wrapped.vision.IImagePropertyOpticalZoomStepProxy(cPtr, false);
  }

  public static welvavex.jssi.driver.proxydriver.wrapped.vision.IImagePropertyFlipProxy getImagePropertyFlip(welvavex.jssi.driver.proxydriver.wrapped.vision.IImagingPropertyProxy self) {
    long cPtr = WelvavexSsiVisionJNI.IImagingPropertyProxy_getImagePropertyFlip(welvavex.jssi.driver.proxydriver.wrapped.vision.IImagingPropertyProxy.getCPtr(self), self);
    return (cPtr == 0) ? null : new welvavex.jssi.driver.proxydriver.wrapped.vision.IImagePropertyFlipProxy(cPtr, false);
  }

  public static welvavex.jssi.driver.proxydriver.wrapped.vision.IImagePropertySlopeDistanceProxy getImagePropertySlopeDistance(welvavex.jssi.driver.proxydriver.wrapped.vision.IImagingPropertyProxy self) {
    long cPtr = WelvavexSsiVisionJNI.IImagingPropertyProxy_getImagePropertySlopeDistance(welvavex.jssi.driver.proxydriver.wrapped.vision.IImagingPropertyProxy.getCPtr(self), self);
    return (cPtr == 0) ? null : new welvavex.jssi.driver.proxydriver.wrapped.vision.IImagePropertySlopeDistanceProxy(cPtr, false);
  }

  public static welvavex.jssi.driver.proxydriver.wrapped.vision.IImagePropertyWhiteBalanceProxy getImagePropertyWhiteBalance(welvavex.jssi.driver.proxydriver.wrapped.vision.IImagingPropertyProxy self) {
    long cPtr = WelvavexSsiVisionJNI.IImagingPropertyProxy_getImagePropertyWhiteBalance(welvavex.jssi.driver.proxydriver.wrapped.vision.IImagingPropertyProxy.getCPtr(self), self);
    return (cPtr == 0) ? null : new welvavex.jssi.driver.proxydriver.wrapped.vision.IImagePropertyWhiteBalanceProxy(cPtr, false);
  }

  /**
   * Same pattern as the image-property getters above, returning a camera-image property view or
   * null.
   */
  public static welvavex.jssi.driver.proxydriver.wrapped.vision.ICameraImagePropertyCameraIdProxy getCameraImagePropertyCameraId(welvavex.jssi.driver.proxydriver.wrapped.vision.IImagingPropertyProxy self) {
    long cPtr = WelvavexSsiVisionJNI.IImagingPropertyProxy_getCameraImagePropertyCameraId(welvavex.jssi.driver.proxydriver.wrapped.vision.IImagingPropertyProxy.getCPtr(self), self);
    return (cPtr == 0) ? null : new welvavex.jssi.driver.proxydriver.wrapped.vision.ICameraImagePropertyCameraIdProxy(cPtr, false);
  }

  public static welvavex.jssi.driver.proxydriver.wrapped.vision.ICameraImagePropertyOrientationProxy getCameraImagePropertyOrientation(welvavex.jssi.driver.proxydriver.wrapped.vision.IImagingPropertyProxy self) {
    long cPtr = WelvavexSsiVisionJNI.IImagingPropertyProxy_getCameraImagePropertyOrientation(welvavex.jssi.driver.proxydriver.wrapped.vision.IImagingPropertyProxy.getCPtr(self), self);
    return (cPtr == 0) ? null : new welvavex.jssi.driver.proxydriver.wrapped.vision.ICameraImagePropertyOrientationProxy(cPtr, false);
  }

  /**
   * Runs delete() when the garbage collector finalizes the proxy, so an owning proxy that was
   * never deleted still frees its native object. An earlier explicit delete() makes this a no-op.
   */
  @SuppressWarnings("deprecation")
    protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that two threads, or a thread and the finalizer, cannot both see a non-zero
   * owned address and free it twice. Example: an owning proxy holds address A; the first call
   * frees A and sets swigCPtr to 0, and a second call finds 0 and does nothing.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_IImagingPropertyProxy(swigCPtr);
      }
      // Zeroed even when this proxy does not own the object, so later native calls through it pass
      // 0 instead of the old address.
      swigCPtr = 0;
    }
  }

  /**
   * Identity is the native address alone, so two distinct Java proxies around the same object
   * compare equal. Because the test uses IImagingPropertyProxy, a subclass proxy can also match;
   * the comparison reads the upcast address stored in its base part.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IImagingPropertyProxy)
      equal = (((IImagingPropertyProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  /**
   * Casting the 64-bit address to int keeps its low 32 bits, for example 0x100000010 hashes to 16.
   * This stays consistent with equals, because equal proxies hold the same address.
   */
  public int hashCode() {
    return (int)this.swigCPtr;
  }

  /**
   * Converts the native integer code to an ImagingPropertyTypeProxy through swigToEnum. Subclasses
   * such as IImagePropertySlopeDistanceProxy override this with their own native entry.
   */
  public welvavex.jssi.driver.proxydriver.wrapped.vision.ImagingPropertyTypeProxy getImagingPropertyType() {
    return welvavex.jssi.driver.proxydriver.wrapped.vision.ImagingPropertyTypeProxy.swigToEnum(WelvavexSsiVisionJNI.IImagingPropertyProxy_getImagingPropertyType(swigCPtr, this));
  }

  /**
   * Asks native code for a copy and wraps it as an owning proxy, so the caller frees it with
   * delete() or leaves that to finalization. The result is typed IImagingPropertyProxy even when
   * called on a subclass, and is null if native code returns 0.
   */
  public welvavex.jssi.driver.proxydriver.wrapped.vision.IImagingPropertyProxy clone() {
    long cPtr = WelvavexSsiVisionJNI.IImagingPropertyProxy_clone(swigCPtr, this);
    return (cPtr == 0) ? null : new welvavex.jssi.driver.proxydriver.wrapped.vision.IImagingPropertyProxy(cPtr, true);
  }

}
