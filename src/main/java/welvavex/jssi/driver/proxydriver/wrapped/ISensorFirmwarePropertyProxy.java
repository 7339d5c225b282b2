/*
 * Wraps a native string-valued firmware property. The constructor gives IStringSensorProperty the
 * upcast pointer and keeps the original. Delete frees the native object only while the ownership
 * flag is set, then lets the base class clear its own pointer.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class ISensorFirmwarePropertyProxy extends IStringSensorProperty {
  private long swigCPtr;

  public ISensorFirmwarePropertyProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiCommonJNI.ISensorFirmwarePropertyProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ISensorFirmwarePropertyProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_ISensorFirmwarePropertyProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public boolean equals(Object o) {
    return (o instanceof ISensorFirmwarePropertyProxy) 
      && (swigCPtr == ((ISensorFirmwarePropertyProxy) o).swigCPtr);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

}
