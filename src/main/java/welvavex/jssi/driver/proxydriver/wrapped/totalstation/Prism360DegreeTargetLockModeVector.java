/*
 * Wraps a native vector of 360-degree prism target-lock modes, stored as integers. add sends each
 * constant's swigValue, get converts back with Prism360DegreeTargetLockModeProxy.swigToEnum, and
 * size returns the native count as a long. The public constructor makes an owned vector, and an
 * owned vector is freed once, through delete or finalization.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class Prism360DegreeTargetLockModeVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected Prism360DegreeTargetLockModeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(Prism360DegreeTargetLockModeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    // Clearing the ownership flag before the native delete, then zeroing the address, keeps the
    // native free from running twice when finalize calls this again.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_Prism360DegreeTargetLockModeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void add(Prism360DegreeTargetLockModeProxy x) {
    WelvavexSsiTotalStationJNI.Prism360DegreeTargetLockModeVector_add(swigCPtr, this, x.swigValue());
  }
  
  public long size() {
    return WelvavexSsiTotalStationJNI.Prism360DegreeTargetLockModeVector_size(swigCPtr, this);
  }
  
  public Prism360DegreeTargetLockModeProxy get(int n) {
    // The vector keeps only integers, so each get builds no new object and returns a shared
    // constant from swigToEnum.
    return Prism360DegreeTargetLockModeProxy.swigToEnum(WelvavexSsiTotalStationJNI.Prism360DegreeTargetLockModeVector_get(swigCPtr, this, n));
  }
  
  public Prism360DegreeTargetLockModeVector() {
    this(WelvavexSsiTotalStationJNI.new_Prism360DegreeTargetLockModeVector(), true);
  }
  
  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof Prism360DegreeTargetLockModeVector)
      equal = ((Prism360DegreeTargetLockModeVector)obj).swigCPtr == this.swigCPtr;
    return equal;
  }
  
  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }
  
}
