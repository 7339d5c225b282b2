/*
 * Java handle for a native container of imaging properties, keyed by property type. hasProperty
 * checks for a type, getProperty fetches its property, and listSupportedPropertyTypes returns the
 * types as an owned list. Containers built by either public constructor own their native object;
 * the one taking bIsReadOnly passes that flag to the native constructor.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class ImagePropertyContainerProxy {
	public ImagePropertyContainerProxy(long cPtr, boolean bMemoryOwn) {
		swigCMemOwn = bMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(ImagePropertyContainerProxy obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	public void addProperty(IImagingPropertyProxy property) {
		// The property is passed by pointer, and a null one is sent as zero.
		WelvavexSsiVisionJNI.ImagePropertyContainerProxy_addProperty(swigCPtr, this, IImagingPropertyProxy.getCPtr(property), property);
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				WelvavexSsiVisionJNI.delete_ImagePropertyContainerProxy(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public boolean equals(Object obj) {
		return ((obj instanceof ImagePropertyContainerProxy) && (((ImagePropertyContainerProxy) obj).swigCPtr == swigCPtr));
	}

	protected void finalize() {
		delete();
	}

	public IImagingPropertyProxy getProperty(final ImagingPropertyTypeProxy propertyType) {
		long lProperty = WelvavexSsiVisionJNI.ImagePropertyContainerProxy_getProperty(swigCPtr, this, propertyType.swigValue());
		// The result is a non-owning wrapper around the container's property, and a zero pointer
		// gives null.
		return (lProperty == 0 ? null : new IImagingPropertyProxy(lProperty, false));
	}

	public boolean hasProperty(final ImagingPropertyTypeProxy propertyType) {
		return WelvavexSsiVisionJNI.ImagePropertyContainerProxy_hasProperty(swigCPtr, this, propertyType.swigValue());
	}

	public int hashCode() {
		return (int) swigCPtr;
	}

	public ImagingPropertyTypeVector listSupportedPropertyTypes() {
		// The returned vector owns its native list and frees it on delete.
		return new ImagingPropertyTypeVector(WelvavexSsiVisionJNI.ImagePropertyContainerProxy_listSupportedPropertyTypes(swigCPtr, this),
				true);
	}

	public ImagePropertyContainerProxy(final boolean bIsReadOnly) {
		this(WelvavexSsiVisionJNI.new_ImagePropertyContainerProxy__SWIG_0(bIsReadOnly), true);
	}

	public ImagePropertyContainerProxy() {
		this(WelvavexSsiVisionJNI.new_ImagePropertyContainerProxy__SWIG_1(), true);
	}

	private long swigCPtr;
	protected boolean swigCMemOwn;
}
