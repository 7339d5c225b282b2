/*
 * Checked exception that carries only a message text, so callers must catch or declare it.
 */
package welvavex.licensing.v2;

public class NetworkOnMainThreadException extends Exception {
	public NetworkOnMainThreadException(String errorMessage)
	{
		super(errorMessage);
	}
}
