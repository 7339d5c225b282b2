/*
 * Wraps a native measurement-mode parameter, translating between MeasurementModeProxy constants
 * and the ints the JNI layer uses: swigValue() on the way in and swigToEnum on the way out.
 * Callers can list or test the supported modes before calling setMode.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IMeasurementParameterModeProxy extends IMeasurementParameterProxy {
	private long swigCPtr;

	protected IMeasurementParameterModeProxy(long cPtr,
			boolean cMemoryOwn) {
		super(WelvavexSsiTotalStationJNI
				.IMeasurementParameterModeProxy_SWIGUpcast(cPtr),
				cMemoryOwn);
		swigCPtr = cPtr;
	}

	protected static long getCPtr(
			IMeasurementParameterModeProxy proxy) {
		return (proxy == null) ? 0 : proxy.swigCPtr;
	}

	@SuppressWarnings("deprecation")
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				WelvavexSsiTotalStationJNI
						.delete_IMeasurementParameterModeProxy(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof IMeasurementParameterModeProxy) {
			return ((IMeasurementParameterModeProxy) o).swigCPtr == this.swigCPtr;
		} else {
			return false;
		}
	}
	
	@Override
	protected void finalize() {
		delete();
	}

	public MeasurementModeProxy getMode() {
		return MeasurementModeProxy.swigToEnum(WelvavexSsiTotalStationJNI
				.IMeasurementParameterModeProxy_getMode(swigCPtr, this));
	}

	@Override
	public int hashCode() {
		return (int) swigCPtr;
	}

	public boolean isMeasurementModeSupported(
			final MeasurementModeProxy mode) {
		// mode.swigValue() is evaluated before the native call, so a null mode throws
		// NullPointerException in Java.
		return WelvavexSsiTotalStationJNI.IMeasurementParameterModeProxy_isMeasurementModeSupported(swigCPtr,
				this, mode.swigValue());
	}
	
	public MeasurementModeVector listSupportedMeasurementModes() {
		// The true flag makes the returned vector own its native memory, so that memory is freed
		// when the vector is deleted or finalized, independent of this parameter.
		return new MeasurementModeVector(WelvavexSsiTotalStationJNI
				.IMeasurementParameterModeProxy_listSupportedMeasurementModes(swigCPtr, this),
				true);
	}

	public void setMode(final MeasurementModeProxy mode) {
		WelvavexSsiTotalStationJNI.IMeasurementParameterModeProxy_setMode(swigCPtr,
				this, mode.swigValue());
	}
}
