/*
 * Wraps a native event that carries a power source, and forms a root wrapper with its own
 * ownership flag. Building an event from a proxy passes that proxy's pointer to native code.
 * getPowerSource hands back a non-owning view of the source.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class PowerSourceEventProxy {
  public PowerSourceEventProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PowerSourceEventProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Has no parent wrapper to release, so clearing this pointer completes the cleanup.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_PowerSourceEventProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PowerSourceEventProxy(IPowerSourceProxy source) {
    // getCPtr turns a null source into pointer 0. The new event is owned by this proxy.
    this(WelvavexSsiCommonJNI.new_PowerSourceEventProxy(IPowerSourceProxy.getCPtr(source), source), true);
  }

  public IPowerSourceProxy getPowerSource() {
    // Ownership is false, so deleting the returned proxy never frees the native power source.
    return new IPowerSourceProxy(WelvavexSsiCommonJNI.PowerSourceEventProxy_getPowerSource(swigCPtr, this), false);
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof PowerSourceEventProxy)
      equal = (((PowerSourceEventProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  protected boolean swigCMemOwn;
  private long swigCPtr;
}
