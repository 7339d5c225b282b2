/*
 * Wraps a native string-valued sensor property and reads its text through JNI on each getValue
 * call; it keeps no value in Java.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IStringSensorProperty extends ISensorPropertyProxy {
  private long swigCPtr;

  /**
   * Two addresses coexist: the upcast one goes to ISensorPropertyProxy and this one is passed to
   * IStringSensorProperty_getValue.
   */
  public IStringSensorProperty(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiCommonJNI.IStringSensorProperty_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IStringSensorProperty obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IStringSensorProperty(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IStringSensorProperty)
      equal = ((IStringSensorProperty) obj).swigCPtr == swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public String getValue() {
    return WelvavexSsiCommonJNI.IStringSensorProperty_getValue(swigCPtr, this);
  }

}
