package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

/** Describes the state and behavior of a knob speed parameter for user interaction. */

public  class ITargetAimingParameterKnobSpeedProxy extends welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITargetAimingParameterProxy {
	
  protected ITargetAimingParameterKnobSpeedProxy(long cPtr, boolean cMemoryOwn) {
    // The base wrapper keeps the upcast pointer, while this class keeps its own pointer for the
    // knob speed calls.
    super(WelvavexSsiTotalStationJNI.ITargetAimingParameterKnobSpeedProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

   protected static long getCPtr(ITargetAimingParameterKnobSpeedProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  private long swigCPtr;

  protected void finalize()  {  
    delete();
  }

  

    /**
     * The subclass pointer is released first, then the base wrapper's; only the owning wrapper
     * frees native memory.
     */
    public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ITargetAimingParameterKnobSpeedProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    // Equality compares this subclass's pointer only.
    return (obj instanceof ITargetAimingParameterKnobSpeedProxy) && ((ITargetAimingParameterKnobSpeedProxy)obj).swigCPtr == swigCPtr;
  }

  

  /**  Gets the value of the property 'KnobSpeedMode'.
 * @return Current KnobSpeedMode 
 * if called in non persistent mode it returns the value without requesting the timeout from target aiming
 */

  /** Gets the value of the property 'KnobSpeedMode'.
 * @return Current KnobSpeedMode
 *         if called in non persistent mode it returns the value without requesting the timeout from target aiming
 * @warning May throw exceptions. */
  public KnobSpeedModeProxy getKnobSpeedMode() {
    // The result is mapped from a native integer to an enum constant.
    return KnobSpeedModeProxy.swigToEnum(WelvavexSsiTotalStationJNI.ITargetAimingParameterKnobSpeedProxy_getKnobSpeedMode(swigCPtr, this));
  }

  /** Gets the type of target aiming parameter. 
 * @return The type of target aiming parameter.
 */

  /** Gets the type of target aiming parameter.
 *
 * @return The type of target aiming parameter.
 *
 * @warning May throw exceptions. */
  public TargetAimingParameterTypeProxy getTargetAimingParameterType() {
    return TargetAimingParameterTypeProxy.swigToEnum(WelvavexSsiTotalStationJNI.ITargetAimingParameterKnobSpeedProxy_getTargetAimingParameterType(swigCPtr, this));
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  /** Sets the property 'KnobSpeedMode'. 
 * @param knobSpeedMode
 * KnobSpeedMode 
 @return none
 * if called in non persistent mode it sets the timeout of knobs in target aiming to the appropriate value
 */

  /** Sets the property 'KnobSpeedMode'. 
 *
 * @param knobSpeedMode
 * KnobSpeedMode
 * 
 *         if called in non persistent mode it sets the timeout of knobs in target aiming to the appropriate value
 *
 * @warning May throw exceptions. */
  public void setKnobSpeedMode(KnobSpeedModeProxy knobSpeedMode) {
    // knobSpeedMode must not be null, because swigValue() is called on it.
    WelvavexSsiTotalStationJNI.ITargetAimingParameterKnobSpeedProxy_setKnobSpeedMode(swigCPtr, this, knobSpeedMode.swigValue());
  }

}
