/*
 * Wraps a native transparent radio configuration under the PacificCrest level and has no calls of
 * its own. The constructor takes the ownership flag from its caller. When that flag is true,
 * delete() or finalize frees this level's native object and then forwards to the PacificCrest
 * delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IRadioConfigurationTransparentProxy extends IRadioConfigurationPacificCrestProxy {
  private long swigCPtr;

  protected IRadioConfigurationTransparentProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.IRadioConfigurationTransparentProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRadioConfigurationTransparentProxy obj) {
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
        WelvavexSsiGnssJNI.delete_IRadioConfigurationTransparentProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return obj instanceof IRadioConfigurationTransparentProxy && ((IRadioConfigurationTransparentProxy)obj).swigCPtr == swigCPtr;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

}
