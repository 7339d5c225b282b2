/*
 * Wraps a native string-valued bridge property. getValue fetches the current string through JNI,
 * and delete frees the native object only when owned, before the base class clears its upcast
 * address.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IStringBridgeProperty extends IBridgePropertyProxy {
  private long swigCPtr;

  /**
   * The base receives the upcast address, while this class keeps the original one for its own JNI
   * calls.
   */
  public IStringBridgeProperty(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiCommonJNI.IStringBridgeProperty_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IStringBridgeProperty obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IStringBridgeProperty(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IStringBridgeProperty)
      equal = ((IStringBridgeProperty) obj).swigCPtr == swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public String getValue() {
    return WelvavexSsiCommonJNI.IStringBridgeProperty_getValue(swigCPtr, this);
  }

}
