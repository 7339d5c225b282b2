/*
 * Wraps a native serial-number sensor property behind a JNI pointer and adds no behaviour beyond
 * lifetime and identity. delete frees the native object only when this proxy owns it, then hands
 * off to the IStringSensorProperty superclass, and equals and hashCode compare the stored pointer.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class ISensorSerialNumberPropertyProxy extends IStringSensorProperty {
  private long swigCPtr;

  public ISensorSerialNumberPropertyProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiCommonJNI.ISensorSerialNumberPropertyProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ISensorSerialNumberPropertyProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_ISensorSerialNumberPropertyProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return (obj instanceof ISensorSerialNumberPropertyProxy) && (((ISensorSerialNumberPropertyProxy) obj).swigCPtr == this.swigCPtr);
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
  return (int) swigCPtr;
}

}
