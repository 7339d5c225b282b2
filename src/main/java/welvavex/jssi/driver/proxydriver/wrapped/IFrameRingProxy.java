/*
 * Wraps a native ring frame on top of the generic frame wrapper. It reads and writes the start and
 * stop vertical angles as doubles, each through its own native call.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IFrameRingProxy extends IFrameProxy {
  private long swigCPtr;

  public IFrameRingProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiCommonJNI.IFrameRingProxy_SWIGUpcast(cPtr), cMemoryOwn);
    // swigCPtr keeps the ring pointer for the angle calls here, while the parent gets the upcast
    // pointer for base frame calls.
    swigCPtr = cPtr;
  }

  public static long getCPtr(IFrameRingProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IFrameRingProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IFrameRingProxy)
      equal = (((IFrameRingProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public double getStartVerticalAngle() {
    return WelvavexSsiCommonJNI.IFrameRingProxy_getStartVerticalAngle(swigCPtr, this);
  }

  public double getStopVerticalAngle() {
    return WelvavexSsiCommonJNI.IFrameRingProxy_getStopVerticalAngle(swigCPtr, this);
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public void setStartVerticalAngle(double startVerticalAngle) {
    // The Java side makes no range or order check against the stop angle; the value goes straight
    // to native code.
    WelvavexSsiCommonJNI.IFrameRingProxy_setStartVerticalAngle(swigCPtr, this, startVerticalAngle);
  }

  public void setStopVerticalAngle(double stopVerticalAngle) {
    WelvavexSsiCommonJNI.IFrameRingProxy_setStopVerticalAngle(swigCPtr, this, stopVerticalAngle);
  }

}
