/*
 * Base wrapper for a native GNSS radio configuration, holding the native pointer and the ownership
 * flag that every subtype shares. Its static accessors turn a configuration's native pointer into
 * typed subtype views. Each accessor passes getCPtr(obj) to a native call and returns null when
 * the result is 0. Otherwise it returns a wrapper built with ownership false, so that view never
 * frees native memory. Each subtype's delete() chain ends in the delete() here.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IRadioConfigurationGnssProxy {
  /**
   * Shared with every subtype, and whichever delete() level runs first clears it, so no later
   * level in the same wrapper repeats the native free.
   */
  protected boolean swigCMemOwn;
  /**
   * In a subtype this holds the upcast pointer that the subtype constructor passed in, kept apart
   * from the subtype's own swigCPtr.
   */
  private long swigCPtr;

  protected IRadioConfigurationGnssProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static IRadioConfigurationAirLinkSpeedProxy getAirLinkSpeed(IRadioConfigurationGnssProxy obj) {
    // A null obj becomes pointer 0 through getCPtr before the native call, and what the native
    // side returns for it decides the result.
    long cPtr = WelvavexSsiGnssJNI.IRadioConfigurationGnssProxy_getAirLinkSpeed(IRadioConfigurationGnssProxy.getCPtr(obj), obj);
    // With ownership false, deleting or finalizing the returned wrapper only zeroes its pointers
    // and never calls a native delete.
    return (cPtr == 0) ? null : new IRadioConfigurationAirLinkSpeedProxy(cPtr, false);
  }

  protected static long getCPtr(IRadioConfigurationGnssProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static IRadioConfigurationForwardErrorCorrectionProxy getForwardErrorCorrection(IRadioConfigurationGnssProxy obj) {
    long cPtr = WelvavexSsiGnssJNI.IRadioConfigurationGnssProxy_getForwardErrorCorrection(IRadioConfigurationGnssProxy.getCPtr(obj), obj);
    return (cPtr == 0) ? null : new IRadioConfigurationForwardErrorCorrectionProxy(cPtr, false);
  }

  public static IRadioConfigurationOutputPowerProxy getOutputPower(IRadioConfigurationGnssProxy obj) {
    long cPtr = WelvavexSsiGnssJNI.IRadioConfigurationGnssProxy_getOutputPower(IRadioConfigurationGnssProxy.getCPtr(obj), obj);
    return (cPtr == 0) ? null : new IRadioConfigurationOutputPowerProxy(cPtr, false);
  }

  public static IRadioConfigurationSatelProxy getSatel(IRadioConfigurationGnssProxy obj) {
    long cPtr = WelvavexSsiGnssJNI.IRadioConfigurationGnssProxy_getSatel(IRadioConfigurationGnssProxy.getCPtr(obj), obj);
    return (cPtr == 0) ? null : new IRadioConfigurationSatelProxy(cPtr, false);
  }

  public static IRadioConfigurationScramblerProxy getScrambler(IRadioConfigurationGnssProxy obj) {
    long cPtr = WelvavexSsiGnssJNI.IRadioConfigurationGnssProxy_getScrambler(IRadioConfigurationGnssProxy.getCPtr(obj), obj);
    return (cPtr == 0) ? null : new IRadioConfigurationScramblerProxy(cPtr, false);
  }

  public static IRadioConfigurationSensitivityProxy getSensitivity(IRadioConfigurationGnssProxy obj) {
    long cPtr = WelvavexSsiGnssJNI.IRadioConfigurationGnssProxy_getSensitivity(IRadioConfigurationGnssProxy.getCPtr(obj), obj);
    return (cPtr == 0) ? null : new IRadioConfigurationSensitivityProxy(cPtr, false);
  }

  public static IRadioConfigurationTT450S_HWProxy getTT450s_hw(IRadioConfigurationGnssProxy obj) {
    long cPtr = WelvavexSsiGnssJNI.IRadioConfigurationGnssProxy_getTT450s_hw(IRadioConfigurationGnssProxy.getCPtr(obj), obj);
    return (cPtr == 0) ? null : new IRadioConfigurationTT450S_HWProxy(cPtr, false);
  }

  /**
   * This accessor returns the Welvavex type, not IRadioConfigurationTransparentProxy, whatever its
   * name suggests.
   */
  public static IRadioConfigurationWelvavexProxy getTransparent(IRadioConfigurationGnssProxy obj) {
    long cPtr = WelvavexSsiGnssJNI.IRadioConfigurationGnssProxy_getTransparent(IRadioConfigurationGnssProxy.getCPtr(obj), obj);
    return (cPtr == 0) ? null : new IRadioConfigurationWelvavexProxy(cPtr, false);
  }

  public static IRadioConfigurationTransparentFSTProxy getTransparentFST(IRadioConfigurationGnssProxy obj) {
    long cPtr = WelvavexSsiGnssJNI.IRadioConfigurationGnssProxy_getTransparentFST(IRadioConfigurationGnssProxy.getCPtr(obj), obj);
    return (cPtr == 0) ? null : new IRadioConfigurationTransparentFSTProxy(cPtr, false);
  }

  public static IRadioConfigurationTrimMark2Proxy getTrimMark2(IRadioConfigurationGnssProxy obj) {
    long cPtr = WelvavexSsiGnssJNI.IRadioConfigurationGnssProxy_getTrimMark2(IRadioConfigurationGnssProxy.getCPtr(obj), obj);
    return (cPtr == 0) ? null : new IRadioConfigurationTrimMark2Proxy(cPtr, false);
  }

  public static IRadioConfigurationTrimMark3Proxy getTrimMark3(IRadioConfigurationGnssProxy obj) {
    long cPtr = WelvavexSsiGnssJNI.IRadioConfigurationGnssProxy_getTrimMark3(IRadioConfigurationGnssProxy.getCPtr(obj), obj);
    return (cPtr == 0) ? null : new IRadioConfigurationTrimMark3Proxy(cPtr, false);
  }

  public static IRadioConfigurationTrimTalk450SProxy getTrimTalk450s(IRadioConfigurationGnssProxy obj) {
    long cPtr = WelvavexSsiGnssJNI.IRadioConfigurationGnssProxy_getTrimTalk450s(IRadioConfigurationGnssProxy.getCPtr(obj), obj);
    return (cPtr == 0) ? null : new IRadioConfigurationTrimTalk450SProxy(cPtr, false);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Zeroing the pointer below makes a second call, such as finalize after an explicit delete, do
    // nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IRadioConfigurationGnssProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    // Compares pointers only, so two wrappers of the same native object are equal whatever their
    // ownership flags.
    return obj instanceof IRadioConfigurationGnssProxy && ((IRadioConfigurationGnssProxy)obj).swigCPtr == swigCPtr;
  }

  public int hashCode() {
    // Keeps only the low 32 bits, so a pointer of 0x100000010 hashes to 16. Distinct pointers can
    // therefore collide, and equals still tells them apart.
    return (int)swigCPtr;
  }

  public RadioProtocolTypeProxy getRadioProtocol() {
    // The native call returns an int, which swigToEnum maps to a RadioProtocolTypeProxy constant.
    return RadioProtocolTypeProxy.swigToEnum(WelvavexSsiGnssJNI.IRadioConfigurationGnssProxy_getRadioProtocol(swigCPtr, this));
  }

}
