/*
 * Wraps a native SSI error that holds a message, an integer code and optionally an operation
 * description. The class does not extend Throwable, so it cannot be thrown; it only carries the
 * native error's data to Java. Its constructors allocate owned native objects, and delete frees
 * them once.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class SsiExceptionProxy {
  /**
   * Wraps an existing native error; cMemoryOwn decides whether delete frees it.
   */
  public SsiExceptionProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SsiExceptionProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_SsiExceptionProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SsiExceptionProxy(String what, int code) {
    // Owned native error with a message and code but no operation text.
    this(WelvavexSsiCommonJNI.new_SsiExceptionProxy__SWIG_0(what, code), true);
  }

  public SsiExceptionProxy(String operation, String what, int code) {
    // Also records the operation text, which getOperationDescription returns.
    this(WelvavexSsiCommonJNI.new_SsiExceptionProxy__SWIG_1(operation, what, code), true);
  }

  public SsiExceptionProxy(SsiExceptionProxy other) {
    // Native copy; a null other reaches native code as pointer 0.
    this(WelvavexSsiCommonJNI.new_SsiExceptionProxy__SWIG_2(SsiExceptionProxy.getCPtr(other), other), true);
  }

  public int getErrorCode() {
    return WelvavexSsiCommonJNI.SsiExceptionProxy_getErrorCode(swigCPtr, this);
  }

  public String what() {
    return WelvavexSsiCommonJNI.SsiExceptionProxy_what(swigCPtr, this);
  }

  public String getOperationDescription() {
    return WelvavexSsiCommonJNI.SsiExceptionProxy_getOperationDescription(swigCPtr, this);
  }

  /**
   * Equal only for the same native pointer, never by message or code.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof SsiExceptionProxy)
      equal = (((SsiExceptionProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  protected boolean swigCMemOwn;
  private long swigCPtr;
}
