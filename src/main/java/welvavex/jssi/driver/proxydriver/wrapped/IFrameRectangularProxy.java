/*
 * Wraps a native rectangular frame on top of the generic frame wrapper. It reads the upper-left
 * and lower-right corners as HaVaAnglesProxy values and sets both corners in one call.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IFrameRectangularProxy extends IFrameProxy {
  private long swigCPtr;

  public IFrameRectangularProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiCommonJNI.IFrameRectangularProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IFrameRectangularProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IFrameRectangularProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IFrameRectangularProxy)
      equal = (((IFrameRectangularProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public HaVaAnglesProxy getLowerRightCorner() {
    // The corner wrapper does not own its native object, so deleting or collecting it frees
    // nothing.
    return new HaVaAnglesProxy(WelvavexSsiCommonJNI.IFrameRectangularProxy_getLowerRightCorner(swigCPtr, this), false);
  }

  public HaVaAnglesProxy getUpperLeftCorner() {
    return new HaVaAnglesProxy(WelvavexSsiCommonJNI.IFrameRectangularProxy_getUpperLeftCorner(swigCPtr, this), false);
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public void setOppositeCorners(HaVaAnglesProxy corner1, HaVaAnglesProxy corner2) {
    // Both corners travel in one native call, each as its pointer plus its wrapper. A null corner
    // passes pointer 0.
    WelvavexSsiCommonJNI.IFrameRectangularProxy_setOppositeCorners(swigCPtr, this, HaVaAnglesProxy.getCPtr(corner1), corner1, HaVaAnglesProxy.getCPtr(corner2), corner2);
  }

}
