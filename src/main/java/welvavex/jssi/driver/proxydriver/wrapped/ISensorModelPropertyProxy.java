/*
 * Wraps a native string-valued model property and passes the upcast pointer to
 * IStringSensorProperty. Delete runs under the object's lock, so a finalizer and an explicit call
 * cannot both free the native object; a second call finds the pointer at 0 and skips the free.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class ISensorModelPropertyProxy extends IStringSensorProperty {
  private long swigCPtr;

  public ISensorModelPropertyProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiCommonJNI.ISensorModelPropertyProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ISensorModelPropertyProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_ISensorModelPropertyProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object o) {
    return (o instanceof ISensorModelPropertyProxy) 
      && (swigCPtr == ((ISensorModelPropertyProxy) o).swigCPtr);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

}
