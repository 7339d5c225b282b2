/*
 * Java handle for a native list of imaging property types, as returned by the property container's
 * listSupportedPropertyTypes. Enum constants are stored natively as integers, converted by
 * swigValue on add and by swigToEnum on get. Only an owning instance frees the list, once, in
 * delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class ImagingPropertyTypeVector {
	protected ImagingPropertyTypeVector(long lCPtr, boolean bCMemOwn) {
		swigCMemOwn = bCMemOwn;
		swigCPtr = lCPtr;
	}

	protected static long getCPtr(ImagingPropertyTypeVector obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	public void add(ImagingPropertyTypeProxy imagingProperty) {
		WelvavexSsiVisionJNI.ImagingPropertyTypeVector_add(swigCPtr, this, imagingProperty.swigValue());
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				WelvavexSsiVisionJNI.delete_ImagingPropertyTypeVector(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public boolean equals(Object obj) {
		return ((obj instanceof ImagingPropertyTypeVector) && (((ImagingPropertyTypeVector) obj).swigCPtr == swigCPtr));
	}

	protected void finalize() {
		delete();
	}

	public ImagingPropertyTypeProxy get(int idx) {
		// size reports the count as a long, while get takes an int index.
		return ImagingPropertyTypeProxy.swigToEnum(WelvavexSsiVisionJNI.ImagingPropertyTypeVector_get(swigCPtr, this, idx));
	}

	public int hashCode() {
		return (int) swigCPtr;
	}

	public long size() {
		return WelvavexSsiVisionJNI.ImagingPropertyTypeVector_size(swigCPtr, this);
	}

	public ImagingPropertyTypeVector() {
		this(WelvavexSsiVisionJNI.new_ImagingPropertyTypeVector(), true);
	}

	private long swigCPtr;
	protected boolean swigCMemOwn;	
}
