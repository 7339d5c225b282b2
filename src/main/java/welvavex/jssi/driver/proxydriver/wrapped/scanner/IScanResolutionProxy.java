/*
 * Wraps a native scan-resolution object and adds static helpers that view a resolution as one of
 * five specific kinds: angular, preset, spatial, speed or time-based. Each helper passes the
 * resolution's address to native code. A nonzero result is wrapped without ownership, and a zero
 * result gives null. getResolutionType reports the kind as an enum. clone returns an owned native
 * duplicate that has to be deleted on its own.
 */
package welvavex.jssi.driver.proxydriver.wrapped.scanner;

public class IScanResolutionProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IScanResolutionProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IScanResolutionProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static IResolutionAngularProxy getResolutionAngular(IScanResolutionProxy resolution) {
    // Static, so a null resolution can be passed; getCPtr turns it into address 0.
    long cPtr = WelvavexSsiScannerJNI.IScanResolutionProxy_getResolutionAngular(getCPtr(resolution), resolution);
    return (cPtr == 0) ? null : new IResolutionAngularProxy(cPtr, false);
  }

  public static IResolutionPresetProxy getResolutionPreset(IScanResolutionProxy resolution) {
    long cPtr = WelvavexSsiScannerJNI.IScanResolutionProxy_getResolutionPreset(getCPtr(resolution), resolution);
    return (cPtr == 0) ? null : new IResolutionPresetProxy(cPtr, false);
  }

  public static IResolutionSpatialProxy getResolutionSpatial(IScanResolutionProxy resolution) {
    long cPtr = WelvavexSsiScannerJNI.IScanResolutionProxy_getResolutionSpatial(getCPtr(resolution), resolution);
    return (cPtr == 0) ? null : new IResolutionSpatialProxy(cPtr, false);
  }

  public static IResolutionSpeedProxy getResolutionSpeed(IScanResolutionProxy resolution) {
    long cPtr = WelvavexSsiScannerJNI.IScanResolutionProxy_getResolutionSpeed(getCPtr(resolution), resolution);
    return (cPtr == 0) ? null : new IResolutionSpeedProxy(cPtr, false);
  }

  public static IResolutionTimeBasedProxy getResolutionTimeBased(IScanResolutionProxy resolution) {
    long cPtr = WelvavexSsiScannerJNI.IScanResolutionProxy_getResolutionTimeBased(getCPtr(resolution), resolution);
    return (cPtr == 0) ? null : new IResolutionTimeBasedProxy(cPtr, false);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiScannerJNI.delete_IScanResolutionProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    return (obj instanceof IScanResolutionProxy && ((IScanResolutionProxy)obj).swigCPtr == this.swigCPtr);
  }

  protected void finalize() {
    delete();
  }

  public ResolutionTypeProxy getResolutionType() {
    // The native int is turned back into its enum constant by swigToEnum.
    return ResolutionTypeProxy.swigToEnum(WelvavexSsiScannerJNI.IScanResolutionProxy_getResolutionType(swigCPtr, this));
  }

  public int hashCode() {
    return (int)(swigCPtr);
  }

  /**
   * Declares no CloneNotSupportedException and does not call Object.clone; the duplicate comes
   * from native code.
   */
  public IScanResolutionProxy clone() {
    long cPtr = WelvavexSsiScannerJNI.IScanResolutionProxy_clone(swigCPtr, this);
    // Owned (true), unlike the static views, so this new wrapper frees its native object on delete
    // or finalize.
    return (cPtr == 0) ? null : new IScanResolutionProxy(cPtr, true);
  }

}
