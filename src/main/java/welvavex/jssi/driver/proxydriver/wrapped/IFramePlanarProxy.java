/*
 * Wraps a native planar frame on top of the polygonal frame wrapper, so it inherits vertex-list
 * access and adds only pointer handling.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IFramePlanarProxy extends IFramePolygonalProxy {
  private long swigCPtr;

  public IFramePlanarProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiCommonJNI.IFramePlanarProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IFramePlanarProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IFramePlanarProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The chain runs planar delete, then polygonal, then base. The flag is already false, so each
    // lower level just zeroes its own pointer.
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IFramePlanarProxy)
      equal = (((IFramePlanarProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

}
