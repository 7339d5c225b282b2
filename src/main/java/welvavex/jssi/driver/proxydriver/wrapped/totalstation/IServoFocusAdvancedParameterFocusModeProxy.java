/*
 * Wraps a native servo-focus parameter holding a focus mode, converting between FocusModeProxy and
 * the integer the native side uses. Like the other parameter types, it extends the base proxy with
 * an upcast address and keeps its own address for the mode calls. It frees the native object at
 * most once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.FocusModeProxy;

public class IServoFocusAdvancedParameterFocusModeProxy extends IServoFocusAdvancedParameterProxy {
  private long swigCPtr;

  protected IServoFocusAdvancedParameterFocusModeProxy(long cPtr, boolean cMemoryOwn) {
    super(welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.IServoFocusAdvancedParameterFocusModeProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IServoFocusAdvancedParameterFocusModeProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.delete_IServoFocusAdvancedParameterFocusModeProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public FocusModeProxy getMode() {
    // FocusModeProxy.swigToEnum maps the native integer back to the Java mode.
    return FocusModeProxy.swigToEnum(welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.IServoFocusAdvancedParameterFocusModeProxy_getMode(swigCPtr, this));
  }

  public void setMode(FocusModeProxy fm) {
    // fm must not be null, because swigValue is called on it before the native call.
    welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.IServoFocusAdvancedParameterFocusModeProxy_setMode(swigCPtr, this, fm.swigValue());
  }

  /**
   * Equality compares this subclass's own address, not the upcast address stored in the base.
   */
  public boolean equals(Object obj) {
    if (obj instanceof IServoFocusAdvancedParameterFocusModeProxy) {
      IServoFocusAdvancedParameterFocusModeProxy other = (IServoFocusAdvancedParameterFocusModeProxy) obj;
      return other.swigCPtr == this.swigCPtr;
    }
    return false;
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

}
