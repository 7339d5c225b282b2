/*
 * Wraps a native point-name parameter on ILogParameterProxy, with a String name that is read and
 * written through native calls. Its own address is used for those calls, and the parent gets the
 * upcast address; delete() handles this level and then calls the parent's.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILogPointNameParameterProxy extends ILogParameterProxy {
  /**
   * Kept apart from the parent's private address field; equals, hashCode and the name accessors
   * read this one.
   */
  private transient long swigCPtr;

  protected ILogPointNameParameterProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ILogPointNameParameterProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILogPointNameParameterProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is shared with the parent, so clearing it here makes super.delete() only zero
        // the parent's address.
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILogPointNameParameterProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ILogPointNameParameterProxy)
      equal = ((ILogPointNameParameterProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public String getName() {
    return WelvavexSsiGnssJNI.ILogPointNameParameterProxy_getName(swigCPtr, this);
  }

  public void setName(String value) {
    // The value is passed unchecked to the native setter through this proxy's current address.
    WelvavexSsiGnssJNI.ILogPointNameParameterProxy_setName(swigCPtr, this, value);
  }

}
