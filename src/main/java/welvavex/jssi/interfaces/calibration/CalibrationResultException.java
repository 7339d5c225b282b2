package welvavex.jssi.interfaces.calibration;

/** Information about why the current calibration step has failed. */
public class CalibrationResultException extends CalibrationException
{

    private static final long serialVersionUID = 1L;

    /** Instantiates a new instance of this class.
     * @param message A text describing the exception.
     * @param errorCode A number identifying this exception.
     */
    public CalibrationResultException(String message, int errorCode) {
        super(message, errorCode);
    }

}
