package welvavex.jssi.interfaces;

/**
 * InternetNotConnectedException gets thrown if no internet connection is available.
 *
 */
public class InternetNotConnectedException extends SsiException {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor.
     *
     * @param m           Exception message.
     * @param errorNumber The error number.
     */
    public InternetNotConnectedException(String m, int errorNumber) {
        super(m, errorNumber);
    }
}
