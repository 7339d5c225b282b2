/*
 * Keeps a native vector of target-aiming parameter values behind a Java handle; add, size and get
 * forward to native calls, passing each enum as its integer value and converting integers back on
 * read.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class TargetAimingParameterTypeVector {
  private long swigCPtr;
  /**
   * When true, delete() frees the native vector; handles built with false only clear their
   * pointer.
   */
  protected boolean swigCMemOwn;
  
  protected TargetAimingParameterTypeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TargetAimingParameterTypeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Safe to repeat: the pointer is zeroed after the first call, so later calls do nothing.
   */
  public synchronized void delete() {
    if(swigCPtr != 0)
    {
      if(swigCMemOwn)
      {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_TargetAimingParameterTypeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void add(TargetAimingParameterTypeProxy x) {
    WelvavexSsiTotalStationJNI.TargetAimingParameterTypeVector_add(swigCPtr, this, x.swigValue());
  }
  
  public long size() {
    return WelvavexSsiTotalStationJNI.TargetAimingParameterTypeVector_size(swigCPtr, this);
  }
  
  public TargetAimingParameterTypeProxy get(int i) {
    return TargetAimingParameterTypeProxy.swigToEnum(WelvavexSsiTotalStationJNI.TargetAimingParameterTypeVector_get(swigCPtr, this, i));
  }
  
  @Override
  public boolean equals(Object o) {
    if(o instanceof TargetAimingParameterTypeVector)
      return ((TargetAimingParameterTypeVector) o).swigCPtr == this.swigCPtr;
    else
      return false;
  }
  
  /**
   * Keeps the low 32 bits of the address, which matches equals, since equals compares addresses.
   */
  public int hashCode() {
    return (int) swigCPtr;
  }
  
  public TargetAimingParameterTypeVector() {
    this(WelvavexSsiTotalStationJNI.new_TargetAimingParameterTypeVector(), true);
  }
  
}
