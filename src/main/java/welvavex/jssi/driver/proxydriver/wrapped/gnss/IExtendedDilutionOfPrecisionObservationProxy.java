/*
 * Wraps a native extended dilution-of-precision observation so Java code can read its GDOP and
 * TDOP values through JNI calls. It extends the plain dilution-of-precision wrapper and hands that
 * parent an upcast pointer, while keeping its own pointer to the derived native type; delete()
 * releases its own side first, then lets the parent clear its copy.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IExtendedDilutionOfPrecisionObservationProxy extends IDilutionOfPrecisionObservationProxy {
  private long swigCPtr;

  protected IExtendedDilutionOfPrecisionObservationProxy(long cPtr, boolean cMemoryOwn) {
    // The parent gets the pointer converted to its own native type, which can differ in value from
    // cPtr, so both pointers are stored.
    super(WelvavexSsiGnssJNI.IExtendedDilutionOfPrecisionObservationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IExtendedDilutionOfPrecisionObservationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IExtendedDilutionOfPrecisionObservationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return ((obj instanceof IExtendedDilutionOfPrecisionObservationProxy) && (((IExtendedDilutionOfPrecisionObservationProxy)obj).swigCPtr == this.swigCPtr));
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public double getGDOP() {
    return WelvavexSsiGnssJNI.IExtendedDilutionOfPrecisionObservationProxy_getGDOP(swigCPtr, this);
  }

  public double getTDOP() {
    return WelvavexSsiGnssJNI.IExtendedDilutionOfPrecisionObservationProxy_getTDOP(swigCPtr, this);
  }

}
