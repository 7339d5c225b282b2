/*
 * Base Java wrapper for a native link parameter: it holds the native pointer and the ownership
 * flag that every subclass shares. Its static getters turn a generic parameter into a typed
 * settings wrapper. Each getter hands the base pointer to a JNI function that returns either a
 * pointer of the requested kind or 0; 0 becomes null, anything else a non-owning wrapper. getType
 * reads the native kind as a LinkParameterTypeProxy. Subclass delete methods call this class's
 * delete last.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILinkParameterProxy {
  /**
   * Pointer to the native object as this base type; subclasses hold their own derived pointer in a
   * separate private field.
   */
  private transient long swigCPtr;
  /**
   * When true, delete frees the native object. Subclass delete clears it first, so this class then
   * only zeroes its pointer and nothing is freed twice.
   */
  protected transient boolean swigCMemOwn;

  protected ILinkParameterProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, which is what the static getters pass to native code when linkParameter is
   * null.
   */
  protected static long getCPtr(ILinkParameterProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Repeat calls do nothing once swigCPtr is 0. Being synchronized keeps a finalizer run and an
   * explicit call from both reaching the native delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILinkParameterProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int hashCode() {
     return (int)swigCPtr;
  }

  public boolean equals(Object obj) {
      return ((obj instanceof ILinkParameterProxy) && (((ILinkParameterProxy) obj).swigCPtr == this.swigCPtr));
  }

  public LinkParameterTypeProxy getType() {
    return LinkParameterTypeProxy.swigToEnum(WelvavexSsiGnssJNI.ILinkParameterProxy_getType(swigCPtr, this));
  }

  /**
   * Returns null when the native side yields 0. Otherwise it returns a wrapper made with
   * cMemoryOwn false, whose delete only zeroes pointers and leaves the native object alive.
   */
  public static ILinkParameterExternalRadioSettingsProxy getLinkParameterExternalRadioSettings(ILinkParameterProxy linkParameter) {
    long cPtr = WelvavexSsiGnssJNI.ILinkParameterProxy_getLinkParameterExternalRadioSettings(ILinkParameterProxy.getCPtr(linkParameter), linkParameter);
    return (cPtr == 0) ? null : new ILinkParameterExternalRadioSettingsProxy(cPtr, false);
  }

  public static ILinkParameterExternalCorrectionDataSettingsProxy getLinkParameterExternalCorrectionDataSettings(ILinkParameterProxy linkParameter) {
    long cPtr = WelvavexSsiGnssJNI.ILinkParameterProxy_getLinkParameterExternalCorrectionDataSettings(ILinkParameterProxy.getCPtr(linkParameter), linkParameter);
    return (cPtr == 0) ? null : new ILinkParameterExternalCorrectionDataSettingsProxy(cPtr, false);
  }

  public static ILinkParameterInternalRadioSettingsProxy getLinkParameterInternalRadioSettings(ILinkParameterProxy linkParameter) {
    long cPtr = WelvavexSsiGnssJNI.ILinkParameterProxy_getLinkParameterInternalRadioSettings(ILinkParameterProxy.getCPtr(linkParameter), linkParameter);
    return (cPtr == 0) ? null : new ILinkParameterInternalRadioSettingsProxy(cPtr, false);
  }

  public static ILinkParameterControllerInternetSettingsProxy getLinkParameterControllerInternetSettings(ILinkParameterProxy linkParameter) {
    long cPtr = WelvavexSsiGnssJNI.ILinkParameterProxy_getLinkParameterControllerInternetSettings(ILinkParameterProxy.getCPtr(linkParameter), linkParameter);
    return (cPtr == 0) ? null : new ILinkParameterControllerInternetSettingsProxy(cPtr, false);
  }

  public static ILinkParameterInternalModemSettingsProxy getLinkParameterInternalModemSettings(ILinkParameterProxy linkParameter) {
    long cPtr = WelvavexSsiGnssJNI.ILinkParameterProxy_getLinkParameterInternalModemSettings(ILinkParameterProxy.getCPtr(linkParameter), linkParameter);
    return (cPtr == 0) ? null : new ILinkParameterInternalModemSettingsProxy(cPtr, false);
  }

  public static ILinkParameterRTXSatelliteSettingsProxy getLinkParameterRTXSatelliteSettings(ILinkParameterProxy linkParameter) {
    long cPtr = WelvavexSsiGnssJNI.ILinkParameterProxy_getLinkParameterRTXSatelliteSettings(ILinkParameterProxy.getCPtr(linkParameter), linkParameter);
    return (cPtr == 0) ? null : new ILinkParameterRTXSatelliteSettingsProxy(cPtr, false);
  }

  public static ILinkParameterSatelliteSettingsProxy getLinkParameterSatelliteSettings(ILinkParameterProxy linkParameter) {
    long cPtr = WelvavexSsiGnssJNI.ILinkParameterProxy_getLinkParameterSatelliteSettings(ILinkParameterProxy.getCPtr(linkParameter), linkParameter);
    return (cPtr == 0) ? null : new ILinkParameterSatelliteSettingsProxy(cPtr, false);
  }

  public static ILinkParameterInternalBluetoothSettingsProxy getLinkParameterInternalBluetoothSettings(ILinkParameterProxy linkParameter) {
    long cPtr = WelvavexSsiGnssJNI.ILinkParameterProxy_getLinkParameterInternalBluetoothSettings(ILinkParameterProxy.getCPtr(linkParameter), linkParameter);
    return (cPtr == 0) ? null : new ILinkParameterInternalBluetoothSettingsProxy(cPtr, false);
  }

  public static ILinkParameterBluetoothModemSettingsProxy getLinkParameterBluetoothModemSettings(ILinkParameterProxy linkParameter) {
    long cPtr = WelvavexSsiGnssJNI.ILinkParameterProxy_getLinkParameterBluetoothModemSettings(ILinkParameterProxy.getCPtr(linkParameter), linkParameter);
    return (cPtr == 0) ? null : new ILinkParameterBluetoothModemSettingsProxy(cPtr, false);
  }

  /**
   * Each getter builds a new wrapper per call, so two calls give distinct Java objects that still
   * compare equal through equals, because both hold the same pointer.
   */
  public static ILinkParameterInternalInternetSettingsProxy getLinkParameterInternalInternetSettings(ILinkParameterProxy linkParameter) {
    long cPtr = WelvavexSsiGnssJNI.ILinkParameterProxy_getLinkParameterInternalInternetSettings(ILinkParameterProxy.getCPtr(linkParameter), linkParameter);
    return (cPtr == 0) ? null : new ILinkParameterInternalInternetSettingsProxy(cPtr, false);
  }

}
