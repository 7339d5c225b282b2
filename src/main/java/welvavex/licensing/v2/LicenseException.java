/*
 * Checked exception wrapping a LicenseError; its message comes from that error, not from the
 * superclass.
 */
package welvavex.licensing.v2;

public class LicenseException extends Exception {
  private LicenseError error;

  public LicenseException(LicenseError e){
    this.error = e;
  }

  public LicenseError getLicenseError() {
    return this.error;
  }

  @Override
  public String getMessage() {
    // Joins tracking id and message, e.g. id "a1" and message "denied" give "a1 - denied".
    StringBuilder sb = new StringBuilder();
    sb.append(this.error.getTrackingId());sb.append(" - ");sb.append(this.error.getMessage());
    return sb.toString();
  }

}
