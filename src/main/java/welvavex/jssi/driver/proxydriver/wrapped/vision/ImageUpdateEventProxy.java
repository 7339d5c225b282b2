/*
 * Java handle for a native image update event that carries one image capture. The public
 * constructor builds an owned event from an image, and getImage hands the image back as a
 * non-owning wrapper.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class ImageUpdateEventProxy  {
	public ImageUpdateEventProxy(long cPtr, boolean bMemoryOwn) {
		swigCMemOwn = bMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(ImageUpdateEventProxy obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				WelvavexSsiVisionJNI.delete_ImageUpdateEventProxy(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public boolean equals(Object obj) {
		return ((obj instanceof ImageUpdateEventProxy) && (((ImageUpdateEventProxy) obj).swigCPtr == swigCPtr));
	}

	protected void finalize() {
		delete();
	}

	public IImageCaptureProxy getImage() {
		// The wrapper is created with ownership off, so its lifetime stays tied to the event's
		// native side.
		return new IImageCaptureProxy(WelvavexSsiVisionJNI.ImageUpdateEventProxy_getImage(swigCPtr, this), false);
	}

	public int hashCode() {
		return (int) swigCPtr;
	}

	public ImageUpdateEventProxy(IImageCaptureProxy image) {
		this(WelvavexSsiVisionJNI.new_ImageUpdateEventProxy(IImageCaptureProxy.getCPtr(image), image), true);
	}

	private long swigCPtr;
	protected boolean swigCMemOwn;
}
