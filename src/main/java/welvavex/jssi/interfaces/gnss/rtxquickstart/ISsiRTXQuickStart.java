package welvavex.jssi.interfaces.gnss.rtxquickstart;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;
import welvavex.jssi.interfaces.gnss.Coordinates;

/**
 * RTXQuickStart Manager interface
 */
public interface ISsiRTXQuickStart extends ISsiInterface {

	/**
	 * Provides information about the current state of RTX initialization
	 * @return The current {@code RTXInitializationState} value
	 */
	RTXInitializationState getCurrentState();

	/*
	 * Utilities
	 */

	/**
	 * Sets the RTX reference position to the provided coordinates and initiates the RTX convergence check.
	 * RTX initialization status is delivered asynchronously via {@code RTXInitializationStateUpdate} events to all listeners registered
	 * previously via invocations of {@code addRTXInitializationStateListener(IRTXInitializationStateListener)}.
	 * @param aCoordinates Reference position to start the RTX initialization with
	 */
	 void initRTXReferencePosition(Coordinates aCoordinates);

	/**
     * Starts an asynchronous request to set the reference position for the RTX engine.
     * Uses the user callback when the operation completes (successfully or otherwise).
     * @param aCoordinates The reference position for the RTX engine
     * @param aCallback The asynchronous callback instance.
     */
	void beginInitRTXReferencePosition(Coordinates aCoordinates, AsyncCallback <Void> aCallback);

	/**
	 * Starts a thread that waits for RTX initialisation to be completed
	 * When the RTX initialisation is complete, it starts RINEX logging
	 *
	 */
	void completeInitialization();

	/**
	 * Starts an asynchronous thread that waits for RTX initialisation to be completed
	 * When the RTX initialisation is complete, it starts RINEX logging
	 * Uses the user callback when the operation completes (successfully or otherwise).
	 *
     * @param aCallback The asynchronous callback instance.
	 */
	void beginCompleteInitialization(AsyncCallback <Void> aCallback);

	/*
	 * RTX Initialization state update Listener
	 */

	/**
	 * Adds a listener that will be notified on RTX initialization state updates.
	 * The listener will be notified of future updates until removed (see {@code removeRTXInitializationStateListener())}
	 * or the connection to the device is disconnected.
	 * The listener is notified from a background thread, so client code needs to arrange for any UI update to happen on the UI thread. 
	 * @param aListener The listener to be added.
	 */
	void addRTXInitializationStateListener(IRTXInitializationStateListener aListener);

	/**
	 * Removes a listener so that it will no longer be notified on RTX initialization state updates.
	 * @param aListener The listener to be removed.
	 */
	void removeRTXInitializationStateListener(IRTXInitializationStateListener aListener);
}
