/*
 * Wraps a native dome frame by its pointer, on top of the generic frame wrapper, and lets Java
 * read and write its vertical angle as a double.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IFrameDomeProxy extends IFrameProxy {
  private long swigCPtr;

  public IFrameDomeProxy(long cPtr, boolean cMemoryOwn) {
    // The parent keeps the upcast pointer for base frame calls such as getFrameType, while
    // swigCPtr keeps the dome pointer for the angle calls here.
    super(WelvavexSsiCommonJNI.IFrameDomeProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IFrameDomeProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IFrameDomeProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IFrameDomeProxy)
      equal = (((IFrameDomeProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public double getVerticalAngle() {
    return WelvavexSsiCommonJNI.IFrameDomeProxy_getVerticalAngle(swigCPtr, this);
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public void setVerticalAngle(double verticalAngle) {
    WelvavexSsiCommonJNI.IFrameDomeProxy_setVerticalAngle(swigCPtr, this, verticalAngle);
  }

}
