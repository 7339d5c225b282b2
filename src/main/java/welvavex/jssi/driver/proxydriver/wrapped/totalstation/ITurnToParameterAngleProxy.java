/*
 * Wraps a native turn-to parameter given as spherical angles. getAngles returns a new owning
 * SphericalAnglesProxy on each call, while setAngles passes an existing proxy's pointer without
 * changing its ownership. getTurnToParameterType maps the native type code to an enum. The subtype
 * pointer lives here and the upcast pointer in the base, and delete frees this level first.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.SphericalAnglesProxy;

public class ITurnToParameterAngleProxy extends ITurnToParameterProxy {
  private long swigCPtr;

  protected ITurnToParameterAngleProxy(long cPtr, boolean cMemoryOwn) {
    // The base keeps the upcast pointer; this class keeps cPtr.
    super(WelvavexSsiTotalStationJNI.ITurnToParameterAngleProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ITurnToParameterAngleProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ITurnToParameterAngleProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Ownership was cleared above, so this only zeroes the base pointer.
    super.delete();
  }

  public boolean equals(Object obj) {
  boolean equal = false;
  if (obj instanceof ITurnToParameterAngleProxy)
    equal = ((ITurnToParameterAngleProxy)obj).swigCPtr == this.swigCPtr;
  return equal;
}

  @Override
  protected void finalize() {
    delete();
  }

  public SphericalAnglesProxy getAngles() {
    // Ownership true: each call builds a new proxy that owns the returned native value and frees
    // it on delete or finalization.
    return new SphericalAnglesProxy(WelvavexSsiTotalStationJNI.ITurnToParameterAngleProxy_getAngles(swigCPtr, this), true);
  }

  public TurnToParameterTypeProxy getTurnToParameterType() {
    return TurnToParameterTypeProxy.swigToEnum(WelvavexSsiTotalStationJNI.ITurnToParameterAngleProxy_getTurnToParameterType(swigCPtr, this));
  }

  public int hashCode()
{
    return (int)this.swigCPtr;
}

  public void setAngles(SphericalAnglesProxy angles) {
    // A null angles argument becomes pointer 0; its ownership flag is left unchanged.
    WelvavexSsiTotalStationJNI.ITurnToParameterAngleProxy_setAngles(swigCPtr, this, SphericalAnglesProxy.getCPtr(angles), angles);
  }

}
