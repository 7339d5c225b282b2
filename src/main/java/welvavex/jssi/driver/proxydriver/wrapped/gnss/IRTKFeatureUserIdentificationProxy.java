/*
 * Wraps a native user-identification feature and reads and writes its user id through JNI. It
 * keeps its own pointer next to the base class pointer, which receives the address converted by
 * the upcast call, so both levels refer to the same native object.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IRTKFeatureUserIdentificationProxy extends IRTKFeatureProxy {
  private long swigCPtr;

  protected IRTKFeatureUserIdentificationProxy(long cPtr, boolean cMemoryOwn) {
    // The base constructor is given the upcast address rather than cPtr, so the base-type pointer
    // is whatever the native conversion returns.
    super(WelvavexSsiGnssJNI.IRTKFeatureUserIdentificationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRTKFeatureUserIdentificationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The ownership flag is shared with the base class and is cleared here before the native free,
   * so super.delete only resets its own pointer and never frees the object a second time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IRTKFeatureUserIdentificationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Compares this subclass's pointer, not the base one.
   */
  public boolean equals(Object o) {
    return o instanceof IRTKFeatureUserIdentificationProxy && ((IRTKFeatureUserIdentificationProxy) o).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public String getUserId() {
    return WelvavexSsiGnssJNI.IRTKFeatureUserIdentificationProxy_getUserId(swigCPtr, this);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public void setUserId(String userId) {
    WelvavexSsiGnssJNI.IRTKFeatureUserIdentificationProxy_setUserId(swigCPtr, this, userId);
  }

}
