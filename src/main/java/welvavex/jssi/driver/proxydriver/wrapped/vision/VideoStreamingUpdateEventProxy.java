/*
 * Java handle for a native video streaming event, kept as a raw pointer and an ownership flag.
 * Building it from an image capture allocates the native event and owns it. delete, also reached
 * through finalize, frees it at most once and zeroes the pointer. Equality and hash come from the
 * pointer alone.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class VideoStreamingUpdateEventProxy {
private long swigCPtr;
protected boolean swigCMemOwn;

public VideoStreamingUpdateEventProxy(long cPtr, boolean cMemoryOwn) {
swigCMemOwn = cMemoryOwn;
swigCPtr = cPtr;
}

public static long getCPtr(VideoStreamingUpdateEventProxy obj) {
return (obj == null) ? 0 : obj.swigCPtr;
}

protected void finalize() {
delete();
}

public synchronized void delete() {
if(swigCPtr!=0) {
if(swigCMemOwn) {
swigCMemOwn=false;
WelvavexSsiVisionJNI.delete_VideoStreamingUpdateEventProxy(swigCPtr);
}
swigCPtr=0;
}
}

public VideoStreamingUpdateEventProxy(IImageCaptureProxy imageCapture) {
this(WelvavexSsiVisionJNI.new_VideoStreamingUpdateEventProxy(IImageCaptureProxy.getCPtr(imageCapture), imageCapture), true);
}

public IImageCaptureProxy getImageCapture() {
// The image capture wrapper returned here does not own its native object, so deleting it frees
// nothing.
return new IImageCaptureProxy(WelvavexSsiVisionJNI.VideoStreamingUpdateEventProxy_getImageCapture(swigCPtr, this), false);
}

public boolean equals(Object obj) {
if(obj instanceof VideoStreamingUpdateEventProxy) {
return ((VideoStreamingUpdateEventProxy)obj).swigCPtr==swigCPtr;
} else {
return false;
}
}

public int hashCode() {
return (int)swigCPtr;
}

}
