/*
 * Wraps a native radio-battery object and adds no members beyond lifecycle and identity.
 * IBatteryProxy receives the upcast pointer, while this class keeps the original pointer for its
 * own delete, equals and hashCode.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IRadioBatteryProxy extends IBatteryProxy {
  private long swigCPtr;

  public IRadioBatteryProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiCommonJNI.IRadioBatteryProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IRadioBatteryProxy obj) {
  return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IRadioBatteryProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object o) {
    return (o instanceof IRadioBatteryProxy) && (swigCPtr == ((IRadioBatteryProxy) o).swigCPtr);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }
}
