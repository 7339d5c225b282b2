package welvavex.jssi.driver.proxydriver.wrapped;

/**
 * Bridge property holding a connection type value.
 *
 * @brief Helper object to class as proxy wrapper for connection type property, specifies the values
 * of the property.
 */
public class IConnectionTypeBridgeProperty extends IBridgePropertyProxy {
  /**
   * A read-only property whose native value maps onto ConnectionTypeProxy.
   */
  private long swigCPtr;

  public IConnectionTypeBridgeProperty(long cPtr, boolean cMemoryOwn) {
    // The native address is upcast for the base property, and the original is kept for getValue.
    super(WelvavexSsiCommonJNI.IConnectionTypeBridgeProperty_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IConnectionTypeBridgeProperty obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the object only when owned, zeroes the address, then lets the base class release its
   * part.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IConnectionTypeBridgeProperty(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IConnectionTypeBridgeProperty)
      equal = (((IConnectionTypeBridgeProperty) obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The actual property value.
   *
   * @see ConnectionTypeProxy for possible values
   *
   * @return the connection type value of the property
   *
   * @brief The actual property enum value.
   **/
  public ConnectionTypeProxy getValue() {
    // The native integer is mapped to the enum, so a value with no matching constant fails in
    // swigToEnum.
    return ConnectionTypeProxy.swigToEnum(WelvavexSsiCommonJNI.IConnectionTypeBridgeProperty_getValue(swigCPtr, this));
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

}
