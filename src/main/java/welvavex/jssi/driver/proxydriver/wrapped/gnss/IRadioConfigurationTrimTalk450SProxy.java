/*
 * Wraps a native radio configuration object through its raw address: the constructor gives the
 * upcast address to IRadioConfigurationWelvavexProxy and keeps the original for equals, hashCode
 * and delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IRadioConfigurationTrimTalk450SProxy extends IRadioConfigurationWelvavexProxy {
  private long swigCPtr;

  protected IRadioConfigurationTrimTalk450SProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.IRadioConfigurationTrimTalk450SProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRadioConfigurationTrimTalk450SProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IRadioConfigurationTrimTalk450SProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return obj instanceof IRadioConfigurationTrimTalk450SProxy && ((IRadioConfigurationTrimTalk450SProxy)obj).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    // Keeps only the low 32 bits of the 64-bit address; equal addresses always give equal hashes,
    // so hashCode stays consistent with equals.
    return (int) swigCPtr;
  }
}
