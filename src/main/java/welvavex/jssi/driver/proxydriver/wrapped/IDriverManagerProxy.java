package welvavex.jssi.driver.proxydriver.wrapped;

/**
 * Manages driver objects behind one interface.<br/>
 *
 * Use this interface to load and free driver objects.
 *
 * @brief Manages driver objects behind one interface.
 */
public class IDriverManagerProxy {
  /**
   * Loads and frees drivers and sensors; the wrappers it returns do not own native memory and must
   * be freed through this manager.
   */
  protected boolean swigCMemOwn;

  private long swigCPtr;

  public IDriverManagerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IDriverManagerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The native manager is deleted only when owned; afterwards every method receives a zero
   * address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IDriverManagerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IDriverManagerProxy)
      equal = (((IDriverManagerProxy) obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees a driver object previously loaded.
   *
   * @param a_driver
   *          The driver which is currently loaded
   *
   * @brief Frees driver object so it can be loaded a second time.
   */
  public void freeDriver(IDriverProxy a_driver) {
    // The driver should not be used after it is freed, because its wrapper still holds the old
    // address.
    WelvavexSsiCommonJNI.IDriverManagerProxy_freeDriver(swigCPtr, this, IDriverProxy.getCPtr(a_driver), a_driver);
  }

  /**
   * Frees a sensor created from the given driver.
   *
   * @param a_driver
   *          the driver from which the sensor was created
   * @param a_sensor
   *          the previously loaded sensor object.
   *
   * @brief Frees a sensor created from the given driver.
   */
  public void freeSensor(IDriverProxy a_driver, ISensorProxy a_sensor) {
    // The sensor and the driver that created it are passed together; the sensor should be freed
    // before its driver.
    WelvavexSsiCommonJNI.IDriverManagerProxy_freeSensor(swigCPtr, this, IDriverProxy.getCPtr(a_driver), a_driver, ISensorProxy.getCPtr(a_sensor), a_sensor);
  }

  /**
   * Returns the absolute file path of the log file of the driver manager.
   *
   * @see setDriverLogFilePath
   * @return The absolute file path.
   *
   * @brief Returns the absolute file path of the log file of the driver manager.
   */
  public String getDriverLogFilePath() {
    return WelvavexSsiCommonJNI.IDriverManagerProxy_getDriverLogFilePath(swigCPtr, this);
  }

  /**
   * Returns the serial number.
   *
   * @return the serial number
   *
   * @brief Returns the serial number.
   */
  public String getSerialNumber() {
    return WelvavexSsiCommonJNI.IDriverManagerProxy_getSerialNumber(swigCPtr, this);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  /**
   * Loads a driver with the given license.
   *
   * @param a_driverClass
   *          The driver interface name
   * @param a_driverLicense
   *          The driver's license
   *
   * @return an interface to the loaded driver
   *
   * @brief Loads a driver.
   */
  public IDriverProxy loadDriver(String a_driverClass, IApplicationLicenseProxy a_driverLicense) {
    // The result is never null on the Java side, even if the native address is zero, and it does
    // not own the driver.
    return new IDriverProxy(WelvavexSsiCommonJNI.IDriverManagerProxy_loadDriver(swigCPtr, this, a_driverClass, IApplicationLicenseProxy.getCPtr(a_driverLicense), a_driverLicense), false);
  }

  /**
   * Login method for authentication
   *
   * @param token
   *          login information
   * @brief login method for authentication
   */
  public void login(String token) {
    // Native overload with only a token; the two-argument login also passes a user.
    WelvavexSsiCommonJNI.IDriverManagerProxy_login__SWIG_0(swigCPtr, this, token);
  }

  /**
   * Set the absolute file path for the log file of the driver operations.
   *
   * @see getDriverLogFilePath()
   * @param logFilePath
   *          - absolute path for the driver log file
   *
   * @brief Sets the driver log file path.
   */
  public void setDriverLogFilePath(String logFilePath) {
    WelvavexSsiCommonJNI.IDriverManagerProxy_setDriverLogFilePath(swigCPtr, this, logFilePath);
  }

  /**
   * login method for authentication
   *
   * @param user
   *          the user
   * @param token
   *          login information
   * @brief login method for authentication
   */
  public void login(String user, String token) {
    // Native overload that also passes a user name.
    WelvavexSsiCommonJNI.IDriverManagerProxy_login__SWIG_1(swigCPtr, this, user, token);
  }

}
