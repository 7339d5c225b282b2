/*
 * Wraps a native angle measurement parameter as an IMeasurementParameterProxy whose angles are
 * passed as SphericalAnglesProxy objects. getAngles builds a new owning proxy on each call, while
 * setAngles hands over the caller's proxy together with its pointer.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.SphericalAnglesProxy;

public class IMeasurementParameterAngleProxy extends IMeasurementParameterProxy {
  private long swigCPtr;

  protected IMeasurementParameterAngleProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.IMeasurementParameterAngleProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IMeasurementParameterAngleProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IMeasurementParameterAngleProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    return ((obj instanceof IMeasurementParameterAngleProxy)
            && (((IMeasurementParameterAngleProxy) obj).swigCPtr == swigCPtr));
  }

  @Override
  protected void finalize() {
    delete();
  }

  public SphericalAnglesProxy getAngles() {
    // The true flag makes the returned proxy own its pointer, so its delete or finalize calls the
    // native delete for it; two calls yield two distinct proxies.
    return new SphericalAnglesProxy(WelvavexSsiTotalStationJNI.IMeasurementParameterAngleProxy_getAngles(swigCPtr, this), true);
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

  public void setAngles(SphericalAnglesProxy angles) {
    WelvavexSsiTotalStationJNI.IMeasurementParameterAngleProxy_setAngles(swigCPtr, this, SphericalAnglesProxy.getCPtr(angles), angles);
  }

}
