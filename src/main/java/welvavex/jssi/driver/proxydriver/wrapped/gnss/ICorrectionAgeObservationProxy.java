/*
 * Wraps a GNSS observation that reports a correction age as a double, layered over
 * IGNSSObservationProxy. Release works in two levels: its own handle first, then the parent's in
 * super.delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ICorrectionAgeObservationProxy extends IGNSSObservationProxy {
  private transient long swigCPtr;

  protected ICorrectionAgeObservationProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ICorrectionAgeObservationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ICorrectionAgeObservationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ICorrectionAgeObservationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
public boolean equals(Object other) {
    return (other instanceof ICorrectionAgeObservationProxy) && swigCPtr == ((ICorrectionAgeObservationProxy)other).swigCPtr;
  }

  public double getAge() {
    // The age is read from the wrapped object on every call.
    return WelvavexSsiGnssJNI.ICorrectionAgeObservationProxy_getAge(swigCPtr, this);
  }

  @Override
public int hashCode() {
	    // Only the low 32 bits of the address feed the hash. For example, an address of
	    // 0x100000010 hashes to 16.
	    return (int)swigCPtr;
  }

}
