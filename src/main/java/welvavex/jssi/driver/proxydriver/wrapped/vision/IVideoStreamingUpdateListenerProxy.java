/*
 * Java side of a native video streaming listener whose native callbacks can reach Java overrides.
 * The public no-argument constructor creates the native object and connects it as a director, so
 * videoStreamingUpdate calls made natively can dispatch to this Java object. Ownership can be
 * moved between Java and native code with swigTakeOwnership and swigReleaseOwnership.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class IVideoStreamingUpdateListenerProxy  {
	public IVideoStreamingUpdateListenerProxy(long cPtr, boolean bMemoryOwn) {
		swigCMemOwn = bMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(IVideoStreamingUpdateListenerProxy obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				WelvavexSsiVisionJNI.delete_IVideoStreamingUpdateListenerProxy(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public boolean equals(Object obj) {
		return ((obj instanceof IVideoStreamingUpdateListenerProxy) && (((IVideoStreamingUpdateListenerProxy) obj).swigCPtr == swigCPtr));
	}

	protected void finalize() {
		delete();
	}

	public int hashCode() {
		return (int) swigCPtr;
	}

	protected void swigDirectorDisconnect() {
		// Clearing ownership first makes the following delete only drop the pointer, leaving the
		// native object alive.
		swigCMemOwn = false;
		delete();
	}

	public void swigReleaseOwnership() {
		swigCMemOwn = false;
		// After release, delete on this handle no longer frees the native listener.
		WelvavexSsiVisionJNI.IVideoStreamingUpdateListenerProxy_change_ownership(this, swigCPtr, false);
	}

	public void swigTakeOwnership() {
		swigCMemOwn = true;
		WelvavexSsiVisionJNI.IVideoStreamingUpdateListenerProxy_change_ownership(this, swigCPtr, true);
	}

	public void videoStreamingUpdate(VideoStreamingUpdateEventProxy event) {
		WelvavexSsiVisionJNI.IVideoStreamingUpdateListenerProxy_videoStreamingUpdate(swigCPtr, this, VideoStreamingUpdateEventProxy.getCPtr(event), event);
	}

	private long swigCPtr;
	protected boolean swigCMemOwn;

	public IVideoStreamingUpdateListenerProxy() {
		this(WelvavexSsiVisionJNI.new_IVideoStreamingUpdateListenerProxy(), true);
		WelvavexSsiVisionJNI.IVideoStreamingUpdateListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
	}

}
