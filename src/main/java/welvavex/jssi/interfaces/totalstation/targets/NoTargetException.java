package welvavex.jssi.interfaces.totalstation.targets;

import welvavex.jssi.interfaces.SsiException;

/**
 *There was an operation where a target was supposed to be detected, but there was no target.
 *The operation could not be performed, because currently no target is present or could not be detected.
 *<br/>
 *
 * @ios this exception is included in the jssi runtime's handling of E_NOTARGET error codes
 * @android this exception is included in the jssi runtime's handling of E_NOTARGET error codes
 */
public class NoTargetException extends SsiException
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
	public NoTargetException(String message, int errorCode, Exception cause)
		{
		// Keeps the underlying exception as the cause.
		super(message, errorCode, cause);
		}

	/**
	 * @param message
	 * @param errorCode
	 */
	public NoTargetException(String message, int errorCode)
		{
		super(message, errorCode);
		}

	/**
	 * @param message
	 * @param stackTrace
	 * @param errorCode
	 */
	public NoTargetException(String message, String stackTrace, int errorCode)
		{
		// Carries a stack trace as text instead of a cause object.
		super(message, stackTrace, errorCode);
		}

	}
