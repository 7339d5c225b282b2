/*
 * Reads the progress of a native panorama estimate: completed and total image counts and a time
 * estimate. Each value is fetched from WelvavexSsiVisionJNI on every call.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class IPanoramaEstimateProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public IPanoramaEstimateProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IPanoramaEstimateProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
    protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Only an owning proxy frees the native estimate; a non-owning one just drops its address.
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_IPanoramaEstimateProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IPanoramaEstimateProxy)
      equal = (((IPanoramaEstimateProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  public int hashCode() {
    return (int)this.swigCPtr;
  }

  public int getImagesCompleted() {
    return WelvavexSsiVisionJNI.IPanoramaEstimateProxy_getImagesCompleted(swigCPtr, this);
  }

  public int getImagesTotal() {
    return WelvavexSsiVisionJNI.IPanoramaEstimateProxy_getImagesTotal(swigCPtr, this);
  }

  public welvavex.jssi.driver.proxydriver.wrapped.TimeEstimateProxy getTimeEstimate() {
    // The returned address is wrapped as non-owning, so deleting the TimeEstimateProxy never frees
    // it. The address is wrapped as returned, with no null substitution.
    return new welvavex.jssi.driver.proxydriver.wrapped.TimeEstimateProxy(WelvavexSsiVisionJNI.IPanoramaEstimateProxy_getTimeEstimate(swigCPtr, this), false);
  }

}
