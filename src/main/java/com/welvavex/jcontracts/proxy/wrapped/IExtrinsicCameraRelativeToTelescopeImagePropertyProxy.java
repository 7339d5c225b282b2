/*
 * Wraps a native camera-to-telescope extrinsic property: six getters and six setters forward
 * position and rotation components to the native object through WelvavexContractsJNI. The
 * constructor keeps the raw pointer for these calls and gives the upcast pointer to the base
 * wrapper. delete(), also reached from finalize(), releases the native object only while this
 * wrapper owns it and then zeroes the pointer.
 */
package com.welvavex.jcontracts.proxy.wrapped;

public class IExtrinsicCameraRelativeToTelescopeImagePropertyProxy extends ISpatialImagePropertyProxy {
  /**
   * Native address used by this class's calls; 0 once delete() has run.
   */
  private long swigCPtr;

  public IExtrinsicCameraRelativeToTelescopeImagePropertyProxy(long cPtr, boolean cMemoryOwn)
  {
    // The base wrapper is built from the pointer returned by the upcast call, while this class
    // stores the original cPtr for its own JNI calls.
    super(WelvavexContractsJNI.IExtrinsicCameraRelativeToTelescopeImagePropertyProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IExtrinsicCameraRelativeToTelescopeImagePropertyProxy obj)
  {
    // A null wrapper yields the pointer value 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The inherited ownership flag is cleared before the native delete, so a repeated delete()
        // or the following super.delete() reads it as false.
        swigCMemOwn = false;
        WelvavexContractsJNI.delete_IExtrinsicCameraRelativeToTelescopeImagePropertyProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public double getCameraPositionX() {
    return WelvavexContractsJNI.IExtrinsicCameraRelativeToTelescopeImagePropertyProxy_getCameraPositionX(swigCPtr, this);
  }

  public double getCameraPositionY() {
    return WelvavexContractsJNI.IExtrinsicCameraRelativeToTelescopeImagePropertyProxy_getCameraPositionY(swigCPtr, this);
  }

  public double getCameraPositionZ() {
    return WelvavexContractsJNI.IExtrinsicCameraRelativeToTelescopeImagePropertyProxy_getCameraPositionZ(swigCPtr, this);
  }

  public double getCameraRotationX() {
    return WelvavexContractsJNI.IExtrinsicCameraRelativeToTelescopeImagePropertyProxy_getCameraRotationX(swigCPtr, this);
  }

  public double getCameraRotationY() {
    return WelvavexContractsJNI.IExtrinsicCameraRelativeToTelescopeImagePropertyProxy_getCameraRotationY(swigCPtr, this);
  }

  public double getCameraRotationZ() {
    return WelvavexContractsJNI.IExtrinsicCameraRelativeToTelescopeImagePropertyProxy_getCameraRotationZ(swigCPtr, this);
  }

  public void setCameraPositionX(double x) {
    WelvavexContractsJNI.IExtrinsicCameraRelativeToTelescopeImagePropertyProxy_setCameraPositionX(swigCPtr, this, x);
  }

  public void setCameraPositionY(double x) {
    WelvavexContractsJNI.IExtrinsicCameraRelativeToTelescopeImagePropertyProxy_setCameraPositionY(swigCPtr, this, x);
  }

  public void setCameraPositionZ(double x) {
    WelvavexContractsJNI.IExtrinsicCameraRelativeToTelescopeImagePropertyProxy_setCameraPositionZ(swigCPtr, this, x);
  }

  public void setCameraRotationX(double x) {
    WelvavexContractsJNI.IExtrinsicCameraRelativeToTelescopeImagePropertyProxy_setCameraRotationX(swigCPtr, this, x);
  }

  public void setCameraRotationY(double x) {
    WelvavexContractsJNI.IExtrinsicCameraRelativeToTelescopeImagePropertyProxy_setCameraRotationY(swigCPtr, this, x);
  }

  public void setCameraRotationZ(double x) {
    WelvavexContractsJNI.IExtrinsicCameraRelativeToTelescopeImagePropertyProxy_setCameraRotationZ(swigCPtr, this, x);
  }

}
