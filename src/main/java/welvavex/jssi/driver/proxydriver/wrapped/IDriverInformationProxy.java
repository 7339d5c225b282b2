package welvavex.jssi.driver.proxydriver.wrapped;

/**
 * Used to describe detailed information about a driver.
 *
 * @brief Detailed information about a driver.
 */
public class IDriverInformationProxy {
  /**
   * A read-only set of driver metadata strings; when it is returned by IDriverProxy it does not
   * own its native memory.
   */
  protected boolean swigCMemOwn;

  private long swigCPtr;

  public IDriverInformationProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IDriverInformationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The native memory is freed only when this wrapper owns it, and repeated calls do nothing once
   * the address is zero.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IDriverInformationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Wrappers are equal when they point at the same native object, not when their strings match.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IDriverInformationProxy)
      equal = (((IDriverInformationProxy) obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Copyright of the driver.
   *
   * @return String Copyright string
   *
   * @brief Gets the driver's copyright.
   */
  public String getCopyright() {
    return WelvavexSsiCommonJNI.IDriverInformationProxy_getCopyright(swigCPtr, this);
  }

  /**
   * Display name of the driver.
   *
   * @return String Display name
   *
   * @brief Gets the display name of driver.
   */
  public String getDisplayName() {
    return WelvavexSsiCommonJNI.IDriverInformationProxy_getDisplayName(swigCPtr, this);
  }

  /**
   * License name of the driver.
   *
   * @return String License name
   *
   * @brief Gets the license name.
   */
  public String getLicenseName() {
    return WelvavexSsiCommonJNI.IDriverInformationProxy_getLicenseName(swigCPtr, this);
  }

  /**
   * Unique identification for this driver.
   *
   * @return String unique ID
   *
   * @brief Gets the unique identification.
   */
  public String getUniqueId() {
    return WelvavexSsiCommonJNI.IDriverInformationProxy_getUniqueId(swigCPtr, this);
  }

  /**
   * Version of the driver.
   *
   * @return String version
   *
   * @brief Gets the driver's version.
   */
  public String getVersion() {
    return WelvavexSsiCommonJNI.IDriverInformationProxy_getVersion(swigCPtr, this);
  }

  public int hashCode() {
    // Truncates the address to an int so that objects equal by address hash alike.
    return (int) swigCPtr;
  }

}
