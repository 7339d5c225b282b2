/*
 * Wraps a native point-code parameter on top of ILogParameterProxy, with a String that is read and
 * written through native calls. The constructor hands the parent an upcast address while keeping
 * its own, and delete() frees this level, if owning, before resetting the parent's address.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILogPointCodeParameterProxy extends ILogParameterProxy {
  /**
   * This class's own address, distinct from the parent's same-named private field and used by
   * every method here.
   */
  private transient long swigCPtr;

  protected ILogPointCodeParameterProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ILogPointCodeParameterProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILogPointCodeParameterProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the shared flag first keeps super.delete() from issuing a second native delete.
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILogPointCodeParameterProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ILogPointCodeParameterProxy)
      equal = ((ILogPointCodeParameterProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public String getCode() {
    return WelvavexSsiGnssJNI.ILogPointCodeParameterProxy_getCode(swigCPtr, this);
  }

  public void setCode(String value) {
    // The String goes to the native call with no Java-side check, so any null handling is left to
    // the native side.
    WelvavexSsiGnssJNI.ILogPointCodeParameterProxy_setCode(swigCPtr, this, value);
  }

}
