/*
 * Java handle over a native vector of track-light states; a default-built handle owns its vector,
 * and delete(), called directly or from finalize(), frees it once and zeroes the address.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class TrackLightStateVector {
  private long swigCPtr;
  /**
   * False when the protected constructor was given false; delete() then only forgets the address.
   */
  protected boolean swigCMemOwn;
  
  protected TrackLightStateVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TrackLightStateVector obj) {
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
        WelvavexSsiTotalStationJNI.delete_TrackLightStateVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void add(TrackLightStateProxy x) {
    WelvavexSsiTotalStationJNI.TrackLightStateVector_add(swigCPtr, this, x.swigValue());
  }
  
  /**
   * The count comes from native code as a long.
   */
  public long size() {
    return WelvavexSsiTotalStationJNI.TrackLightStateVector_size(swigCPtr, this);
  }
  
  public TrackLightStateProxy get(int i) {
    return TrackLightStateProxy.swigToEnum(WelvavexSsiTotalStationJNI.TrackLightStateVector_get(swigCPtr, this, i));
  }
  
  @Override
  public boolean equals(Object o) {
    if(o instanceof TrackLightStateVector)
      return ((TrackLightStateVector) o).swigCPtr == this.swigCPtr;
    else
      return false;
  }
  
  public int hashCode() {
    // Example: an address of 0x1_0000_0010 hashes to 16, since the cast drops the high 32 bits.
    return (int) swigCPtr;
  }
  
  public TrackLightStateVector() {
    this(WelvavexSsiTotalStationJNI.new_TrackLightStateVector(), true);
  }
  
}
