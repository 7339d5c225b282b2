/*
 * Wraps a native sensor property whose value is a long, read through JNI on this class's own
 * pointer. Subclasses such as IInstalledMemoryPropertyProxy inherit getValue, and it still works
 * for them because it uses this level's pointer.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class ILongSensorProperty extends ISensorPropertyProxy {
  private long swigCPtr;

  public ILongSensorProperty(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiCommonJNI.ILongSensorProperty_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ILongSensorProperty obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_ILongSensorProperty(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Called after swigCMemOwn is cleared, so the base sees the native object as no longer owned
    // by this proxy.
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ILongSensorProperty)
      equal = ((ILongSensorProperty)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public long getValue() {
    return WelvavexSsiCommonJNI.ILongSensorProperty_getValue(swigCPtr, this);
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

}
