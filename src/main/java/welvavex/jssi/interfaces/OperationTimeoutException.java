/*
 * SsiException subclass with the same constructor set as OperationTimedOutException, plus a
 * message-only form that uses error number -1.
 */
package welvavex.jssi.interfaces;

public class OperationTimeoutException extends SsiException {
	private static final long serialVersionUID = 1L;

	public OperationTimeoutException(String m, int errorNumber) {
		super(m, errorNumber);
	}

    public OperationTimeoutException(String m, int errorNumber, Exception ex) {
        super(m, errorNumber, ex);
    }
	
	public OperationTimeoutException(String m, String deviceId, int errorNumber) {
		super(m, deviceId, errorNumber);
    }
	public OperationTimeoutException(String m) {
		this(m, -1);
    }
}
