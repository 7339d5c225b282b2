/*
 * Holds a native list of knob speed modes as int codes. add sends swigValue, get maps the stored
 * code back through KnobSpeedModeProxy.swigToEnum, and size gives the native count. The handle
 * frees the native list at most once, when it owns it, through delete or the finalizer.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class KnobSpeedModeVector {
	protected boolean swigCMemOwn;
	private long swigCPtr;

	protected KnobSpeedModeVector(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	protected static long getCPtr(KnobSpeedModeVector vector) {
		return vector == null?0L:vector.swigCPtr;
	}

	public KnobSpeedModeVector() {
		this(WelvavexSsiTotalStationJNI.new_KnobSpeedModeVector(), true);
	}

	public void add(KnobSpeedModeProxy speedMode) {
		// Passing the code rather than an object pointer means the native list stores a copy of
		// the value, not a reference to this proxy.
		WelvavexSsiTotalStationJNI.KnobSpeedModeVector_add(this.swigCPtr, this, speedMode.swigValue());
	}

	public synchronized void delete() {
		if(this.swigCPtr != 0L) {
			if(this.swigCMemOwn) {
				this.swigCMemOwn = false;
				WelvavexSsiTotalStationJNI.delete_KnobSpeedModeVector(this.swigCPtr);
			}

			// Cleared even when the handle does not own the list, so no later call can reach
			// native memory through this object.
			this.swigCPtr = 0L;
		}

	}

	public boolean equals(Object other) {
		return other instanceof KnobSpeedModeVector && ((KnobSpeedModeVector)other).swigCPtr == this.swigCPtr;
	}

	protected void finalize() {
		this.delete();
	}

	public KnobSpeedModeProxy get(int index) {
		return KnobSpeedModeProxy.swigToEnum(WelvavexSsiTotalStationJNI.KnobSpeedModeVector_get(this.swigCPtr, this, index));
	}

	public int hashCode() {
		return (int)this.swigCPtr;
	}

	public long size() {
		return WelvavexSsiTotalStationJNI.KnobSpeedModeVector_size(this.swigCPtr, this);
	}
}
