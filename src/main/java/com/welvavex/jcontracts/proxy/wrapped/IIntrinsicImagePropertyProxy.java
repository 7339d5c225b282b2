/*
 * Wraps a native intrinsic image property, known only by its address, and forwards width, height,
 * principal distance and principal point queries to native calls. The constructor passes an upcast
 * address to the spatial base class and keeps the raw address for its own calls. Its delete frees
 * native memory only when this proxy owns it, then chains to the base delete.
 */
package com.welvavex.jcontracts.proxy.wrapped;

public class IIntrinsicImagePropertyProxy extends ISpatialImagePropertyProxy {
  private long swigCPtr;

  public IIntrinsicImagePropertyProxy(long cPtr, boolean cMemoryOwn)
  {
    super(WelvavexContractsJNI.IIntrinsicImagePropertyProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IIntrinsicImagePropertyProxy obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the shared ownership flag before freeing means the base delete that runs next
        // only zeroes its own address and never frees the same object a second time.
        swigCMemOwn = false;
        WelvavexContractsJNI.delete_IIntrinsicImagePropertyProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // This runs even when this proxy's address is already zero, so the base copy of the address is
    // always cleared too.
    super.delete();
  }

  public int getHeightInPixel() {
    return WelvavexContractsJNI.IIntrinsicImagePropertyProxy_getHeightInPixel(swigCPtr, this);
  }

  public double getPrincipalDistanceInPixel() {
    return WelvavexContractsJNI.IIntrinsicImagePropertyProxy_getPrincipalDistanceInPixel(swigCPtr, this);
  }

  public double getPrincipalPointColumnInPixel() {
    return WelvavexContractsJNI.IIntrinsicImagePropertyProxy_getPrincipalPointColumnInPixel(swigCPtr, this);
  }

  public double getPrincipalPointRowInPixel() {
    return WelvavexContractsJNI.IIntrinsicImagePropertyProxy_getPrincipalPointRowInPixel(swigCPtr, this);
  }

  public int getWidthInPixel() {
    return WelvavexContractsJNI.IIntrinsicImagePropertyProxy_getWidthInPixel(swigCPtr, this);
  }

}
