/*
 * Wraps a native post-processing assessment parameter on ILogParameterProxy, whose base-info value
 * is read and replaced through native calls. The getter hands out a non-owning
 * PostProcessingBaseInfoProxy. The setter passes the address of a given proxy. As in the sibling
 * parameter classes, delete() handles this level and then calls the parent's.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILogPostProcessingAssessmentParameterProxy extends ILogParameterProxy {
  /**
   * This class's own address, separate from the parent's private field, and the one used by
   * getBaseInfo and setBaseInfo.
   */
  private transient long swigCPtr;

  protected ILogPostProcessingAssessmentParameterProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ILogPostProcessingAssessmentParameterProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILogPostProcessingAssessmentParameterProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the shared flag here leaves super.delete() with only the parent address to
        // reset.
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILogPostProcessingAssessmentParameterProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ILogPostProcessingAssessmentParameterProxy)
      equal = ((ILogPostProcessingAssessmentParameterProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public PostProcessingBaseInfoProxy getBaseInfo() {
    // A non-zero native address is wrapped with ownership false, so deleting the returned proxy
    // leaves the native base info untouched; 0 gives null.
    long cPtr = WelvavexSsiGnssJNI.ILogPostProcessingAssessmentParameterProxy_getBaseInfo(swigCPtr, this);
    return (cPtr == 0) ? null : new PostProcessingBaseInfoProxy(cPtr, false);
  }

  public void setBaseInfo(PostProcessingBaseInfoProxy value) {
    // PostProcessingBaseInfoProxy.getCPtr turns a null value into address 0, and the proxy itself
    // is passed alongside the address.
    WelvavexSsiGnssJNI.ILogPostProcessingAssessmentParameterProxy_setBaseInfo(swigCPtr, this, PostProcessingBaseInfoProxy.getCPtr(value), value);
  }

}
