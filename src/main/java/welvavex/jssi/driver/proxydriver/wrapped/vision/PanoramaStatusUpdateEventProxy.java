/*
 * Java handle for a native panorama status event, held as a raw pointer plus a flag saying whether
 * this object owns the native memory. The estimate-taking constructor creates the native event and
 * owns it. delete, whether called directly or from finalize, frees owned memory at most once and
 * then zeroes the pointer. equals and hashCode use only the pointer value.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class PanoramaStatusUpdateEventProxy {
private long swigCPtr;
protected boolean swigCMemOwn;

public PanoramaStatusUpdateEventProxy(long cPtr, boolean cMemoryOwn) {
swigCMemOwn = cMemoryOwn;
swigCPtr = cPtr;
}

public static long getCPtr(PanoramaStatusUpdateEventProxy obj) {
return (obj == null) ? 0 : obj.swigCPtr;
}

protected void finalize() {
delete();
}

public synchronized void delete() {
if(swigCPtr!=0) {
if(swigCMemOwn) {
swigCMemOwn=false;
WelvavexSsiVisionJNI.delete_PanoramaStatusUpdateEventProxy(swigCPtr);
}
swigCPtr=0;
}
}

public PanoramaStatusUpdateEventProxy(IPanoramaEstimateProxy estimate) {
this(WelvavexSsiVisionJNI.new_PanoramaStatusUpdateEventProxy(IPanoramaEstimateProxy.getCPtr(estimate), estimate), true);
}

public IPanoramaEstimateProxy getEstimate() {
// The returned estimate wrapper is built with ownership false, so deleting it never frees the
// native estimate.
return new IPanoramaEstimateProxy(WelvavexSsiVisionJNI.PanoramaStatusUpdateEventProxy_getEstimate(swigCPtr, this), false);
}

public boolean equals(Object obj) {
if(obj instanceof PanoramaStatusUpdateEventProxy) {
return ((PanoramaStatusUpdateEventProxy)obj).swigCPtr==swigCPtr;
} else {
return false;
}
}

public int hashCode() {
return (int)swigCPtr;
}

}
