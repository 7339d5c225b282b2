/*
 * Wraps a native link parameter subtype that adds no methods of its own. It only holds its own
 * native pointer beside the base pointer and takes part in the ownership-aware delete chain.
 * Instances come from ILinkParameterProxy.getLinkParameterInternalBluetoothSettings as non-owning
 * wrappers.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILinkParameterInternalBluetoothSettingsProxy extends ILinkParameterProxy {
  private transient long swigCPtr;

  protected ILinkParameterInternalBluetoothSettingsProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ILinkParameterInternalBluetoothSettingsProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILinkParameterInternalBluetoothSettingsProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILinkParameterInternalBluetoothSettingsProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * The hash is the pointer cast to int, which keeps it consistent with equals, since equals
   * compares the same pointer.
   */
  public int hashCode() {
     return (int)swigCPtr;
  }

  public boolean equals(Object obj) {
      return ((obj instanceof ILinkParameterInternalBluetoothSettingsProxy) && (((ILinkParameterInternalBluetoothSettingsProxy) obj).swigCPtr == this.swigCPtr));
  }

}
