/*
 * Wraps a native white-balance imaging property and exposes its white-balance type as a
 * WhiteBalanceTypeProxy value. Construction, deletion and ownership follow the other
 * IImagingPropertyProxy subclasses: the base keeps an upcast address and this class keeps the
 * derived one.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class IImagePropertyWhiteBalanceProxy extends welvavex.jssi.driver.proxydriver.wrapped.vision.IImagingPropertyProxy {
  private long swigCPtr;

  public IImagePropertyWhiteBalanceProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiVisionJNI.IImagePropertyWhiteBalanceProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IImagePropertyWhiteBalanceProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
    protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_IImagePropertyWhiteBalanceProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IImagePropertyWhiteBalanceProxy)
      equal = (((IImagePropertyWhiteBalanceProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  public int hashCode() {
    // Keeps only the low 32 bits of the address. Proxies that equals treats as equal always share
    // a hash, because both read the same swigCPtr.
    return (int)this.swigCPtr;
  }

  public welvavex.jssi.driver.proxydriver.wrapped.vision.WhiteBalanceTypeProxy getWhiteBalanceType() {
    return welvavex.jssi.driver.proxydriver.wrapped.vision.WhiteBalanceTypeProxy.swigToEnum(WelvavexSsiVisionJNI.IImagePropertyWhiteBalanceProxy_getWhiteBalanceType(swigCPtr, this));
  }

}
