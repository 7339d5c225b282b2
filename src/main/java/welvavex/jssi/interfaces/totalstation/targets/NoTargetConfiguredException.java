package welvavex.jssi.interfaces.totalstation.targets;

import welvavex.jssi.interfaces.SsiException;

/**
 *The calling application tried to perform an operation which requires a configured target.
 *The operation could not be performed, because currently no target is configured inside the application.
 *<br/>
 *
 * @ios this exception is included in the jssi runtime's handling of E_NOTARGET error codes
 * @android this exception is included in the jssi runtime's handling of E_NOTARGET error codes
 */
public class NoTargetConfiguredException extends SsiException
	{

	/**
	 * Fixed so serialized forms stay compatible while the fields are unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * @param message
	 * @param errorCode
	 * @param cause
	 */
	public NoTargetConfiguredException(String message, int errorCode, Exception cause)
		{
		// Wraps a lower-level failure; the error code is passed through as given.
		super(message, errorCode, cause);
		}

	/**
	 * @param message
	 * @param errorCode
	 */
	public NoTargetConfiguredException(String message, int errorCode)
		{
		super(message, errorCode);
		}

	/**
	 * @param message
	 * @param stackTrace
	 * @param errorCode
	 */
	public NoTargetConfiguredException(String message, String stackTrace, int errorCode)
		{
		// Used when only the stack trace text of the failure is available, not the exception
		// object.
		super(message, stackTrace, errorCode);
		}

	}
