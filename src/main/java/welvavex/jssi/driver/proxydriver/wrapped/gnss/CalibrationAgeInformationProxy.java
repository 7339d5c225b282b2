/*
 * Wraps a native pair of a last-calibration value and a calibration age limit, read back through
 * two getters. The object is created either from the two values or as a native copy of another
 * instance, and in both cases this proxy owns and eventually frees it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class CalibrationAgeInformationProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;
  
  protected CalibrationAgeInformationProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CalibrationAgeInformationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Synchronized so a concurrent delete and finalize cannot both see the ownership flag still set
   * and free the same native object twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_CalibrationAgeInformationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    return ((obj instanceof CalibrationAgeInformationProxy) && ((CalibrationAgeInformationProxy)obj).swigCPtr == this.swigCPtr);
  }
  
  protected void finalize() {
    delete();
  }
  
  public int getCalibrationAgeLimit() {
    return WelvavexSsiGnssJNI.CalibrationAgeInformationProxy_getCalibrationAgeLimit(swigCPtr, this);
  }
  
  public long getLastCalibration() {
    return WelvavexSsiGnssJNI.CalibrationAgeInformationProxy_getLastCalibration(swigCPtr, this);
  }
  
  public int hashCode() {
    return (int)this.swigCPtr;
  }
  
  public CalibrationAgeInformationProxy(long lastCalibration, int calibrationAgeLimit) {
    this(WelvavexSsiGnssJNI.new_CalibrationAgeInformationProxy__SWIG_0(lastCalibration, calibrationAgeLimit), true);
  }
  
  public CalibrationAgeInformationProxy(CalibrationAgeInformationProxy rhs) {
    this(WelvavexSsiGnssJNI.new_CalibrationAgeInformationProxy__SWIG_1(getCPtr(rhs), rhs), true);
  }
  
}
