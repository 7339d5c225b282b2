/*
 * SsiException subclass whose constructors pass a message with an error number, a device id or a
 * cause to SsiException; the message-only form uses error number -1.
 */
package welvavex.jssi.interfaces;

/**
 * Exception that gets thrown, if the specified parameters are invalid.
 *
 */
public class InvalidParameterException extends SsiException {

	private static final long serialVersionUID = 1L;

	public InvalidParameterException(String m, int errorNumber) {
		super(m, errorNumber);
	}
	
    public InvalidParameterException(String m, String deviceId, int errorNumber) {
        super(m, deviceId, errorNumber);
    }

    public InvalidParameterException(String message, int errorNumber,
            Exception ex) {
        super(message, errorNumber, ex);
    }

	public InvalidParameterException(String m) {
		this(m, -1);
	}
}
