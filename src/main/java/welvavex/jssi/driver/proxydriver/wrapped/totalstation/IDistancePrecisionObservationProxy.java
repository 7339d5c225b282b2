/*
 * Java handle for a native observation that reports a slope distance precision as a double through
 * WelvavexSsiTotalStationJNI. The upcast address goes to ITSObservationProxy while this class
 * keeps the original. delete releases this level when owned and then runs the parent's delete, so
 * both levels end with zero addresses.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IDistancePrecisionObservationProxy extends ITSObservationProxy {
	private long swigCPtr;

	protected IDistancePrecisionObservationProxy(long cPtr, boolean bFutureUse) {
		super(WelvavexSsiTotalStationJNI.IDistancePrecisionObservationProxy_SWIGUpcast(cPtr), bFutureUse);
		swigCPtr= cPtr;
	}

	protected static long getCPtr(IDistancePrecisionObservationProxy obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * @return true if obj wraps the same native pointer
	 */
	@Override
	public boolean equals(Object obj) {
		boolean equal= false;
		if (obj instanceof IDistancePrecisionObservationProxy) 
			equal= ((IDistancePrecisionObservationProxy)obj).swigCPtr == this.swigCPtr;
		return equal;
	}

	/**
	 * @return the instance pointer cast to int
	 */
	@Override
	public int hashCode() {
		// Only the low 32 bits of the address are used, so equal proxies hash alike.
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
			// Without ownership the native object is left alone and only the address is zeroed.
			if (swigCMemOwn) {
				swigCMemOwn= false;
				WelvavexSsiTotalStationJNI.delete_IDistancePrecisionObservationProxy(swigCPtr);
			}
			swigCPtr= 0;
		}
		super.delete();
	}

	public double getSlopeDistancePrecision() {
		return WelvavexSsiTotalStationJNI.IDistancePrecisionObservationProxy_getSlopeDistancePrecision(swigCPtr, this);
	}
}
