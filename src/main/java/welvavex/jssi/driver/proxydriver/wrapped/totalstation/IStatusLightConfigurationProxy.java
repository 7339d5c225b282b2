package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

/** <see cref="IStatusLightConfigurationProxy"/> is the configuration of a light.*/

public class IStatusLightConfigurationProxy {
  /**
   * cMemoryOwn decides whether delete() frees the native object; wrappers returned by lookups pass
   * false.
   */
  protected IStatusLightConfigurationProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

   protected static long getCPtr(IStatusLightConfigurationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize()  {  
    delete();
  }

  /**
   * Safe to call repeatedly: once the pointer is 0, the method returns without doing anything.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IStatusLightConfigurationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    return (obj instanceof IStatusLightConfigurationProxy) && ((IStatusLightConfigurationProxy)obj).swigCPtr == swigCPtr;
  }

  protected boolean swigCMemOwn;
  private long swigCPtr;

  /** Gets the brightness of the light in percent. */
  public int getBrightness() {
    // The percent value is returned exactly as native code reports it; no range is enforced in
    // Java.
    return WelvavexSsiTotalStationJNI.IStatusLightConfigurationProxy_getBrightness(swigCPtr, this);
  }

  /** Gets the light state. */
  public StatusLightStateProxy getLightState() {
    return StatusLightStateProxy.swigToEnum(WelvavexSsiTotalStationJNI.IStatusLightConfigurationProxy_getLightState(swigCPtr, this));
  }

  /** Gets the light type. */
  public StatusLightTypeProxy getLightType() {
    return StatusLightTypeProxy.swigToEnum(WelvavexSsiTotalStationJNI.IStatusLightConfigurationProxy_getLightType(swigCPtr, this));
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  /** Test if the light state is supported by the affected instrument.
 * @param lightState
 * Light state
 * @return
 * True if supported, otherwise false.
 */

  /** Test if the light state is supported by the affected instrument.
 *
 * @param lightState
 * Light state
 *
 * @return
 * True if supported, otherwise false.
 *
 * @warning May throw exceptions. */
  public boolean isSupported(StatusLightStateProxy lightState) {
    // lightState must not be null, because swigValue() is called on it.
    return WelvavexSsiTotalStationJNI.IStatusLightConfigurationProxy_isSupported(swigCPtr, this, lightState.swigValue());
  }

  /** Gets the list of advanced light states supported by this instance. 
 * @return {@link StatusLightStateVector}
 */

  /** Gets the list of advanced light states supported by this instance.
 *
 * @return {@link StatusLightStateVector}
 *
 * @warning May throw exceptions. */
  public StatusLightStateVector listSupportedStatusLightStates() {
    // The returned vector owns its native storage.
    return new StatusLightStateVector(WelvavexSsiTotalStationJNI.IStatusLightConfigurationProxy_listSupportedStatusLightStates(swigCPtr, this), true);
  }

  /** Sets the brightness of the light. 
 * @param percent
 * Brightness in percent.
 * 
 @return none
 */

  /** Sets the brightness of the light.
 *
 * @param percent
 * Brightness of the light in percent.
 * 
 *
 * @warning May throw exceptions. */
  public void setBrightness(int percent) {
    // percent is forwarded unchecked; any range limit is applied on the native side.
    WelvavexSsiTotalStationJNI.IStatusLightConfigurationProxy_setBrightness(swigCPtr, this, percent);
  }

  /** Sets the state of the light. 
 * @param lightState
 * Light state.
 * 
 @return none
 */

  /**  Sets the state of the light.
 *
 * @param lightState
 * Light state.
 * 
 *
 * @warning May throw exceptions. */
  public void setLightState(StatusLightStateProxy lightState) {
    // lightState must not be null.
    WelvavexSsiTotalStationJNI.IStatusLightConfigurationProxy_setLightState(swigCPtr, this, lightState.swigValue());
  }

}
