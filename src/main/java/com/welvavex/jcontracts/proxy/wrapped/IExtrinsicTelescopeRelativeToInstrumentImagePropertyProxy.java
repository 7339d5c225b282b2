/*
 * Wraps a native property giving the telescope's position and rotation relative to the instrument,
 * with one getter and one setter per axis that pass straight through to WelvavexContractsJNI.
 * Construction records the original pointer, used by every accessor here, and hands an upcast
 * pointer to ISpatialImagePropertyProxy; the ownership flag decides whether delete() frees native
 * memory.
 */
package com.welvavex.jcontracts.proxy.wrapped;

public class IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy extends ISpatialImagePropertyProxy {
  private long swigCPtr;

  /**
   * With cMemoryOwn false, delete() only zeroes the pointer and frees nothing.
   */
  public IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy(long cPtr, boolean cMemoryOwn)
  {
    super(WelvavexContractsJNI.IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The garbage collector calls this and it delegates to delete(), so an owned native object is
   * freed even without an explicit delete(); when that happens is not guaranteed.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexContractsJNI.delete_IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public double getPositionX() {
    // Each accessor passes the stored pointer, which is 0 once delete() has run, together with
    // this wrapper.
    return WelvavexContractsJNI.IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy_getPositionX(swigCPtr, this);
  }

  public double getPositionY() {
    return WelvavexContractsJNI.IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy_getPositionY(swigCPtr, this);
  }

  public double getPositionZ() {
    return WelvavexContractsJNI.IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy_getPositionZ(swigCPtr, this);
  }

  public double getRotationX() {
    return WelvavexContractsJNI.IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy_getRotationX(swigCPtr, this);
  }

  public double getRotationY() {
    return WelvavexContractsJNI.IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy_getRotationY(swigCPtr, this);
  }

  public double getRotationZ() {
    return WelvavexContractsJNI.IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy_getRotationZ(swigCPtr, this);
  }

  public void setPositionX(double x) {
    // Setters write the value straight to the native object; no range check happens on the Java
    // side.
    WelvavexContractsJNI.IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy_setPositionX(swigCPtr, this, x);
  }

  public void setPositionY(double x) {
    WelvavexContractsJNI.IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy_setPositionY(swigCPtr, this, x);
  }

  public void setPositionZ(double x) {
    WelvavexContractsJNI.IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy_setPositionZ(swigCPtr, this, x);
  }

  public void setRotationX(double x) {
    WelvavexContractsJNI.IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy_setRotationX(swigCPtr, this, x);
  }

  public void setRotationY(double x) {
    WelvavexContractsJNI.IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy_setRotationY(swigCPtr, this, x);
  }

  public void setRotationZ(double x) {
    WelvavexContractsJNI.IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy_setRotationZ(swigCPtr, this, x);
  }

}
