/*
 * Wraps a native white-balance parameter with the same get, set, support-check and list pattern as
 * the video-resolution wrapper, using WhiteBalanceTypeProxy values. It extends no other wrapper,
 * so it holds one address, and its delete frees only that native object when owned.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class ICaptureParameterWhiteBalanceProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * ICaptureParameterProxy.getCaptureParameterWhiteBalance creates instances with ownership false,
   * so those wrappers never free the native object.
   */
  public ICaptureParameterWhiteBalanceProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ICaptureParameterWhiteBalanceProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_ICaptureParameterWhiteBalanceProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if ((obj instanceof ICaptureParameterWhiteBalanceProxy))
      equal = ((ICaptureParameterWhiteBalanceProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public WhiteBalanceTypeProxy getWhiteBalanceType() {
    return WhiteBalanceTypeProxy.swigToEnum(WelvavexSsiVisionJNI.ICaptureParameterWhiteBalanceProxy_getWhiteBalanceType(swigCPtr, this));
  }

  public int hashCode() {
    return (int)this.swigCPtr;
  }

  /**
   * A null setting throws NullPointerException at swigValue() before reaching native code.
   */
  public boolean isSupported(WhiteBalanceTypeProxy setting) {
    return WelvavexSsiVisionJNI.ICaptureParameterWhiteBalanceProxy_isSupported(swigCPtr, this, setting.swigValue());
  }

  /**
   * The returned WhiteBalanceTypeVector owns its native list, so it must be deleted or left to
   * finalize. Each call creates a separate list wrapper.
   */
  public WhiteBalanceTypeVector listSupportedWhiteBalanceTypes() {
    return new WhiteBalanceTypeVector(WelvavexSsiVisionJNI.ICaptureParameterWhiteBalanceProxy_listSupportedWhiteBalanceTypes(swigCPtr, this), true);
  }

  public void setWhiteBalanceType(WhiteBalanceTypeProxy whiteBalanceType) {
    WelvavexSsiVisionJNI.ICaptureParameterWhiteBalanceProxy_setWhiteBalanceType(swigCPtr, this, whiteBalanceType.swigValue());
  }

}
