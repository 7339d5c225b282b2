/*
 * An SsiException subclass taking a message with an error number, a cause or a device id; the
 * message-only constructor sets the error number to -1.
 */
package welvavex.jssi.interfaces;

public class DriverException extends SsiException {

	private static final long serialVersionUID = 1L;

	public DriverException(String message, int errorNumber) {
		super(message, errorNumber);
	}
	
    public DriverException(String message, int errorNumber, Exception exception) {
        super(message, errorNumber, exception);
    }
	public DriverException(String message) {
		this(message, -1);
    }
	public DriverException(String message, String deviceId, int errorNumber) {
		super(message, deviceId, errorNumber);
	}
}
