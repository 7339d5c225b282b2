/*
 * Wraps a native pair of tilt values for the x and y axes, read through native getters. Each
 * public constructor makes an owned native object: default, from two values, or copied from
 * another proxy. That object is freed on delete or finalize.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

/** Proxy class for tilt values along the x and y axes. 

*/
public class TiltValuesProxy {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TiltValuesProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TiltValuesProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
protected void finalize() {
    delete();
  }

  /**
   * Frees only owned memory and only once; after that the pointer is 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_TiltValuesProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
public boolean equals(Object o) {
    return ((o instanceof TiltValuesProxy) && (((TiltValuesProxy) o).swigCPtr == this.swigCPtr));
  }

  public double getX() {
    // Reads the value from native memory on each call, with no caching in Java.
    return WelvavexSsiGnssJNI.TiltValuesProxy_getX(swigCPtr, this);
  }

  public double getY() {
    return WelvavexSsiGnssJNI.TiltValuesProxy_getY(swigCPtr, this);
  }

  @Override
public int hashCode() {
      return (int)this.swigCPtr;
  }

  public TiltValuesProxy() {
    this(WelvavexSsiGnssJNI.new_TiltValuesProxy__SWIG_0(), true);
  }

  public TiltValuesProxy(double x, double y) {
    // Both doubles are passed as they are to the native constructor.
    this(WelvavexSsiGnssJNI.new_TiltValuesProxy__SWIG_1(x, y), true);
  }

  public TiltValuesProxy(TiltValuesProxy other) {
    // Copies from another proxy's native object; a null other is passed as pointer 0.
    this(WelvavexSsiGnssJNI.new_TiltValuesProxy__SWIG_2(TiltValuesProxy.getCPtr(other), other), true);
  }

}
