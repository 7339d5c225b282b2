/*
 * Java handle over a native observation container that holds an IObservationVector. Its three
 * constructors build the native object from a vector, empty, or from another container, and the
 * new wrapper owns it in each case. getObservations() returns a vector wrapper that is marked as
 * owning the address it receives. delete() frees the container once, and finalize() calls delete()
 * on collection.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class TSObservationContainerProxy
{
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected TSObservationContainerProxy(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(TSObservationContainerProxy obj) {
    return obj == null ? 0L : obj.swigCPtr;
  }

  /**
   * Synchronized, so two threads deleting at once cannot both pass the ownership check.
   */
  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_TSObservationContainerProxy(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  protected void finalize()
  {
    delete();
  }

  public IObservationVector getObservations() {
    // Each call builds a new wrapper with cMemoryOwn true, so every returned vector needs its own
    // delete() or finalize().
    return new IObservationVector(WelvavexSsiTotalStationJNI.TSObservationContainerProxy_getObservations(this.swigCPtr, this), true);
  }

  public TSObservationContainerProxy(IObservationVector observations) {
    // A null observations argument reaches native code as address 0.
    this(WelvavexSsiTotalStationJNI.new_TSObservationContainerProxy__SWIG_0(IObservationVector.getCPtr(observations), observations), true);
  }

  public TSObservationContainerProxy() {
    this(WelvavexSsiTotalStationJNI.new_TSObservationContainerProxy__SWIG_1(), true);
  }

  public TSObservationContainerProxy(TSObservationContainerProxy other) {
    // The address native code returns is owned by this wrapper, not by other.
    this(WelvavexSsiTotalStationJNI.new_TSObservationContainerProxy__SWIG_2(getCPtr(other), other), true);
  }

  public int hashCode()
  {
    // Hash and equality both use only the native address.
    return (int)this.swigCPtr;
  }

  public boolean equals(Object obj)
  {
    boolean equal = false;
    if ((obj instanceof TSObservationContainerProxy))
      equal = ((TSObservationContainerProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }
}
