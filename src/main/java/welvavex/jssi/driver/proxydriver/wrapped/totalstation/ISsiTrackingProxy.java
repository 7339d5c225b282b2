package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;

/** Describes the behavior of a <b>tracking</b> interface implementation. */

public  class ISsiTrackingProxy extends welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy {
	
	  protected ISsiTrackingProxy(long cPtr, boolean cMemoryOwn) {
    // The upcast pointer goes to the base class, while this class keeps the original pointer for
    // its own native calls; both are needed because the two may differ under multiple inheritance.
    super(WelvavexSsiTotalStationJNI.ISsiTrackingProxy_SWIGUpcast(cPtr), cMemoryOwn);
    // Assigned after super() returns, so the base constructor must not call any method that relies
    // on this field.
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISsiTrackingProxy obj) {
    // A null wrapper maps to the native null pointer 0, so native code receives a null object
    // rather than a Java exception being thrown here.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
 private long swigCPtr;

  /** 
 * Get <see cref="ISsiTrackingProxy" /> interface of an <see
 * cref="ISsiInterfaceProxy"/> object.
 * <param name="ssiObject">
 * The <see cref="ISsiInterfaceProxy"/> object whose <see cref="ISsiTrackingProxy" /> interface will be
 * returned.
 * </param>
 * <returns>
 * The requested <see cref="ISsiTrackingProxy" /> interface. <c>DBNull</c> if not
 * supported.
 * </returns>
 
*/


  /** Get <see cref="ISsiTrackingProxy" /> interface of an <see
 * cref="ISsiInterfaceProxy"/> object.
 *
 * @param ssiObject
 * The <see cref="ISsiInterfaceProxy"/> object whose <see cref="ISsiTrackingProxy" /> interface will be
 * returned.
 *
 * @return
 * The requested <see cref="ISsiTrackingProxy" /> interface. <c>DBNULL</c> if not
 * supported.
 *
 * @warning May throw exceptions. */ 
  public static ISsiTrackingProxy getSsiTracking(ISsiInterfaceProxy ssiObject) {
    // The wrapper is passed along with its pointer so it stays reachable for the duration of the
    // native call.
    long cPtr = WelvavexSsiTotalStationJNI.ISsiTrackingProxy_getSsiTracking(ISsiInterfaceProxy.getCPtr(ssiObject), ssiObject);
    // A result of 0 means the object has no tracking interface, and null is returned. Otherwise
    // the wrapper does not own the pointer, so deleting it never frees the native object.
    return (cPtr == 0) ? null : new ISsiTrackingProxy(cPtr, false);
  }

  /** Adds the given listener to the internal list. 
 * This listener gets notified on new available  tracking observations.
 * @param listener
 * listener which will be added
 * 
  @return none	
 */

  /** Adds the given listener to the internal list.
* A listener will receive notifications until it has been removed again. 
 * This listener gets notified on new available  tracking observations.
 *
 * @param listener
 * listener which will be added
 *
 * @warning May throw exceptions. */
  public void addTrackingObservationsListener(ITrackingObservationsListenerProxy listener) {
    // The listener is passed only as a native pointer. A Java listener that is collected while
    // still registered leaves the native list holding a pointer to a deleted object.
    WelvavexSsiTotalStationJNI.ISsiTrackingProxy_addTrackingObservationsListener(swigCPtr, this, ITrackingObservationsListenerProxy.getCPtr(listener), listener);
  }

  /** Adds the given listener to the internal list. 
 * A listener will receive notifications until it has been removed again.
 * @param listener
 * listener which will be added
 * 
 @return  none
 */

  /** Adds the given listener to the internal list.
* A listener will receive notifications until it has been removed again.
 *
 * @param listener
 * listener which will be added
 *
 * @warning May throw exceptions. */
  public void addTrackingStateChangedListener(ITrackingStateChangedListenerProxy listener) {
    WelvavexSsiTotalStationJNI.ISsiTrackingProxy_addTrackingStateChangedListener(swigCPtr, this, ITrackingStateChangedListenerProxy.getCPtr(listener), listener);
  }

    /**
     * Synchronized and idempotent: the pointer is cleared, so a second call or a later finalize
     * does nothing. Native memory is freed only when this wrapper owns it.
     */
    public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        // Ownership is cleared before the native delete, so a reentrant call cannot free the same
        // memory twice.
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ISsiTrackingProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The base class releases its own pointer afterwards; this step is skipped when the ownership
    // flag is false.
    super.delete();
  }

  public boolean equals(Object obj) {
    // Identity is the native address, so two wrappers around the same native object are equal.
    return (obj instanceof ISsiTrackingProxy) && ((ISsiTrackingProxy)obj).swigCPtr == swigCPtr;
  }

  public void finalize() {
    // Runs on the garbage-collector thread; calling delete() explicitly releases native memory
    // earlier and makes this call do nothing.
    delete();
  }

  /** Get tracking state of the instrument. 
 * @return  Tracking state
 */

  /** Get tracking state of the instrument.
 *
 * @return Tracking state
 *
 * @warning May throw exceptions. */
  public TrackingStateProxy getTrackingState() {
    // swigToEnum maps the native integer to an enum constant; an integer with no matching constant
    // cannot be mapped.
    return TrackingStateProxy.swigToEnum(WelvavexSsiTotalStationJNI.ISsiTrackingProxy_getTrackingState(swigCPtr, this));
  }

  public int hashCode() {
    // The pointer is truncated to its low 32 bits. This is consistent with equals, since equal
    // pointers give equal hashes.
    return (int) swigCPtr;
  }

  /** Checks if the given target is supported
 * @param target
 * Target to check for support
 * @return
 * True if given target is supported
 */

  /** Checks if the given target is supported
 *
 * @param target
 * Target to check for support
 *
 * @return
 * True if given target is supported
 *
 * @warning May throw exceptions. */
  public boolean isTargetSupported(ITargetProxy target) {
    return WelvavexSsiTotalStationJNI.ISsiTrackingProxy_isTargetSupported__SWIG_0(swigCPtr, this, ITargetProxy.getCPtr(target), target);
  }

  /** Checks if the given tracking mode is supported
 * @param mode
 * Tracking mode to check
 * @return
 * True if given tracking mode is supported
 */

  /** Checks if the given tracking mode is supported
 *
 * @param mode
 * Tracking mode to check
 *
 * @return
 * True if given tracking mode is supported
 *
 * @warning May throw exceptions. */
  public boolean isTrackingModeSupported(TrackingModeProxy mode) {
    // mode must not be null, because swigValue() is called on it before the native call.
    return WelvavexSsiTotalStationJNI.ISsiTrackingProxy_isTrackingModeSupported(swigCPtr, this, mode.swigValue());
  }

  /** Returns a list of supported tracking modes. 
 * @return List of supported tracking modes.
 */

  /** Returns a list of supported tracking modes.
 *
 * @return List of supported tracking modes.
 *
 * @warning May throw exceptions. */
  public TrackingModeVector listSupportedTrackingModes() {
    // The vector takes ownership (true) of the native copy, so it frees that copy when it is
    // deleted.
    return new TrackingModeVector(WelvavexSsiTotalStationJNI.ISsiTrackingProxy_listSupportedTrackingModes(swigCPtr, this), true);
  }

  /** Removes the given listener from the internal list 
 * @param listener
 * listener which will be removed
 * 
 @return
 * none
 */

  /** Removes the given listener from the internal list.
 *
 * @param listener
 * Listener which will be removed
 *
 * @warning May throw exceptions. */
  public void removeTrackingObservationsListener(ITrackingObservationsListenerProxy listener) {
    WelvavexSsiTotalStationJNI.ISsiTrackingProxy_removeTrackingObservationsListener(swigCPtr, this, ITrackingObservationsListenerProxy.getCPtr(listener), listener);
  }

  /** Removes the given listener from the internal list 
 * @param listener
 * listener which will be removed
 * 
 @return
 * none
 */

  /** Removes the given listener from the internal list.
 *
 * @param listener
 * Listener which will be removed
 *
 * @warning May throw exceptions. */
  public void removeTrackingStateChangedListener(ITrackingStateChangedListenerProxy listener) {
    WelvavexSsiTotalStationJNI.ISsiTrackingProxy_removeTrackingStateChangedListener(swigCPtr, this, ITrackingStateChangedListenerProxy.getCPtr(listener), listener);
  }

  /** Starts the tracking process. 
 @return none
 */

  /** Starts the tracking process.
 *
 * @warning May throw exceptions. */
  public void startTracking() {
    WelvavexSsiTotalStationJNI.ISsiTrackingProxy_startTracking__SWIG_0(swigCPtr, this);
  }

  /**  Stops the current running tracking process. 
 @return none
 */

  /** Stops the current running tracking process.
 *
 * @warning May throw exceptions. */
  public void stopTracking() {
    WelvavexSsiTotalStationJNI.ISsiTrackingProxy_stopTracking(swigCPtr, this);
  }

  /** Checks if the given target is supported by the given tracking mode 
 * @param target
 * Target to check for support
 * @param mode
 * Tracking mode to check
 * @return
 * True if given target is supported by the given tracking mode
 */

  /** Checks if the given target is supported by the given tracking mode.
 *
 * @param target
 * Target to check for support
 * @param mode
 * Tracking mode to check
 *
 * @return
 * True if given target is supported by the given tracking mode
 *
 * @warning May throw exceptions. */
  public boolean isTargetSupported(ITargetProxy target, TrackingModeProxy mode) {
    return WelvavexSsiTotalStationJNI.ISsiTrackingProxy_isTargetSupported__SWIG_1(swigCPtr, this, ITargetProxy.getCPtr(target), target, mode.swigValue());
  }

  /** Starts the tracking process with the given tracking mode. 
 @param trackingMode
 Tracking mode  
 
 @return none
 */

  /** Starts the tracking process with a given tracking mode.
 *
 * @param trackingMode
 * Tracking mode.
 *
 * @warning May throw exceptions. */
  public void startTracking(TrackingModeProxy trackingMode) {
    // trackingMode must not be null; this overload calls a different native entry point from
    // startTracking().
    WelvavexSsiTotalStationJNI.ISsiTrackingProxy_startTracking__SWIG_1(swigCPtr, this, trackingMode.swigValue());
  }

}
