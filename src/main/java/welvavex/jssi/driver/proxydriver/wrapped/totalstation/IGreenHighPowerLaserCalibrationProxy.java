/*
 * Typed view of a calibration container as a green high-power laser calibration. The static getter
 * sends the container's address to native code and wraps a nonzero answer as a non-owning proxy,
 * or returns null for zero. delete zeroes this level, frees only when owned, and then calls
 * ICalibrationContainerProxy's delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.ICalibrationContainerProxy;

public class IGreenHighPowerLaserCalibrationProxy extends ICalibrationContainerProxy {
	private long swigCPtr;

	protected IGreenHighPowerLaserCalibrationProxy(long cPtr, boolean bFutureUse) {
		super(WelvavexSsiTotalStationJNI.IGreenHighPowerLaserCalibrationProxy_SWIGUpcast(cPtr), bFutureUse);
		swigCPtr= cPtr;
	}

	protected static long getCPtr(IGreenHighPowerLaserCalibrationProxy obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * @return true if obj wraps the same native pointer
	 */
	@Override
	public boolean equals(Object obj) {
		boolean equal= false;
		if (obj instanceof IGreenHighPowerLaserCalibrationProxy) 
			equal= ((IGreenHighPowerLaserCalibrationProxy)obj).swigCPtr == this.swigCPtr;
		return equal;
	}

	/**
	 * @return the instance pointer cast to int
	 */
	@Override
	public int hashCode() {
		// Low 32 bits of the address, matching the address comparison in equals.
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
			// Skipped for views made by the static getter, since they are created with ownership
			// false.
			if (swigCMemOwn) {
				swigCMemOwn= false;
				WelvavexSsiTotalStationJNI.delete_IGreenHighPowerLaserCalibrationProxy(swigCPtr);
			}
			swigCPtr= 0;
		}
		super.delete();
	}

	public static IGreenHighPowerLaserCalibrationProxy getGreenHighPowerLaserCalibration(ICalibrationContainerProxy container) {
		// A null container reaches native code as address zero through getCPtr.
		long cPtr = WelvavexSsiTotalStationJNI.IGreenHighPowerLaserCalibrationProxy_getGreenHighPowerLaserCalibration(ICalibrationContainerProxy.getCPtr(container), container);
		return (cPtr== 0) ? null : new IGreenHighPowerLaserCalibrationProxy(cPtr, false);
	}
}
