/*
 * Java handle for a native list of image format enum values. Elements cross JNI as integers: add
 * sends each constant's swigValue, and get maps the returned integer back with swigToEnum. An
 * object built by the no-argument constructor owns its list and frees it once in delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class ImageFormatTypeVector {
	protected ImageFormatTypeVector(long lCPtr, boolean bCMemOwn) {
		swigCMemOwn = bCMemOwn;
		swigCPtr = lCPtr;
	}

	protected static long getCPtr(ImageFormatTypeVector obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	public void add(ImageFormatTypeProxy imageFormat) {
		// A null imageFormat throws NullPointerException here, before any native call.
		WelvavexSsiVisionJNI.ImageFormatTypeVector_add(swigCPtr, this, imageFormat.swigValue());
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				WelvavexSsiVisionJNI.delete_ImageFormatTypeVector(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public boolean equals(Object obj) {
		return ((obj instanceof ImageFormatTypeVector) && (((ImageFormatTypeVector) obj).swigCPtr == swigCPtr));
	}

	protected void finalize() {
		delete();
	}

	public ImageFormatTypeProxy get(int idx) {
		return ImageFormatTypeProxy.swigToEnum(WelvavexSsiVisionJNI.ImageFormatTypeVector_get(swigCPtr, this, idx));
	}

	public int hashCode() {
		return (int) swigCPtr;
	}

	public long size() {
		return WelvavexSsiVisionJNI.ImageFormatTypeVector_size(swigCPtr, this);
	}

	public ImageFormatTypeVector() {
		this(WelvavexSsiVisionJNI.new_ImageFormatTypeVector(), true);
	}

	private long swigCPtr;
	protected boolean swigCMemOwn;
}
