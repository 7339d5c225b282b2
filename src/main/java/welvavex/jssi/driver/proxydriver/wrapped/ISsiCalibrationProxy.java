/*
 * Gives access to the calibrations of an SSI interface. It reports which calibration type is
 * active, tells whether a given type is present, fetches a calibration container by type, lists
 * the supported calibrations, and manages listeners for changes of the active calibration. Callers
 * get an instance from the static getSsiCalibration, which returns null when the interface has no
 * calibration view. Containers from getCalibration are non-owning. The list from
 * listSupportedCalibrations owns its native storage.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class ISsiCalibrationProxy extends ISsiInterfaceProxy {
  private long swigCPtr;

  public ISsiCalibrationProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiCommonJNI.ISsiCalibrationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ISsiCalibrationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static ISsiCalibrationProxy getSsiCalibration(ISsiInterfaceProxy ssiInterface) {
    long cPtr = WelvavexSsiCommonJNI.ISsiCalibrationProxy_getSsiCalibration(ISsiInterfaceProxy.getCPtr(ssiInterface), ssiInterface);
    // A 0 pointer means the interface has no calibration support, so callers receive null.
    // Otherwise a non-owning wrapper is returned.
    return (cPtr == 0) ? null : new ISsiCalibrationProxy(cPtr, false);
  }

  public void addActiveCalibrationChangeListener(IActiveCalibrationChangedListenerProxy listener) {
    // The listener is registered by its native pointer and Java object. The same listener must be
    // passed to removeActiveCalibrationChangeListener to undo it.
    WelvavexSsiCommonJNI.ISsiCalibrationProxy_addActiveCalibrationChangeListener(swigCPtr, this, IActiveCalibrationChangedListenerProxy.getCPtr(listener), listener);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_ISsiCalibrationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return (obj instanceof ISsiCalibrationProxy) && (((ISsiCalibrationProxy) obj).swigCPtr == this.swigCPtr);
  }

  protected void finalize() {
    delete();
  }

  public CalibrationTypeProxy getActiveCalibrationType() {
    // Native code returns an integer that swigToEnum maps back to a CalibrationTypeProxy constant.
    return CalibrationTypeProxy.swigToEnum(WelvavexSsiCommonJNI.ISsiCalibrationProxy_getActiveCalibrationType(swigCPtr, this));
  }

  public ICalibrationContainerProxy getCalibration(CalibrationTypeProxy type) {
    // A new non-owning wrapper is returned each time, with no check of the pointer. hasCalibration
    // is the separate query that tells whether the type is present.
    return new ICalibrationContainerProxy(WelvavexSsiCommonJNI.ISsiCalibrationProxy_getCalibration(swigCPtr, this, type.swigValue()), false);
  }

  public boolean hasCalibration(CalibrationTypeProxy type) {
    return WelvavexSsiCommonJNI.ISsiCalibrationProxy_hasCalibration(swigCPtr, this, type.swigValue());
  }

  public int hashCode() {
  return (int) swigCPtr;
}

public CalibrationContainerVector listSupportedCalibrations() {
    return new CalibrationContainerVector(WelvavexSsiCommonJNI.ISsiCalibrationProxy_listSupportedCalibrations(swigCPtr, this), true);
  }

  public void removeActiveCalibrationChangeListener(IActiveCalibrationChangedListenerProxy listener) {
    WelvavexSsiCommonJNI.ISsiCalibrationProxy_removeActiveCalibrationChangeListener(swigCPtr, this, IActiveCalibrationChangedListenerProxy.getCPtr(listener), listener);
  }

}
