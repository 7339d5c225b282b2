/*
 * SsiException subclass with no default error number: every constructor takes one, alongside an
 * optional cause or device id.
 */
package welvavex.jssi.interfaces;

public class OutOfRangeException extends SsiException {

	private static final long serialVersionUID = 1L;

	public OutOfRangeException(String m, int errorNumber) {
		super(m, errorNumber);
	}

    public OutOfRangeException(String m, int errorNumber, Exception ex) {
        super(m, errorNumber, ex);
    }
	
	public OutOfRangeException(String m, String deviceId, int errorNumber) {
		super(m, deviceId, errorNumber);
	}
}
