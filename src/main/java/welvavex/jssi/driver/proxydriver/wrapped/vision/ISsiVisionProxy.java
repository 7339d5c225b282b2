/*
 * Wraps a native vision interface handle for Java. Instances come from a general interface proxy
 * through getSsiVision. They are then used to look up or list cameras and to create frame
 * decoders, each call passing the held native pointer across JNI. Returned objects differ in
 * ownership: frame decoders and camera lists are created as owning wrappers, while cameras are
 * not.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;

public class ISsiVisionProxy extends ISsiInterfaceProxy {
	public ISsiVisionProxy(long cPtr, boolean bMemoryOwn) {
		// The base class receives the pointer converted to its own type, while this class keeps
		// the unconverted one for its vision calls.
		super(WelvavexSsiVisionJNI.ISsiVisionProxy_SWIGUpcast(cPtr), bMemoryOwn);
		swigCPtr = cPtr;
	}

	public static long getCPtr(ISsiVisionProxy obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	public static ISsiVisionProxy getSsiVision(ISsiInterfaceProxy instr) {
    	final long lVision = WelvavexSsiVisionJNI.ISsiVisionProxy_getSsiVision(ISsiInterfaceProxy.getCPtr(instr), instr);
		// A zero result means the given interface has no vision side; a non-zero one is wrapped
		// without ownership.
		return lVision == 0 ? null : new ISsiVisionProxy(lVision, false);
	}

	public IFrameDecoderProxy CreateFrameDecoder(FrameDecoderTypeProxy eFrameDecoder)
	{
		long lFrameDecoder = WelvavexSsiVisionJNI.ISsiVisionProxy_CreateFrameDecoder(swigCPtr, this, eFrameDecoder.swigValue());
		return (lFrameDecoder == 0 ? null : new IFrameDecoderProxy(lFrameDecoder, true));
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				WelvavexSsiVisionJNI.delete_ISsiVisionProxy(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	public boolean equals(Object obj) {
		return ((obj instanceof ISsiVisionProxy) && (((ISsiVisionProxy) obj).swigCPtr == swigCPtr));
	}

	public void finalize() {
		delete();
	}

	public ICameraProxy getCamera(CameraInformationProxy eCameraInfo) {
		long lCamera = WelvavexSsiVisionJNI.ISsiVisionProxy_getCamera(swigCPtr, this, eCameraInfo.swigValue());
		return (lCamera == 0 ? null : new ICameraProxy(lCamera, false));
	}

	public boolean hasCamera(CameraInformationProxy eCameraInfo) {
		return WelvavexSsiVisionJNI.ISsiVisionProxy_hasCamera(swigCPtr, this, eCameraInfo.swigValue());
	}

	public int hashCode() {
		return (int) swigCPtr;
	}

	public CameraInformationVector listAvailableCameras() {
		return new CameraInformationVector(WelvavexSsiVisionJNI.ISsiVisionProxy_listAvailableCameras(swigCPtr, this), true);
	}

	private long swigCPtr;
}
