/*
 * Wraps a native vector of green high-power laser modes behind the address in swigCPtr. Every
 * operation passes that address and this wrapper to WelvavexSsiTotalStationJNI, and elements cross
 * as int values of GreenHighPowerLaserModeProxy.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class GreenHighPowerLaserModeVector {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected GreenHighPowerLaserModeVector(final long cPtr, final boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(final GreenHighPowerLaserModeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(final GreenHighPowerLaserModeProxy value) {
    WelvavexSsiTotalStationJNI.GreenHighPowerLaserModeVector_add(swigCPtr, this, value.swigValue());
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_GreenHighPowerLaserModeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(final Object obj) {
    return (obj instanceof GreenHighPowerLaserModeVector) && (((GreenHighPowerLaserModeVector)obj).swigCPtr == swigCPtr);
  }

  @Override
  protected void finalize() {
    // Frees the native vector during garbage collection if the wrapper still owns it. After an
    // explicit delete, swigCPtr is 0 and this call does nothing.
    delete();
  }

  public GreenHighPowerLaserModeProxy get(final int index) {
    return GreenHighPowerLaserModeProxy.swigToEnum(WelvavexSsiTotalStationJNI.GreenHighPowerLaserModeVector_get(swigCPtr, this, index));
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

  public long size() {
    // The count comes back as a long, while get takes an int index.
    return WelvavexSsiTotalStationJNI.GreenHighPowerLaserModeVector_size(swigCPtr, this);
  }

  public GreenHighPowerLaserModeVector() {
    this(WelvavexSsiTotalStationJNI.new_GreenHighPowerLaserModeVector(), true);
  }
}
