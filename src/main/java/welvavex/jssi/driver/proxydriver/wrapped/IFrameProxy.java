/*
 * Base wrapper for native frame objects. It holds the pointer and ownership flag that each frame
 * subclass shares, reports the frame type, and clones and compares frames in native code. Its
 * static helpers let a caller view a frame as one of the concrete frame kinds. Each helper passes
 * the frame's pointer to a native lookup and wraps a nonzero result in a non-owning wrapper of the
 * matching class, or returns null.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IFrameProxy {
  /**
   * Subclasses read and clear this flag in their own delete before calling this one, which keeps
   * the native object from being freed twice.
   */
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public IFrameProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IFrameProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static IFrameBoundsProxy getFrameBounds(IFrameProxy frame) {
    long cPtr = WelvavexSsiCommonJNI.IFrameProxy_getFrameBounds(IFrameProxy.getCPtr(frame), frame);
    // A null frame sends pointer 0, and a 0 result becomes null. The wrapper is made with
    // ownership false, so deleting it leaves the native object alone.
    return (cPtr == 0) ? null : new IFrameBoundsProxy(cPtr, false);
  }

  public static IFrameDomeProxy getFrameDome(IFrameProxy frame) {
    long cPtr = WelvavexSsiCommonJNI.IFrameProxy_getFrameDome(IFrameProxy.getCPtr(frame), frame);
    return (cPtr == 0) ? null : new IFrameDomeProxy(cPtr, false);
  }

  public static IFrameFullProxy getFrameFull(IFrameProxy frame) {
    long cPtr = WelvavexSsiCommonJNI.IFrameProxy_getFrameFull(IFrameProxy.getCPtr(frame), frame);
    return (cPtr == 0) ? null : new IFrameFullProxy(cPtr, false);
  }

  public static IFramePlanarProxy getFramePlanar(IFrameProxy frame) {
    long cPtr = WelvavexSsiCommonJNI.IFrameProxy_getFramePlanar(IFrameProxy.getCPtr(frame), frame);
    return (cPtr == 0) ? null : new IFramePlanarProxy(cPtr, false);
  }

  public static IFramePolygonalProxy getFramePolygonal(IFrameProxy frame) {
    long cPtr = WelvavexSsiCommonJNI.IFrameProxy_getFramePolygonal(IFrameProxy.getCPtr(frame), frame);
    return (cPtr == 0) ? null : new IFramePolygonalProxy(cPtr, false);
  }

  public static IFrameRectangularProxy getFrameRectangular(IFrameProxy frame) {
    long cPtr = WelvavexSsiCommonJNI.IFrameProxy_getFrameRectangular(IFrameProxy.getCPtr(frame), frame);
    return (cPtr == 0) ? null : new IFrameRectangularProxy(cPtr, false);
  }

  public static IFrameRingProxy getFrameRing(IFrameProxy frame) {
    long cPtr = WelvavexSsiCommonJNI.IFrameProxy_getFrameRing(IFrameProxy.getCPtr(frame), frame);
    return (cPtr == 0) ? null : new IFrameRingProxy(cPtr, false);
  }

  public static IFrameVerticalLimitsProxy getFrameVerticalLimits(IFrameProxy frame) {
    long cPtr = WelvavexSsiCommonJNI.IFrameProxy_getFrameVerticalLimits(IFrameProxy.getCPtr(frame), frame);
    return (cPtr == 0) ? null : new IFrameVerticalLimitsProxy(cPtr, false);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IFrameProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IFrameProxy)
      equal = (((IFrameProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public FrameTypeProxy getFrameType() {
    return FrameTypeProxy.swigToEnum(WelvavexSsiCommonJNI.IFrameProxy_getFrameType(swigCPtr, this));
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public IFrameProxy clone() {
    long cPtr = WelvavexSsiCommonJNI.IFrameProxy_clone(swigCPtr, this);
    // Unlike the static helpers, the clone wrapper owns its native object, so its delete or
    // finalization frees it.
    return (cPtr == 0) ? null : new IFrameProxy(cPtr, true);
  }

  /**
   * This overload is chosen when the argument's static type is IFrameProxy, and it asks native
   * code to compare the frames. equals(Object) compares only the pointers.
   */
  public boolean equals(IFrameProxy other) {
    return WelvavexSsiCommonJNI.IFrameProxy_equals(swigCPtr, this, IFrameProxy.getCPtr(other), other);
  }

}
