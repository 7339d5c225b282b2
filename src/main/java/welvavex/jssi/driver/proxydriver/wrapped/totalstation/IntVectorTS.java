/*
 * Gives Java access to a native list of ints: add, get and size each pass the pointer together
 * with this to the JNI layer. delete frees the native list only when this handle owns it. After
 * delete the pointer is 0, and that zero is what any later call passes.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IntVectorTS {
	protected boolean swigCMemOwn;
	private long swigCPtr;

	protected IntVectorTS(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	protected static long getCPtr(IntVectorTS vector) {
		return vector == null?0L:vector.swigCPtr;
	}

	public IntVectorTS() {
		this(WelvavexSsiTotalStationJNI.new_IntVectorTS(), true);
	}

	public void add(int value) {
		WelvavexSsiTotalStationJNI.IntVectorTS_add(this.swigCPtr, this, value);
	}

	public synchronized void delete() {
		if(this.swigCPtr != 0L) {
			if(this.swigCMemOwn) {
				this.swigCMemOwn = false;
				WelvavexSsiTotalStationJNI.delete_IntVectorTS(this.swigCPtr);
			}

			// Zeroing the pointer turns a repeat delete or the finalizer into a no-op, for owning
			// and non-owning handles alike.
			this.swigCPtr = 0L;
		}

	}

	public boolean equals(Object other) {
		return other instanceof IntVectorTS && ((IntVectorTS)other).swigCPtr == this.swigCPtr;
	}

	protected void finalize() {
		this.delete();
	}

	public int get(int index) {
		return WelvavexSsiTotalStationJNI.IntVectorTS_get(this.swigCPtr, this, index);
	}

	public int hashCode() {
		return (int)this.swigCPtr;
	}

	public long size() {
		return WelvavexSsiTotalStationJNI.IntVectorTS_size(this.swigCPtr, this);
	}
}
