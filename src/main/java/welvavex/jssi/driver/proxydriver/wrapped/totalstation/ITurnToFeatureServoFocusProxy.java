/*
 * Wraps a native turn-to feature carrying a slope distance, read and written through JNI with the
 * stored pointer. The base class holds an upcast pointer and this class the original one, and
 * delete frees this level before delegating to the base.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class ITurnToFeatureServoFocusProxy extends ITurnToFeatureProxy {
  private long swigCPtr;

  protected ITurnToFeatureServoFocusProxy(long cPtr, boolean cMemoryOwn) {
    // The base keeps the upcast form of cPtr; this class keeps cPtr itself.
    super(WelvavexSsiTotalStationJNI.ITurnToFeatureServoFocusProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ITurnToFeatureServoFocusProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ITurnToFeatureServoFocusProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Ownership was cleared above, so the base delete only zeroes its pointer.
    super.delete();
  }

  public boolean equals(Object obj) {
  boolean equal = false;
  if (obj instanceof ITurnToFeatureServoFocusProxy)
    equal = ((ITurnToFeatureServoFocusProxy)obj).swigCPtr == this.swigCPtr;
  return equal;
}

  @Override
  protected void finalize() {
    delete();
  }

  public double getSlopeDistance() {
    return WelvavexSsiTotalStationJNI.ITurnToFeatureServoFocusProxy_getSlopeDistance(swigCPtr, this);
  }

  public int hashCode()
{
    return (int)this.swigCPtr;
}

  /**
   * No Java-side check is made on newDistance before it is passed on.
   */
  public void setSlopeDistance(double newDistance) {
    WelvavexSsiTotalStationJNI.ITurnToFeatureServoFocusProxy_setSlopeDistance(swigCPtr, this, newDistance);
  }

}
