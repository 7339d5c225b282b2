/*
 * Reads and writes a horizontal angle offset on a native total-station interface through JNI. The
 * value passes as a double with no range check on the Java side. Instances come from the static
 * accessor, which adapts a general interface wrapper.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;

public class ISsiHorizontalAngleAdjustmentProxy extends ISsiInterfaceProxy {
  private long swigCPtr;

  protected ISsiHorizontalAngleAdjustmentProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.ISsiHorizontalAngleAdjustmentProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISsiHorizontalAngleAdjustmentProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * A 0 native pointer means null. Otherwise the wrapper is not owning.
   */
  public static ISsiHorizontalAngleAdjustmentProxy getSsiHorizontalAngleAdjustment(ISsiInterfaceProxy pThis) {
    long cPtr = WelvavexSsiTotalStationJNI.ISsiHorizontalAngleAdjustmentProxy_getSsiHorizontalAngleAdjustment(ISsiInterfaceProxy.getCPtr(pThis), pThis);
    return (cPtr == 0) ? null : new ISsiHorizontalAngleAdjustmentProxy(cPtr, false);
  }

  public void setHorizontalAngleOffset(double hzOffset) {
    WelvavexSsiTotalStationJNI.ISsiHorizontalAngleAdjustmentProxy_setHorizontalAngleOffset(swigCPtr, this, hzOffset);
  }

  public double getHorizontalAngleOffset() {
    return WelvavexSsiTotalStationJNI.ISsiHorizontalAngleAdjustmentProxy_getHorizontalAngleOffset(swigCPtr, this);
  }

  /**
   * Clearing swigCMemOwn before the native free and then zeroing swigCPtr keep repeated calls,
   * such as the one from finalize, from freeing twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ISsiHorizontalAngleAdjustmentProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ISsiHorizontalAngleAdjustmentProxy)
      equal = (((ISsiHorizontalAngleAdjustmentProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  /**
   * The cast keeps only the low 32 bits of the pointer, so distinct pointers can share a hash
   * while equal ones always match.
   */
  @Override
  public int hashCode() {
    return (int) this.swigCPtr;
  }

  public void finalize() {
    delete();
  }

}
