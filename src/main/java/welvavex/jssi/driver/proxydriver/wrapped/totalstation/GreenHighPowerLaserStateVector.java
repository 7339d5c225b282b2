/*
 * Wraps a native vector of laser-state enum values through JNI. The public constructor allocates a
 * native vector and owns it. add and get convert between the Java enum and its integer value, and
 * size asks the native side for the count. Every call forwards the stored native address, which
 * delete sets to zero.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class GreenHighPowerLaserStateVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected GreenHighPowerLaserStateVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GreenHighPowerLaserStateVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(GreenHighPowerLaserStateProxy value) {
    WelvavexSsiTotalStationJNI.GreenHighPowerLaserStateVector_add(swigCPtr, this, value.swigValue());
  }

  /**
   * The owning flag is cleared before the native free, so a repeated or concurrent call frees at
   * most once. The address is zeroed even for a wrapper that never owned the vector.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_GreenHighPowerLaserStateVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof GreenHighPowerLaserStateVector)
      equal = ((GreenHighPowerLaserStateVector)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public GreenHighPowerLaserStateProxy get(int index) {
    return GreenHighPowerLaserStateProxy.swigToEnum(WelvavexSsiTotalStationJNI.GreenHighPowerLaserStateVector_get(swigCPtr, this, index));
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

  public long size() {
    return WelvavexSsiTotalStationJNI.GreenHighPowerLaserStateVector_size(swigCPtr, this);
  }

  public GreenHighPowerLaserStateVector() {
    this(WelvavexSsiTotalStationJNI.new_GreenHighPowerLaserStateVector(), true);
  }

}
