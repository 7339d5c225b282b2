/*
 * Root wrapper for a native luminance value. The no-argument constructor creates and owns a native
 * object. getOneByteLuminance converts a luminance into its one-byte form and returns null when
 * the native lookup yields no pointer.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class ILuminanceProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public ILuminanceProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ILuminanceProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_ILuminanceProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ILuminanceProxy)
      equal = ((ILuminanceProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public ILuminanceProxy() {
    this(WelvavexSsiCommonJNI.new_ILuminanceProxy(), true);
  }

  public static IOneByteLuminanceProxy getOneByteLuminance(ILuminanceProxy item) {
    long cPtr = WelvavexSsiCommonJNI.ILuminanceProxy_getOneByteLuminance(ILuminanceProxy.getCPtr(item), item);
    // The result does not own its native object, so deleting or finalizing it never frees native
    // memory.
    return (cPtr == 0) ? null : new IOneByteLuminanceProxy(cPtr, false);
  }

}
