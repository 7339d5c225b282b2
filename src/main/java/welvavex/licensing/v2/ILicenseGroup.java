package welvavex.licensing.v2;

import java.util.List;

/**
 * Licensing information for one application and user, including issue and expiry data, lock
 * settings, messages and licenses.
 */
public interface ILicenseGroup
{
  /**
   * The application ID which this group of licensing information is for
   */
  public String getAppID();

  /**
   * Is the Application ID known/valid
   */
  public boolean isAppKnown(String targetAppId);

  /**
   * The welvavex user id which this group of licensing information is for
   */
  public String getUserTID();

  /**
   * The date in UTC when the information contained in this object was issued
   */
  public String getIssued();

  /**
   * The date in UTC when the information contained in this object expires
   */
  public String getExpires();

  /**
   * Indicates whether the licensing information has expired.
   */
  public boolean hasExpired();

  /**
   * Gives information about the number of days from now when the license information expires.
   * Negative value indicates that the license has already expired.
   */
  public int daysUntilExpired();

  /**
   * In case the licensing library was unable to refresh the licensing information online,
   * this value gives information for how many days it used an offline copy.
   * */
  public int daysSinceLastFetched();

  /**
   * Are the Licenses locked to a single device?
   */
  public boolean getIsFieldLockedToDevice();

  /**
   * What is the configured license field Locking allowance in days?
   */
  public int getMaxFieldLockingAllowanceInDays();

  /**
   * When do the individual licenses expire in UTC time?
   */
  public String getFieldLockedEndDate();

  /**
   * Get the individual list messages
   */
  public List<Message> getMessages();

  /**
   * Get the list of licenses.
   */
  public List<ILicenseInfo> getLicenses();
}
