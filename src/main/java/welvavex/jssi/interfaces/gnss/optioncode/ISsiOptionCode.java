package welvavex.jssi.interfaces.gnss.optioncode;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;

/**
 * Interface for managing option codes.
 */
public interface ISsiOptionCode extends ISsiInterface {

	/////////////////////////////////////////////////////////////////////////////
	///		METHODS
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Asynchronously installs the provided option code.
	 *
	 * @param optionCode The option code.
	 * @param callback The callback.
	 */
	void beginInstallOptionCode(String optionCode, AsyncCallback<Void> callback);
	
	/**
	 * Installs the provided option code.
	 *
	 * @param optionCode The option code.
	 */
	void installOptionCode(String optionCode);
}
