/*
 * Wraps a handle to an antenna object and reads its ID, serial number, type, true height and
 * supported measurement methods through WelvavexSsiGnssJNI. The height configuration can be read
 * and replaced. Its getter returns a non-owning wrapper, while the method list comes back in an
 * owning vector. Only the protected constructor builds instances, so the caller that creates the
 * wrapper decides whether it owns the handle.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IAntennaProxy {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IAntennaProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IAntennaProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IAntennaProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
public boolean equals(Object other) {
    return (other instanceof IAntennaProxy) && swigCPtr == ((IAntennaProxy)other).swigCPtr;
  }

  public AntennaHeightConfigurationProxy getAntennaHeightConfiguration() {
    // A zero address from this call means there is no configuration.
    long cPtr = WelvavexSsiGnssJNI.IAntennaProxy_getAntennaHeightConfiguration(swigCPtr, this);
    // A zero address is mapped to null. Otherwise the wrapper is made with ownership false, so
    // deleting it never releases the antenna's own configuration.
    return (cPtr == 0) ? null : new AntennaHeightConfigurationProxy(cPtr, false);
  }

  public int getID() {
    return WelvavexSsiGnssJNI.IAntennaProxy_getID(swigCPtr, this);
  }

  public String getSerialNumber() {
	    return WelvavexSsiGnssJNI.IAntennaProxy_getSerialNumber(swigCPtr, this);
	  }

  public double getTrueAntennaHeight() {
    return WelvavexSsiGnssJNI.IAntennaProxy_getTrueAntennaHeight(swigCPtr, this);
  }

  public AntennaTypeProxy getType() {
    // The int code from the call is turned into an AntennaTypeProxy by swigToEnum.
    return AntennaTypeProxy.swigToEnum(WelvavexSsiGnssJNI.IAntennaProxy_getType(swigCPtr, this));
  }

  @Override
public int hashCode() {
	    return (int)swigCPtr;
  }

  public MeasurementMethodVector listSupportedMeasurementMethods() {
    // The vector is wrapped as owning, so it frees its handle on its own delete.
    return new MeasurementMethodVector(WelvavexSsiGnssJNI.IAntennaProxy_listSupportedMeasurementMethods(swigCPtr, this), true);
  }

  public void setAntennaHeightConfiguration(AntennaHeightConfigurationProxy antennaHeightConfiguration) {
    // A null configuration is sent as address zero by getCPtr.
    WelvavexSsiGnssJNI.IAntennaProxy_setAntennaHeightConfiguration(swigCPtr, this, AntennaHeightConfigurationProxy.getCPtr(antennaHeightConfiguration), antennaHeightConfiguration);
  }

}
