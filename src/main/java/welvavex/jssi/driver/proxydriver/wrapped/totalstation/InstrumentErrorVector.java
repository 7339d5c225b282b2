/*
 * Holds a native list of instrument errors through a pointer handle. add passes both the native
 * pointer and the Java proxy of an error. get wraps the element at an index in a non-owning
 * IInstrumentErrorProxy, and size reports the native element count. Native memory is released
 * once, by delete or finalization, when this handle owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.IInstrumentErrorProxy;

public class InstrumentErrorVector {
	protected boolean swigCMemOwn;
	private long swigCPtr;

	protected InstrumentErrorVector(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	protected static long getCPtr(InstrumentErrorVector vector) {
		return vector == null?0L:vector.swigCPtr;
	}

	public InstrumentErrorVector() {
		this(WelvavexSsiTotalStationJNI.new_InstrumentErrorVector(), true);
	}

	public void add(IInstrumentErrorProxy error) {
		// getCPtr turns a null error into pointer 0, which is forwarded unchanged.
		WelvavexSsiTotalStationJNI.InstrumentErrorVector_add(this.swigCPtr, this, IInstrumentErrorProxy.getCPtr(error), error);
	}

	public synchronized void delete() {
		if(this.swigCPtr != 0L) {
			if(this.swigCMemOwn) {
				this.swigCMemOwn = false;
				WelvavexSsiTotalStationJNI.delete_InstrumentErrorVector(this.swigCPtr);
			}

			this.swigCPtr = 0L;
		}

	}

	public boolean equals(Object other) {
		return other instanceof InstrumentErrorVector && ((InstrumentErrorVector)other).swigCPtr == this.swigCPtr;
	}

	protected void finalize() {
		this.delete();
	}

	public IInstrumentErrorProxy get(int index) {
		long errorPtr = WelvavexSsiTotalStationJNI.InstrumentErrorVector_get(this.swigCPtr, this, index);
		// A zero pointer from native code becomes null instead of a proxy, and a returned proxy
		// has ownership false, so deleting it leaves the list element alone.
		return errorPtr == 0L?null:new IInstrumentErrorProxy(errorPtr, false);
	}

	public int hashCode() {
		return (int)this.swigCPtr;
	}

	public long size() {
		return WelvavexSsiTotalStationJNI.InstrumentErrorVector_size(this.swigCPtr, this);
	}
}
