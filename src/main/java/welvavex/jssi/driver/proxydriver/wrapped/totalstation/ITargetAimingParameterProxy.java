package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

/** Base interface for parameter of target aiming interface.*/

public  class ITargetAimingParameterProxy {
	 /**
	  * The ownership flag is shared with subclasses, and their delete() clears it before calling
	  * this class's delete.
	  */
	 protected ITargetAimingParameterProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ITargetAimingParameterProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected boolean swigCMemOwn;
  private long swigCPtr;

  /** Gets <see cref="ITargetAimingParameterKnobSpeedProxy"/> interface of an <see cref="ITargetAimingParameterProxy"/> object. 
 * @param targetAimingParameter
 * The <see cref="ITargetAimingParameterProxy"/> object whose <see cref="ITargetAimingParameterKnobSpeedProxy"/> interface will be returned.
  @return  The requested <see cref="ITargetAimingParameterKnobSpeedProxy"/> interface. <c>DBNull</c> if not supported.
 */

  /** Gets <see cref="ITargetAimingParameterKnobSpeedProxy"/> interface of an <see cref="ITargetAimingParameterProxy"/> object.
 *
 * @param targetAimingParameter
 * The <see cref="ITargetAimingParameterProxy"/> object whose <see cref="ITargetAimingParameterKnobSpeedProxy"/> interface will be returned.
 *
 * @return 
 * The requested <see cref="ITargetAimingParameterKnobSpeedProxy"/> interface. <c>DBNull</c> if not supported.
 *
 * @warning May throw exceptions. */
  public static ITargetAimingParameterKnobSpeedProxy getTargetAimingParameterKnobSpeed(ITargetAimingParameterProxy targetAimingParameter) {
    // A result of 0 means the parameter is not the knob speed kind, and null is returned; the
    // returned wrapper never owns the pointer.
    long cPtr = WelvavexSsiTotalStationJNI.ITargetAimingParameterProxy_getTargetAimingParameterKnobSpeed(ITargetAimingParameterProxy.getCPtr(targetAimingParameter), targetAimingParameter);
    return (cPtr == 0) ? null : new ITargetAimingParameterKnobSpeedProxy(cPtr, false);
  }

  /** Gets <see cref="ITargetAimingParameterLostTargetFollowTimeProxy"/> interface of an <see cref="ITargetAimingParameterProxy"/> object. 
 * @param targetAimingParameter
 * The <see cref="ITargetAimingParameterProxy"/> object whose <see cref="ITargetAimingParameterLostTargetFollowTimeProxy"/> interface will be returned.
  @return The requested <see cref="ITargetAimingParameterLostTargetFollowTimeProxy"/> interface. <c>DBNull</c> if not supported.
 */

  /** Gets <see cref="ITargetAimingParameterLostTargetFollowTimeProxy"/> interface of an <see cref="ITargetAimingParameterProxy"/> object. 
 *
 * @param targetAimingParameter
 * The <see cref="ITargetAimingParameterProxy"/> object whose <see cref="ITargetAimingParameterLostTargetFollowTimeProxy"/> 
 *         interface will be returned.
 *
 * @return 
 * The requested <see cref="ITargetAimingParameterLostTargetFollowTimeProxy"/> interface. <c>DBNull</c> if not supported.
 *
 * @warning May throw exceptions. */
  public static ITargetAimingParameterLostTargetFollowTimeProxy getTargetAimingParameterLostTargetFollowTime(ITargetAimingParameterProxy targetAimingParameter) {
    // A result of 0 means the parameter is not the follow time kind, and null is returned; the
    // wrapper is non-owning.
    long cPtr = WelvavexSsiTotalStationJNI.ITargetAimingParameterProxy_getTargetAimingParameterLostTargetFollowTime(ITargetAimingParameterProxy.getCPtr(targetAimingParameter), targetAimingParameter);
    return (cPtr == 0) ? null : new ITargetAimingParameterLostTargetFollowTimeProxy(cPtr, false);
  }

    /**
     * Synchronized and idempotent; native memory is freed only when this wrapper owns it.
     */
    public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ITargetAimingParameterProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    return (obj instanceof ITargetAimingParameterProxy) && ((ITargetAimingParameterProxy)obj).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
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
    return TargetAimingParameterTypeProxy.swigToEnum(WelvavexSsiTotalStationJNI.ITargetAimingParameterProxy_getTargetAimingParameterType(swigCPtr, this));
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

}
