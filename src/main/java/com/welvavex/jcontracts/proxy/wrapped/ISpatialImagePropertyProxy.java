/*
 * Holds the address of a native spatial image property and an ownership flag, and exposes static
 * accessors that ask native code for related property objects. Each accessor reads the address of
 * the given proxy, calls native code, and wraps any nonzero result in a new proxy that does not
 * own its memory. delete and finalize share one idempotent release path that subclasses chain
 * into.
 */
package com.welvavex.jcontracts.proxy.wrapped;

public class ISpatialImagePropertyProxy {
  private long swigCPtr;
  /**
   * True only when this proxy must free the native object; subclasses clear it before freeing so
   * the object is released once.
   */
  protected boolean swigCMemOwn;

  public ISpatialImagePropertyProxy(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null proxy maps to address 0, which lets the static accessors below accept a null argument
   * and pass 0 to native code.
   */
  public static long getCPtr(ISpatialImagePropertyProxy obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: after the first call the address is 0, so a later explicit call
   * or the finalizer does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexContractsJNI.delete_ISpatialImagePropertyProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Like the other static accessors, a native result of 0 becomes null, and a nonzero result is
   * wrapped with ownership false, so deleting the returned proxy never frees native memory.
   */
  public static ICameraPropertyProxy getCameraProperty(ISpatialImagePropertyProxy self) {
    long cPtr = WelvavexContractsJNI.ISpatialImagePropertyProxy_getCameraProperty(ISpatialImagePropertyProxy.getCPtr(self), self);
    return (cPtr == 0) ? null : new ICameraPropertyProxy(cPtr, false);
  }

  public static IExtrinsicCameraRelativeToTelescopeImagePropertyProxy getExtrinsicCameraRelativeToTelescopeImageProperty(ISpatialImagePropertyProxy self) {
    long cPtr = WelvavexContractsJNI.ISpatialImagePropertyProxy_getExtrinsicCameraRelativeToTelescopeImageProperty(ISpatialImagePropertyProxy.getCPtr(self), self);
    return (cPtr == 0) ? null : new IExtrinsicCameraRelativeToTelescopeImagePropertyProxy(cPtr, false);
  }

  public static IExtrinsicEdmRelativeToTelescopeImagePropertyProxy getExtrinsicEdmRelativeToTelescopeImageProperty(ISpatialImagePropertyProxy self) {
    long cPtr = WelvavexContractsJNI.ISpatialImagePropertyProxy_getExtrinsicEdmRelativeToTelescopeImageProperty(ISpatialImagePropertyProxy.getCPtr(self), self);
    return (cPtr == 0) ? null : new IExtrinsicEdmRelativeToTelescopeImagePropertyProxy(cPtr, false);
  }

  public static IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy getExtrinsicTelescopeRelativeToInstrumentImageProperty(ISpatialImagePropertyProxy self) {
    long cPtr = WelvavexContractsJNI.ISpatialImagePropertyProxy_getExtrinsicTelescopeRelativeToInstrumentImageProperty(ISpatialImagePropertyProxy.getCPtr(self), self);
    return (cPtr == 0) ? null : new IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy(cPtr, false);
  }

  public static IIntrinsicCroppingPropertyProxy getIntrinsicCroppingProperty(ISpatialImagePropertyProxy self) {
    long cPtr = WelvavexContractsJNI.ISpatialImagePropertyProxy_getIntrinsicCroppingProperty(ISpatialImagePropertyProxy.getCPtr(self), self);
    return (cPtr == 0) ? null : new IIntrinsicCroppingPropertyProxy(cPtr, false);
  }

  public static IIntrinsicDistortionImagePropertyProxy getIntrinsicDistortionImageProperty(ISpatialImagePropertyProxy self) {
    long cPtr = WelvavexContractsJNI.ISpatialImagePropertyProxy_getIntrinsicDistortionImageProperty(ISpatialImagePropertyProxy.getCPtr(self), self);
    return (cPtr == 0) ? null : new IIntrinsicDistortionImagePropertyProxy(cPtr, false);
  }

  public static IIntrinsicImagePropertyProxy getIntrinsicImageProperty(ISpatialImagePropertyProxy self) {
    long cPtr = WelvavexContractsJNI.ISpatialImagePropertyProxy_getIntrinsicImageProperty(ISpatialImagePropertyProxy.getCPtr(self), self);
    return (cPtr == 0) ? null : new IIntrinsicImagePropertyProxy(cPtr, false);
  }

  /**
   * The native integer goes through swigToEnum, which throws IllegalArgumentException for a value
   * that matches no constant.
   */
  public SpatialImagePropertyTypeProxy getType() {
    return SpatialImagePropertyTypeProxy.swigToEnum(WelvavexContractsJNI.ISpatialImagePropertyProxy_getType(swigCPtr, this));
  }

}
