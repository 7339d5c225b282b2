/*
 * Java handle for a native list of positioning-parameter pointers, with add, get by index and
 * size. The public constructor creates an empty native list owned by this wrapper, so delete frees
 * it. A wrapper built from an existing address owns it only when told to. Elements returned by get
 * do not own their objects, so deleting one never frees that element.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

/**
 * Glue class to get vector<IPositioningParameterProxy*>* work via mobile layer.
*/
public class IPositioningParameterVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IPositioningParameterVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IPositioningParameterVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(IPositioningParameterProxy x) {
    // Passes x's native address, or 0 when x is null, along with x itself.
    WelvavexSsiGnssJNI.IPositioningParameterVector_add(swigCPtr, this, IPositioningParameterProxy.getCPtr(x), x);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IPositioningParameterVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object o)
  {
      return (o instanceof IPositioningParameterVector) && (((IPositioningParameterVector)o).swigCPtr == this.swigCPtr);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public IPositioningParameterProxy get(int i) {
    long cPtr = WelvavexSsiGnssJNI.IPositioningParameterVector_get(swigCPtr, this, i);
    // Each call builds a new wrapper. Two calls that return the same address give distinct objects
    // that are still equal by address, and a 0 address gives null.
    return (cPtr == 0) ? null : new IPositioningParameterProxy(cPtr, false);
  }

  @Override
  public int hashCode()
  {
      return (int) swigCPtr;
  }

  /**
   * The size comes back as a long, while get takes an int index.
   */
  public long size() {
    return WelvavexSsiGnssJNI.IPositioningParameterVector_size(swigCPtr, this);
  }


  public IPositioningParameterVector() {
    this(WelvavexSsiGnssJNI.new_IPositioningParameterVector(), true);
  }

}
