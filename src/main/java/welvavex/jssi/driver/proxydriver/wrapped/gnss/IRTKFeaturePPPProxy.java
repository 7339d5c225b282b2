package welvavex.jssi.driver.proxydriver.wrapped.gnss;

/**
 * Interface for PPP feature information.
 */
public class IRTKFeaturePPPProxy extends IRTKFeatureProxy {
  /**
   * Derived native address; the base holds the upcast one.
   */
  private long swigCPtr;

  protected IRTKFeaturePPPProxy(long cPtr, boolean cMemoryOwn) {
    // Upcast address goes to the feature base class.
    super(WelvavexSsiGnssJNI.IRTKFeaturePPPProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRTKFeaturePPPProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Derived destructor first; the base then only clears its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IRTKFeaturePPPProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object o)
  {
      return (o instanceof IRTKFeaturePPPProxy) && (((IRTKFeaturePPPProxy)o).swigCPtr == this.swigCPtr);
  }

  @Override
  protected void finalize() {
    delete();
  }

/**
 * @ brief get PPP feature name
 * @ return  name of the PPP feature
 */
  public String getName() {
    return WelvavexSsiGnssJNI.IRTKFeaturePPPProxy_getName(swigCPtr, this);
  }

  @Override
  public int hashCode()
  {
      return (int) swigCPtr;
  }

/**
 * @ brief set PPP feature name
 * @param[in] id Full id of PPP
 */
  public void setName(String id) {
    // The Java string is passed into native code; passing null is not guarded here.
    WelvavexSsiGnssJNI.IRTKFeaturePPPProxy_setName(swigCPtr, this, id);
  }

}
