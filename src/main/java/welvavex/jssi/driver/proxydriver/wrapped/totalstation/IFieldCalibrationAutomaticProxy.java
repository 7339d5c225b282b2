/*
 * Gives a calibration container a typed view as an automatic field calibration. The static
 * getFieldCalibrationAutomatic passes a container's address to native code and wraps a nonzero
 * result without ownership. It returns null when native code answers zero. delete clears this
 * level and then calls the container's delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.ICalibrationContainerProxy;

public class IFieldCalibrationAutomaticProxy extends ICalibrationContainerProxy {
	private long swigCPtr;
	
	protected IFieldCalibrationAutomaticProxy(long cPtr, boolean bFutureUse) {
		super(WelvavexSsiTotalStationJNI.IFieldCalibrationAutomaticProxy_SWIGUpcast(cPtr), bFutureUse);
		swigCPtr= cPtr;
	}
	
	protected static long getCPtr(IFieldCalibrationAutomaticProxy obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	/**
	 * @return true if obj wraps the same native pointer
	 */
	@Override
	public boolean equals(Object obj) {
		boolean equal= false;
		if (obj instanceof IFieldCalibrationAutomaticProxy) 
			equal= ((IFieldCalibrationAutomaticProxy)obj).swigCPtr == this.swigCPtr;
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
			// Views from the static getter are non-owning, so for them this branch is skipped and
			// only the address is cleared.
			if (swigCMemOwn) {
				swigCMemOwn= false;
				WelvavexSsiTotalStationJNI.delete_IFieldCalibrationAutomaticProxy(swigCPtr);
			}
			swigCPtr= 0;
		}
		super.delete();
	}
	
	public static IFieldCalibrationAutomaticProxy getFieldCalibrationAutomatic(ICalibrationContainerProxy container) {
		// getCPtr maps a null container to address zero before the native lookup.
		long cPtr = WelvavexSsiTotalStationJNI.IFieldCalibrationAutomaticProxy_getFieldCalibrationAutomatic(ICalibrationContainerProxy.getCPtr(container), container);
		// false leaves ownership with native code, so deleting the returned view never frees it.
		return (cPtr== 0) ? null : new IFieldCalibrationAutomaticProxy(cPtr, false);
	}
	
}
