/*
 * Wraps a native XFill RTK feature that adds no operations of its own. It only tracks its own
 * pointer next to the base feature pointer and releases both levels in delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IRTKFeatureXFillProxy extends IRTKFeatureProxy {
  private long swigCPtr;

  protected IRTKFeatureXFillProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.IRTKFeatureXFillProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRTKFeatureXFillProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears the shared ownership flag before freeing, so the base delete that follows only resets
   * the base pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IRTKFeatureXFillProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object o) {
    return o instanceof IRTKFeatureXFillProxy && ((IRTKFeatureXFillProxy) o).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

}
