/*
 * Checked exception that carries only a message text, so callers must catch or declare it.
 */
package welvavex.licensing.v1;

public class OnlineLicensingException extends Exception {
	public OnlineLicensingException(String errorMessage)
	{
		super(errorMessage);
	}
}
