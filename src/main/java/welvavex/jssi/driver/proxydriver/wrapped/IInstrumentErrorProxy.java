/*
 * Root wrapper for a native instrument error, holding the native pointer and the ownership flag
 * that subclasses share. The no-argument constructor creates a native object and owns it, while
 * the other constructor adopts an existing pointer with the given ownership.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IInstrumentErrorProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public IInstrumentErrorProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IInstrumentErrorProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IInstrumentErrorProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IInstrumentErrorProxy)
      equal = ((IInstrumentErrorProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Equal objects share a pointer, so they hash alike. The cast keeps only the low 32 bits:
   * pointer 0x100000010 gives 16.
   */
  public int hashCode() {
    return (int)swigCPtr;
  }

  public IInstrumentErrorProxy() {
    this(WelvavexSsiCommonJNI.new_IInstrumentErrorProxy(), true);
  }

}
