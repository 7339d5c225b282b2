/*
 * Wraps a native polygonal frame on top of the generic frame wrapper and moves its vertex list
 * between Java and native code as a HaVaAnglesVector.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IFramePolygonalProxy extends IFrameProxy {
  private long swigCPtr;

  public IFramePolygonalProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiCommonJNI.IFramePolygonalProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IFramePolygonalProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IFramePolygonalProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IFramePolygonalProxy)
      equal = (((IFramePolygonalProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public HaVaAnglesVector getVertexList() {
    // The returned vector wrapper is created with ownership true, so its delete or finalization
    // frees its native object.
    return new HaVaAnglesVector(WelvavexSsiCommonJNI.IFramePolygonalProxy_getVertexList(swigCPtr, this), true);
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public void setVertexList(HaVaAnglesVector list) {
    // A null list passes pointer 0 along with the null reference, and the Java side does nothing
    // else to check it.
    WelvavexSsiCommonJNI.IFramePolygonalProxy_setVertexList(swigCPtr, this, HaVaAnglesVector.getCPtr(list), list);
  }

}
