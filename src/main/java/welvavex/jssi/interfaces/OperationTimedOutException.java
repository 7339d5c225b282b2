/*
 * SsiException subclass; unlike OperationTimeoutException it has no message-only constructor, so
 * callers always give an error number.
 */
package welvavex.jssi.interfaces;

public class OperationTimedOutException extends SsiException {
	private static final long serialVersionUID = 1L;

	public OperationTimedOutException(String m, int errorNumber) {
		super(m, errorNumber);
	}

    public OperationTimedOutException(String m, int errorNumber, Exception ex) {
        super(m, errorNumber, ex);
    }
	
	public OperationTimedOutException(String m, String deviceId, int errorNumber) {
		super(m, deviceId, errorNumber);
    }
}
