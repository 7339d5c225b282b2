/*
 * Wraps a native camera property, reading its pixel size through the JNI bridge and freeing the
 * native object on delete() or finalization while it owns it.
 */
package com.welvavex.jcontracts.proxy.wrapped;

public class ICameraPropertyProxy extends ISpatialImagePropertyProxy {
  private long swigCPtr;

  public ICameraPropertyProxy(long cPtr, boolean cMemoryOwn)
  {
    super(WelvavexContractsJNI.ICameraPropertyProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ICameraPropertyProxy obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexContractsJNI.delete_ICameraPropertyProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public double getPixelSize() {
    // After delete() the pointer passed here is 0.
    return WelvavexContractsJNI.ICameraPropertyProxy_getPixelSize(swigCPtr, this);
  }

}
