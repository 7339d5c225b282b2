/*
 * Lets Java code push raw correction bytes into a native link parameter or clear them, forwarding
 * each call with this object's native pointer to a JNI function. The constructor gets the
 * base-class pointer through an upcast call, and delete frees the native object only if this
 * wrapper owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILinkParameterExternalCorrectionDataSettingsProxy extends ILinkParameterProxy {
  private transient long swigCPtr;

  protected ILinkParameterExternalCorrectionDataSettingsProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ILinkParameterExternalCorrectionDataSettingsProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILinkParameterExternalCorrectionDataSettingsProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing the ownership flag before the native delete means the following super.delete() sees
   * no ownership and only zeroes the base pointer, so the native object is freed once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILinkParameterExternalCorrectionDataSettingsProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public int hashCode() {
     return (int)swigCPtr;
  }

  public boolean equals(Object obj) {
      return ((obj instanceof ILinkParameterExternalCorrectionDataSettingsProxy) && (((ILinkParameterExternalCorrectionDataSettingsProxy) obj).swigCPtr == this.swigCPtr));
  }

  public void inputCorrectionData(byte[] data) {
    WelvavexSsiGnssJNI.ILinkParameterExternalCorrectionDataSettingsProxy_inputCorrectionData__SWIG_0(swigCPtr, this, data);
  }

  public void resetCorrectionData() {
    WelvavexSsiGnssJNI.ILinkParameterExternalCorrectionDataSettingsProxy_resetCorrectionData(swigCPtr, this);
  }

  public void inputCorrectionData(byte[] data, long numBytes) {
    WelvavexSsiGnssJNI.ILinkParameterExternalCorrectionDataSettingsProxy_inputCorrectionData__SWIG_1(swigCPtr, this, data, numBytes);
  }

}
