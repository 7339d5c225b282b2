/*
 * Wraps a native firmware-update-recommended property by its pointer, on top of the boolean sensor
 * property wrapper it extends, and adds no members beyond pointer handling.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IFirmwareUpdateRecommendedPropertyProxy extends IBoolSensorProperty {
  private long swigCPtr;

  public IFirmwareUpdateRecommendedPropertyProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiCommonJNI.IFirmwareUpdateRecommendedPropertyProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IFirmwareUpdateRecommendedPropertyProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so that an explicit call and the finalizer cannot both free the object. After the
   * first call the pointer is 0, and later calls free nothing here.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IFirmwareUpdateRecommendedPropertyProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IFirmwareUpdateRecommendedPropertyProxy)
      equal = (((IFirmwareUpdateRecommendedPropertyProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

}
