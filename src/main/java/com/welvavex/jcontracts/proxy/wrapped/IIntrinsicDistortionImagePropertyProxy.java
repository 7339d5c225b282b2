/*
 * Wraps a native distortion property: angular magnification, asymmetric row and column terms,
 * symmetric terms 2, 4, 6 and 8, and a lens type, all read and written through
 * WelvavexContractsJNI. The lens crosses the JNI boundary as an integer and becomes a
 * LensTypeProxy through swigToEnum on the way out and swigValue on the way in. LensTypeMap then
 * relates that proxy enum to the interface LensType.
 */
package com.welvavex.jcontracts.proxy.wrapped;

public class IIntrinsicDistortionImagePropertyProxy extends ISpatialImagePropertyProxy {
  private long swigCPtr;

  public IIntrinsicDistortionImagePropertyProxy(long cPtr, boolean cMemoryOwn)
  {
    // The upcast pointer goes to the base wrapper; swigCPtr keeps cPtr for the calls in this
    // class.
    super(WelvavexContractsJNI.IIntrinsicDistortionImagePropertyProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IIntrinsicDistortionImagePropertyProxy obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Release happens at most once: after this block swigCPtr is 0 and ownership is false, so
    // later calls only reach super.delete().
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexContractsJNI.delete_IIntrinsicDistortionImagePropertyProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public double getAngularMagnification() {
    return WelvavexContractsJNI.IIntrinsicDistortionImagePropertyProxy_getAngularMagnification(swigCPtr, this);
  }

  public double getAsymmetricCol() {
    return WelvavexContractsJNI.IIntrinsicDistortionImagePropertyProxy_getAsymmetricCol(swigCPtr, this);
  }

  public double getAsymmetricRow() {
    return WelvavexContractsJNI.IIntrinsicDistortionImagePropertyProxy_getAsymmetricRow(swigCPtr, this);
  }

  public LensTypeProxy getLens() {
    // The native integer is converted with swigToEnum; LensTypeMap maps only FThetaLens and
    // RectilinearLens back to LensType.
    return LensTypeProxy.swigToEnum(WelvavexContractsJNI.IIntrinsicDistortionImagePropertyProxy_getLens(swigCPtr, this));
  }

  public double getSymmetric2() {
    return WelvavexContractsJNI.IIntrinsicDistortionImagePropertyProxy_getSymmetric2(swigCPtr, this);
  }

  public double getSymmetric4() {
    return WelvavexContractsJNI.IIntrinsicDistortionImagePropertyProxy_getSymmetric4(swigCPtr, this);
  }

  public double getSymmetric6() {
    return WelvavexContractsJNI.IIntrinsicDistortionImagePropertyProxy_getSymmetric6(swigCPtr, this);
  }

  public double getSymmetric8() {
    return WelvavexContractsJNI.IIntrinsicDistortionImagePropertyProxy_getSymmetric8(swigCPtr, this);
  }

  public void setAngularMagnification(double x) {
    WelvavexContractsJNI.IIntrinsicDistortionImagePropertyProxy_setAngularMagnification(swigCPtr, this, x);
  }

  public void setAsymmetricCol(double x) {
    WelvavexContractsJNI.IIntrinsicDistortionImagePropertyProxy_setAsymmetricCol(swigCPtr, this, x);
  }

  public void setAsymmetricRow(double x) {
    WelvavexContractsJNI.IIntrinsicDistortionImagePropertyProxy_setAsymmetricRow(swigCPtr, this, x);
  }

  public void setLens(LensTypeProxy lens) {
    // A null lens throws NullPointerException at swigValue() before the native call is made.
    WelvavexContractsJNI.IIntrinsicDistortionImagePropertyProxy_setLens(swigCPtr, this, lens.swigValue());
  }

  public void setSymmetric2(double x) {
    // The symmetric setters each write one term; nothing here relates them to one another.
    WelvavexContractsJNI.IIntrinsicDistortionImagePropertyProxy_setSymmetric2(swigCPtr, this, x);
  }

  public void setSymmetric4(double x) {
    WelvavexContractsJNI.IIntrinsicDistortionImagePropertyProxy_setSymmetric4(swigCPtr, this, x);
  }

  public void setSymmetric6(double x) {
    WelvavexContractsJNI.IIntrinsicDistortionImagePropertyProxy_setSymmetric6(swigCPtr, this, x);
  }

  public void setSymmetric8(double x) {
    WelvavexContractsJNI.IIntrinsicDistortionImagePropertyProxy_setSymmetric8(swigCPtr, this, x);
  }

}
