/*
 * Java handle over a native vector of target types, with ownership set at construction: the public
 * constructor owns what it allocates, while the protected one adopts an existing address with the
 * given flag.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class TargetTypeVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected TargetTypeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TargetTypeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * If this handle does not own the vector, the pointer is still zeroed, so the handle can no
   * longer be used but the native memory stays.
   */
  public synchronized void delete() {
    if(swigCPtr != 0)
    {
      if(swigCMemOwn)
      {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_TargetTypeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Stores x.swigValue(), so only the integer form of the enum is kept natively.
   */
  public void add(TargetTypeProxy x) {
    WelvavexSsiTotalStationJNI.TargetTypeVector_add(swigCPtr, this, x.swigValue());
  }
  
  public long size() {
    return WelvavexSsiTotalStationJNI.TargetTypeVector_size(swigCPtr, this);
  }
  
  public TargetTypeProxy get(int i) {
    return TargetTypeProxy.swigToEnum(WelvavexSsiTotalStationJNI.TargetTypeVector_get(swigCPtr, this, i));
  }
  
  @Override
  public boolean equals(Object o) {
    if(o instanceof TargetTypeVector)
      return ((TargetTypeVector) o).swigCPtr == this.swigCPtr;
    else
      return false;
  }
  
  public int hashCode() {
    return (int) swigCPtr;
  }
  
  public TargetTypeVector() {
    this(WelvavexSsiTotalStationJNI.new_TargetTypeVector(), true);
  }
  
}
