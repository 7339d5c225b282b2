/*
 * Wraps the native speed-based scan resolution, a subtype of IScanResolutionProxy, with two
 * settings: frequency and vertical speed. Each setting has a current value with a getter and
 * setter, plus min and max getters, all passed as doubles straight through the JNI class. delete
 * frees this level and then chains to the parent, with finalize as a fallback.
 */
package welvavex.jssi.driver.proxydriver.wrapped.scanner;

public class IResolutionSpeedProxy extends IScanResolutionProxy {
  private transient long swigCPtr;

  protected IResolutionSpeedProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiScannerJNI.IResolutionSpeedProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IResolutionSpeedProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiScannerJNI.delete_IResolutionSpeedProxy(swigCPtr);
      }

      swigCPtr = 0;
    }

    super.delete();
  }

  public boolean equals(Object obj) {
    return (obj instanceof IResolutionSpeedProxy) ? ((IResolutionSpeedProxy)obj).swigCPtr == swigCPtr : false;
  }

  protected void finalize() {
    delete();
  }

  public double getFrequency() {
    return WelvavexSsiScannerJNI.IResolutionSpeedProxy_getFrequency(swigCPtr, this);
  }

  public double getFrequencyMax() {
    return WelvavexSsiScannerJNI.IResolutionSpeedProxy_getFrequencyMax(swigCPtr, this);
  }

  public double getFrequencyMin() {
    return WelvavexSsiScannerJNI.IResolutionSpeedProxy_getFrequencyMin(swigCPtr, this);
  }

  public double getVerticalSpeed() {
    return WelvavexSsiScannerJNI.IResolutionSpeedProxy_getVerticalSpeed(swigCPtr, this);
  }

  public double getVerticalSpeedMax() {
    return WelvavexSsiScannerJNI.IResolutionSpeedProxy_getVerticalSpeedMax(swigCPtr, this);
  }

  public double getVerticalSpeedMin() {
    return WelvavexSsiScannerJNI.IResolutionSpeedProxy_getVerticalSpeedMin(swigCPtr, this);
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public void setFrequency(double value) {
    // No check against getFrequencyMin or getFrequencyMax happens in Java; the value goes to the
    // native setter exactly as given.
    WelvavexSsiScannerJNI.IResolutionSpeedProxy_setFrequency(swigCPtr, this, value);
  }

  public void setVerticalSpeed(double value) {
    // Like setFrequency, this passes the value unchecked, so a caller who needs it in range must
    // compare it with getVerticalSpeedMin and getVerticalSpeedMax first.
    WelvavexSsiScannerJNI.IResolutionSpeedProxy_setVerticalSpeed(swigCPtr, this, value);
  }

}
