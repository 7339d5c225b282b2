/*
 * Reads heading, horizontal and vertical values from a native velocity observation, with each
 * getter passing this object's pointer to WelvavexSsiGnssJNI. Its pointer is kept apart from the
 * upcast one given to IGNSSObservationProxy, and delete() clears its own before calling the
 * parent's.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IVelocityObservationProxy extends IGNSSObservationProxy {
  private long swigCPtr;

  protected IVelocityObservationProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.IVelocityObservationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IVelocityObservationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IVelocityObservationProxy(swigCPtr);
      }
      // Once this is zeroed, the getters pass 0, and a repeated delete() only reaches
      // super.delete().
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IVelocityObservationProxy)
      equal = (((IVelocityObservationProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public double getHeading() {
    return WelvavexSsiGnssJNI.IVelocityObservationProxy_getHeading(swigCPtr, this);
  }

  public double getHorizontal() {
    return WelvavexSsiGnssJNI.IVelocityObservationProxy_getHorizontal(swigCPtr, this);
  }

  public double getVertical() {
    return WelvavexSsiGnssJNI.IVelocityObservationProxy_getVertical(swigCPtr, this);
  }

  /**
   * Equal proxies share a pointer, so they always hash alike.
   */
  public int hashCode() {
    return (int)swigCPtr;
  }

}
