/*
 * Wraps a GNSS observation that carries coordinates, extending IGNSSObservationProxy with its own
 * stored address. delete clears this level's handle first and then the parent's.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ICoordinateObservationProxy extends IGNSSObservationProxy {
  private transient long swigCPtr;

  protected ICoordinateObservationProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ICoordinateObservationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ICoordinateObservationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ICoordinateObservationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // This runs even when this level's address is already zero, so the parent handle is still
    // dropped.
    super.delete();
  }

  @Override
public boolean equals(Object other) {
    return (other instanceof ICoordinateObservationProxy) && swigCPtr == ((ICoordinateObservationProxy)other).swigCPtr;
  }

  public CoordinatesProxy getCoordinates() {
	    // With ownership true, each returned CoordinatesProxy releases its handle on its own
	    // delete, unlike the base settings getter, which wraps coordinates without ownership.
	    return new CoordinatesProxy(WelvavexSsiGnssJNI.ICoordinateObservationProxy_getCoordinates(swigCPtr, this), true);
	  }

  @Override
public int hashCode() {
	    return (int)swigCPtr;
  }

}
