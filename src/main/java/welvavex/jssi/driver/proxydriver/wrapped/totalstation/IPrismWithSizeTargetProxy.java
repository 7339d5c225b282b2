/*
 * Java handle for a native prism target that has a size value, extending the advanced target and
 * serving as base for the 360-degree and reflective foil sticker proxies. getTargetSize and
 * setTargetSize pass doubles straight through the JNI class, with no conversion or range check in
 * Java.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IPrismWithSizeTargetProxy extends IPrismAdvancedTargetProxy {
  private long swigCPtr;

  protected IPrismWithSizeTargetProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.IPrismWithSizeTargetProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IPrismWithSizeTargetProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that a finalizer and an explicit call cannot both pass the ownership check and
   * free the native object twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IPrismWithSizeTargetProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return ((obj instanceof IPrismWithSizeTargetProxy) && ((IPrismWithSizeTargetProxy) obj).swigCPtr == this.swigCPtr);
  }

  public int hashCode() {
    return (int) this.swigCPtr;
  }

  public double getTargetSize() {
    return WelvavexSsiTotalStationJNI.IPrismWithSizeTargetProxy_getTargetSize(swigCPtr, this);
  }

  public void setTargetSize(double size) {
    WelvavexSsiTotalStationJNI.IPrismWithSizeTargetProxy_setTargetSize(swigCPtr, this, size);
  }

}
