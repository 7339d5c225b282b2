/*
 * Wraps a native exception that reports why tracking observations were rejected, layered under
 * SsiExceptionProxy. Each instance keeps its own pointer, while the base class receives the
 * pointer returned by the upcast call. One constructor creates the native exception from four
 * flags, a message and an error code, and the other copies an existing one. Four queries read the
 * flags back from native code, and delete releases this level before calling the base delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.SsiExceptionProxy;

public class InvalidTrackingObservationsExceptionProxy extends SsiExceptionProxy {
	private long swigCPtr;

	protected InvalidTrackingObservationsExceptionProxy(long cPtr, boolean cMemoryOwn) {
		// The base class is given the upcast pointer, and this class keeps cPtr for its own JNI
		// calls. Both levels start with the same ownership flag.
		super(WelvavexSsiTotalStationJNI.InvalidTrackingObservationsExceptionProxy_SWIGUpcast(cPtr), cMemoryOwn);
		this.swigCPtr = cPtr;
	}

	protected static long getCPtr(InvalidTrackingObservationsExceptionProxy proxy) {
		return proxy == null?0L:proxy.swigCPtr;
	}

	public InvalidTrackingObservationsExceptionProxy(boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, String message, int errorCode) {
		// The order of the four flags here decides what the four queries later report, and the new
		// native exception is owned by this handle.
		this(WelvavexSsiTotalStationJNI.new_InvalidTrackingObservationsExceptionProxy__SWIG_0(firstFlag, secondFlag, thirdFlag, fourthFlag, message, errorCode), true);
	}

	public InvalidTrackingObservationsExceptionProxy(InvalidTrackingObservationsExceptionProxy other) {
		// getCPtr maps a null other to pointer 0, which is passed to the native copy unchanged.
		this(WelvavexSsiTotalStationJNI.new_InvalidTrackingObservationsExceptionProxy__SWIG_1(getCPtr(other), other), true);
	}

	public synchronized void delete() {
		if(this.swigCPtr != 0L) {
			// swigCMemOwn is not declared in this class, so it is the field inherited from
			// SsiExceptionProxy. Clearing it here also changes what the base class sees as
			// ownership when super.delete runs below.
			if(this.swigCMemOwn) {
				this.swigCMemOwn = false;
				WelvavexSsiTotalStationJNI.delete_InvalidTrackingObservationsExceptionProxy(this.swigCPtr);
			}

			this.swigCPtr = 0L;
		}

		// Runs whether or not this level held a pointer, so the base handle is always given its
		// own release step.
		super.delete();
	}

	public boolean equals(Object other) {
		return other instanceof InvalidTrackingObservationsExceptionProxy && ((InvalidTrackingObservationsExceptionProxy)other).swigCPtr == this.swigCPtr;
	}

	public void finalize() {
		this.delete();
	}

	public int hashCode() {
		return (int)this.swigCPtr;
	}

	public boolean isTargetLostOnMeasurement() {
		return WelvavexSsiTotalStationJNI.InvalidTrackingObservationsExceptionProxy_isTargetLostOnMeasurement(this.swigCPtr, this);
	}

	public boolean isTiltOutOfRange() {
		return WelvavexSsiTotalStationJNI.InvalidTrackingObservationsExceptionProxy_isTiltOutOfRange(this.swigCPtr, this);
	}

	public boolean isWrongTargetDistance() {
		return WelvavexSsiTotalStationJNI.InvalidTrackingObservationsExceptionProxy_isWrongTargetDistance(this.swigCPtr, this);
	}

	public boolean multipleReflectiveObjectsDetected() {
		return WelvavexSsiTotalStationJNI.InvalidTrackingObservationsExceptionProxy_multipleReflectiveObjectsDetected(this.swigCPtr, this);
	}
}
