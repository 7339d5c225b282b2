/*
 * Java handle for a native list of panorama resolutions that stores each enum as its integer
 * value, converted on add with swigValue and on get with swigToEnum. Lists made by the public
 * constructor are owned and freed in delete. The protected constructor wraps an existing pointer
 * with ownership chosen by the caller.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class PanoramaResolutionVector {
	protected PanoramaResolutionVector(long cPtr, boolean bMemoryOwn) {
		swigCMemOwn = bMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(PanoramaResolutionVector obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	public void add(PanoramaResolutionProxy item) {
		// A null item throws NullPointerException here, before the native list is touched.
		WelvavexSsiVisionJNI.PanoramaResolutionVector_add(swigCPtr, this, item.swigValue());
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				WelvavexSsiVisionJNI.delete_PanoramaResolutionVector(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public boolean equals(Object obj) {
		return ((obj instanceof PanoramaResolutionVector) && (((PanoramaResolutionVector) obj).swigCPtr == swigCPtr));
	}

	protected void finalize() {
		delete();
	}

	public PanoramaResolutionProxy get(int idx) {
		return PanoramaResolutionProxy.swigToEnum(WelvavexSsiVisionJNI.PanoramaResolutionVector_get(swigCPtr, this, idx));
	}

	public int hashCode() {
		return (int) swigCPtr;
	}

	public long size() {
		return WelvavexSsiVisionJNI.PanoramaResolutionVector_size(swigCPtr, this);
	}

	public PanoramaResolutionVector() {
		this(WelvavexSsiVisionJNI.new_PanoramaResolutionVector(), true);
	}

	private long swigCPtr;
	protected boolean swigCMemOwn;
}
