/*
 * Wraps a native capture object, reports its capture type as an enum, and produces native copies
 * through clone.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class ICaptureProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public ICaptureProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ICaptureProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_ICaptureProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if ((obj instanceof ICaptureProxy))
      equal = ((ICaptureProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public CaptureTypeProxy getCaptureType() {
    return CaptureTypeProxy.swigToEnum(WelvavexSsiVisionJNI.ICaptureProxy_getCaptureType(swigCPtr, this));
  }

  public int hashCode() {
    return (int)this.swigCPtr;
  }

  /**
   * Unlike the parameter lookups, the copy's wrapper owns its native object, so deleting or
   * finalizing it frees the copy through its own address. A zero result becomes null, and
   * Object.clone is never called.
   */
  public ICaptureProxy clone() {
    long cPtr = WelvavexSsiVisionJNI.ICaptureProxy_clone(swigCPtr, this);
    return (cPtr == 0) ? null : new ICaptureProxy(cPtr, true);
  }
}
