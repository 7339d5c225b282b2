package welvavex.jssi.interfaces;

/**
 * An exception that is thrown on attempts to establish a connection while already being connected to a remote control.
 *
 */
public class AlreadyConnectedException extends SsiException {

	private static final long serialVersionUID = 1L;

    public AlreadyConnectedException(String m, int errorNumber) {
		super(m, errorNumber);
	}

    /**
     * Keeps the underlying exception as the cause.
     */
    public AlreadyConnectedException(String m, int errorNumber, Exception ex) {
        super(m, errorNumber, ex);
    }

    /**
     * Carries the id of the device that is already connected.
     */
    public AlreadyConnectedException(String m, String deviceId, int errorNumber) {
        super(m, deviceId, errorNumber);
    }
}
