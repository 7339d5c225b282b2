package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

/** Represents an observation coming from a <see cref="ISsiMeasurementProxy" /> object*/

public  class ITSObservationProxy {
	 
  /**
   * Owning wrappers free their native observation when deleted or finalized; non-owning wrappers
   * never do.
   */
  protected ITSObservationProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

 

  /** Gets the <see cref="IAngleAccuracyObservationProxy"/> object if stored in this <see cref="ITSObservationProxy"/> 
 * instance. 
 * @param rhs
 * The <see cref="ITSObservationProxy"/> object which should contain a <see cref="IAngleAccuracyObservationProxy"/>.
 * 
 *  @return  A copy of the stored object or <c>DBNULL</c> if the given object does not contain a valid object.
 */

  /** Gets the <see cref="IAngleAccuracyObservationProxy"/> object if stored in this <see cref="ITSObservationProxy"/> instance.
 *
 * @param rhs
 * The <see cref="ITSObservationProxy"/> object which should contain a <see cref="IAngleAccuracyObservationProxy"/>.
 *
 * @return 
 * A copy of the stored object or <c>DBNULL</c> if the given object does not contain a valid object.
 *
 * @warning May throw exceptions. */
  public static IAngleAccuracyObservationProxy getAngleAccuracyObservation(ITSObservationProxy rhs) {
    // All of the static getters follow the same pattern. A null rhs is passed as 0, and a result
    // of 0 becomes null when the observation does not hold that kind.
    long cPtr = WelvavexSsiTotalStationJNI.ITSObservationProxy_getAngleAccuracyObservation(ITSObservationProxy.getCPtr(rhs), rhs);
    // The wrapper does not own the pointer, so its lifetime is not tied to this Java object.
    return (cPtr == 0) ? null : new IAngleAccuracyObservationProxy(cPtr, false);
  }

  /** Get the <see cref="IAngleObservationProxy"/> object if stored in this <see cref="ITSObservationProxy"/> 
 * instance. 
 * @param rhs
 * The <see cref="ITSObservationProxy"/> object which should contain a <see cref="IAngleObservationProxy"/>.
 * 
 @return A copy of the stored object or <c>DBNULL</c> if the given object does not contain a valid object.
 */

  /** Get the <see cref="IAngleObservationProxy"/> object if stored in this <see cref="ITSObservationProxy"/> instance.
 *
 * @param rhs
 * The <see cref="ITSObservationProxy"/> object which should contain a <see cref="IAngleObservationProxy"/>.
 *
 * @return 
 * A copy of the stored object or <c>DBNULL</c> if the given object does not contain a valid object.
 *
 * @warning May throw exceptions. */
  public static IAngleObservationProxy getAngleObservation(ITSObservationProxy rhs) {
    long cPtr = WelvavexSsiTotalStationJNI.ITSObservationProxy_getAngleObservation(ITSObservationProxy.getCPtr(rhs), rhs);
    // Non-owning wrapper; null when no angle observation is stored.
    return (cPtr == 0) ? null : new IAngleObservationProxy(cPtr, false);
  }

  /** Get the  <see cref="IAnglePrecisionObservationProxy"/> object if stored in this <see cref="ITSObservationProxy"/> 
 * instance.
 * @param rhs
 * The <see cref="ITSObservationProxy"/> object which should contain a <see cref="IAnglePrecisionObservationProxy"/>.
 * 
 @return A copy of the stored object or <c>DBNULL</c> if the given object does not contain a valid object.
 */

  /** Get the  <see cref="IAnglePrecisionObservationProxy"/> object if stored in this <see cref="ITSObservationProxy"/> instance. 
 *
 * @param rhs
 * The <see cref="ITSObservationProxy"/> object which should contain a <see cref="IAnglePrecisionObservationProxy"/>.
 *
 * @return 
 * A copy of the stored object or <c>DBNULL</c> if the given object does not contain a valid object.
 *
 * @warning May throw exceptions. */
  public static IAnglePrecisionObservationProxy getAnglePrecisionObservation(ITSObservationProxy rhs) {
    long cPtr = WelvavexSsiTotalStationJNI.ITSObservationProxy_getAnglePrecisionObservation(ITSObservationProxy.getCPtr(rhs), rhs);
    // Non-owning wrapper; null when no angle precision observation is stored.
    return (cPtr == 0) ? null : new IAnglePrecisionObservationProxy(cPtr, false);
  }

  
 protected static long getCPtr(ITSObservationProxy obj) {
    // Maps null to the native null pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected boolean swigCMemOwn;
  private long swigCPtr;

  /** Get <see cref="IDistanceAccuracyObservationProxy"/> object if stored in this <see cref="ITSObservationProxy"/> 
 * instance.
 * @param rhs
 * The <see cref="ITSObservationProxy"/> object which should contain a <see cref="IDistanceAccuracyObservationProxy"/>.
 * 
  @return A copy of the stored object or <c>DBNULL</c> if the given object does not contain a valid object.
 */

  /** Get <see cref="IDistanceAccuracyObservationProxy"/> object if stored in this <see cref="ITSObservationProxy"/> instance.
 *
 * @param rhs
 * The <see cref="ITSObservationProxy"/> object which should contain a <see cref="IDistanceAccuracyObservationProxy"/>.
 *
 * @return 
 * A copy of the stored object or <c>DBNULL</c> if the given object does not contain a valid object.
 *
 * @warning May throw exceptions. */
  public static IDistanceAccuracyObservationProxy getDistanceAccuracyObservation(ITSObservationProxy rhs) {
    long cPtr = WelvavexSsiTotalStationJNI.ITSObservationProxy_getDistanceAccuracyObservation(ITSObservationProxy.getCPtr(rhs), rhs);
    // Non-owning wrapper; null when no distance accuracy observation is stored.
    return (cPtr == 0) ? null : new IDistanceAccuracyObservationProxy(cPtr, false);
  }

  /** Get <see cref="IDistanceObservationProxy"/> object if stored in this <see cref="ITSObservationProxy"/> 
 * instance.
 * @param rhs
 * The <see cref="ITSObservationProxy"/> object which should contain a <see cref="IDistanceObservationProxy"/>.
 * 
  @return A copy of the stored object or <c>DBNULL</c> if the given object does not contain a valid object.
 */

  /** Get <see cref="IDistanceObservationProxy"/> object if stored in this <see cref="ITSObservationProxy"/> instance.
 *
 * @param rhs
 * The <see cref="ITSObservationProxy"/> object which should contain a <see cref="IDistanceObservationProxy"/>.
 *
 * @return 
 * A copy of the stored object or <c>DBNULL</c> if the given object does not contain a valid object.
 *
 * @warning May throw exceptions. */
  public static IDistanceObservationProxy getDistanceObservation(ITSObservationProxy rhs) {
    long cPtr = WelvavexSsiTotalStationJNI.ITSObservationProxy_getDistanceObservation(ITSObservationProxy.getCPtr(rhs), rhs);
    // Non-owning wrapper; null when no distance observation is stored.
    return (cPtr == 0) ? null : new IDistanceObservationProxy(cPtr, false);
  }

  /** Get <see cref="IDistancePrecisionObservationProxy"/> object if stored in this <see cref="ITSObservationProxy"/> 
 * instance.
 * @param rhs
 * The <see cref="ITSObservationProxy"/> object which should contain a <see cref="IDistancePrecisionObservationProxy"/>.
 * 
 @return A copy of the stored object or <c>DBNULL</c> if the given object does not contain a valid object.
 */

  /** Get <see cref="IDistancePrecisionObservationProxy"/> object if stored in this <see cref="ITSObservationProxy"/> instance. 
 *
 * @param rhs
 * The <see cref="ITSObservationProxy"/> object which should contain a <see cref="IDistancePrecisionObservationProxy"/>.
 *
 * @return 
 * A copy of the stored object or <c>DBNULL</c> if the given object does not contain a valid object.
 *
 * @warning May throw exceptions. */
  public static IDistancePrecisionObservationProxy getDistancePrecisionObservation(ITSObservationProxy rhs) {
    long cPtr = WelvavexSsiTotalStationJNI.ITSObservationProxy_getDistancePrecisionObservation(ITSObservationProxy.getCPtr(rhs), rhs);
    // Non-owning wrapper; null when no distance precision observation is stored.
    return (cPtr == 0) ? null : new IDistancePrecisionObservationProxy(cPtr, false);
  }

  /** Get <see cref="ITiltObservationProxy"/> object if stored in this <see cref="ITSObservationProxy"/> instance.
 * @param rhs
 * The <see cref="ITSObservationProxy"/> object which should contain a <see cref="ITiltObservationProxy"/>.
 * 
 @return A copy of the stored object or <c>DBNULL</c> if the given object does not contain a valid object.
 */

  /** Get <see cref="ITiltObservationProxy"/> object if stored in this <see cref="ITSObservationProxy"/> instance.
 *
 * @param rhs
 * The <see cref="ITSObservationProxy"/> object which should contain a <see cref="ITiltObservationProxy"/>.
 *
 * @return 
 * A copy of the stored object or <c>DBNULL</c> if the given object does not contain a valid object.
 *
 * @warning May throw exceptions. */
  public static ITiltObservationProxy getTiltObservation(ITSObservationProxy rhs) {
    long cPtr = WelvavexSsiTotalStationJNI.ITSObservationProxy_getTiltObservation(ITSObservationProxy.getCPtr(rhs), rhs);
    // Non-owning wrapper; null when no tilt observation is stored.
    return (cPtr == 0) ? null : new ITiltObservationProxy(cPtr, false);
  }

  /** Get <see cref="ITimeObservationProxy"/> object if stored in this <see cref="ITSObservationProxy"/> instance.
 * @param rhs
 * The <see cref="ITSObservationProxy"/> object which should contain a <see cref="ITimeObservationProxy"/>.
 * 
 @return A copy of the stored object or <c>DBNULL</c> if the given object does not contain a valid object.
 */

  /** Get <see cref="ITimeObservationProxy"/> object if stored in this <see cref="ITSObservationProxy"/> instance. 
 *
 * @param rhs
 * The <see cref="ITSObservationProxy"/> object which should contain a <see cref="ITimeObservationProxy"/>.
 *
 * @return 
 * A copy of the stored object or <c>DBNULL</c> if the given object does not contain a valid object.
 *
 * @warning May throw exceptions. */
  public static ITimeObservationProxy getTimeObservation(ITSObservationProxy rhs) {
    long cPtr = WelvavexSsiTotalStationJNI.ITSObservationProxy_getTimeObservation(ITSObservationProxy.getCPtr(rhs), rhs);
    // Non-owning wrapper; null when no time observation is stored.
    return (cPtr == 0) ? null : new ITimeObservationProxy(cPtr, false);
  }

    /**
     * Clears the pointer, so later calls and finalize do nothing; native memory is freed only when
     * this wrapper owns it.
     */
    public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ITSObservationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    return (obj instanceof ITSObservationProxy) && ((ITSObservationProxy)obj).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**  Gets the type of the stored primitive observation, or <see cref="TSObservationType.Invalid"/> if the <see cref="ITSObservationProxy"/> 
 * instance is invalid. 
 * @return The type of the observation.
 */

  /** Gets the type of the stored primitive observation, or <see cref="TSObservationType.Invalid"/> if the <see cref="ITSObservationProxy"/> instance is invalid.
 *
 * @return The type of the observation.
 *
 * @warning May throw exceptions. */
  public TSObservationTypeProxy getObservationType() {
    // The native type code is converted to an enum constant.
    return TSObservationTypeProxy.swigToEnum(WelvavexSsiTotalStationJNI.ITSObservationProxy_getObservationType(swigCPtr, this));
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

 /** Get a write proof copy of this <see cref="ITSObservationProxy"/> instance 
 * @return 
 * A write proof copy of this <see cref="ITSObservationProxy"/> instance
 */

  /** Get a write proof copy of this <see cref="ITSObservationProxy"/> instance
 *
 * @return 
 * A write proof copy of this <see cref="ITSObservationProxy"/> instance
 *
 * @warning May throw exceptions. */
  public ITSObservationProxy clone() {
    // The clone wrapper is created with ownership true, so deleting it frees the native copy.
    return new ITSObservationProxy(WelvavexSsiTotalStationJNI.ITSObservationProxy_clone(swigCPtr, this), true);
  }

}
