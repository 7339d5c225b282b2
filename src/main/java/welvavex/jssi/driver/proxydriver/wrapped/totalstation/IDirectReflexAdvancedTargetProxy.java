package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

/**
 * <p>
 * Advanced settings for DirectReflex targets.
 * </p>
 * 
 */
public class IDirectReflexAdvancedTargetProxy extends IDirectReflexTargetProxy {
  private long swigCPtr;

  /**
   * Base receives the upcast address, this class keeps cPtr for its own calls.
   */
  protected IDirectReflexAdvancedTargetProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.IDirectReflexAdvancedTargetProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IDirectReflexAdvancedTargetProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees once when owned; zeroing makes repeat calls and finalization harmless; then the base is
   * cleared.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IDirectReflexAdvancedTargetProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Gets the DirectReflex search range maximum.<br>
   * See getDRSearchRangeMaxLimit for the value limit.
   * 
   * @return double
   */
  public double getDRSearchRangeMax() {
    // Read against getDRSearchRangeMaxLimit; this proxy itself never compares the two.
    return WelvavexSsiTotalStationJNI.IDirectReflexAdvancedTargetProxy_getDRSearchRangeMax(swigCPtr, this);
  }

  /**
   * Gets the limit for the DirectReflex search range maximum.
   * 
   * @return double
   */
  public double getDRSearchRangeMaxLimit() {
    return WelvavexSsiTotalStationJNI.IDirectReflexAdvancedTargetProxy_getDRSearchRangeMaxLimit(swigCPtr, this);
  }

  /**
   * Gets the DirectReflex search range minimum.<br>
   * See getDRSearchRangeMinLimit for the value limit.
   * 
   * @return double
   */
  public double getDRSearchRangeMin() {
    return WelvavexSsiTotalStationJNI.IDirectReflexAdvancedTargetProxy_getDRSearchRangeMin(swigCPtr, this);
  }

  /**
   * Gets the limit for the DirectReflex search range minimum.
   * 
   * @return double
   */
  public double getDRSearchRangeMinLimit() {
    return WelvavexSsiTotalStationJNI.IDirectReflexAdvancedTargetProxy_getDRSearchRangeMinLimit(swigCPtr, this);
  }

  /**
   * Checks if the instrument measures also against targets with weak signals.
   * 
   * @return boolean
   */
  public boolean isUsingWeakSignal() {
    return WelvavexSsiTotalStationJNI.IDirectReflexAdvancedTargetProxy_isUsingWeakSignal(swigCPtr, this);
  }

  /**
   * Sets the DirectReflex search range maximum.<br>
   * See getDRSearchRangeMaxLimit for the value limit.
   */
  public void setDRSearchRangeMax(double range) {
    // Passed to native code unchanged; no range check happens in Java.
    WelvavexSsiTotalStationJNI.IDirectReflexAdvancedTargetProxy_setDRSearchRangeMax(swigCPtr, this, range);
  }

  /**
   * Sets the DirectReflex search range minimum.<br>
   * See getDRSearchRangeMinLimit for the value limit.
   */
  public void setDRSearchRangeMin(double range) {
    // Passed to native code unchanged; no range check happens in Java, and no ordering against the
    // maximum is enforced here.
    WelvavexSsiTotalStationJNI.IDirectReflexAdvancedTargetProxy_setDRSearchRangeMin(swigCPtr, this, range);
  }
  
  /**
   * Sets whether the instrument may measure also against targets with weak signals.
   */
  public void useWeakSignal(boolean on) {
    // True allows weak signal targets, false turns them off; read back with isUsingWeakSignal.
    WelvavexSsiTotalStationJNI.IDirectReflexAdvancedTargetProxy_useWeakSignal(swigCPtr, this, on);
  }

  /**
   * Equal when both wrap the same native address.
   */
  public boolean equals(Object obj) {
    if (obj instanceof IDirectReflexAdvancedTargetProxy) {
      return ((IDirectReflexAdvancedTargetProxy) obj).swigCPtr == swigCPtr;
    }

    return false;
  }

  public int hashCode() {
    return (int) swigCPtr;
  }
}
