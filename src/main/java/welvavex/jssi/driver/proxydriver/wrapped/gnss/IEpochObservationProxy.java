/*
 * Wraps a native epoch observation as a subclass of IGNSSObservationProxy and adds getEpoch. It
 * keeps its own address alongside the superclass's upcast address. delete() frees the native
 * object once, then resets the base address through super.delete().
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IEpochObservationProxy extends IGNSSObservationProxy {
  private long swigCPtr;

  protected IEpochObservationProxy(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the upcast address, while this class keeps the original.
    super(WelvavexSsiGnssJNI.IEpochObservationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IEpochObservationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Ownership was cleared on the line above, so super.delete() will not free the same object
        // again.
        WelvavexSsiGnssJNI.delete_IEpochObservationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Always runs, so the inherited address also becomes 0.
    super.delete();
  }

  @Override
  public boolean equals(Object rhs) {
    if (rhs instanceof IEpochObservationProxy) {
      IEpochObservationProxy other = (IEpochObservationProxy)rhs;
      return (this.swigCPtr == other.swigCPtr);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

  public int getEpoch() {
    // The int comes straight from native code on each call.
    return WelvavexSsiGnssJNI.IEpochObservationProxy_getEpoch(swigCPtr, this);
  }

}
