package welvavex.licensing.v2;

/**
 * A logged in user and the access and refresh tokens used for licensing requests.
 */
public interface IWelvavexUser
{
  /**
   * Get the associated access token
   */
  public String getAccessToken();

  /**
   * Get the associated refresh token
   */
  public String getRefreshToken();

  /**
   * How long the currently active token has been active (milliseconds).
   */
  public long tokenAgeMillisec();

  /**
   * Get the currently logged in users name
   */
  public String getName();

  /**
   * Get the Welvavex ID associated with the user who is logged in.
   */
  public String getTID();

  /**
   * Get a detail in regards to a login.
   */
  public String getDetail(String detailName);

}
