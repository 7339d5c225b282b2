/*
 * Holds a native list of GNSS observations with size, indexed get and add. The public constructor
 * creates and owns an empty native list, which delete() or finalize() frees once; items read back
 * with get are non-owning wrappers.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IGNSSObservationVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IGNSSObservationVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IGNSSObservationVector obj) {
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
        WelvavexSsiGnssJNI.delete_IGNSSObservationVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    return ((obj instanceof IGNSSObservationVector) && (((IGNSSObservationVector)obj).swigCPtr == this.swigCPtr));
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public IGNSSObservationVector() {
    this(WelvavexSsiGnssJNI.new_IGNSSObservationVector(), true);
  }

  public long size() {
    // The native size comes back as a long, while get takes an int index.
    return WelvavexSsiGnssJNI.IGNSSObservationVector_size(swigCPtr, this);
  }

  public IGNSSObservationProxy get(int i) {
    long cPtr = WelvavexSsiGnssJNI.IGNSSObservationVector_get(swigCPtr, this, i);
    // A zero pointer gives null; the element wrapper does not own its native object, so deleting
    // it frees nothing held by the list.
    return (cPtr == 0) ? null : new IGNSSObservationProxy(cPtr, false);
  }

  public void add(IGNSSObservationProxy x) {
    // A null x is sent as pointer 0, because getCPtr maps null to 0.
    WelvavexSsiGnssJNI.IGNSSObservationVector_add(swigCPtr, this, IGNSSObservationProxy.getCPtr(x), x);
  }

}
