/*
 * Sits between IRadioConfigurationOutputPowerProxy and subclasses such as
 * IRadioConfigurationTrimMark3Proxy, holding its own native pointer while passing the upcast one
 * to its parent; release runs through delete, either explicitly or from finalize.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IRadioConfigurationWelvavexProxy extends IRadioConfigurationOutputPowerProxy {
  private long swigCPtr;

  protected IRadioConfigurationWelvavexProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.IRadioConfigurationWelvavexProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRadioConfigurationWelvavexProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IRadioConfigurationWelvavexProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    // Matches only wrappers around the same native address; a null argument fails the instanceof
    // test and gives false.
    return obj instanceof IRadioConfigurationWelvavexProxy && ((IRadioConfigurationWelvavexProxy)obj).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int) swigCPtr;
  }
}
