package welvavex.jssi.interfaces;

/**
 * Exception that indicates that the sensor is not connected.
 *
 */
public class NotConnectedException extends SsiException {

	private static final long serialVersionUID = 1L;

    /**
     * Constructor.
     *
     * @param m           Exception message.
     * @param errorNumber The error number.
     */
    public NotConnectedException(String m, int errorNumber) {
        super(m, errorNumber);
    }

    public NotConnectedException(String m, String deviceId, int errorNumber) {
        super(m, deviceId, errorNumber);
    }

    public NotConnectedException(String m, int errorNumber, Exception ex) {
        super(m, errorNumber, ex);
    }

    /**
     * Uses -1 as the error number when none is given.
     */
    public NotConnectedException(String m) {
        this(m, -1);
    }
}
