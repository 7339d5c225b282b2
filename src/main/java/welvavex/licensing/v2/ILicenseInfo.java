package welvavex.licensing.v2;

import org.json.JSONException;

/**
 * Read-only view of a single license within a license group.
 */
public interface ILicenseInfo
{
  /**
   * Get the unique product id of the license.
   */
  public String getProductId();

  /**
   * Get the type of the license.
   */
  public String getType();

  /**
   * Get the source of the license.
   */
  public String getSource();

  /**
   * Get the short name of the license.
   */
  public String getShortName();

  /**
   * Get the long form HR name of the license.
   */
  public String getName();

  /**
   * Get any value associated with the license.
   */
  public String getValue(String type) throws JSONException;

  /**
   * Get a featured licensing item.
   */
  public ILicenseFeatureInfo getLicenseFeature(String featureName);

  /**
   * Get when this license expires.
   */
  public String getExpires();

  /**
   * Get when this license expires as a UTC date/time string.
   */
  public String getUTCExpiryDateTime();

  /**
   * Has this license expired?
   */
  public boolean hasExpired();

  /**
   * Gives information about the number of days from now when the license expires.
   * Negative value indicates that the license has already expired.
   */
  public int daysUntilExpired();
}
