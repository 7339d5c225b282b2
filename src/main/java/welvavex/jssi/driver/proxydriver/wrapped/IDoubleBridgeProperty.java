package welvavex.jssi.driver.proxydriver.wrapped;

/**
 * Bridge property holding a double value.
 *
 * @brief encapsulates a 'double' value property. To retrieve the property value, use the method
 * getValue().
 */
public class IDoubleBridgeProperty extends IBridgePropertyProxy {
  /**
   * A read-only property that exposes one native double value.
   */
  private long swigCPtr;

  public IDoubleBridgeProperty(long cPtr, boolean cMemoryOwn) {
    // The base class gets the upcast address, and this class keeps the original for getValue.
    super(WelvavexSsiCommonJNI.IDoubleBridgeProperty_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IDoubleBridgeProperty obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The native object is freed only when owned; the address is zeroed so the call can be repeated,
   * then the base part is released.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IDoubleBridgeProperty(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IDoubleBridgeProperty)
      equal = (((IDoubleBridgeProperty) obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The actual property value.
   *
   * @return the double value of the property
   *
   * @brief encapsulates a 'double' value property.
   */
  public double getValue() {
    return WelvavexSsiCommonJNI.IDoubleBridgeProperty_getValue(swigCPtr, this);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

}
