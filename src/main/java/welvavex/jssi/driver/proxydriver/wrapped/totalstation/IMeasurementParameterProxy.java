/*
 * Base wrapper for native measurement parameters: it holds the pointer and an ownership flag,
 * reports the parameter's type as a MeasurementParameterTypeProxy, and offers static helpers that
 * turn a general parameter into one of the four specific proxies. Subclasses keep their own
 * pointer and call this delete() last in their own, so the flag set here controls freeing for the
 * whole chain.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

/**
 * The common base for all measurement parameter proxies.
 */
public class IMeasurementParameterProxy {
	/**
	 * Protected so subclasses can read and clear it in their delete(); true means the Java side is
	 * responsible for freeing the native object.
	 */
	protected boolean swigCMemOwn;
	private long swigCPtr;

	protected IMeasurementParameterProxy(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(IMeasurementParameterProxy proxy) {
		return (proxy == null) ? 0 : proxy.swigCPtr;
	}
	
	public static IMeasurementParameterDistancePrecisionProxy getMeasurementParameterDistancePrecision(
			IMeasurementParameterProxy parameter) {
		// getCPtr maps a null parameter to 0. A 0 result from the native side becomes null, and
		// any other result is wrapped without ownership, so deleting the returned proxy never
		// frees the underlying object.
		long cPtr = WelvavexSsiTotalStationJNI.IMeasurementParameterProxy_getMeasurementParameterDistancePrecision(
				getCPtr(parameter), parameter);
		return (cPtr == 0) ? null : new IMeasurementParameterDistancePrecisionProxy(cPtr, false);
	}
	
	public static IMeasurementParameterEdmTimeoutProxy getMeasurementParameterEdmTimeout(
			IMeasurementParameterProxy parameter) {
		long cPtr = WelvavexSsiTotalStationJNI.IMeasurementParameterProxy_getMeasurementParameterEdmTimeout(
				getCPtr(parameter), parameter);
		return (cPtr == 0) ? null : new IMeasurementParameterEdmTimeoutProxy(cPtr, false);
	}
	
	public static IMeasurementParameterModeProxy getMeasurementParameterMode(
			IMeasurementParameterProxy parameter) {
		long cPtr = WelvavexSsiTotalStationJNI.IMeasurementParameterProxy_getMeasurementParameterMode(
				getCPtr(parameter), parameter);
		return (cPtr == 0) ? null : new IMeasurementParameterModeProxy(cPtr, false);
	}

	public static IMeasurementParameterPointListProxy getMeasurementParameterPointList(
			IMeasurementParameterProxy parameter) {
		long cPtr = WelvavexSsiTotalStationJNI.IMeasurementParameterProxy_getMeasurementParameterPointList(
				getCPtr(parameter), parameter);
		return (cPtr == 0) ? null : new IMeasurementParameterPointListProxy(cPtr, false);
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				WelvavexSsiTotalStationJNI.delete_IMeasurementParameterProxy(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof IMeasurementParameterProxy) {
			return ((IMeasurementParameterProxy) o).swigCPtr == this.swigCPtr;
		} else {
			return false;
		}
	}

	@Override
	protected void finalize() {
		delete();
	}

	public MeasurementParameterTypeProxy getMeasurementParameterType() {
		return MeasurementParameterTypeProxy.swigToEnum(
				WelvavexSsiTotalStationJNI.IMeasurementParameterProxy_getMeasurementParameterType(
						swigCPtr, this));
	}

	@Override
	public int hashCode() {
		return (int) swigCPtr;
	}
}
