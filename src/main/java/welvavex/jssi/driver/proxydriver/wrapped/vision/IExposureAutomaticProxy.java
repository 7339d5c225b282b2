/*
 * Wraps a native automatic-exposure object as a subclass of IExposureProxy. It adds only lifecycle
 * and identity members on top of the upcast address it gives its parent.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class IExposureAutomaticProxy extends IExposureProxy {
  private long swigCPtr;

  protected IExposureAutomaticProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiVisionJNI.IExposureAutomaticProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IExposureAutomaticProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears the inherited ownership flag before super.delete(), so the parent finds it false once
   * this type's native delete has run.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_IExposureAutomaticProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if ((obj instanceof IExposureAutomaticProxy))
      equal = ((IExposureAutomaticProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int)this.swigCPtr;
  }

}
