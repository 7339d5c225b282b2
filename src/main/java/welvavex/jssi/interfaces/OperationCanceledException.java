/*
 * SsiException subclass taking a message with an error number, a cause or a device id; the
 * message-only constructor uses error number -1.
 */
package welvavex.jssi.interfaces;

public class OperationCanceledException extends SsiException {
	private static final long serialVersionUID = 1L;

	public OperationCanceledException(String m, int errorNumber) {
		super(m, errorNumber);
	}

    public OperationCanceledException(String m, int errorNumber, Exception ex) {
        super(m, errorNumber, ex);
    }
	
	public OperationCanceledException(String m, String deviceId, int errorNumber) {
		super(m, deviceId, errorNumber);
    }
	public OperationCanceledException(String m) {
		this(m, -1);
    }
}
