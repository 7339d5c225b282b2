/*
 * Exposes a native display interface: turning illumination on or off, creating display elements of
 * a given type, pushing a vector of elements to the screen or clearing it, and listening for
 * buttons. The support queries let callers check a type before passing it to createDisplayElement.
 * Every call forwards this object's native pointer through JNI, and enum arguments travel as their
 * integer swigValue.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;

public class ISsiDisplayBetaProxy extends ISsiInterfaceProxy {
  private long swigCPtr;

  protected ISsiDisplayBetaProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.ISsiDisplayBetaProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISsiDisplayBetaProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Yields null when the native side returns 0. The wrapper is not owning, so deleting it leaves
   * the native display alone.
   */
  public static ISsiDisplayBetaProxy getSsiDisplayBeta(ISsiInterfaceProxy pThis) {
    long cPtr = WelvavexSsiTotalStationJNI.ISsiDisplayBetaProxy_getSsiDisplayBeta(ISsiInterfaceProxy.getCPtr(pThis), pThis);
    return (cPtr == 0) ? null : new ISsiDisplayBetaProxy(cPtr, false);
  }

  public boolean getIllumination() {
    return WelvavexSsiTotalStationJNI.ISsiDisplayBetaProxy_getIllumination(swigCPtr, this);
  }

  public void setIllumination(boolean illuminated) {
    WelvavexSsiTotalStationJNI.ISsiDisplayBetaProxy_setIllumination(swigCPtr, this, illuminated);
  }

  /**
   * A null type throws NullPointerException at swigValue before any native call. A 0 pointer gives
   * null, and any other pointer gives an owning wrapper whose delete or finalize frees the native
   * element.
   */
  public IDisplayElementProxy createDisplayElement(DisplayElementTypeProxy type) {
    long cPtr = WelvavexSsiTotalStationJNI.ISsiDisplayBetaProxy_createDisplayElement(swigCPtr, this, type.swigValue());
    return (cPtr == 0) ? null : new IDisplayElementProxy(cPtr, true);
  }

  public void updateDisplay(DisplayElementVector displayElements) {
    WelvavexSsiTotalStationJNI.ISsiDisplayBetaProxy_updateDisplay(swigCPtr, this, DisplayElementVector.getCPtr(displayElements), displayElements);
  }

  public void clearDisplay() {
    WelvavexSsiTotalStationJNI.ISsiDisplayBetaProxy_clearDisplay(swigCPtr, this);
  }

  public void setButtonListener(IButtonListenerProxy listener) {
    WelvavexSsiTotalStationJNI.ISsiDisplayBetaProxy_setButtonListener(swigCPtr, this, IButtonListenerProxy.getCPtr(listener), listener);
  }

  public boolean isSupported(DisplayElementTypeProxy type) {
    return WelvavexSsiTotalStationJNI.ISsiDisplayBetaProxy_isSupported__SWIG_0(swigCPtr, this, type.swigValue());
  }

  /**
   * Each call builds a new owning wrapper around the returned vector.
   */
  public DisplayElementTypeVector listSupportedElementTypes() {
    return new DisplayElementTypeVector(WelvavexSsiTotalStationJNI.ISsiDisplayBetaProxy_listSupportedElementTypes(swigCPtr, this), true);
  }

  public boolean isSupported(ButtonTypeProxy type) {
    return WelvavexSsiTotalStationJNI.ISsiDisplayBetaProxy_isSupported__SWIG_1(swigCPtr, this, type.swigValue());
  }

  public ButtonTypeVector listSupportedButtonTypes() {
    return new ButtonTypeVector(WelvavexSsiTotalStationJNI.ISsiDisplayBetaProxy_listSupportedButtonTypes(swigCPtr, this), true);
  }

  /**
   * The returned listener wrapper is not owning, so deleting it frees nothing natively.
   */
  public IButtonListenerProxy getDefaultButtonListener() {
    return new IButtonListenerProxy(WelvavexSsiTotalStationJNI.ISsiDisplayBetaProxy_getDefaultButtonListener(swigCPtr, this), false);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ISsiDisplayBetaProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Two wrappers are equal when they hold the same native pointer, even if only one owns it.
   * hashCode keeps the low 32 bits, so pointer 0x100000010 hashes to 16.
   */
  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ISsiDisplayBetaProxy)
      equal = (((ISsiDisplayBetaProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  @Override
  public int hashCode() {
    return (int) this.swigCPtr;
  }

  public void finalize() {
    delete();
  }

}
