/*
 * Wraps a native one-byte luminance value as an IOneByteLuminanceProxy, reading and writing it
 * through JNI on the stored pointer. The public short constructor allocates and owns a new native
 * object, and the pointer constructor wraps an existing one with the given ownership.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class OneByteLuminanceProxy extends IOneByteLuminanceProxy {
  public OneByteLuminanceProxy(long cPtr, boolean cMemoryOwn) {
    // The parent keeps the upcast pointer, and swigCPtr keeps the original for this class's calls.
    super(WelvavexSsiCommonJNI.OneByteLuminanceProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(OneByteLuminanceProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees this level only if owned, then always defers to the parent's delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_OneByteLuminanceProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public short getLuminance() {
    return WelvavexSsiCommonJNI.OneByteLuminanceProxy_getLuminance(swigCPtr, this);
  }

  public OneByteLuminanceProxy(short value) {
    // The new native object is owned, so delete or finalize frees it.
    this(WelvavexSsiCommonJNI.new_OneByteLuminanceProxy(value), true);
  }

  public void setLuminance(short value) {
    WelvavexSsiCommonJNI.OneByteLuminanceProxy_setLuminance(swigCPtr, this, value);
  }

  /**
   * Identity is the wrapped pointer, not the luminance value.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof OneByteLuminanceProxy)
      equal = (((OneByteLuminanceProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  private long swigCPtr;
}
