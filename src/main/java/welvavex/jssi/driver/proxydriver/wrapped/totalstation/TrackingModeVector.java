/*
 * Keeps a native vector of tracking modes behind a Java handle, forwarding add, size and get to
 * native calls that exchange enum values as integers.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class TrackingModeVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected TrackingModeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TrackingModeVector obj) {
    // A null vector yields address 0.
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
        WelvavexSsiTotalStationJNI.delete_TrackingModeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void add(TrackingModeProxy x) {
    WelvavexSsiTotalStationJNI.TrackingModeVector_add(swigCPtr, this, x.swigValue());
  }
  
  public long size() {
    return WelvavexSsiTotalStationJNI.TrackingModeVector_size(swigCPtr, this);
  }
  
  /**
   * i is passed unchanged to native code.
   */
  public TrackingModeProxy get(int i) {
    return TrackingModeProxy.swigToEnum(WelvavexSsiTotalStationJNI.TrackingModeVector_get(swigCPtr, this, i));
  }
  
  @Override
  public boolean equals(Object o) {
    // Only instances of this class can be equal, and equality means the same native address, not
    // the same contents.
    if(o instanceof TrackingModeVector)
      return ((TrackingModeVector) o).swigCPtr == this.swigCPtr;
    else
      return false;
  }
  
  public int hashCode() {
    return (int) swigCPtr;
  }
  
  public TrackingModeVector() {
    // Allocates a fresh native vector and marks this handle as its owner.
    this(WelvavexSsiTotalStationJNI.new_TrackingModeVector(), true);
  }
  
}
