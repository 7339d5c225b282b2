/*
 * Wraps a native distance parameter, exposing its slope distance and tolerance as doubles that are
 * read and written through JNI with the stored pointer. Construction, ownership and teardown match
 * the other parameter proxies: the base class holds the upcast pointer, and delete() frees the
 * native object only when this proxy owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IMeasurementParameterDistanceProxy extends IMeasurementParameterProxy {
	private long swigCPtr;

	protected IMeasurementParameterDistanceProxy(long cPtr, boolean cMemoryOwn) {
		super(WelvavexSsiTotalStationJNI
				.IMeasurementParameterDistanceProxy_SWIGUpcast(cPtr),
				cMemoryOwn);
		swigCPtr = cPtr;
	}

	protected static long getCPtr(IMeasurementParameterDistanceProxy proxy) {
		return (proxy == null) ? 0 : proxy.swigCPtr;
	}

	@SuppressWarnings("deprecation")
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				WelvavexSsiTotalStationJNI
						.delete_IMeasurementParameterDistanceProxy(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof IMeasurementParameterDistanceProxy) {
			return ((IMeasurementParameterDistanceProxy) o).swigCPtr == this.swigCPtr;
		} else {
			return false;
		}
	}
	
	@Override
	protected void finalize() {
		delete();
	}

	public double getSlopeDistance() {
		return WelvavexSsiTotalStationJNI
				.IMeasurementParameterDistanceProxy_getSlopeDistance(swigCPtr,
						this);
	}

	public double getTolerance() {
		return WelvavexSsiTotalStationJNI
				.IMeasurementParameterDistanceProxy_getTolerance(swigCPtr, this);
	}
	
	@Override
	public int hashCode() {
		// Casting keeps only the low 32 bits of the pointer, so 0x100000005 hashes to 5; equal
		// pointers still give equal hashes, which matches equals().
		return (int) swigCPtr;
	}

	public void setSlopeDistance(final double sd) {
		WelvavexSsiTotalStationJNI
				.IMeasurementParameterDistanceProxy_setSlopeDistance(swigCPtr,
						this, sd);
	}

	public void setTolerance(final double tol) {
		WelvavexSsiTotalStationJNI
				.IMeasurementParameterDistanceProxy_setTolerance(swigCPtr, this,
						tol);
	}
}
