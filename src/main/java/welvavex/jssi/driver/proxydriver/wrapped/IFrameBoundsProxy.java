/*
 * Wraps a native frame-bounds object that is read-only from Java. It reports the horizontal and
 * vertical spans as doubles and hands out the bounding rectangular frame.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IFrameBoundsProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public IFrameBoundsProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IFrameBoundsProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IFrameBoundsProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IFrameBoundsProxy)
      equal = (((IFrameBoundsProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public IFrameRectangularProxy getBoundingFrame() {
    long cPtr = WelvavexSsiCommonJNI.IFrameBoundsProxy_getBoundingFrame(swigCPtr, this);
    // The rectangle wrapper is made without ownership, so deleting or collecting it never frees
    // the native frame. A 0 pointer from native code becomes null.
    return (cPtr == 0) ? null : new IFrameRectangularProxy(cPtr, false);
  }

  public double getHorizontalSpan() {
    return WelvavexSsiCommonJNI.IFrameBoundsProxy_getHorizontalSpan(swigCPtr, this);
  }

  public double getVerticalSpan() {
    return WelvavexSsiCommonJNI.IFrameBoundsProxy_getVerticalSpan(swigCPtr, this);
  }

  public int hashCode() {
    // The cast keeps only the low 32 bits of the pointer: 0x100000010 hashes to 16. Distinct
    // pointers can therefore share a hash.
    return (int)swigCPtr;
  }

}
