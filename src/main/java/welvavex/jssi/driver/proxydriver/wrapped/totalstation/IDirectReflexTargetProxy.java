/*
 * Wraps a native direct-reflex target behind a Java handle and forwards the laser-pointer queries
 * and the activation setter to WelvavexSsiTotalStationJNI, passing the stored address. The
 * constructor hands the upcast address to ITargetProxy and keeps the original for its own calls.
 * delete clears this level first and then chains to the parent's delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IDirectReflexTargetProxy extends ITargetProxy {
	/**
	 * Native address for this level; it becomes zero after delete, and later forwarding calls then
	 * pass zero.
	 */
	private long swigCPtr;

	protected IDirectReflexTargetProxy(long cPtr, boolean bFutureUse) {
		// The parent gets the upcast result rather than cPtr, because the address of the base type
		// can differ from this one.
		super(WelvavexSsiTotalStationJNI.IDirectReflexTargetProxy_SWIGUpcast(cPtr), bFutureUse);
		swigCPtr = cPtr;
	}

	protected static long getCPtr(IDirectReflexTargetProxy obj) {
		return (obj == null) ? 0L : obj.swigCPtr;
	}

	/**
	 * @return true if obj wraps the same native pointer
	 */
	@Override
	public boolean equals(Object obj) {
		boolean equal = false;
		if (obj instanceof IDirectReflexTargetProxy) equal = ((IDirectReflexTargetProxy) obj).swigCPtr == this.swigCPtr;
		return equal;
	}

	/**
	 * @return the instance pointer cast to int
	 */
	@Override
	public int hashCode() {
		// Keeps only the low 32 bits of the address, so proxies that compare equal also hash
		// alike, though distinct addresses can collide.
		return (int) swigCPtr;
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
		if (swigCPtr != 0L) {
			// Only an owning proxy frees the object; the flag is cleared first so a second delete
			// or finalize call cannot free it again.
			if (swigCMemOwn) {
				swigCMemOwn = false;
				WelvavexSsiTotalStationJNI.delete_IDirectReflexTargetProxy(swigCPtr);
			}
			swigCPtr = 0L;
		}
		super.delete();
	}

	public boolean getLaserPointerActive() {
		return WelvavexSsiTotalStationJNI.IDirectReflexTargetProxy_getLaserPointerActive(swigCPtr, this);
	}

	public boolean getLaserPointerSupported() {
		return WelvavexSsiTotalStationJNI.IDirectReflexTargetProxy_getLaserPointerSupported(swigCPtr, this);
	}

	public void setLaserPointerActive(boolean active) {
		WelvavexSsiTotalStationJNI.IDirectReflexTargetProxy_setLaserPointerActive(swigCPtr, this, active);
	}
}
