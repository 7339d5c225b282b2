/*
 * Wraps a native servo-focus parameter holding an integer focus position step, with read-only
 * minimum and maximum bounds reported by the native side. The getters and the setter pass this
 * proxy's own address to JNI, while the base proxy holds the upcast address. delete frees the
 * native object at most once, then calls the base delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IServoFocusAdvancedParameterPositionStepProxy extends IServoFocusAdvancedParameterProxy {
  private long swigCPtr;

  protected IServoFocusAdvancedParameterPositionStepProxy(long cPtr, boolean cMemoryOwn) {
    super(welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.IServoFocusAdvancedParameterPositionStepProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IServoFocusAdvancedParameterPositionStepProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Uses the same once-only pattern as the base. The inherited flag is already false when
   * super.delete runs.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.delete_IServoFocusAdvancedParameterPositionStepProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * The native object reports this bound, and the Java side neither caches nor checks it.
   */
  public int getMaximumPositionStep() {
    return welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.IServoFocusAdvancedParameterPositionStepProxy_getMaximumPositionStep(swigCPtr, this);
  }

  public int getMinimumPositionStep() {
    return welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.IServoFocusAdvancedParameterPositionStepProxy_getMinimumPositionStep(swigCPtr, this);
  }

  public int getPositionStep() {
    return welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.IServoFocusAdvancedParameterPositionStepProxy_getPositionStep(swigCPtr, this);
  }

  /**
   * The value is sent as is. Nothing here keeps it between getMinimumPositionStep and
   * getMaximumPositionStep.
   */
  public void setPositionStep(int position) {
    welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.IServoFocusAdvancedParameterPositionStepProxy_setPositionStep(swigCPtr, this, position);
  }

  public boolean equals(Object obj) {
    if (obj instanceof IServoFocusAdvancedParameterPositionStepProxy) {
      IServoFocusAdvancedParameterPositionStepProxy other = (IServoFocusAdvancedParameterPositionStepProxy) obj;
      return other.swigCPtr == this.swigCPtr;
    }
    return false;
  }

  public int hashCode() {
    // Example: an address of 0x100000010 hashes to 16, because the cast keeps only the low 32
    // bits.
    return (int) swigCPtr;
  }

}
