/*
 * Wraps a native optical collimation error as a subclass of ICollimationErrorProxy and adds a
 * static helper that views a general instrument error as this type. Teardown follows the same
 * chain as the other proxies: this level frees the native object when it is owned, and then the
 * parent's delete() runs.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.IInstrumentErrorProxy;

public class IOpticalCollimationErrorProxy extends ICollimationErrorProxy {
	private long swigCPtr;

	protected IOpticalCollimationErrorProxy(long cPtr, boolean cMemoryOwn) {
		super(WelvavexSsiTotalStationJNI.IOpticalCollimationErrorProxy_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	protected static long getCPtr(IOpticalCollimationErrorProxy proxy) {
		return (proxy == null) ? 0 : proxy.swigCPtr;
	}
	
	public static IOpticalCollimationErrorProxy getOpticalCollimationError(final IInstrumentErrorProxy instrumentError) {
		// A null instrumentError is sent as pointer 0. A 0 result yields null, and any other
		// result yields a non-owning proxy over the same native object.
		long cPtr = WelvavexSsiTotalStationJNI.IOpticalCollimationErrorProxy_getOpticalCollimationError(
				IInstrumentErrorProxy.getCPtr(instrumentError),
				instrumentError);
		return (cPtr == 0) ? null : new IOpticalCollimationErrorProxy(cPtr, false);
	}

	@SuppressWarnings("deprecation")
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				WelvavexSsiTotalStationJNI
						.delete_IOpticalCollimationErrorProxy(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof IOpticalCollimationErrorProxy) {
			return ((IOpticalCollimationErrorProxy) o).swigCPtr == this.swigCPtr;
		} else {
			return false;
		}
	}
	
	@Override
	public void finalize() {
		delete();
	}

	@Override
	public int hashCode() {
		return (int) swigCPtr;
	}
}
