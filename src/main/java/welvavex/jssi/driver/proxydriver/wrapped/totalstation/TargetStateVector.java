/*
 * Java handle over a native vector of target states; the constructor allocates an owned vector,
 * add and get cross the native boundary as integer enum values, and delete() releases it once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class TargetStateVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected TargetStateVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * A null handle yields address 0.
   */
  protected static long getCPtr(TargetStateVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0)
    {
      if(swigCMemOwn)
      {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_TargetStateVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void add(TargetStateProxy x) {
    WelvavexSsiTotalStationJNI.TargetStateVector_add(swigCPtr, this, x.swigValue());
  }
  
  public long size() {
    return WelvavexSsiTotalStationJNI.TargetStateVector_size(swigCPtr, this);
  }
  
  /**
   * swigToEnum maps the integer read back to a TargetStateProxy.
   */
  public TargetStateProxy get(int i) {
    return TargetStateProxy.swigToEnum(WelvavexSsiTotalStationJNI.TargetStateVector_get(swigCPtr, this, i));
  }
  
  @Override
  public boolean equals(Object o) {
    // Two handles are equal when they hold the same native address, which includes two deleted
    // handles, since both hold 0.
    if(o instanceof TargetStateVector)
      return ((TargetStateVector) o).swigCPtr == this.swigCPtr;
    else
      return false;
  }
  
  public int hashCode() {
    return (int) swigCPtr;
  }
  
  public TargetStateVector() {
    this(WelvavexSsiTotalStationJNI.new_TargetStateVector(), true);
  }
  
}
