/*
 * Keeps a native list of instrument faces in which each face travels across JNI as its int code.
 * add sends swigValue, get turns the stored code back into a constant through
 * InstrumentFaceProxy.swigToEnum, and size returns the native count. The native list is freed at
 * most once, through delete or finalization, and only if this handle owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class InstrumentFaceVector {
	protected boolean swigCMemOwn;
	private long swigCPtr;

	protected InstrumentFaceVector(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	protected static long getCPtr(InstrumentFaceVector vector) {
		return vector == null?0L:vector.swigCPtr;
	}

	public InstrumentFaceVector() {
		this(WelvavexSsiTotalStationJNI.new_InstrumentFaceVector(), true);
	}

	public void add(InstrumentFaceProxy face) {
		// A null face throws NullPointerException here, before any native call is made.
		WelvavexSsiTotalStationJNI.InstrumentFaceVector_add(this.swigCPtr, this, face.swigValue());
	}

	public synchronized void delete() {
		if(this.swigCPtr != 0L) {
			if(this.swigCMemOwn) {
				this.swigCMemOwn = false;
				WelvavexSsiTotalStationJNI.delete_InstrumentFaceVector(this.swigCPtr);
			}

			this.swigCPtr = 0L;
		}

	}

	public boolean equals(Object other) {
		return other instanceof InstrumentFaceVector && ((InstrumentFaceVector)other).swigCPtr == this.swigCPtr;
	}

	protected void finalize() {
		this.delete();
	}

	public InstrumentFaceProxy get(int index) {
		// If native code returns a code that matches no face, swigToEnum throws
		// IllegalArgumentException.
		return InstrumentFaceProxy.swigToEnum(WelvavexSsiTotalStationJNI.InstrumentFaceVector_get(this.swigCPtr, this, index));
	}

	public int hashCode() {
		return (int)this.swigCPtr;
	}

	public long size() {
		return WelvavexSsiTotalStationJNI.InstrumentFaceVector_size(this.swigCPtr, this);
	}
}
