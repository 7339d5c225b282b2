/*
 * Read-only holder pairing a license string with the Status of the query that produced it.
 */
package welvavex.licensing.v1;

public class LicenseInfo {

	private String license;

	private Status status;

	public LicenseInfo(String l, Status s) {
		status = s;
		license = l;
	}

	public String getLicense() {
		return license;
	}

	public Status getStatus() {
		return status;
	}
}
