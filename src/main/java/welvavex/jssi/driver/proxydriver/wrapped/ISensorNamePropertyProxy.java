/*
 * Wraps a native string-valued name property on top of IStringSensorProperty. getCPtr maps a null
 * wrapper to pointer 0, and delete zeroes the pointer so later calls skip the native free.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class ISensorNamePropertyProxy extends IStringSensorProperty {
  private long swigCPtr;

  public ISensorNamePropertyProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiCommonJNI.ISensorNamePropertyProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ISensorNamePropertyProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_ISensorNamePropertyProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object o) {
    return (o instanceof ISensorNamePropertyProxy) 
      && (swigCPtr == ((ISensorNamePropertyProxy) o).swigCPtr);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }
}
