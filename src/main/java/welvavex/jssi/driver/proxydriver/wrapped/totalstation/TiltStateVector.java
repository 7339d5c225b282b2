/*
 * Holds a native vector of tilt states behind a Java handle whose address and ownership flag
 * decide equality, hashing and release.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class TiltStateVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected TiltStateVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TiltStateVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Lets garbage collection release an owned vector that was never deleted explicitly; after an
   * explicit delete() this call does nothing.
   */
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0)
    {
      if(swigCMemOwn)
      {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_TiltStateVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * x must be non-null because its swigValue() is read before the native add.
   */
  public void add(TiltStateProxy x) {
    WelvavexSsiTotalStationJNI.TiltStateVector_add(swigCPtr, this, x.swigValue());
  }
  
  public long size() {
    return WelvavexSsiTotalStationJNI.TiltStateVector_size(swigCPtr, this);
  }
  
  public TiltStateProxy get(int i) {
    // swigToEnum maps the stored integer back to a TiltStateProxy.
    return TiltStateProxy.swigToEnum(WelvavexSsiTotalStationJNI.TiltStateVector_get(swigCPtr, this, i));
  }
  
  @Override
  public boolean equals(Object o) {
    if(o instanceof TiltStateVector)
      return ((TiltStateVector) o).swigCPtr == this.swigCPtr;
    else
      return false;
  }
  
  public int hashCode() {
    return (int) swigCPtr;
  }
  
  public TiltStateVector() {
    this(WelvavexSsiTotalStationJNI.new_TiltStateVector(), true);
  }
  
}
