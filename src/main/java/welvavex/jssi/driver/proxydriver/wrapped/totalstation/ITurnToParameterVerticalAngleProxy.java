/*
 * Wraps a native turn-to parameter holding a single vertical angle, read and written through JNI
 * with the stored pointer. getTurnToParameterType turns the native type code into an enum. The
 * base keeps an upcast pointer and this class the original, and delete frees this level before the
 * base clears its own pointer.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class ITurnToParameterVerticalAngleProxy extends ITurnToParameterProxy {
  private long swigCPtr;

  protected ITurnToParameterVerticalAngleProxy(long cPtr, boolean cMemoryOwn) {
    // The base stores the upcast pointer; this class keeps cPtr.
    super(WelvavexSsiTotalStationJNI.ITurnToParameterVerticalAngleProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ITurnToParameterVerticalAngleProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ITurnToParameterVerticalAngleProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // swigCMemOwn is already false, so the base delete only zeroes its pointer.
    super.delete();
  }

  public boolean equals(Object obj) {
  boolean equal = false;
  if (obj instanceof ITurnToParameterVerticalAngleProxy)
    equal = ((ITurnToParameterVerticalAngleProxy)obj).swigCPtr == this.swigCPtr;
  return equal;
}

  @Override
  protected void finalize() {
    delete();
  }

  public TurnToParameterTypeProxy getTurnToParameterType() {
    return TurnToParameterTypeProxy.swigToEnum(WelvavexSsiTotalStationJNI.ITurnToParameterVerticalAngleProxy_getTurnToParameterType(swigCPtr, this));
  }

  public double getVerticalAngle() {
    // After delete this passes a zero pointer to native code.
    return WelvavexSsiTotalStationJNI.ITurnToParameterVerticalAngleProxy_getVerticalAngle(swigCPtr, this);
  }

  public int hashCode()
{
    return (int)this.swigCPtr;
}

  public void setVerticalAngle(double newAngle) {
    // newAngle is passed through with no Java-side range check.
    WelvavexSsiTotalStationJNI.ITurnToParameterVerticalAngleProxy_setVerticalAngle(swigCPtr, this, newAngle);
  }

}
