/*
 * Java handle for a native advanced prism target, adding state and working-mode calls on top of
 * IPrismTargetProxy. The constructor passes an upcast pointer to the superclass and keeps the raw
 * pointer itself, so both levels address one native object. Working modes go to native as
 * swigValue integers and come back through swigToEnum. listSupportedWorkingModes wraps the
 * returned native list in a WorkingModeVector.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IPrismAdvancedTargetProxy extends IPrismTargetProxy {
  private long swigCPtr;

  protected IPrismAdvancedTargetProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.IPrismAdvancedTargetProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IPrismAdvancedTargetProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IPrismAdvancedTargetProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return ((obj instanceof IPrismAdvancedTargetProxy) && ((IPrismAdvancedTargetProxy) obj).swigCPtr == this.swigCPtr);
  }

  public int hashCode() {
    // The cast keeps only the low 32 bits of the pointer, so 0x1_0000_0010 hashes to 16; equals
    // still compares the full 64-bit value.
    return (int) this.swigCPtr;
  }

  public TargetStateProxy getState() {
    return TargetStateProxy.swigToEnum(WelvavexSsiTotalStationJNI.IPrismAdvancedTargetProxy_getState(swigCPtr, this));
  }

  public boolean isWorkingModeSupported(WorkingModeProxy mode) {
    return WelvavexSsiTotalStationJNI.IPrismAdvancedTargetProxy_isWorkingModeSupported(swigCPtr, this, mode.swigValue());
  }

  public WorkingModeVector listSupportedWorkingModes() {
    return new WorkingModeVector(WelvavexSsiTotalStationJNI.IPrismAdvancedTargetProxy_listSupportedWorkingModes(swigCPtr, this), true);
  }

  public WorkingModeProxy getWorkingMode() {
    return WorkingModeProxy.swigToEnum(WelvavexSsiTotalStationJNI.IPrismAdvancedTargetProxy_getWorkingMode(swigCPtr, this));
  }

  public void setWorkingMode(WorkingModeProxy mode) {
    WelvavexSsiTotalStationJNI.IPrismAdvancedTargetProxy_setWorkingMode(swigCPtr, this, mode.swigValue());
  }

}
