/*
 * Java handle for a native list of panorama exposure modes, each held natively as the enum's
 * integer value. add sends item.swigValue(), get maps the stored integer back through swigToEnum,
 * and size asks the native list for its count. The no-argument constructor creates an owned list
 * that delete frees once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class PanoramaExposureModeVector {
	protected PanoramaExposureModeVector(long cPtr, boolean bMemoryOwn) {
		swigCMemOwn = bMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(PanoramaExposureModeVector obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	public void add(PanoramaExposureModeProxy item) {
		WelvavexSsiVisionJNI.PanoramaExposureModeVector_add(swigCPtr, this, item.swigValue());
	}

	public synchronized void delete() {
		// A zero pointer marks the handle as already released, so repeated calls do nothing.
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				WelvavexSsiVisionJNI.delete_PanoramaExposureModeVector(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public boolean equals(Object obj) {
		return ((obj instanceof PanoramaExposureModeVector) && (((PanoramaExposureModeVector) obj).swigCPtr == swigCPtr));
	}

	protected void finalize() {
		delete();
	}

	public PanoramaExposureModeProxy get(int idx) {
		return PanoramaExposureModeProxy.swigToEnum(WelvavexSsiVisionJNI.PanoramaExposureModeVector_get(swigCPtr, this, idx));
	}

	public int hashCode() {
		return (int) swigCPtr;
	}

	public long size() {
		return WelvavexSsiVisionJNI.PanoramaExposureModeVector_size(swigCPtr, this);
	}

	public PanoramaExposureModeVector() {
		this(WelvavexSsiVisionJNI.new_PanoramaExposureModeVector(), true);
	}

	private long swigCPtr;
	protected boolean swigCMemOwn;
}
