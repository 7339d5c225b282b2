/*
 * Wraps a native distance-precision parameter for Java, forwarding reads of the standard deviation
 * and its min and max limits, and the setter, through JNI with the stored pointer. The base class
 * keeps an upcast pointer to the same object, and delete() or the finalizer frees the native
 * object once and zeroes both pointers.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IMeasurementParameterDistancePrecisionProxy extends IMeasurementParameterProxy {
	private long swigCPtr;

	protected IMeasurementParameterDistancePrecisionProxy(long cPtr,
			boolean cMemoryOwn) {
		// The base class gets the pointer converted to its own view, while this class keeps the
		// unconverted one for its own native calls.
		super(WelvavexSsiTotalStationJNI
				.IMeasurementParameterDistancePrecisionProxy_SWIGUpcast(cPtr),
				cMemoryOwn);
		swigCPtr = cPtr;
	}

	protected static long getCPtr(
			IMeasurementParameterDistancePrecisionProxy proxy) {
		return (proxy == null) ? 0 : proxy.swigCPtr;
	}

	@SuppressWarnings("deprecation")
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				// Clearing ownership first means super.delete() only zeroes the base pointer,
				// instead of freeing the same object a second time.
				swigCMemOwn = false;
				WelvavexSsiTotalStationJNI
						.delete_IMeasurementParameterDistancePrecisionProxy(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof IMeasurementParameterDistancePrecisionProxy) {
			return ((IMeasurementParameterDistancePrecisionProxy) o).swigCPtr == this.swigCPtr;
		} else {
			return false;
		}
	}
	
	@Override
	protected void finalize() {
		delete();
	}

	public double getStandardDeviation() {
		return WelvavexSsiTotalStationJNI
				.IMeasurementParameterDistancePrecisionProxy_getStandardDeviation(
						swigCPtr, this);
	}
	
	public double getStandardDeviationMaxLimit() {
		return WelvavexSsiTotalStationJNI
				.IMeasurementParameterDistancePrecisionProxy_getStandardDeviationMaxLimit(
						swigCPtr, this);
	}
	
	public double getStandardDeviationMinLimit() {
		return WelvavexSsiTotalStationJNI
				.IMeasurementParameterDistancePrecisionProxy_getStandardDeviationMinLimit(
						swigCPtr, this);
	}
	
	@Override
	public int hashCode() {
		return (int) swigCPtr;
	}

	public void setStandardDeviation(final double sd) {
		WelvavexSsiTotalStationJNI
				.IMeasurementParameterDistancePrecisionProxy_setStandardDeviation(
						swigCPtr, this, sd);
	}
}
