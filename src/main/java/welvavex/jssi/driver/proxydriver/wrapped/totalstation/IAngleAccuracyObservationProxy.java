/*
 * Exposes the horizontal and vertical angle accuracy of a native observation through JNI. The
 * constructor hands the upcast address to the observation base class and keeps the unconverted
 * address for its own getters. Base and subclass therefore each hold a native pointer that delete
 * must clear.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IAngleAccuracyObservationProxy extends ITSObservationProxy {
  private long swigCPtr;

  protected IAngleAccuracyObservationProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.IAngleAccuracyObservationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IAngleAccuracyObservationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees through this class's native destructor first and clears the inherited ownership flag.
   * The following super.delete then only zeroes the base pointer instead of freeing the object a
   * second time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IAngleAccuracyObservationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IAngleAccuracyObservationProxy)
      equal = ((IAngleAccuracyObservationProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public double getHorizontalAngleAccuracy() {
    return WelvavexSsiTotalStationJNI.IAngleAccuracyObservationProxy_getHorizontalAngleAccuracy(swigCPtr, this);
  }

  public double getVerticalAngleAccuracy() {
    return WelvavexSsiTotalStationJNI.IAngleAccuracyObservationProxy_getVerticalAngleAccuracy(swigCPtr, this);
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

}
