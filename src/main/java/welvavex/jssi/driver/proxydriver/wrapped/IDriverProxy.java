package welvavex.jssi.driver.proxydriver.wrapped;

/**
 * Represents an instance of a driver which is the base needed to create a sensor object.
 */
public class IDriverProxy {
  /**
   * A driver wrapper; drivers returned by the manager are not owned, so delete on them only clears
   * the address.
   */
  protected boolean swigCMemOwn;

  private long swigCPtr;

  public IDriverProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IDriverProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gets an instance of a sensor object associated with this driver. To unload the sensor call
   * destroySensor
   *
   * @see destroySensor
   * @return the loaded new sensor interface
   *
   * @brief Gets an instance of a sensor object associated with this driver.
   */
  public ISensorProxy createSensor() {
    // The sensor wrapper does not own its native object; release it with destroySensor or the
    // manager's freeSensor.
    return new ISensorProxy(WelvavexSsiCommonJNI.IDriverProxy_createSensor(swigCPtr, this), false);
  }

  /**
   * Frees the native driver only if owned; otherwise only the address is cleared.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IDriverProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Destroys a Sensor.
   *
   * @param a_sensor
   *          Object associated with this driver.
   *
   * @brief Destroys a Sensor.
   */
  public void destroySensor(ISensorProxy a_sensor) {
    // The sensor's wrapper keeps its old address afterwards and must not be used again.
    WelvavexSsiCommonJNI.IDriverProxy_destroySensor(swigCPtr, this, ISensorProxy.getCPtr(a_sensor), a_sensor);
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IDriverProxy)
      equal = (((IDriverProxy) obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Gets the current application license.
   *
   * @return The loaded license, or null if there is none
   *
   * @brief Gets the current application license
   */
  public IApplicationLicenseProxy getApplicationLicense() {
    long cPtr = WelvavexSsiCommonJNI.IDriverProxy_getApplicationLicense(swigCPtr, this);
    // Zero means no license is set, and null is returned; a license that is returned is not owned
    // by its wrapper.
    return (cPtr == 0) ? null : new IApplicationLicenseProxy(cPtr, false);
  }

  /**
   * Used to get driver information.
   *
   * @see IDriverInformationProxy
   * @return The driver's information.
   *
   * @brief Used to get driver information.
   */
  public IDriverInformationProxy getDriverInformation() {
    // The information wrapper does not own its native object and is tied to the lifetime of this
    // driver.
    return new IDriverInformationProxy(WelvavexSsiCommonJNI.IDriverProxy_getDriverInformation(swigCPtr, this), false);
  }

  /**
   * Gets Log file path for the driver
   *
   * @return the log path
   *
   * @brief Gets Log file path for the driver
   */
  public String getLogFilePath() {
    return WelvavexSsiCommonJNI.IDriverProxy_getLogFilePath(swigCPtr, this);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  /**
   * Assigns a license to the already loaded driver.
   */
  public void setApplicationLicense(IApplicationLicenseProxy value) {
    // A null license passes a zero address to native code.
    WelvavexSsiCommonJNI.IDriverProxy_setApplicationLicense(swigCPtr, this, IApplicationLicenseProxy.getCPtr(value), value);
  }

  /**
   * Set the absolute file path for the log file of the driver.
   *
   * @see getLogFilePath()
   * @param logFilePath
   *          - absolute path for the driver log file
   *
   * @brief Sets the driver log file path.
   */
  public void setLogFilePath(String logFilePath) {
    WelvavexSsiCommonJNI.IDriverProxy_setLogFilePath(swigCPtr, this, logFilePath);
  }

}
