/*
 * Lets Java code receive measurement state change events: the public constructor creates a native
 * listener and connects it back to this Java object, so measurementStateChanged can be reached
 * from the native side as well as from Java. The ownership methods move responsibility for freeing
 * the native listener between Java and native code, keeping swigCMemOwn and the native side in
 * step.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

/**
 * The interface to register a listener for measurement state change events.
 */
public class IMeasurementStateChangedListenerProxy {
	protected boolean swigCMemOwn;
	private long swigCPtr;

	protected IMeasurementStateChangedListenerProxy(long cPtr,
			boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(IMeasurementStateChangedListenerProxy proxy) {
		return (proxy == null) ? 0 : proxy.swigCPtr;
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				WelvavexSsiTotalStationJNI
						.delete_IMeasurementStateChangedListenerProxy(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof IMeasurementStateChangedListenerProxy) {
			return ((IMeasurementStateChangedListenerProxy) o).swigCPtr == this.swigCPtr;
		} else {
			return false;
		}
	}

	@Override
	protected void finalize() {
		delete();
	}

	@Override
	public int hashCode() {
		return (int) swigCPtr;
	}

	public void measurementStateChanged(
			MeasurementStateChangedEventProxy event) {
		WelvavexSsiTotalStationJNI.IMeasurementStateChangedListenerProxy_measurementStateChanged(
				swigCPtr, this,
				MeasurementStateChangedEventProxy.getCPtr(event), event);
	}

	protected void swigDirectorDisconnect() {
		// Dropping ownership first makes delete() only zero the pointer, without freeing the
		// native object.
		swigCMemOwn = false;
		delete();
	}

	public void swigReleaseOwnership() {
		swigCMemOwn = false;
		WelvavexSsiTotalStationJNI
				.IMeasurementStateChangedListenerProxy_change_ownership(this,
						swigCPtr, false);
	}

	public void swigTakeOwnership() {
		swigCMemOwn = true;
		WelvavexSsiTotalStationJNI
				.IMeasurementStateChangedListenerProxy_change_ownership(this,
						swigCPtr, true);
	}

	public IMeasurementStateChangedListenerProxy() {
		this(WelvavexSsiTotalStationJNI
				.new_IMeasurementStateChangedListenerProxy(), true);
		// This has to follow this(...), since it reads the swigCPtr and swigCMemOwn values that
		// the delegated constructor has just set.
		WelvavexSsiTotalStationJNI.IMeasurementStateChangedListenerProxy_director_connect(
				this, swigCPtr, swigCMemOwn, true);
	}
}
