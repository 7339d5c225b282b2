/*
 * Java handle for a native green high-power laser target. It reads and writes the distance and
 * laser mode, and reads the laser state, through WelvavexSsiTotalStationJNI using the stored
 * address. The mode and state cross as ints and are mapped to and from the enum proxies on the
 * Java side. delete frees this level only when owned and then calls ITargetProxy's delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IGreenHighPowerLaserTargetProxy extends ITargetProxy {
	private long swigCPtr;

	protected IGreenHighPowerLaserTargetProxy(long cPtr, boolean bFutureUse) {
		super(WelvavexSsiTotalStationJNI.IGreenHighPowerLaserTargetProxy_SWIGUpcast(cPtr), bFutureUse);
		swigCPtr= cPtr;
	}

	protected static long getCPtr(IGreenHighPowerLaserTargetProxy obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * @return true if obj wraps the same native pointer
	 */
	@Override
	public boolean equals(Object obj) {
		boolean equal= false;
		if (obj instanceof IGreenHighPowerLaserTargetProxy) 
			equal= ((IGreenHighPowerLaserTargetProxy)obj).swigCPtr == this.swigCPtr;
		return equal;
	}

	/**
	 * @return the instance pointer cast to int
	 */
	@Override
	public int hashCode() {
		// Only the low 32 bits of the address are kept, so distinct addresses can share a hash.
		return (int)swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	/**
	 * Releases the native object if this instance owns it.
	 */
	@Override
	public synchronized void delete() {
		if (swigCPtr != 0) {
			// Flag cleared before the native free so later delete or finalize calls skip it.
			if (swigCMemOwn) {
				swigCMemOwn= false;
				WelvavexSsiTotalStationJNI.delete_IGreenHighPowerLaserTargetProxy(swigCPtr);
			}
			swigCPtr= 0;
		}
		super.delete();
	}

	public double getDistance() {
		return WelvavexSsiTotalStationJNI.IGreenHighPowerLaserTargetProxy_getDistance(swigCPtr, this);
	}

	public GreenHighPowerLaserModeProxy getLaserMode() {
		// swigToEnum maps the native int back to a GreenHighPowerLaserModeProxy constant.
		return GreenHighPowerLaserModeProxy.swigToEnum(WelvavexSsiTotalStationJNI.IGreenHighPowerLaserTargetProxy_getLaserMode(swigCPtr, this));
	}

	public GreenHighPowerLaserStateProxy getState() {
		// The native state code is converted with GreenHighPowerLaserStateProxy.swigToEnum.
		return GreenHighPowerLaserStateProxy.swigToEnum(WelvavexSsiTotalStationJNI.IGreenHighPowerLaserTargetProxy_getState(swigCPtr, this));
	}

	public void setDistance(double distance) {
		WelvavexSsiTotalStationJNI.IGreenHighPowerLaserTargetProxy_setDistance(swigCPtr, this, distance);
	}

	public void setLaserMode(GreenHighPowerLaserModeProxy mode) {
		// mode.swigValue() supplies the int sent to native code; a null mode throws
		// NullPointerException before that call.
		WelvavexSsiTotalStationJNI.IGreenHighPowerLaserTargetProxy_setLaserMode(swigCPtr, this, mode.swigValue());
	}
}
