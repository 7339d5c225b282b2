/*
 * Wraps a native log parameter object holding three long values named Time4SV, Time5SV and
 * Time6SV. Each has a getter and a setter that pass the stored address to WelvavexSsiGnssJNI.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILogFastStaticTimeParameterProxy extends ILogParameterProxy {
  protected static long getCPtr(ILogFastStaticTimeParameterProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * This is the native address as this class sees it, kept apart from the upcast address given to
   * the base. It is zero once deleted, after which the getters and setters pass zero to the native
   * side.
   */
  private long swigCPtr;

  protected ILogFastStaticTimeParameterProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ILogFastStaticTimeParameterProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILogFastStaticTimeParameterProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ILogFastStaticTimeParameterProxy)
      equal = ((ILogFastStaticTimeParameterProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Values pass through unchanged as long, with no range or unit check on the Java side.
   */
  public long getTime4SV() {
    return WelvavexSsiGnssJNI.ILogFastStaticTimeParameterProxy_getTime4SV(swigCPtr, this);
  }

  public long getTime5SV() {
    return WelvavexSsiGnssJNI.ILogFastStaticTimeParameterProxy_getTime5SV(swigCPtr, this);
  }

  public long getTime6SV() {
    return WelvavexSsiGnssJNI.ILogFastStaticTimeParameterProxy_getTime6SV(swigCPtr, this);
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public void setTime4SV(long time4SV) {
    WelvavexSsiGnssJNI.ILogFastStaticTimeParameterProxy_setTime4SV(swigCPtr, this, time4SV);
  }

  public void setTime5SV(long time5SV) {
    WelvavexSsiGnssJNI.ILogFastStaticTimeParameterProxy_setTime5SV(swigCPtr, this, time5SV);
  }

  public void setTime6SV(long time6SV) {
    WelvavexSsiGnssJNI.ILogFastStaticTimeParameterProxy_setTime6SV(swigCPtr, this, time6SV);
  }
}
