/*
 * Wraps a native power-source object by its pointer and hands out typed views of it. The static
 * getters pass a source's pointer to the JNI layer and wrap each non-zero result in a proxy that
 * does not own native memory. Only this wrapper's own delete, run directly or from finalize, may
 * free the native object, and only while swigCMemOwn is true.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IPowerSourceProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public IPowerSourceProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IPowerSourceProxy obj) {
  return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Returns null when the native call yields 0, and getCPtr also sends 0 for a null pSource. The
   * returned proxy never frees the object it wraps.
   */
  public static IExternalPowerProxy getExternalPower(IPowerSourceProxy pSource) {
    long cPtr = WelvavexSsiCommonJNI.IPowerSourceProxy_getExternalPower(getCPtr(pSource), pSource);
    return (cPtr == 0) ? null : new IExternalPowerProxy(cPtr, false);
  }

  public static IInternalBatteryProxy getInternalBattery(IPowerSourceProxy pSource) {
    long cPtr = WelvavexSsiCommonJNI.IPowerSourceProxy_getInternalBattery(getCPtr(pSource), pSource);
    return (cPtr == 0) ? null : new IInternalBatteryProxy(cPtr, false);
  }

  public static IRadioBatteryProxy getRadioBattery(IPowerSourceProxy pSource) {
    long cPtr = WelvavexSsiCommonJNI.IPowerSourceProxy_getRadioBattery(getCPtr(pSource), pSource);
    return (cPtr == 0) ? null : new IRadioBatteryProxy(cPtr, false);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IPowerSourceProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PowerSourceTypeProxy getPowerSourceType() {
    return PowerSourceTypeProxy.swigToEnum(WelvavexSsiCommonJNI.IPowerSourceProxy_getPowerSourceType(swigCPtr, this));
  }

  public boolean equals(Object o) {
    return (o instanceof IPowerSourceProxy) && (swigCPtr == ((IPowerSourceProxy) o).swigCPtr);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }
  
}
