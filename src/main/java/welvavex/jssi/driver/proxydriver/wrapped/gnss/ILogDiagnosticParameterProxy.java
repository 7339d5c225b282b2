/*
 * Wraps a native log parameter object with two boolean switches, corrections and diagnostics, and
 * a double position interval. Each one is read and written by a single WelvavexSsiGnssJNI call on
 * the stored address. Delete clears this class's address before handing on to the base class.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILogDiagnosticParameterProxy extends ILogParameterProxy {
  protected static long getCPtr(ILogDiagnosticParameterProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private long swigCPtr;

  protected ILogDiagnosticParameterProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ILogDiagnosticParameterProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILogDiagnosticParameterProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // This runs on every path, owned or not, so the base class always gets to run its own cleanup
    // after the local address is zeroed.
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ILogDiagnosticParameterProxy)
      equal = ((ILogDiagnosticParameterProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public boolean getCorrections() {
    return WelvavexSsiGnssJNI.ILogDiagnosticParameterProxy_getCorrections(swigCPtr, this);
  }

  public boolean getDiagnostics() {
    return WelvavexSsiGnssJNI.ILogDiagnosticParameterProxy_getDiagnostics(swigCPtr, this);
  }

  public double getPositionInterval() {
    return WelvavexSsiGnssJNI.ILogDiagnosticParameterProxy_getPositionInterval(swigCPtr, this);
  }

  /**
   * Only the low 32 bits of the address are kept, so two distinct native objects can share a hash
   * code; equals still tells them apart by the full address.
   */
  public int hashCode() {
    return (int)swigCPtr;
  }

  public void setCorrections(boolean corrections) {
    WelvavexSsiGnssJNI.ILogDiagnosticParameterProxy_setCorrections(swigCPtr, this, corrections);
  }

  public void setDiagnostics(boolean diagnostics) {
    WelvavexSsiGnssJNI.ILogDiagnosticParameterProxy_setDiagnostics(swigCPtr, this, diagnostics);
  }

  public void setPositionInterval(double positionInterval) {
    WelvavexSsiGnssJNI.ILogDiagnosticParameterProxy_setPositionInterval(swigCPtr, this, positionInterval);
  }
}
