/*
 * Wraps a native full frame by its pointer, on top of the generic frame wrapper, and adds no
 * accessors of its own beyond pointer handling.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IFrameFullProxy extends IFrameProxy {
  private long swigCPtr;

  public IFrameFullProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiCommonJNI.IFrameFullProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IFrameFullProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // The ownership flag, declared in IFrameProxy, is cleared before this free, so the base
        // delete that follows only zeroes its own pointer.
        WelvavexSsiCommonJNI.delete_IFrameFullProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IFrameFullProxy)
      equal = (((IFrameFullProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

}
