/*
 * Holds a native positioning-settings object that collects parameter objects. add hands each
 * parameter's address and wrapper to native code, and getParameters returns the collection wrapped
 * as non-owning.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class PositioningSettingsProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected PositioningSettingsProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PositioningSettingsProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_PositioningSettingsProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PositioningSettingsProxy() {
    this(WelvavexSsiGnssJNI.new_PositioningSettingsProxy(), true);
  }

  public IPositioningParameterVector getParameters() {
    // The ownership flag is false, so the returned vector wrapper is not responsible for freeing
    // the collection.
    return new IPositioningParameterVector(WelvavexSsiGnssJNI.PositioningSettingsProxy_getParameters(swigCPtr, this), false);
  }

  public void add(IPositioningParameterProxy param) {
    // getCPtr maps a null param to address 0, which is what native code then receives.
    WelvavexSsiGnssJNI.PositioningSettingsProxy_add(swigCPtr, this, IPositioningParameterProxy.getCPtr(param), param);
  }

  public boolean equals(Object obj) {
    return obj instanceof PositioningSettingsProxy && ((PositioningSettingsProxy)obj).swigCPtr == swigCPtr;
  }

  /**
   * Releases an undeleted owning wrapper during garbage collection; after an explicit delete it
   * does nothing.
   */
  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

}
