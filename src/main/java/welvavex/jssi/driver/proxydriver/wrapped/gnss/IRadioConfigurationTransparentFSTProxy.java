/*
 * Wraps a native transparent FST radio configuration under the PacificCrest level and has no calls
 * of its own. getTransparentFST in the base creates it without ownership. When delete() frees this
 * level it clears the shared flag, so the PacificCrest and higher deletes that follow only zero
 * their pointers.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IRadioConfigurationTransparentFSTProxy extends IRadioConfigurationPacificCrestProxy {
  private long swigCPtr;

  protected IRadioConfigurationTransparentFSTProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.IRadioConfigurationTransparentFSTProxy_SWIGUpcast(cPtr), cMemoryOwn);
    // Stored alongside the upcast pointer held by the superclass, and equals and hashCode here use
    // this one.
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRadioConfigurationTransparentFSTProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IRadioConfigurationTransparentFSTProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return obj instanceof IRadioConfigurationTransparentFSTProxy && ((IRadioConfigurationTransparentFSTProxy)obj).swigCPtr == swigCPtr;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

}
