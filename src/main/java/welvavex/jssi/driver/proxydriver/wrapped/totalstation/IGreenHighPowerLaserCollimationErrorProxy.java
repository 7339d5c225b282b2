/*
 * Typed view of an instrument error as a green high-power laser collimation error, placed under
 * ICollimationErrorProxy. The static getter takes any IInstrumentErrorProxy, passes its address to
 * native code and wraps a nonzero result without ownership, returning null for zero. delete frees
 * this level only when owned, then chains upward.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.IInstrumentErrorProxy;

public class IGreenHighPowerLaserCollimationErrorProxy extends ICollimationErrorProxy {
	private long swigCPtr;

	protected IGreenHighPowerLaserCollimationErrorProxy(long cPtr, boolean bFutureUse) {
		// The upcast address goes to ICollimationErrorProxy, which keeps its own copy apart from
		// this one.
		super(WelvavexSsiTotalStationJNI.IGreenHighPowerLaserCollimationErrorProxy_SWIGUpcast(cPtr), bFutureUse);
		swigCPtr= cPtr;
	}

	protected static long getCPtr(IGreenHighPowerLaserCollimationErrorProxy obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * @return true if obj wraps the same native pointer
	 */
	@Override
	public boolean equals(Object obj) {
		boolean equal= false;
		if (obj instanceof IGreenHighPowerLaserCollimationErrorProxy) 
			equal= ((IGreenHighPowerLaserCollimationErrorProxy)obj).swigCPtr == this.swigCPtr;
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
	public void finalize() {
		delete();
	}

	/**
	 * Releases the native object if this instance owns it.
	 */
	@Override
	public synchronized void delete() {
		if (swigCPtr != 0) {
			// Clearing the flag first means a second delete or finalize cannot free the object
			// again.
			if (swigCMemOwn) {
				swigCMemOwn= false;
				WelvavexSsiTotalStationJNI.delete_IGreenHighPowerLaserCollimationErrorProxy(swigCPtr);
			}
			swigCPtr= 0;
		}
		super.delete();
	}

	public static IGreenHighPowerLaserCollimationErrorProxy getGreenHighPowerLaserCollimationError(IInstrumentErrorProxy error) {
		// getCPtr gives zero for a null error, so the lookup receives address zero.
		long cPtr = WelvavexSsiTotalStationJNI.IGreenHighPowerLaserCollimationErrorProxy_getGreenHighPowerLaserCollimationError(IInstrumentErrorProxy.getCPtr(error), error);
		// Ownership false: the caller must not expect delete on this view to free the native
		// error.
		return (cPtr== 0) ? null : new IGreenHighPowerLaserCollimationErrorProxy(cPtr, false);
	}
}
