/*
 * Wraps a native property holding the EDM's position and rotation relative to the telescope; each
 * accessor forwards the stored pointer and, for setters, the value to WelvavexContractsJNI. The
 * native object is released by delete() or finalize() only while this wrapper owns it, and all
 * accessors use the pointer this class stores rather than the one given to the base class.
 */
package com.welvavex.jcontracts.proxy.wrapped;

public class IExtrinsicEdmRelativeToTelescopeImagePropertyProxy extends ISpatialImagePropertyProxy {
  private long swigCPtr;

  public IExtrinsicEdmRelativeToTelescopeImagePropertyProxy(long cPtr, boolean cMemoryOwn)
  {
    super(WelvavexContractsJNI.IExtrinsicEdmRelativeToTelescopeImagePropertyProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IExtrinsicEdmRelativeToTelescopeImagePropertyProxy obj)
  {
    // Returns 0 for a null wrapper, otherwise the stored pointer, which is itself 0 after
    // delete().
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so a delete() call racing with finalize() cannot release the native object twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexContractsJNI.delete_IExtrinsicEdmRelativeToTelescopeImagePropertyProxy(swigCPtr);
      }
      // Zeroed even when this wrapper never owned the object, which makes later delete() calls
      // skip this block.
      swigCPtr = 0;
    }
    // Runs after the native release; swigCMemOwn is already false at this point whenever this
    // class released the object.
    super.delete();
  }

  public double getEdmPositionX() {
    return WelvavexContractsJNI.IExtrinsicEdmRelativeToTelescopeImagePropertyProxy_getEdmPositionX(swigCPtr, this);
  }

  public double getEdmPositionY() {
    return WelvavexContractsJNI.IExtrinsicEdmRelativeToTelescopeImagePropertyProxy_getEdmPositionY(swigCPtr, this);
  }

  public double getEdmPositionZ() {
    return WelvavexContractsJNI.IExtrinsicEdmRelativeToTelescopeImagePropertyProxy_getEdmPositionZ(swigCPtr, this);
  }

  public double getEdmRotationX() {
    return WelvavexContractsJNI.IExtrinsicEdmRelativeToTelescopeImagePropertyProxy_getEdmRotationX(swigCPtr, this);
  }

  public double getEdmRotationY() {
    return WelvavexContractsJNI.IExtrinsicEdmRelativeToTelescopeImagePropertyProxy_getEdmRotationY(swigCPtr, this);
  }

  public double getEdmRotationZ() {
    return WelvavexContractsJNI.IExtrinsicEdmRelativeToTelescopeImagePropertyProxy_getEdmRotationZ(swigCPtr, this);
  }

  public void setEdmPositionX(double x) {
    WelvavexContractsJNI.IExtrinsicEdmRelativeToTelescopeImagePropertyProxy_setEdmPositionX(swigCPtr, this, x);
  }

  public void setEdmPositionY(double x) {
    WelvavexContractsJNI.IExtrinsicEdmRelativeToTelescopeImagePropertyProxy_setEdmPositionY(swigCPtr, this, x);
  }

  public void setEdmPositionZ(double x) {
    WelvavexContractsJNI.IExtrinsicEdmRelativeToTelescopeImagePropertyProxy_setEdmPositionZ(swigCPtr, this, x);
  }

  public void setEdmRotationX(double x) {
    WelvavexContractsJNI.IExtrinsicEdmRelativeToTelescopeImagePropertyProxy_setEdmRotationX(swigCPtr, this, x);
  }

  public void setEdmRotationY(double x) {
    WelvavexContractsJNI.IExtrinsicEdmRelativeToTelescopeImagePropertyProxy_setEdmRotationY(swigCPtr, this, x);
  }

  public void setEdmRotationZ(double x) {
    WelvavexContractsJNI.IExtrinsicEdmRelativeToTelescopeImagePropertyProxy_setEdmRotationZ(swigCPtr, this, x);
  }

}
