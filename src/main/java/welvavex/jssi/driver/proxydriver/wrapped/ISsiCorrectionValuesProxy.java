/*
 * Reads instrument errors from an SSI interface by correction value type and tells whether a type
 * is supported. Callers get an instance from the static getSsiCorrectionValues, which asks native
 * code for the correction-values view of a given interface. It returns null when there is none and
 * otherwise a non-owning wrapper. Errors from getError are also non-owning, so deleting them
 * leaves native memory untouched.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class ISsiCorrectionValuesProxy extends ISsiInterfaceProxy {
  private long swigCPtr;

  public ISsiCorrectionValuesProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiCommonJNI.ISsiCorrectionValuesProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ISsiCorrectionValuesProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static ISsiCorrectionValuesProxy getSsiCorrectionValues(ISsiInterfaceProxy ssiInterface) {
    long cPtr = WelvavexSsiCommonJNI.ISsiCorrectionValuesProxy_getSsiCorrectionValues(ISsiInterfaceProxy.getCPtr(ssiInterface), ssiInterface);
    // A 0 pointer means the interface has no correction-values view, so callers receive null.
    return (cPtr == 0) ? null : new ISsiCorrectionValuesProxy(cPtr, false);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_ISsiCorrectionValuesProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return (obj instanceof ISsiCorrectionValuesProxy) && (((ISsiCorrectionValuesProxy) obj).swigCPtr == this.swigCPtr);
  }

  protected void finalize() {
    delete();
  }

  public IInstrumentErrorProxy getError(CorrectionValueTypeProxy valueType) {
    long cPtr = WelvavexSsiCommonJNI.ISsiCorrectionValuesProxy_getError(swigCPtr, this, valueType.swigValue());
    // The value type goes to native code as its swigValue integer. A returned 0 means no error
    // object for that type and becomes null.
    return (cPtr == 0) ? null : new IInstrumentErrorProxy(cPtr, false);
  }

  public int hashCode() {
  return (int) swigCPtr;
}

public boolean isSupported(CorrectionValueTypeProxy valueType) {
    // Use this to tell whether getError can be expected to return an object for a type.
    return WelvavexSsiCommonJNI.ISsiCorrectionValuesProxy_isSupported(swigCPtr, this, valueType.swigValue());
  }

}
