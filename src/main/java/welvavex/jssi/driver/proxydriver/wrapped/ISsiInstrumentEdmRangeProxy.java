/*
 * Java handle for a native EDM-range interface, built on ISsiInterfaceProxy. The constructor
 * passes an upcast address to the base class and keeps the derived address itself. An instance
 * getInstrumentEdmRange returns the range object, and a static overload queries any interface
 * handle for this one. Both return non-owning wrappers or null.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class ISsiInstrumentEdmRangeProxy extends ISsiInterfaceProxy {

  private long swigCPtr;

  public ISsiInstrumentEdmRangeProxy(long cPtr, boolean cMemoryOwn) {
    // The upcast converts the derived pointer into the base-class pointer the parent stores.
    super(WelvavexSsiCommonJNI.ISsiInstrumentEdmRangeProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ISsiInstrumentEdmRangeProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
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
        WelvavexSsiCommonJNI.delete_ISsiInstrumentEdmRangeProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object Obj) {
    return (Obj instanceof ISsiInstrumentEdmRangeProxy && (((ISsiInstrumentEdmRangeProxy)Obj).swigCPtr == this.swigCPtr));
  }

  public int hashCode() {
    // The hash keeps only the low 32 bits of the address; equal handles still share it.
    return (int) swigCPtr;
  }

  public IInstrumentEdmRangeProxy getInstrumentEdmRange() {
    IInstrumentEdmRangeProxy result = null;
    // The instance overload reads the range held by this interface; an address of 0 yields null.
    long cPtr = WelvavexSsiCommonJNI.ISsiInstrumentEdmRangeProxy_getInstrumentEdmRange__SWIG_0(swigCPtr, this);
    if (cPtr != 0)
      result = new IInstrumentEdmRangeProxy(cPtr, false);
    return result;
  }

  public static ISsiInstrumentEdmRangeProxy getInstrumentEdmRange(ISsiInterfaceProxy thisObj) {
    ISsiInstrumentEdmRangeProxy result = null;
    // The static overload asks thisObj for this interface; an address of 0 means it is
    // unavailable, and the method returns null.
    long cPtr = WelvavexSsiCommonJNI.ISsiInstrumentEdmRangeProxy_getInstrumentEdmRange__SWIG_1(ISsiInterfaceProxy.getCPtr(thisObj), thisObj);
    if (cPtr != 0)
      result = new ISsiInstrumentEdmRangeProxy(cPtr, false);
    return result;
  }

}
