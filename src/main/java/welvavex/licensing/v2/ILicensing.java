package welvavex.licensing.v2;

/**
 * Version two licensing API working per user and application, with user login, token handling,
 * license groups and serial-number based licenses.
 */
public interface ILicensing {

  /**
   * Set the Device Friendly name.
   *
   * @param deviceFriendlyName - An arbitrary string.
   */
  public void setDeviceFriendlyName(String deviceFriendlyName);

  /**
   * Logs the given user out locally.
   */
  public void forceLocalLogout(IWelvavexUser loginObject);

  /**
   * Logs in a user with the given credentials.
   *
   * @param username is the username to log in
   * @param password is the password of the user
   */

  public IWelvavexUser login(String username, String password);

  /**
   * Overload taking only a username; how the user is authenticated is left to the implementation.
   */
  public IWelvavexUser login(String username);

  /**
   * Overload that also names the application the login is for.
   */
  public IWelvavexUser login(String username, String password, String appID);

  /**
   * Logs out the user.
   *
   * @param welvavexUser is the user / token set to work against
   * @param appID       identifies which application this access token is associated with
   */
  public void logout(IWelvavexUser welvavexUser, String appID);

  /**
   * Sets the access and refresh tokens of a user.
   */
  public void setUserTokens(IWelvavexUser welvavexUser, String accessToken, String refreshToken);


  /**
   * Returns the last-modified value of the licensing information.
   *
   * @param welvavexUser is the user / token set to work against
   * @param appID       identifies which application this access token is associated with
   * @return the last-modified value
   */
  public long getLastModified(IWelvavexUser welvavexUser, String appID);


  /**
   * Creates a JWE string for a welvavex user with specified application ID
   *
   * @param welvavexUser is the user / token set to work against
   * @param appID       identifies which application this request
   * @return the JWE string
   */
  public String getJWE(IWelvavexUser welvavexUser, String appID);

  /**
   * Requests a license using the specified user credential information.
   *
   * @param welvavexUser is the user / token set to work against
   * @param appID       identifies which application this access token is associated with
   * @return the license group
   */
  public ILicenseGroup getLicenseGroup(IWelvavexUser welvavexUser, String appID);

  /**
   * Downloads the license for the targeted user and application. The files are not returned by this call.
   *
   * @param welvavexUser is the user / token set to work against
   * @param appID       identifies which application this access token is associated with
   */
  public void downloadLicense(IWelvavexUser welvavexUser, String appID);

  /**
   * Performs a refresh of all the licensing information.
   */
  public void downloadRefresh(IWelvavexUser welvavexUser);

  /**
   * Sets the serial number of the instrument to use.
   */
  public void SetInstrumentSerialNumber(String serialNumber);

  /**
   * Sets a location for which device specific licenses might be retrieved
   */
  public void SetSerialNumberBasedSaveLocation(String saveLocation);

  /**
   * Downloads the serial number (hardware) based license for the target.
   */
  public void DownloadSerialNumberBasedLicense(String serialNumber, String saveLocation);

  /**
   * Downloads the license for a device based on a serial number.
   *
   */
  public void DownloadSerialNumberBasedLicense(String serialNumber, String saveLocation, boolean writeLegacyPrivateFile);

  /**
   * Returns an ILicenseGroup based on the serial number.
   */
  public ILicenseGroup GetSerialNumberBasedLicenseGroup(String serialNumber);

  /**
   * Queries the serial number of the device.
   */
  public SerialInfo getSerialNumber();

  /**
   * Is the app/application known?
   */
  public boolean isAppKnown(String appID);

  /**
   * Select an endpoint to connect to
   */
  public void selectEndpoint(Endpoint endpointCode);
}
