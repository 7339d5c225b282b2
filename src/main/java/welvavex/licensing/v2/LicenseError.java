/*
 * Read-only record of an error message and its tracking id, both set once by the constructor.
 */
package welvavex.licensing.v2;

public class LicenseError
{
  private String trackingId;
  private String message;

  public LicenseError(String id, String msg){
    this.trackingId = id;
    this.message    = msg;
  }

  public String getMessage() {
    return this.message;
  }

  public String getTrackingId() {
    return this.trackingId;
  }
}
