/*
 * Java handle for a native accuracies interface, built on ISsiInterfaceProxy. The constructor
 * passes an upcast address to the base class and keeps the derived address itself, so each level
 * tracks its own pointer. Handles returned by getInstrumentAccuracies and getAccuracy are created
 * non-owning, so deleting them frees nothing on the native side.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class ISsiInstrumentAccuraciesProxy extends ISsiInterfaceProxy {

  private long swigCPtr;

  public ISsiInstrumentAccuraciesProxy(long cPtr, boolean cMemoryOwn) {
    // The upcast converts the derived pointer into the base-class pointer the parent stores.
    super(WelvavexSsiCommonJNI.ISsiInstrumentAccuraciesProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ISsiInstrumentAccuraciesProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static ISsiInstrumentAccuraciesProxy getInstrumentAccuracies(ISsiInterfaceProxy thisObj) {
    ISsiInstrumentAccuraciesProxy result = null;
    // Asks the native side for this interface on thisObj; an address of 0 means it is unavailable,
    // and the method returns null.
    long cPtr = WelvavexSsiCommonJNI.ISsiInstrumentAccuraciesProxy_getInstrumentAccuracies(ISsiInterfaceProxy.getCPtr(thisObj), thisObj);
    if (cPtr != 0)
      result = new ISsiInstrumentAccuraciesProxy(cPtr, false);
    return result;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared here, before super.delete runs for the base pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_ISsiInstrumentAccuraciesProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object Obj) {
    return (Obj instanceof ISsiInstrumentAccuraciesProxy && (((ISsiInstrumentAccuraciesProxy)Obj).swigCPtr == this.swigCPtr));
  }

  public int hashCode() {
    // The hash keeps only the low 32 bits of the address; equal handles still share it.
    return (int) swigCPtr;
  }

  public IInstrumentAccuracyProxy getAccuracy() {
    IInstrumentAccuracyProxy result = null;
    // The accuracy object stays owned by the native side, so the wrapper is non-owning and may
    // return null for address 0.
    long cPtr = WelvavexSsiCommonJNI.ISsiInstrumentAccuraciesProxy_getAccuracy(swigCPtr, this);
    if (cPtr != 0)
      result = new IInstrumentAccuracyProxy(cPtr, false);
    return result;
  }

}
