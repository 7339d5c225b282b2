/*
 * Wraps a native one-byte luminance as a subtype of ILuminanceProxy. Instances returned by
 * ILuminanceProxy.getOneByteLuminance do not own their native object.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IOneByteLuminanceProxy extends ILuminanceProxy {
  private long swigCPtr;

  public IOneByteLuminanceProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiCommonJNI.IOneByteLuminanceProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IOneByteLuminanceProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IOneByteLuminanceProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IOneByteLuminanceProxy)
      equal = ((IOneByteLuminanceProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public short getLuminance() {
    // Reads through this class's own pointer, not the upcast one held by ILuminanceProxy, and
    // returns the value as a short.
    return WelvavexSsiCommonJNI.IOneByteLuminanceProxy_getLuminance(swigCPtr, this);
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

}
