/*
 * Exposes the horizontal and vertical angle precision of a native observation through JNI. The
 * getters use this class's own native address, while the base class holds the upcast one.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IAnglePrecisionObservationProxy extends ITSObservationProxy {
  private long swigCPtr;

  protected IAnglePrecisionObservationProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.IAnglePrecisionObservationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IAnglePrecisionObservationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IAnglePrecisionObservationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Equality means the same native object, not equal values. Two wrappers around the same address
   * are equal, and only instances of this class can match.
   */
  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IAnglePrecisionObservationProxy)
      equal = ((IAnglePrecisionObservationProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Both getters read through swigCPtr, which delete sets to zero, so they must be called before
   * delete.
   */
  public double getHorizontalAnglePrecision() {
    return WelvavexSsiTotalStationJNI.IAnglePrecisionObservationProxy_getHorizontalAnglePrecision(swigCPtr, this);
  }

  public double getVerticalAnglePrecision() {
    return WelvavexSsiTotalStationJNI.IAnglePrecisionObservationProxy_getVerticalAnglePrecision(swigCPtr, this);
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

}
