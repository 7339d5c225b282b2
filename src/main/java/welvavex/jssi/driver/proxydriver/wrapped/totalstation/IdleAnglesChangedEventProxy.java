/*
 * Wraps a native idle-angles-changed event in a Java handle that holds its pointer and an
 * ownership flag. The public constructor has the JNI layer build the native event from the pointer
 * of a SphericalAnglesProxy. getAngles hands back a non-owning angles proxy. The native event is
 * freed at most once, through delete or finalization, and only when this handle owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.SphericalAnglesProxy;

public class IdleAnglesChangedEventProxy {
	protected boolean swigCMemOwn;
	private long swigCPtr;

	protected IdleAnglesChangedEventProxy(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	protected static long getCPtr(IdleAnglesChangedEventProxy proxy) {
		return proxy == null?0L:proxy.swigCPtr;
	}

	public IdleAnglesChangedEventProxy(SphericalAnglesProxy angles) {
		// The angles proxy is passed along with its pointer so it stays reachable for the duration
		// of the native call; the resulting handle owns the new event (true).
		this(WelvavexSsiTotalStationJNI.new_IdleAnglesChangedEventProxy(SphericalAnglesProxy.getCPtr(angles), angles), true);
	}

	public synchronized void delete() {
		if(this.swigCPtr != 0L) {
			if(this.swigCMemOwn) {
				this.swigCMemOwn = false;
				WelvavexSsiTotalStationJNI.delete_IdleAnglesChangedEventProxy(this.swigCPtr);
			}

			this.swigCPtr = 0L;
		}

	}

	public boolean equals(Object other) {
		return other instanceof IdleAnglesChangedEventProxy && ((IdleAnglesChangedEventProxy)other).swigCPtr == this.swigCPtr;
	}

	protected void finalize() {
		this.delete();
	}

	public SphericalAnglesProxy getAngles() {
		// Ownership is false, so deleting or collecting the returned proxy never frees native
		// memory.
		return new SphericalAnglesProxy(WelvavexSsiTotalStationJNI.IdleAnglesChangedEventProxy_getAngles(this.swigCPtr, this), false);
	}

	public int hashCode() {
		return (int)this.swigCPtr;
	}
}
