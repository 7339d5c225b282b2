/*
 * Wraps a native dilution-of-precision observation as a subclass of IGNSSObservationProxy and adds
 * three double getters. It keeps its own native address, while the superclass gets an upcast
 * address for the base type. delete() frees through the subclass call first and then lets the
 * superclass clear its own address.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IDilutionOfPrecisionObservationProxy extends IGNSSObservationProxy {
  /**
   * Address typed for this class; the superclass holds its own upcast address separately.
   */
  private long swigCPtr;

  protected IDilutionOfPrecisionObservationProxy(long cPtr, boolean cMemoryOwn) {
    // SWIGUpcast converts the address for the base class, so the inherited methods get an address
    // of the type they expect.
    super(WelvavexSsiGnssJNI.IDilutionOfPrecisionObservationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IDilutionOfPrecisionObservationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, like the base delete(), so the free happens at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // This flag is inherited; clearing it here means super.delete() below only zeroes its
        // address and does not free the object again.
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IDilutionOfPrecisionObservationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs in every case, so the base wrapper's address is reset too.
    super.delete();
  }

  @Override
  public boolean equals(Object rhs) {
    if (rhs instanceof IDilutionOfPrecisionObservationProxy) {
      IDilutionOfPrecisionObservationProxy other = (IDilutionOfPrecisionObservationProxy)rhs;
      // Compares this class's address, not the superclass's upcast one.
      return (this.swigCPtr == other.swigCPtr);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

  public double getHDOP() {
    return WelvavexSsiGnssJNI.IDilutionOfPrecisionObservationProxy_getHDOP(swigCPtr, this);
  }

  public double getVDOP() {
    return WelvavexSsiGnssJNI.IDilutionOfPrecisionObservationProxy_getVDOP(swigCPtr, this);
  }

  public double getPDOP() {
    return WelvavexSsiGnssJNI.IDilutionOfPrecisionObservationProxy_getPDOP(swigCPtr, this);
  }

}
