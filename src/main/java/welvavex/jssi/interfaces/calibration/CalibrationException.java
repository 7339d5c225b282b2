package welvavex.jssi.interfaces.calibration;

import welvavex.jssi.interfaces.SsiException;

/** Base class for all exceptions which are related to calibration routines. */
public class CalibrationException extends SsiException
{

	private static final long serialVersionUID = 1L;

	/** Creates an instance of this class.
	 *  @param message A text describing the exception.
	 *  @param errorCode A number identifying this exception.
	 */
	public CalibrationException(String message, int errorCode) {
		super(message, errorCode);
	}

}
