/*
 * Wraps a native log parameter object holding a file name and a file path as strings, each read
 * and written through WelvavexSsiGnssJNI with the stored address.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILogFileParameterProxy extends ILogParameterProxy {
  protected static long getCPtr(ILogFileParameterProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private long swigCPtr;

  protected ILogFileParameterProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ILogFileParameterProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILogFileParameterProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ILogFileParameterProxy)
      equal = ((ILogFileParameterProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The string is returned exactly as the native call gives it, with no check or conversion here.
   */
  public String getFileName() {
    return WelvavexSsiGnssJNI.ILogFileParameterProxy_getFileName(swigCPtr, this);
  }

  public String getFilePath() {
    return WelvavexSsiGnssJNI.ILogFileParameterProxy_getFilePath(swigCPtr, this);
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public void setFileName(String value) {
    // The argument is passed on unchanged, including null; this method makes no check before the
    // native call.
    WelvavexSsiGnssJNI.ILogFileParameterProxy_setFileName(swigCPtr, this, value);
  }

  public void setFilePath(String value) {
    WelvavexSsiGnssJNI.ILogFileParameterProxy_setFilePath(swigCPtr, this, value);
  }
}
