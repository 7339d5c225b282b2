/*
 * Wraps a native dual-speed turn-to feature with separate horizontal and vertical angle speeds and
 * a maximum speed. Each getter and setter passes the stored native pointer and this object to a
 * JNI call. The constructor gives the base class an upcast pointer and keeps the original here, so
 * base and subtype calls each use the pointer form they expect. delete releases this level and
 * then the base level.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class ITurnToFeatureDualSpeedProxy extends ITurnToFeatureProxy {
  /**
   * Native pointer to the dual-speed object itself, distinct from the base's copy; zero after
   * delete.
   */
  private long swigCPtr;

  protected ITurnToFeatureDualSpeedProxy(long cPtr, boolean cMemoryOwn) {
    // The base stores the pointer returned by the upcast call, which need not equal cPtr.
    super(WelvavexSsiTotalStationJNI.ITurnToFeatureDualSpeedProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ITurnToFeatureDualSpeedProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ITurnToFeatureDualSpeedProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // swigCMemOwn was cleared above, so the base delete only zeroes its own pointer and frees
    // nothing a second time.
    super.delete();
  }

  public boolean equals(Object obj) {
  boolean equal = false;
  if (obj instanceof ITurnToFeatureDualSpeedProxy)
    equal = ((ITurnToFeatureDualSpeedProxy)obj).swigCPtr == this.swigCPtr;
  return equal;
}

  @Override
  protected void finalize() {
    delete();
  }

  public double getHorizontalAngleSpeed() {
    // After delete this passes a zero pointer to native code.
    return WelvavexSsiTotalStationJNI.ITurnToFeatureDualSpeedProxy_getHorizontalAngleSpeed(swigCPtr, this);
  }

  public double getMaximumSpeed() {
    return WelvavexSsiTotalStationJNI.ITurnToFeatureDualSpeedProxy_getMaximumSpeed(swigCPtr, this);
  }

  public double getVerticalAngleSpeed() {
    return WelvavexSsiTotalStationJNI.ITurnToFeatureDualSpeedProxy_getVerticalAngleSpeed(swigCPtr, this);
  }

  public int hashCode()
{
    // Keeps only the low 32 bits of the pointer; a pointer of 0x100000002 hashes to 2.
    return (int)this.swigCPtr;
}

  public void setHorizontalAngleSpeed(double speed) {
    WelvavexSsiTotalStationJNI.ITurnToFeatureDualSpeedProxy_setHorizontalAngleSpeed(swigCPtr, this, speed);
  }

  public void setVerticalAngleSpeed(double speed) {
    WelvavexSsiTotalStationJNI.ITurnToFeatureDualSpeedProxy_setVerticalAngleSpeed(swigCPtr, this, speed);
  }

}
