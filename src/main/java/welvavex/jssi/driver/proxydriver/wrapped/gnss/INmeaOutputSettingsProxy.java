/*
 * Holds a native NMEA output settings object and exposes its device port and per-sentence output
 * rates as Java enum values. Each getter reads an integer code from native code and maps it
 * through swigToEnum. Each setter sends the enum's swigValue back, so both directions share one
 * integer encoding. The ownership flag is protected, so subclasses clear it in their own delete
 * before this one runs.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class INmeaOutputSettingsProxy {
  /**
   * Subclasses set this to false before calling this class's delete, which keeps the native object
   * from being freed twice.
   */
  protected boolean swigCMemOwn;
  /**
   * Holds the address of the native settings object. It is 0 once delete has run, and later
   * getters and setters then pass 0 to native code.
   */
  private long swigCPtr;

  protected INmeaOutputSettingsProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(INmeaOutputSettingsProxy obj) {
    // Lets other wrappers pass this object to native calls. A null argument yields 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized because the JVM finalizer thread may call this while application code calls it
   * directly. The zero check makes repeated calls no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_INmeaOutputSettingsProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public NmeaDevicePortProxy getDevicePort() {
    // Reads the port as an integer code and converts it to the matching NmeaDevicePortProxy
    // constant.
    return NmeaDevicePortProxy.swigToEnum(WelvavexSsiGnssJNI.INmeaOutputSettingsProxy_getDevicePort(swigCPtr, this));
  }

  public OutputRateProxy getGGAOutputRate() {
    // Every output-rate getter has this shape and differs only in which sentence's rate the native
    // call reads.
    return OutputRateProxy.swigToEnum(WelvavexSsiGnssJNI.INmeaOutputSettingsProxy_getGGAOutputRate(swigCPtr, this));
  }

  public OutputRateProxy getGGKOutputRate() {
    return OutputRateProxy.swigToEnum(WelvavexSsiGnssJNI.INmeaOutputSettingsProxy_getGGKOutputRate(swigCPtr, this));
  }

  public OutputRateProxy getGLLOutputRate() {
    return OutputRateProxy.swigToEnum(WelvavexSsiGnssJNI.INmeaOutputSettingsProxy_getGLLOutputRate(swigCPtr, this));
  }

  public OutputRateProxy getGNSOutputRate() {
    return OutputRateProxy.swigToEnum(WelvavexSsiGnssJNI.INmeaOutputSettingsProxy_getGNSOutputRate(swigCPtr, this));
  }

  public OutputRateProxy getGSAOutputRate() {
    return OutputRateProxy.swigToEnum(WelvavexSsiGnssJNI.INmeaOutputSettingsProxy_getGSAOutputRate(swigCPtr, this));
  }

  public OutputRateProxy getGSTOutputRate() {
    return OutputRateProxy.swigToEnum(WelvavexSsiGnssJNI.INmeaOutputSettingsProxy_getGSTOutputRate(swigCPtr, this));
  }

  public OutputRateProxy getGSVOutputRate() {
    return OutputRateProxy.swigToEnum(WelvavexSsiGnssJNI.INmeaOutputSettingsProxy_getGSVOutputRate(swigCPtr, this));
  }

  public OutputRateProxy getRMCOutputRate() {
    return OutputRateProxy.swigToEnum(WelvavexSsiGnssJNI.INmeaOutputSettingsProxy_getRMCOutputRate(swigCPtr, this));
  }

  public OutputRateProxy getVTGOutputRate() {
    return OutputRateProxy.swigToEnum(WelvavexSsiGnssJNI.INmeaOutputSettingsProxy_getVTGOutputRate(swigCPtr, this));
  }

  public OutputRateProxy getZDAOutputRate() {
    return OutputRateProxy.swigToEnum(WelvavexSsiGnssJNI.INmeaOutputSettingsProxy_getZDAOutputRate(swigCPtr, this));
  }

  public void setDevicePort(NmeaDevicePortProxy devicePort) {
    // A null devicePort throws NullPointerException here, before any native call, so the native
    // setting is left unchanged.
    WelvavexSsiGnssJNI.INmeaOutputSettingsProxy_setDevicePort(swigCPtr, this, devicePort.swigValue());
  }

  public void setGGAOutputRate(OutputRateProxy ggaOutputRate) {
    // The sentence-rate setters use the same conversion. As with the port, a null rate fails in
    // Java before reaching native code.
    WelvavexSsiGnssJNI.INmeaOutputSettingsProxy_setGGAOutputRate(swigCPtr, this, ggaOutputRate.swigValue());
  }

  public void setGGKOutputRate(OutputRateProxy ggkOutputRate) {
    WelvavexSsiGnssJNI.INmeaOutputSettingsProxy_setGGKOutputRate(swigCPtr, this, ggkOutputRate.swigValue());
  }

  public void setGLLOutputRate(OutputRateProxy gllOutputRate) {
    WelvavexSsiGnssJNI.INmeaOutputSettingsProxy_setGLLOutputRate(swigCPtr, this, gllOutputRate.swigValue());
  }

  public void setGNSOutputRate(OutputRateProxy gnsOutputRate) {
    WelvavexSsiGnssJNI.INmeaOutputSettingsProxy_setGNSOutputRate(swigCPtr, this, gnsOutputRate.swigValue());
  }

  public void setGSAOutputRate(OutputRateProxy gsaOutputRate) {
    WelvavexSsiGnssJNI.INmeaOutputSettingsProxy_setGSAOutputRate(swigCPtr, this, gsaOutputRate.swigValue());
  }

  public void setGSTOutputRate(OutputRateProxy gstOutputRate) {
    WelvavexSsiGnssJNI.INmeaOutputSettingsProxy_setGSTOutputRate(swigCPtr, this, gstOutputRate.swigValue());
  }

  public void setGSVOutputRate(OutputRateProxy gsvOutputRate) {
    WelvavexSsiGnssJNI.INmeaOutputSettingsProxy_setGSVOutputRate(swigCPtr, this, gsvOutputRate.swigValue());
  }

  public void setRMCOutputRate(OutputRateProxy rmcOutputRate) {
    WelvavexSsiGnssJNI.INmeaOutputSettingsProxy_setRMCOutputRate(swigCPtr, this, rmcOutputRate.swigValue());
  }

  public void setVTGOutputRate(OutputRateProxy vtgOutputRate) {
    WelvavexSsiGnssJNI.INmeaOutputSettingsProxy_setVTGOutputRate(swigCPtr, this, vtgOutputRate.swigValue());
  }

  public void setZDAOutputRate(OutputRateProxy zdaOutputRate) {
    WelvavexSsiGnssJNI.INmeaOutputSettingsProxy_setZDAOutputRate(swigCPtr, this, zdaOutputRate.swigValue());
  }
  
  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    // instanceof is false for null, so equals(null) returns false. A subclass wrapper with the
    // same address also compares equal.
    if (obj instanceof INmeaOutputSettingsProxy)
      equal = ((INmeaOutputSettingsProxy) obj).swigCPtr == this.swigCPtr;
    return equal;
  }
  
  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

}
