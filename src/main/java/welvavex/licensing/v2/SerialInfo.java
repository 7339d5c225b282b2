/*
 * Read-only holder pairing a device serial number with the Status of the query that fetched it.
 */
package welvavex.licensing.v2;

public class SerialInfo {

	private String serial;

	private Status status;

	public SerialInfo(String s, Status s1) {
		status = s1;
		serial = s;
	}

	public String getSerial() {
		return serial;
	}

	public Status getStatus() {
		return status;
	}
}
