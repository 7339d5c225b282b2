/*
 * Wraps a native image capture, a subtype of ICaptureProxy, and exposes its format, width, height,
 * timestamp, raw byte stream and imaging properties through JNI calls. The static getIImageCapture
 * turns a general capture into this type, or gives null when the native side returns 0. Property
 * lookups return wrappers that do not own the native property, and delete releases this level's
 * pointer before calling the ICaptureProxy delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class IImageCaptureProxy extends ICaptureProxy {
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_IImageCaptureProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return ((obj instanceof IImageCaptureProxy) && (((IImageCaptureProxy) obj).swigCPtr == this.swigCPtr));
  }

  protected void finalize() {
    delete();
  }

  public ImageFormatTypeProxy getFormat() {
    // The native int code is mapped to an ImageFormatTypeProxy constant.
    return ImageFormatTypeProxy.swigToEnum(WelvavexSsiVisionJNI
        .IImageCaptureProxy_getFormat(swigCPtr, this));
  }

  public long getHeight() {
    return WelvavexSsiVisionJNI.IImageCaptureProxy_getHeight(swigCPtr, this);
  }

  public IImagingPropertyProxy getProperty(ImagingPropertyTypeProxy iIpt) {
    // iIpt must not be null, since swigValue() is called on it to get the int code sent to native
    // code.
    long cPtr = WelvavexSsiVisionJNI.IImageCaptureProxy_getProperty(swigCPtr,
        this, iIpt.swigValue());
    // The property wrapper does not own its native object, and a native result of 0 becomes null.
    return (cPtr == 0) ? null : new IImagingPropertyProxy(cPtr, false);
  }

  public int getStream(byte[] buffer) {
    // The buffer array is passed directly to the native call, and its int result is returned
    // unchanged.
    return WelvavexSsiVisionJNI.IImageCaptureProxy_getStream(swigCPtr, this,
        buffer);
  }

  public int getStreamLength() {
    return WelvavexSsiVisionJNI.IImageCaptureProxy_getStreamLength(swigCPtr,
        this);
  }

  public long getTimeStamp() {
    return WelvavexSsiVisionJNI.IImageCaptureProxy_getTimeStamp(swigCPtr, this);
  }

  public long getWidth() {
    return WelvavexSsiVisionJNI.IImageCaptureProxy_getWidth(swigCPtr, this);
  }

  public boolean hasProperty(ImagingPropertyTypeProxy iIpt) {
    // Uses the same int code conversion as getProperty, so a null iIpt fails here too.
    return WelvavexSsiVisionJNI.IImageCaptureProxy_hasProperty(swigCPtr, this,
        iIpt.swigValue());
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public static IImageCaptureProxy getIImageCapture(ICaptureProxy iDc) {
    // Passes the source capture's pointer, which is 0 for null, together with the object itself.
    long cPtr = WelvavexSsiVisionJNI.IImageCaptureProxy_getIImageCapture(
        ICaptureProxy.getCPtr(iDc), iDc);
    // The result does not own the native object, so deleting it does not free the capture that iDc
    // refers to.
    return (cPtr == 0) ? null : new IImageCaptureProxy(cPtr, false);
  }

  public IImageCaptureProxy(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the upcast pointer, and the original pointer is kept in this class.
    super(WelvavexSsiVisionJNI.IImageCaptureProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IImageCaptureProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private long swigCPtr;

}
