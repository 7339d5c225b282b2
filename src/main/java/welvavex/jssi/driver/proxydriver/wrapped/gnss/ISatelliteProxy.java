/*
 * Reads one satellite's data from a native object: azimuth, elevation, the SNR values, number,
 * type, and the enabled and used flags. Each value comes from a separate JNI call on every access,
 * so nothing is cached on the Java side. Proxies from a vector's get do not own their native
 * object, while clone wraps a new native pointer in an owning proxy.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ISatelliteProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected ISatelliteProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISatelliteProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ISatelliteProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    return (obj instanceof ISatelliteProxy) && ((ISatelliteProxy) obj).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public double getAzimuth() {
    return WelvavexSsiGnssJNI.ISatelliteProxy_getAzimuth(swigCPtr, this);
  }

  public double getElevation() {
    return WelvavexSsiGnssJNI.ISatelliteProxy_getElevation(swigCPtr, this);
  }

  public boolean getEnabled() {
    return WelvavexSsiGnssJNI.ISatelliteProxy_getEnabled(swigCPtr, this);
  }

  public int getNumber() {
    return WelvavexSsiGnssJNI.ISatelliteProxy_getNumber(swigCPtr, this);
  }

  public double getSNR1() {
    return WelvavexSsiGnssJNI.ISatelliteProxy_getSNR1(swigCPtr, this);
  }

  public double getSNR2() {
    return WelvavexSsiGnssJNI.ISatelliteProxy_getSNR2(swigCPtr, this);
  }

  public double getSNR2C() {
    return WelvavexSsiGnssJNI.ISatelliteProxy_getSNR2C(swigCPtr, this);
  }

  public double getSNR5() {
    return WelvavexSsiGnssJNI.ISatelliteProxy_getSNR5(swigCPtr, this);
  }

  public SatelliteTypeProxy getSatelliteType() {
    // The native call returns a raw value that swigToEnum maps to a SatelliteTypeProxy constant.
    return SatelliteTypeProxy.swigToEnum(WelvavexSsiGnssJNI.ISatelliteProxy_getSatelliteType(swigCPtr, this));
  }

  public char getSatelliteTypeChar() {
    return WelvavexSsiGnssJNI.ISatelliteProxy_getSatelliteTypeChar(swigCPtr, this);
  }

  public boolean getUsed() {
    return WelvavexSsiGnssJNI.ISatelliteProxy_getUsed(swigCPtr, this);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public ISatelliteProxy clone() {
    // The result owns its native object, so that object is freed by the result's own delete or
    // finalize, separately from the source proxy.
    return new ISatelliteProxy(WelvavexSsiGnssJNI.ISatelliteProxy_clone(swigCPtr, this), true);
  }

}
