/*
 * Java handle for a native EDM range object, holding its address and whether it owns it. delete
 * frees the native object only when owned, and finalize calls delete so that a collected owning
 * handle releases it.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IInstrumentEdmRangeProxy {

  protected boolean swigCMemOwn;
  private long swigCPtr;

  public IInstrumentEdmRangeProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IInstrumentEdmRangeProxy obj) {
    // A null handle maps to address 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Runs once: the address is zeroed afterwards, so later calls and the finalizer do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IInstrumentEdmRangeProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object Obj) {
    // Equality and hashing follow the native address, not ownership.
    return (Obj instanceof IInstrumentEdmRangeProxy && (((IInstrumentEdmRangeProxy)Obj).swigCPtr == this.swigCPtr));
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public IInstrumentEdmRangeProxy() {
    // Creates a new native object and owns it.
    this(WelvavexSsiCommonJNI.new_IInstrumentEdmRangeProxy(), true);
  }

}
