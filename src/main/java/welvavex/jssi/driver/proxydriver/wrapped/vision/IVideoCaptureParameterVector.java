/*
 * Java handle for a native list of video capture parameters. The no-argument constructor allocates
 * an owned empty list, add and get pass element pointers across JNI, and delete frees the list
 * once if it is owned.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class IVideoCaptureParameterVector {
	protected IVideoCaptureParameterVector(long cPtr, boolean bMemoryOwn) {
		swigCMemOwn = bMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(IVideoCaptureParameterVector obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	public void add(IVideoCaptureParameterProxy item) {
		// A null item is sent as pointer zero by getCPtr.
		WelvavexSsiVisionJNI.IVideoCaptureParameterVector_add(swigCPtr, this, IVideoCaptureParameterProxy.getCPtr(item), item);
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				WelvavexSsiVisionJNI.delete_IVideoCaptureParameterVector(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public boolean equals(Object obj) {
		return ((obj instanceof IVideoCaptureParameterVector) && (((IVideoCaptureParameterVector) obj).swigCPtr == swigCPtr));
	}

	protected void finalize() {
		delete();
	}

	public IVideoCaptureParameterProxy get(int idx) {
		long lVideoCaptureParameter = WelvavexSsiVisionJNI.IVideoCaptureParameterVector_get(swigCPtr, this, idx);
		// Elements come back as non-owning wrappers, and a zero pointer gives null.
		return (lVideoCaptureParameter == 0 ? null : new IVideoCaptureParameterProxy(lVideoCaptureParameter, false));
	}

	public int hashCode() {
		// Keeps the low 32 bits of the pointer, so handles that are equal under equals share a
		// hash.
		return (int) swigCPtr;
	}

	public long size() {
		return WelvavexSsiVisionJNI.IVideoCaptureParameterVector_size(swigCPtr, this);
	}

	public IVideoCaptureParameterVector() {
		this(WelvavexSsiVisionJNI.new_IVideoCaptureParameterVector(), true);
	}

	private long swigCPtr;
	protected boolean swigCMemOwn;
}
