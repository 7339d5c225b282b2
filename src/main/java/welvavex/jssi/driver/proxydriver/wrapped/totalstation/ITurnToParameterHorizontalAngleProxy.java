/*
 * Wraps a native turn-to parameter holding a single horizontal angle, read and written through JNI
 * with the stored pointer. getTurnToParameterType turns the native type code into an enum. The
 * base keeps an upcast pointer and this class the original, and delete frees this level before the
 * base clears its own pointer.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class ITurnToParameterHorizontalAngleProxy extends ITurnToParameterProxy {
  private long swigCPtr;

  protected ITurnToParameterHorizontalAngleProxy(long cPtr, boolean cMemoryOwn) {
    // The base stores the upcast form of cPtr, which may differ from it.
    super(WelvavexSsiTotalStationJNI.ITurnToParameterHorizontalAngleProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ITurnToParameterHorizontalAngleProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ITurnToParameterHorizontalAngleProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Because swigCMemOwn is now false, the base delete only zeroes its pointer.
    super.delete();
  }

  public boolean equals(Object obj) {
  boolean equal = false;
  if (obj instanceof ITurnToParameterHorizontalAngleProxy)
    equal = ((ITurnToParameterHorizontalAngleProxy)obj).swigCPtr == this.swigCPtr;
  return equal;
}

  @Override
  protected void finalize() {
    delete();
  }

  public double getHorizontalAngle() {
    return WelvavexSsiTotalStationJNI.ITurnToParameterHorizontalAngleProxy_getHorizontalAngle(swigCPtr, this);
  }

  public TurnToParameterTypeProxy getTurnToParameterType() {
    // The native int code is mapped to an enum constant by swigToEnum.
    return TurnToParameterTypeProxy.swigToEnum(WelvavexSsiTotalStationJNI.ITurnToParameterHorizontalAngleProxy_getTurnToParameterType(swigCPtr, this));
  }

  public int hashCode()
{
    return (int)this.swigCPtr;
}

  public void setHorizontalAngle(double newAngle) {
    // newAngle is passed through with no Java-side range check.
    WelvavexSsiTotalStationJNI.ITurnToParameterHorizontalAngleProxy_setHorizontalAngle(swigCPtr, this, newAngle);
  }

}
