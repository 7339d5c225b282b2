/*
 * Wraps a native vertical-limits object, the kind IFrameProxy.getFrameVerticalLimits returns. It
 * reads the minimum and maximum vertical limits as doubles and has no setters.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IFrameVerticalLimitsProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public IFrameVerticalLimitsProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IFrameVerticalLimitsProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Objects from getFrameVerticalLimits arrive unowned, so for them this call only zeroes the
   * pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IFrameVerticalLimitsProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IFrameVerticalLimitsProxy)
      equal = (((IFrameVerticalLimitsProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public double getVerticalLimitMax() {
    return WelvavexSsiCommonJNI.IFrameVerticalLimitsProxy_getVerticalLimitMax(swigCPtr, this);
  }

  public double getVerticalLimitMin() {
    return WelvavexSsiCommonJNI.IFrameVerticalLimitsProxy_getVerticalLimitMin(swigCPtr, this);
  }

  public int hashCode() {
    // Truncates the pointer to its low 32 bits. This stays consistent with equals, which compares
    // full pointers.
    return (int)swigCPtr;
  }

}
