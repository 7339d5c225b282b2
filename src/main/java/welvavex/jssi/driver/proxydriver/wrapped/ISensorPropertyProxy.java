/*
 * Wraps a native sensor-property object and reaches its specific properties through static
 * getters. Each getter passes the sensor's pointer, together with the sensor itself, to the JNI
 * layer. It wraps a non-zero result in a subtype proxy that does not own native memory, so only
 * the sensor wrapper, through swigCMemOwn, decides whether delete frees anything.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class ISensorPropertyProxy {
  /**
   * Native address of the wrapped object; it becomes 0 once delete has run.
   */
  private long swigCPtr;
  /**
   * True when delete must free the native object; it is cleared before the free so the free
   * happens once.
   */
  protected boolean swigCMemOwn;

  public ISensorPropertyProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ISensorPropertyProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public static IFirmwareUpdateRecommendedPropertyProxy getFirmwareUpdateRecommendedProperty(
    ISensorPropertyProxy sensor) {
    
    long cPtr = WelvavexSsiCommonJNI.ISensorPropertyProxy_getFirmwareUpdateRecommendedProperty(getCPtr(sensor), 
      sensor);
    // Returns null when the native call yields 0, and getCPtr also sends 0 for a null sensor, so
    // callers should check the result.
    return (cPtr == 0) ? null : new IFirmwareUpdateRecommendedPropertyProxy(cPtr, false);
  }

  public static IInstalledMemoryPropertyProxy getInstalledMemoryProperty(ISensorPropertyProxy sensor) {
    long cPtr = WelvavexSsiCommonJNI.ISensorPropertyProxy_getInstalledMemoryProperty(getCPtr(sensor), sensor);
    return (cPtr == 0) ? null : new IInstalledMemoryPropertyProxy(cPtr, false);
  }

  public static ISensorFirmwarePropertyProxy getSensorFirmwareProperty(ISensorPropertyProxy sensor) {
    long cPtr = WelvavexSsiCommonJNI.ISensorPropertyProxy_getSensorFirmwareProperty(getCPtr(sensor), sensor);
    return (cPtr == 0) ? null : new ISensorFirmwarePropertyProxy(cPtr, false);
  }

  public static ISensorFirmwareWarrantyDatePropertyProxy getSensorFirmwareWarrantyDateProperty(
    ISensorPropertyProxy sensor) {
    
    long cPtr = WelvavexSsiCommonJNI.ISensorPropertyProxy_getSensorFirmwareWarrantyDateProperty(getCPtr(sensor), 
      sensor);
    return (cPtr == 0) ? null : new ISensorFirmwareWarrantyDatePropertyProxy(cPtr, false);
  }

  public static ISensorModelPropertyProxy getSensorModelProperty(ISensorPropertyProxy sensor) {
    long cPtr = WelvavexSsiCommonJNI.ISensorPropertyProxy_getSensorModelProperty(getCPtr(sensor), sensor);
    return (cPtr == 0) ? null : new ISensorModelPropertyProxy(cPtr, false);
  }

  public static ISensorNamePropertyProxy getSensorNameProperty(ISensorPropertyProxy sensor) {
    long cPtr = WelvavexSsiCommonJNI.ISensorPropertyProxy_getSensorNameProperty(getCPtr(sensor), sensor);
    return (cPtr == 0) ? null : new ISensorNamePropertyProxy(cPtr, false);
  }

  public static ISensorSerialNumberPropertyProxy getSensorSerialNumberProperty(ISensorPropertyProxy sensor) {
    long cPtr = WelvavexSsiCommonJNI.ISensorPropertyProxy_getSensorSerialNumberProperty(getCPtr(sensor), sensor);
    return (cPtr == 0) ? null : new ISensorSerialNumberPropertyProxy(cPtr, false);
  }

  /**
   * Synchronized so that finalize and an explicit call cannot both pass the checks and free the
   * native object twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_ISensorPropertyProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object o) {
    return (o instanceof ISensorPropertyProxy) && (swigCPtr == ((ISensorPropertyProxy) o).swigCPtr);
  }

  /**
   * Uses the low 32 bits of the pointer, so 0x100000010 and 0x10 both hash to 16; equals still
   * tells them apart.
   */
  public int hashCode() {
    return (int) swigCPtr;
  }

  public ISensorPropertyProxy() {
  this(WelvavexSsiCommonJNI.new_ISensorPropertyProxy(), true);
  }

}
