/*
 * Wraps a native camera-specifications imaging property, a subtype of IImagingPropertyProxy. Its
 * static getContractProperty returns the related ICameraPropertyProxy from the contracts package.
 * Like the other wrappers in this package, it keeps its own pointer alongside the upcast pointer
 * held by the superclass, and delete clears both levels in turn.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

import com.welvavex.jcontracts.proxy.wrapped.ICameraPropertyProxy;

public class IImagePropertyCameraSpecsProxy extends IImagingPropertyProxy {
  public static ICameraPropertyProxy getContractProperty(IImagePropertyCameraSpecsProxy iIpcs) {
    long cPtr = WelvavexSsiVisionJNI
        .IImagePropertyCameraSpecsProxy_getContractProperty(
            getCPtr(iIpcs), iIpcs);
    // The contract wrapper does not own its native object, so deleting it does not free the
    // property, and a native result of 0 becomes null.
    return (cPtr == 0) ? null : new ICameraPropertyProxy(cPtr, false);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_IImagePropertyCameraSpecsProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The superclass delete then handles the base-level pointer and its own ownership flag.
    super.delete();
  }

  public boolean equals(Object obj) {
    return ((obj instanceof IImagePropertyCameraSpecsProxy) && (((IImagePropertyCameraSpecsProxy) obj).swigCPtr == this.swigCPtr));
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public IImagePropertyCameraSpecsProxy(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the upcast pointer, while this class keeps the original pointer.
    super(WelvavexSsiVisionJNI.IImagePropertyCameraSpecsProxy_SWIGUpcast(cPtr),
        cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IImagePropertyCameraSpecsProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private long swigCPtr;

}
