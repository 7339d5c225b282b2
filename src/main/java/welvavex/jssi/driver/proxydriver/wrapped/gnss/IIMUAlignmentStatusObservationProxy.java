/*
 * Wraps a native IMU alignment status observation by a long handle and turns the status read
 * through WelvavexSsiGnssJNI into an IMUAlignmentStatusProxy value. Lifetime follows the same
 * order as the parent: delete frees this level when owned, zeroes the handle, then defers to the
 * parent.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

/**
 * Observation about the current IMU alignment status.
 */
public class IIMUAlignmentStatusObservationProxy extends IGNSSObservationProxy {
  private long swigCPtr;

  protected IIMUAlignmentStatusObservationProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.IIMUAlignmentStatusObservationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IIMUAlignmentStatusObservationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IIMUAlignmentStatusObservationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IIMUAlignmentStatusObservationProxy)
      equal = ((IIMUAlignmentStatusObservationProxy) obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Gets the actual IMU alignment status type.
   * 
   * @return The actual IMU alignment status.
   */
  public IMUAlignmentStatusProxy getIMUAlignmentStatus() {
    // The static call returns a raw value that swigToEnum maps onto the enum, and the read happens
    // on each call.
    return IMUAlignmentStatusProxy.swigToEnum(WelvavexSsiGnssJNI.IIMUAlignmentStatusObservationProxy_getIMUAlignmentStatus(swigCPtr, this));
  }

  public int hashCode() {
    // Only the low 32 bits of the handle count, so a handle of 0x100000002 hashes to 2. Equal
    // handles always give equal hashes, which matches equals.
    return (int) swigCPtr;
  }

}
