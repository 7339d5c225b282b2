/*
 * Wraps a native internal battery as a subtype of IBatteryProxy and adds only lifetime handling.
 * delete frees the native object once if owned, zeroes the pointer, then passes on to the base
 * class.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IInternalBatteryProxy extends IBatteryProxy {
  private long swigCPtr;

  public IInternalBatteryProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiCommonJNI.IInternalBatteryProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IInternalBatteryProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IInternalBatteryProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IInternalBatteryProxy)
      equal = ((IInternalBatteryProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  /**
   * Runs delete when the garbage collector reclaims the proxy, so an owned native object that was
   * never deleted explicitly is still freed.
   */
  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

}
