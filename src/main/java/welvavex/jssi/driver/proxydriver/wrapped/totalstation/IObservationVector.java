/*
 * Wraps a native vector of observations, adding, fetching by index and counting
 * ITSObservationProxy elements through JNI with the stored pointer. The public constructor creates
 * a new native vector that this wrapper owns and frees on delete() or finalization.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

/** A vector holding observations. */
public class IObservationVector {
	protected boolean swigCMemOwn;
	private long swigCPtr;

	protected IObservationVector(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(IObservationVector proxy) {
		return (proxy == null) ? 0 : proxy.swigCPtr;
	}

	public void add(ITSObservationProxy x) {
		WelvavexSsiTotalStationJNI.IObservationVector_add(swigCPtr, this,
				ITSObservationProxy.getCPtr(x), x);
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				WelvavexSsiTotalStationJNI.delete_IObservationVector(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof IObservationVector) {
			return ((IObservationVector) o).swigCPtr == this.swigCPtr;
		} else {
			return false;
		}
	}
	
	@Override
	protected void finalize() {
		delete();
	}

	public ITSObservationProxy get(int i) {
		long cPtr = WelvavexSsiTotalStationJNI.IObservationVector_get(swigCPtr, this,
				i);
		// Elements come back as non-owning proxies, so calling delete() on one only zeroes its
		// pointer and does not free the element.
		return (cPtr == 0) ? null
				: new ITSObservationProxy(cPtr, false);
	}

	@Override
	public int hashCode() {
		return (int) swigCPtr;
	}
	
	public long size() {
		return WelvavexSsiTotalStationJNI.IObservationVector_size(swigCPtr, this);
	}

	public IObservationVector() {
		this(WelvavexSsiTotalStationJNI.new_IObservationVector(), true);
	}
}
