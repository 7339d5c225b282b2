package welvavex.jssi.interfaces.gnss.rtkinitialization;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;

/**
 * RTK Initialization interface.
 */
public interface ISsiRTKInitialization extends ISsiInterface {

	/**
	 * Resets the module by removing all stored orientation data.
	 */
	void reset();

	/**
	 * Start an asynchronous request to reset the module by removing all stored orientation data.
	 */
	void beginReset(AsyncCallback<Void> callback);
}
