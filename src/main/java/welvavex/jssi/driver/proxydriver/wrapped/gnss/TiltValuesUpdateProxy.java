/*
 * Wraps a native update that carries one set of tilt values. Tilt values enter through a
 * constructor by pointer and leave through getTiltValues as a fresh owned proxy. Owned native
 * objects are freed on delete or finalize.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

/** Proxy class for updates of the tilt values.

 */
public class TiltValuesUpdateProxy {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TiltValuesUpdateProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TiltValuesUpdateProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
protected void finalize() {
    delete();
  }

  /**
   * Frees the native update once and only if owned; the zeroed pointer makes further calls no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_TiltValuesUpdateProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
public boolean equals(Object o) {
    return ((o instanceof TiltValuesUpdateProxy) && (((TiltValuesUpdateProxy) o).swigCPtr == this.swigCPtr));
  }

  public TiltValuesProxy getTiltValues() {
    // Built with ownership true, so each call returns a separate proxy that frees its own native
    // object on delete.
    return new TiltValuesProxy(WelvavexSsiGnssJNI.TiltValuesUpdateProxy_getTiltValues(swigCPtr, this), true);
  }

  @Override
public int hashCode() {
      return (int)this.swigCPtr;
  }

  public TiltValuesUpdateProxy(TiltValuesProxy tiltValues) {
    // A null tiltValues is passed as pointer 0 through getCPtr.
    this(WelvavexSsiGnssJNI.new_TiltValuesUpdateProxy__SWIG_0(TiltValuesProxy.getCPtr(tiltValues), tiltValues), true);
  }

  public TiltValuesUpdateProxy(TiltValuesUpdateProxy other) {
    // Copies another update's native object; the new proxy owns the copy.
    this(WelvavexSsiGnssJNI.new_TiltValuesUpdateProxy__SWIG_1(TiltValuesUpdateProxy.getCPtr(other), other), true);
  }

}
