/*
 * Wraps a native reference-system observation: it passes the upcast pointer to
 * IGNSSObservationProxy and keeps its own pointer for calls made at this level.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IReferenceSystemObservationProxy extends IGNSSObservationProxy {
  private long swigCPtr;

  protected IReferenceSystemObservationProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.IReferenceSystemObservationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IReferenceSystemObservationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native object only when this wrapper owns it, and zeroes the pointer so a repeat
   * call frees nothing here. It then lets the superclass release its own state.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IReferenceSystemObservationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IReferenceSystemObservationProxy) {
      long objPtr = ((IReferenceSystemObservationProxy)obj).swigCPtr;
      equal = (objPtr == this.swigCPtr);
    }
    return equal;
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public IReferenceSystemProxy getReferenceSystem() {
    long cPtr = WelvavexSsiGnssJNI.IReferenceSystemObservationProxy_getReferenceSystem(swigCPtr, this);
    // The returned wrapper does not own the native object, so deleting it never frees it; a 0
    // pointer yields null.
    return (cPtr == 0) ? null : new IReferenceSystemProxy(cPtr, false);
  }

}
