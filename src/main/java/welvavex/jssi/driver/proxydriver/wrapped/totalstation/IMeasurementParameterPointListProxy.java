/*
 * Wraps a native point-list parameter whose points travel as Spherical3DPointVector instances,
 * read and written through JNI with the stored pointer. Lifecycle follows the other parameter
 * proxies.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IMeasurementParameterPointListProxy extends IMeasurementParameterProxy {
	private long swigCPtr;

	protected IMeasurementParameterPointListProxy(long cPtr,
			boolean cMemoryOwn) {
		super(WelvavexSsiTotalStationJNI
				.IMeasurementParameterPointListProxy_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	protected static long getCPtr(IMeasurementParameterPointListProxy proxy) {
		return (proxy == null) ? 0 : proxy.swigCPtr;
	}

	@SuppressWarnings("deprecation")
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				WelvavexSsiTotalStationJNI
						.delete_IMeasurementParameterPointListProxy(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof IMeasurementParameterPointListProxy) {
			return ((IMeasurementParameterPointListProxy) o).swigCPtr == this.swigCPtr;
		} else {
			return false;
		}
	}
	
	@Override
	protected void finalize() {
		delete();
	}

	public Spherical3DPointVector getPointList() {
		// The returned vector is created as owning, so the caller's wrapper frees its native
		// memory on delete() or finalization.
		return new Spherical3DPointVector(WelvavexSsiTotalStationJNI
				.IMeasurementParameterPointListProxy_getPointList(swigCPtr, this),
				true);
	}
	
	@Override
	public int hashCode() {
		return (int) swigCPtr;
	}

	public void setPointList(final Spherical3DPointVector pointList) {
		// Both the vector's pointer and the vector itself are passed, and a null pointList reaches
		// the native side as pointer 0 via getCPtr.
		WelvavexSsiTotalStationJNI
				.IMeasurementParameterPointListProxy_setPointList(swigCPtr, this,
						Spherical3DPointVector.getCPtr(pointList), pointList);
	}
}
