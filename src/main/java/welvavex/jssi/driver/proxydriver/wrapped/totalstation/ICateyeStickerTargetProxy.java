/*
 * Wraps a native prism target with a cat eye sticker; it only manages the native address and its
 * lifetime, while all target settings come from the prism-with-size base.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

/**
 * Prism target with a cat eye sticker mounted on the front of it.
 */
public class ICateyeStickerTargetProxy extends IPrismWithSizeTargetProxy {
  private long swigCPtr;

  protected ICateyeStickerTargetProxy(long cPtr, boolean cMemoryOwn) {
    // The base receives the address converted by the native upcast call, while this class keeps
    // the unconverted one for its own calls.
    super(WelvavexSsiTotalStationJNI.ICateyeStickerTargetProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ICateyeStickerTargetProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ICateyeStickerTargetProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    if (obj instanceof ICateyeStickerTargetProxy) {
      return ((ICateyeStickerTargetProxy) obj).swigCPtr == swigCPtr;
    }

    return false;
  }

  public int hashCode() {
    return (int) swigCPtr;
  }
}
