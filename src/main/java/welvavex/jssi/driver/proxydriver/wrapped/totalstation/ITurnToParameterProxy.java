/*
 * Base wrapper for a native turn-to parameter, holding its pointer and whether this Java object
 * owns the native memory. Three static helpers ask native code to view a parameter as an angle
 * pair, a horizontal angle or a vertical angle, returning a non-owning subtype proxy or null when
 * the native call returns zero. getTurnToParameterType reads the kind as an enum. delete,
 * finalization, equality and hashing all work from the stored pointer.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class ITurnToParameterProxy {
  private long swigCPtr;
  /**
   * When true, delete frees the native object; subclass delete methods clear this shared flag
   * first.
   */
  protected boolean swigCMemOwn;

  protected ITurnToParameterProxy(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ITurnToParameterProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static ITurnToParameterAngleProxy getTurnToParameterAngle(ITurnToParameterProxy parameterProxy) {
    // A null parameterProxy is passed as pointer 0.
    long cPtr = WelvavexSsiTotalStationJNI.ITurnToParameterProxy_getTurnToParameterAngle(getCPtr(parameterProxy), parameterProxy);
    // Ownership false, so deleting the returned proxy never frees the native object.
    return (cPtr == 0) ? null : new ITurnToParameterAngleProxy(cPtr, false);
  }

  public static ITurnToParameterHorizontalAngleProxy getTurnToParameterHorizontalAngle(ITurnToParameterProxy parameterProxy) {
    long cPtr = WelvavexSsiTotalStationJNI.ITurnToParameterProxy_getTurnToParameterHorizontalAngle(getCPtr(parameterProxy), parameterProxy);
    return (cPtr == 0) ? null : new ITurnToParameterHorizontalAngleProxy(cPtr, false);
  }

  public static ITurnToParameterVerticalAngleProxy getTurnToParameterVerticalAngle(ITurnToParameterProxy parameterProxy) {
    long cPtr = WelvavexSsiTotalStationJNI.ITurnToParameterProxy_getTurnToParameterVerticalAngle(getCPtr(parameterProxy), parameterProxy);
    return (cPtr == 0) ? null : new ITurnToParameterVerticalAngleProxy(cPtr, false);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the free so repeated delete or finalize calls cannot free twice.
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ITurnToParameterProxy(swigCPtr);
      }
      // With the pointer at zero, later delete calls do nothing.
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
  boolean equal = false;
  // Subclass instances compare by this base pointer, the upcast value.
  if (obj instanceof ITurnToParameterProxy)
    equal = ((ITurnToParameterProxy)obj).swigCPtr == this.swigCPtr;
  return equal;
}

  protected void finalize() {
    delete();
  }

  public TurnToParameterTypeProxy getTurnToParameterType() {
    return TurnToParameterTypeProxy.swigToEnum(WelvavexSsiTotalStationJNI.ITurnToParameterProxy_getTurnToParameterType(swigCPtr, this));
  }

  public int hashCode()
{
    // Only the low 32 bits of the pointer survive the cast.
    return (int)this.swigCPtr;
}

}
