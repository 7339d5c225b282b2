/*
 * Wraps a handle to a container of GNSS observations, built empty, from an IGNSSObservationVector,
 * or as a copy of another container. All three public constructors take ownership, so delete or
 * finalize releases the wrapped object at most once. getObservations hands back a new
 * IGNSSObservationVector wrapper on every call.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class GNSSObservationContainerProxy {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected GNSSObservationContainerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GNSSObservationContainerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_GNSSObservationContainerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
public boolean equals(Object other) {
    return (other instanceof GNSSObservationContainerProxy) && swigCPtr == ((GNSSObservationContainerProxy)other).swigCPtr;
  }

  public IGNSSObservationVector getObservations() {
	    // The result is wrapped with ownership true, so each returned vector wrapper releases its
	    // own handle on delete, independently of this container.
	    return new IGNSSObservationVector(WelvavexSsiGnssJNI.GNSSObservationContainerProxy_getObservations(swigCPtr, this), true);
	  }

  @Override
public int hashCode() {
	    return (int)swigCPtr;
  }

  public GNSSObservationContainerProxy(IGNSSObservationVector observations) {
    // The vector is passed both as its address and as the wrapper itself; a null vector gives
    // address zero.
    this(WelvavexSsiGnssJNI.new_GNSSObservationContainerProxy__SWIG_0(IGNSSObservationVector.getCPtr(observations), observations), true);
  }

  public GNSSObservationContainerProxy() {
    this(WelvavexSsiGnssJNI.new_GNSSObservationContainerProxy__SWIG_1(), true);
  }

  public GNSSObservationContainerProxy(GNSSObservationContainerProxy GNSSObservationContainerProxy) {
    // Copy constructor: it reads the other container's address through getCPtr, so null becomes
    // zero, and owns the new handle.
    this(WelvavexSsiGnssJNI.new_GNSSObservationContainerProxy__SWIG_2(getCPtr(GNSSObservationContainerProxy), GNSSObservationContainerProxy), true);
  }

}
