/*
 * Wraps a native cropping property exposing only getters for six pixel values: image height and
 * width and the source row, column, height and width, each fetched through WelvavexContractsJNI.
 */
package com.welvavex.jcontracts.proxy.wrapped;

public class IIntrinsicCroppingPropertyProxy extends ISpatialImagePropertyProxy {
  private long swigCPtr;

  public IIntrinsicCroppingPropertyProxy(long cPtr, boolean cMemoryOwn)
  {
    super(WelvavexContractsJNI.IIntrinsicCroppingPropertyProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IIntrinsicCroppingPropertyProxy obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Both checks guard against a second release: the zero pointer stops repeated calls, and the
    // cleared ownership flag keeps a wrapper built with cMemoryOwn false from freeing the native
    // object.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexContractsJNI.delete_IIntrinsicCroppingPropertyProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public int getImageHeightInPixel() {
    // Values come back as Java int from the native side; no conversion or validation is applied
    // here.
    return WelvavexContractsJNI.IIntrinsicCroppingPropertyProxy_getImageHeightInPixel(swigCPtr, this);
  }

  public int getImageWidthInPixel() {
    return WelvavexContractsJNI.IIntrinsicCroppingPropertyProxy_getImageWidthInPixel(swigCPtr, this);
  }

  public int getSourceColumnInPixel() {
    return WelvavexContractsJNI.IIntrinsicCroppingPropertyProxy_getSourceColumnInPixel(swigCPtr, this);
  }

  public int getSourceHeightInPixel() {
    return WelvavexContractsJNI.IIntrinsicCroppingPropertyProxy_getSourceHeightInPixel(swigCPtr, this);
  }

  public int getSourceRowInPixel() {
    return WelvavexContractsJNI.IIntrinsicCroppingPropertyProxy_getSourceRowInPixel(swigCPtr, this);
  }

  public int getSourceWidthInPixel() {
    return WelvavexContractsJNI.IIntrinsicCroppingPropertyProxy_getSourceWidthInPixel(swigCPtr, this);
  }

}
