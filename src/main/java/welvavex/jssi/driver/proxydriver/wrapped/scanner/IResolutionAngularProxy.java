/*
 * Wraps the native angular scan resolution, a subtype of IScanResolutionProxy whose values are
 * SphericalAnglesProxy objects. Each getter wraps the returned native pointer in a new
 * SphericalAnglesProxy. setIntervalInRadian passes the chosen angles back by pointer together with
 * the Java object. delete frees this level and then chains to the parent.
 */
package welvavex.jssi.driver.proxydriver.wrapped.scanner;

import welvavex.jssi.driver.proxydriver.wrapped.SphericalAnglesProxy;

public class IResolutionAngularProxy extends IScanResolutionProxy {
  private transient long swigCPtr;

  protected IResolutionAngularProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiScannerJNI.IResolutionAngularProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IResolutionAngularProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiScannerJNI.delete_IResolutionAngularProxy(swigCPtr);
      }

      swigCPtr = 0;
    }

    super.delete();
  }

  public boolean equals(Object obj) {
    return (obj instanceof IResolutionAngularProxy) ? ((IResolutionAngularProxy)obj).swigCPtr == swigCPtr : false;
  }

  protected void finalize() {
    delete();
  }

  public SphericalAnglesProxy getIntervalInRadian() {
    // The new wrapper owns the returned native object, so its delete or finalize frees it, unlike
    // the non-owning wrappers that the list get methods return.
    return new SphericalAnglesProxy(WelvavexSsiScannerJNI.IResolutionAngularProxy_getIntervalInRadian(swigCPtr, this), true);
  }

  public SphericalAnglesProxy getResolutionMax() {
    return new SphericalAnglesProxy(WelvavexSsiScannerJNI.IResolutionAngularProxy_getResolutionMax(swigCPtr, this), true);
  }

  public SphericalAnglesProxy getResolutionMin() {
    return new SphericalAnglesProxy(WelvavexSsiScannerJNI.IResolutionAngularProxy_getResolutionMin(swigCPtr, this), true);
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public void setIntervalInRadian(SphericalAnglesProxy value) {
    WelvavexSsiScannerJNI.IResolutionAngularProxy_setIntervalInRadian(swigCPtr, this, SphericalAnglesProxy.getCPtr(value), value);
  }

}
