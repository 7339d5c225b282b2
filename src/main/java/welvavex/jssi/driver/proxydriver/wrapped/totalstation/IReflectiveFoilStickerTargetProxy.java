/*
 * Java handle for a native reflective foil sticker target. It adds no calls and inherits size,
 * working mode, state and the rest from IPrismWithSizeTargetProxy, through the upcast pointer
 * given to its constructor.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IReflectiveFoilStickerTargetProxy extends IPrismWithSizeTargetProxy {
  private long swigCPtr;

  /**
   * Converts the pointer with the type-specific upcast before passing it up, and keeps the
   * original for its own delete and equality.
   */
  protected IReflectiveFoilStickerTargetProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.IReflectiveFoilStickerTargetProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IReflectiveFoilStickerTargetProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IReflectiveFoilStickerTargetProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return ((obj instanceof IReflectiveFoilStickerTargetProxy) && ((IReflectiveFoilStickerTargetProxy) obj).swigCPtr == this.swigCPtr);
  }

  public int hashCode() {
    return (int) this.swigCPtr;
  }

}
