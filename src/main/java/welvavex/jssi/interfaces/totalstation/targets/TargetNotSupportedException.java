package welvavex.jssi.interfaces.totalstation.targets;

import welvavex.jssi.interfaces.SsiException;

/**
 *The specified target type is not supported by the instrument.
 *<br/>
 *
 * @ios this exception is included in the jssi runtime's handling of E_TARGETNOTSUPPORTED error codes
 * @android this exception is included in the jssi runtime's handling of E_TARGETNOTSUPPORTED error codes
 */
public class TargetNotSupportedException extends SsiException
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
	public TargetNotSupportedException(String message, int errorCode, Exception cause)
		{
		// Keeps the underlying exception as the cause.
		super(message, errorCode, cause);
		}

	/**
	 * @param message
	 * @param errorCode
	 */
	public TargetNotSupportedException(String message, int errorCode)
		{
		super(message, errorCode);
		}

	/**
	 * @param message
	 * @param stackTrace
	 * @param errorCode
	 */
	public TargetNotSupportedException(String message, String stackTrace, int errorCode)
		{
		// Carries a stack trace as text instead of a cause object.
		super(message, stackTrace, errorCode);
		}

	}
