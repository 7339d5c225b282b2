package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IDistanceObservationProxy extends ITSObservationProxy {
	private long swigCPtr;

	protected IDistanceObservationProxy(long cPtr, boolean bFutureUse) {
		// The upcast is done natively because the base pointer can differ in value from the
		// derived pointer.
		super(WelvavexSsiTotalStationJNI.IDistanceObservationProxy_SWIGUpcast(cPtr), bFutureUse);
		swigCPtr= cPtr;
	}

	protected static long getCPtr(IDistanceObservationProxy obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * @return true if obj wraps the same native pointer
	 */
	@Override
	public boolean equals(Object obj) {
		boolean equal= false;
		if (obj instanceof IDistanceObservationProxy) 
			equal= ((IDistanceObservationProxy)obj).swigCPtr == this.swigCPtr;
		return equal;
	}

	/**
	 * @return the instance pointer cast to int
	 */
	@Override
	public int hashCode() {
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
		// Only an owning wrapper frees the native object; the pointer is cleared in every case.
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn= false;
				WelvavexSsiTotalStationJNI.delete_IDistanceObservationProxy(swigCPtr);
			}
			swigCPtr= 0;
		}
		super.delete();
	}

	public double getSlopeDistance() {
		// Reads the value from the native observation on every call.
		return WelvavexSsiTotalStationJNI.IDistanceObservationProxy_getSlopeDistance(swigCPtr, this);
	}
}
