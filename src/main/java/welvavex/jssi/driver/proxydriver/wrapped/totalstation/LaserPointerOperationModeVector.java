/*
 * Keeps a native list of laser pointer operation modes, each stored as its int code. add writes
 * swigValue into the list, get turns a code back into a constant through
 * LaserPointerOperationModeProxy.swigToEnum, and size reports the native length as a long. The
 * native list is released at most once, by delete or finalization, and only if this handle owns
 * it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class LaserPointerOperationModeVector {
	protected boolean swigCMemOwn;
	private long swigCPtr;

	protected LaserPointerOperationModeVector(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	protected static long getCPtr(LaserPointerOperationModeVector vector) {
		return vector == null?0L:vector.swigCPtr;
	}

	public LaserPointerOperationModeVector() {
		this(WelvavexSsiTotalStationJNI.new_LaserPointerOperationModeVector(), true);
	}

	public void add(LaserPointerOperationModeProxy operationMode) {
		WelvavexSsiTotalStationJNI.LaserPointerOperationModeVector_add(this.swigCPtr, this, operationMode.swigValue());
	}

	public synchronized void delete() {
		if(this.swigCPtr != 0L) {
			if(this.swigCMemOwn) {
				this.swigCMemOwn = false;
				WelvavexSsiTotalStationJNI.delete_LaserPointerOperationModeVector(this.swigCPtr);
			}

			this.swigCPtr = 0L;
		}

	}

	public boolean equals(Object other) {
		// Equality and hashCode both come from the native pointer, so two handles to the same
		// native list compare equal. After delete, every handle holds pointer 0 and they all
		// compare equal.
		return other instanceof LaserPointerOperationModeVector && ((LaserPointerOperationModeVector)other).swigCPtr == this.swigCPtr;
	}

	protected void finalize() {
		this.delete();
	}

	public LaserPointerOperationModeProxy get(int index) {
		// The conversion back to a constant depends on the codes written by add matching those
		// that swigToEnum recognizes.
		return LaserPointerOperationModeProxy.swigToEnum(WelvavexSsiTotalStationJNI.LaserPointerOperationModeVector_get(this.swigCPtr, this, index));
	}

	public int hashCode() {
		return (int)this.swigCPtr;
	}

	public long size() {
		return WelvavexSsiTotalStationJNI.LaserPointerOperationModeVector_size(this.swigCPtr, this);
	}
}
