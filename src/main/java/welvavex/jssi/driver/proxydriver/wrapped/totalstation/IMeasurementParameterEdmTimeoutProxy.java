/*
 * Wraps a native EDM timeout parameter, reading the timeout and its minimum and maximum limits as
 * ints and writing a new timeout through JNI with the stored pointer. The limits come from the
 * native side, and setEdmTimeout passes its value on without any check in Java.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IMeasurementParameterEdmTimeoutProxy extends IMeasurementParameterProxy {
	private long swigCPtr;

	protected IMeasurementParameterEdmTimeoutProxy(long cPtr,
			boolean cMemoryOwn) {
		super(WelvavexSsiTotalStationJNI
				.IMeasurementParameterEdmTimeoutProxy_SWIGUpcast(cPtr),
				cMemoryOwn);
		swigCPtr = cPtr;
	}

	protected static long getCPtr(
			IMeasurementParameterEdmTimeoutProxy proxy) {
		return (proxy == null) ? 0 : proxy.swigCPtr;
	}

	@SuppressWarnings("deprecation")
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				WelvavexSsiTotalStationJNI
						.delete_IMeasurementParameterEdmTimeoutProxy(swigCPtr);
			}
			// The pointer is zeroed whether or not this proxy owned the object, so a second
			// delete() call, for example from the finalizer after an explicit one, does nothing at
			// this level.
			swigCPtr = 0;
		}
		super.delete();
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof IMeasurementParameterEdmTimeoutProxy) {
			return ((IMeasurementParameterEdmTimeoutProxy) o).swigCPtr == this.swigCPtr;
		} else {
			return false;
		}
	}
	
	@Override
	protected void finalize() {
		delete();
	}

	public int getEdmTimeout() {
		return WelvavexSsiTotalStationJNI
				.IMeasurementParameterEdmTimeoutProxy_getEdmTimeout(
						swigCPtr, this);
	}
	
	public int getEdmTimeoutMaxLimit() {
		return WelvavexSsiTotalStationJNI
				.IMeasurementParameterEdmTimeoutProxy_getEdmTimeoutMaxLimit(
						swigCPtr, this);
	}
	
	public int getEdmTimeoutMinLimit() {
		return WelvavexSsiTotalStationJNI
				.IMeasurementParameterEdmTimeoutProxy_getEdmTimeoutMinLimit(
						swigCPtr, this);
	}
	
	@Override
	public int hashCode() {
		return (int) swigCPtr;
	}

	public void setEdmTimeout(final int edmTimeout) {
		WelvavexSsiTotalStationJNI
				.IMeasurementParameterEdmTimeoutProxy_setEdmTimeout(swigCPtr, this, edmTimeout);
	}
}
