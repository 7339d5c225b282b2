/*
 * Java handle for a native observation that reports a slope distance accuracy as a double through
 * WelvavexSsiTotalStationJNI. The constructor gives the upcast address to ITSObservationProxy and
 * keeps the original for its own call. delete frees this level only when the proxy owns it, then
 * defers to the parent.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IDistanceAccuracyObservationProxy extends ITSObservationProxy {
	private long swigCPtr;

	protected IDistanceAccuracyObservationProxy(long cPtr, boolean bFutureUse) {
		super(WelvavexSsiTotalStationJNI.IDistanceAccuracyObservationProxy_SWIGUpcast(cPtr), bFutureUse);
		swigCPtr= cPtr;
	}

	protected static long getCPtr(IDistanceAccuracyObservationProxy obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * @return true if obj wraps the same native pointer
	 */
	@Override
	public boolean equals(Object obj) {
		boolean equal= false;
		if (obj instanceof IDistanceAccuracyObservationProxy) 
			equal= ((IDistanceAccuracyObservationProxy)obj).swigCPtr == this.swigCPtr;
		return equal;
	}

	/**
	 * @return the instance pointer cast to int
	 */
	@Override
	public int hashCode() {
		// Truncates the address to its low 32 bits, consistent with equals but open to collisions.
		return (int)swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	/**
	 * Releases the native object if this instance owns it.
	 */
	@Override
	public synchronized void delete() {
		if (swigCPtr != 0) {
			// Clearing the flag before the native free keeps a later finalize from freeing twice.
			if (swigCMemOwn) {
				swigCMemOwn= false;
				WelvavexSsiTotalStationJNI.delete_IDistanceAccuracyObservationProxy(swigCPtr);
			}
			swigCPtr= 0;
		}
		super.delete();
	}

	public double getSlopeDistanceAccuracy() {
		return WelvavexSsiTotalStationJNI.IDistanceAccuracyObservationProxy_getSlopeDistanceAccuracy(swigCPtr, this);
	}
}
