/*
 * Wraps the native spatial scan resolution, a subtype of IScanResolutionProxy, with all values as
 * plain doubles. The current interval is read and written through the getter and setter pair,
 * while getResolutionMin and getResolutionMax report its bounds. The Java setter does no check
 * against those bounds.
 */
package welvavex.jssi.driver.proxydriver.wrapped.scanner;

public class IResolutionSpatialProxy extends IScanResolutionProxy {
  private transient long swigCPtr;

  protected IResolutionSpatialProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiScannerJNI.IResolutionSpatialProxy_SWIGUpcast(cPtr), cMemoryOwn);
    // Keeping the raw pointer here lets delete call this class's own native destructor before
    // super.delete handles the upcast pointer held by the parent.
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IResolutionSpatialProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiScannerJNI.delete_IResolutionSpatialProxy(swigCPtr);
      }

      swigCPtr = 0;
    }

    super.delete();
  }

  public boolean equals(Object obj) {
    return (obj instanceof IResolutionSpatialProxy) ? ((IResolutionSpatialProxy)obj).swigCPtr == swigCPtr : false;
  }

  protected void finalize() {
    delete();
  }

  public double getIntervalInMeter() {
    return WelvavexSsiScannerJNI.IResolutionSpatialProxy_getIntervalInMeter(swigCPtr, this);
  }

  public double getResolutionMax() {
    return WelvavexSsiScannerJNI.IResolutionSpatialProxy_getResolutionMax(swigCPtr, this);
  }

  public double getResolutionMin() {
    return WelvavexSsiScannerJNI.IResolutionSpatialProxy_getResolutionMin(swigCPtr, this);
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public void setIntervalInMeter(double value) {
    WelvavexSsiScannerJNI.IResolutionSpatialProxy_setIntervalInMeter(swigCPtr, this, value);
  }

}
