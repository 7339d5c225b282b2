/*
 * Wraps a native panoramic capture parameter as a subclass of ICaptureParameterProxy; the derived
 * address stays here and an upcast address goes to the base. Its constructor and getCPtr are
 * protected, so only this package and subclasses can wrap or unwrap addresses, as
 * IPanoramicCaptureParameterVector does.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class IPanoramicCaptureParameterProxy extends welvavex.jssi.driver.proxydriver.wrapped.vision.ICaptureParameterProxy {
  private long swigCPtr;

  protected IPanoramicCaptureParameterProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiVisionJNI.IPanoramicCaptureParameterProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IPanoramicCaptureParameterProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
    protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        // Cleared before the native free, so the flag is already false when super.delete() runs.
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_IPanoramicCaptureParameterProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IPanoramicCaptureParameterProxy)
      equal = (((IPanoramicCaptureParameterProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  public int hashCode() {
    return (int)this.swigCPtr;
  }

}
