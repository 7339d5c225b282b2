/*
 * Exposes the spherical angles of a native observation through JNI. It sits on the observation
 * base class but keeps its own unconverted native address.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.SphericalAnglesProxy;

public class IAngleObservationProxy extends ITSObservationProxy {
  private long swigCPtr;

  protected IAngleObservationProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.IAngleObservationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IAngleObservationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IAngleObservationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IAngleObservationProxy)
      equal = ((IAngleObservationProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The angles proxy is built without ownership, so deleting it frees nothing. Each call creates a
   * new wrapper around the address the native getter returns.
   */
  public SphericalAnglesProxy getAngles() {
    return new SphericalAnglesProxy(WelvavexSsiTotalStationJNI.IAngleObservationProxy_getAngles(swigCPtr, this), false);
  }

  /**
   * Keeps only the low 32 bits of the address, so 0x100000010 hashes to 16. Equal pointers still
   * give equal hashes, which matches equals.
   */
  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

}
