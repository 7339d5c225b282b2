/*
 * Wraps a native installed-memory property. It adds no accessors, so its value is read through the
 * inherited ILongSensorProperty.getValue, which uses the upcast pointer.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IInstalledMemoryPropertyProxy extends ILongSensorProperty {
  private long swigCPtr;

  public IInstalledMemoryPropertyProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiCommonJNI.IInstalledMemoryPropertyProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IInstalledMemoryPropertyProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared before super.delete runs, so the shared swigCMemOwn flag is already false
   * when ILongSensorProperty.delete runs. That base therefore skips its own native delete and only
   * zeroes its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IInstalledMemoryPropertyProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IInstalledMemoryPropertyProxy)
      equal = ((IInstalledMemoryPropertyProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

}
