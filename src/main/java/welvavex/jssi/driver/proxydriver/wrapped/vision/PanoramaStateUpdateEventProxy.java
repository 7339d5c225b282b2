/*
 * Java handle for a native event carrying one panorama state. The public constructor sends the
 * state's integer value to build an owned event, and getState converts the stored integer back
 * into the enum with swigToEnum.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class PanoramaStateUpdateEventProxy  {
	public PanoramaStateUpdateEventProxy(long cPtr, boolean bMemoryOwn) {
		swigCMemOwn = bMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(PanoramaStateUpdateEventProxy obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				// Reached only while the handle still owns the event; the flag is cleared first,
				// so a finalize after an explicit delete frees nothing again.
				WelvavexSsiVisionJNI.delete_PanoramaStateUpdateEventProxy(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public boolean equals(Object obj) {
		return ((obj instanceof PanoramaStateUpdateEventProxy) && (((PanoramaStateUpdateEventProxy) obj).swigCPtr == swigCPtr));
	}

	protected void finalize() {
		delete();
	}

	public PanoramaStateProxy getState() {
		return PanoramaStateProxy.swigToEnum(WelvavexSsiVisionJNI.PanoramaStateUpdateEventProxy_getState(swigCPtr, this));
	}

	public int hashCode() {
		return (int) swigCPtr;
	}

	public PanoramaStateUpdateEventProxy(PanoramaStateProxy state) {
		this(WelvavexSsiVisionJNI.new_PanoramaStateUpdateEventProxy(state.swigValue()), true);
	}

	private long swigCPtr;
	protected boolean swigCMemOwn;
}
