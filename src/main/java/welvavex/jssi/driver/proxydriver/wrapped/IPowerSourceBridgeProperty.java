/*
 * Wraps a native bridge property whose value is a power source type, exposed to Java as a
 * PowerSourceTypeProxy enum.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IPowerSourceBridgeProperty extends IBridgePropertyProxy {
  private long swigCPtr;

  public IPowerSourceBridgeProperty(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiCommonJNI.IPowerSourceBridgeProperty_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IPowerSourceBridgeProperty obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IPowerSourceBridgeProperty(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IPowerSourceBridgeProperty)
      equal = ((IPowerSourceBridgeProperty)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public PowerSourceTypeProxy getValue() {
    // The native call yields a raw value, and PowerSourceTypeProxy.swigToEnum turns it into the
    // matching enum constant. No value is cached, so each call reads the native property again.
    return PowerSourceTypeProxy.swigToEnum(WelvavexSsiCommonJNI.IPowerSourceBridgeProperty_getValue(swigCPtr, this));
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

}
