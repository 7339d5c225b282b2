package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

/** Describes the state and behavior of a follow time parameter for user interaction. */

public  class ITargetAimingParameterLostTargetFollowTimeProxy extends welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITargetAimingParameterProxy {
	
  protected ITargetAimingParameterLostTargetFollowTimeProxy(long cPtr, boolean cMemoryOwn) {
    // Same split as the other subclasses: the base class gets the upcast pointer, and this class
    // keeps the original.
    super(WelvavexSsiTotalStationJNI.ITargetAimingParameterLostTargetFollowTimeProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ITargetAimingParameterLostTargetFollowTimeProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
 private long swigCPtr;
  
  

  protected void finalize()  {  
    delete();
  }

 

    /**
     * Idempotent. The shared ownership flag is cleared before the native delete, so super.delete()
     * does not free the object a second time.
     */
    public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ITargetAimingParameterLostTargetFollowTimeProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return (obj instanceof ITargetAimingParameterLostTargetFollowTimeProxy) && ((ITargetAimingParameterLostTargetFollowTimeProxy)obj).swigCPtr == swigCPtr;
  }

  

  /** Gets current follow time interval.
 * @return
 * current follow time interval
 */

  /** Gets current follow time interval.
 *
 * @return 
 * Current follow time interval.
 *
 * @warning May throw exceptions. */
  public double getLostTargetFollowTime() {
    // The value is returned as native code reports it; the setter takes the value in seconds.
    return WelvavexSsiTotalStationJNI.ITargetAimingParameterLostTargetFollowTimeProxy_getLostTargetFollowTime(swigCPtr, this);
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
    return TargetAimingParameterTypeProxy.swigToEnum(WelvavexSsiTotalStationJNI.ITargetAimingParameterLostTargetFollowTimeProxy_getTargetAimingParameterType(swigCPtr, this));
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  /** Sets current follow time interval.
 * @param followTime
 * Follow time interval in seconds.
 */

  /** Sets current follow time interval.
 *
 * @param followTime
 * Follow time interval in seconds.
 *
 * @warning May throw exceptions. */
  public void setLostTargetFollowTime(double followTime) {
    // followTime is forwarded unchecked.
    WelvavexSsiTotalStationJNI.ITargetAimingParameterLostTargetFollowTimeProxy_setLostTargetFollowTime(swigCPtr, this, followTime);
  }

}
