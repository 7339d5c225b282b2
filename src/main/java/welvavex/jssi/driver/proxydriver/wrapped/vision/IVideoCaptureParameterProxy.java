/*
 * Java handle for a native video capture parameter object, layered on the capture parameter
 * wrapper; it keeps its own native pointer beside the base-class one and releases both through
 * delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class IVideoCaptureParameterProxy extends ICaptureParameterProxy {
	protected IVideoCaptureParameterProxy(long cPtr, boolean bMemoryOwn) {
		super(WelvavexSsiVisionJNI.IVideoCaptureParameterProxy_SWIGUpcast(cPtr), bMemoryOwn);
		swigCPtr = cPtr;
	}

	protected static long getCPtr(IVideoCaptureParameterProxy obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				// Ownership is cleared before the native free so a later delete or finalize cannot
				// free the object twice.
				swigCMemOwn = false;
				WelvavexSsiVisionJNI.delete_IVideoCaptureParameterProxy(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	public boolean equals(Object obj) {
		return ((obj instanceof IVideoCaptureParameterProxy) && (((IVideoCaptureParameterProxy) obj).swigCPtr == swigCPtr));
	}

	protected void finalize() {
		delete();
	}

	public int hashCode() {
		return (int) swigCPtr;
	}

	private long swigCPtr;

}
