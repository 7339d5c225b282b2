/*
 * Java handle for a native 360-degree prism target, reached through the JNI class
 * WelvavexSsiTotalStationJNI. Each call passes the stored native pointer and this object to a
 * static native method. Lock modes cross the boundary as their integer swigValue and come back
 * through swigToEnum. The constructor hands an upcast pointer to IPrismWithSizeTargetProxy, so the
 * inherited size and working-mode calls reach the same native object.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IPrism360DegreeTargetProxy extends IPrismWithSizeTargetProxy {
  private long swigCPtr;

  protected IPrism360DegreeTargetProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.IPrism360DegreeTargetProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IPrism360DegreeTargetProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only while swigCMemOwn is true, and clears the flag first. Because the
   * flag lives in the base class, the super.delete() chain then finds it false and frees nothing a
   * second time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IPrism360DegreeTargetProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return ((obj instanceof IPrism360DegreeTargetProxy) && ((IPrism360DegreeTargetProxy) obj).swigCPtr == this.swigCPtr);
  }

  public int hashCode() {
    return (int) this.swigCPtr;
  }

  /**
   * A null mode throws NullPointerException at swigValue() before any native call is made.
   */
  public boolean isTargetLockModeSupported(Prism360DegreeTargetLockModeProxy mode) {
    return WelvavexSsiTotalStationJNI.IPrism360DegreeTargetProxy_isTargetLockModeSupported(swigCPtr, this, mode.swigValue());
  }

  public Prism360DegreeTargetLockModeVector listSupportedTargetLockModes() {
    return new Prism360DegreeTargetLockModeVector(WelvavexSsiTotalStationJNI.IPrism360DegreeTargetProxy_listSupportedTargetLockModes(swigCPtr, this), true);
  }

  public Prism360DegreeTargetLockModeProxy getTargetLockMode() {
    return Prism360DegreeTargetLockModeProxy.swigToEnum(WelvavexSsiTotalStationJNI.IPrism360DegreeTargetProxy_getTargetLockMode(swigCPtr, this));
  }

  public void setTargetLockMode(Prism360DegreeTargetLockModeProxy mode) {
    WelvavexSsiTotalStationJNI.IPrism360DegreeTargetProxy_setTargetLockMode(swigCPtr, this, mode.swigValue());
  }

}
