package welvavex.jssi.interfaces.gnss.satellites;

import java.util.Collection;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;

/**
 * The SSI Satellites interface.
 */
public interface ISsiSatellites extends ISsiInterface {

	/**
	 * Checks whether a certain satellite type is supported or not.
	 */
	public boolean isSupported(SatelliteType aSatType);

	/**
	 * Gets the collection of the supported satellite types.
	 */
	public Collection<SatelliteType> listSupportedSatelliteTypes();

	/**
	 * Creates a mask parameter according to the specified type ID.
	 * @param aType the specified type ID of the mask parameter to be created.
	 * @return the instance of a mask parameter implementation.
	 */
	public ISatelliteMaskParameter createSatelliteMaskParameter(SatelliteMaskParameterType aType);

	/**
	 * Checks whether a certain satellite mask parameter is supported or not.
	 */
	public boolean isSupported(SatelliteMaskParameterType aMaskParamType);

	/**
	 * Gets the collection of the supported satellite mask parameter types.
	 */
	public Collection<SatelliteMaskParameterType> listSupportedSatelliteMaskParameterTypes();

	/**
	 * Gets the current satellite mask.
	 */
	public SatelliteMask getSatelliteMask();

	/**
	 * Sets the satellite mask
	 */
	public void setSatelliteMask(SatelliteMask aSatMask);

	/**
	 * Starts an asynchronous request for a copy of the current satellite mask.
	 * Uses the user callback when the operation completes (successfully or otherwise).
	 * @param aCallback The asynchronous callback instance.
	 */
	public void beginGetSatelliteMask(AsyncCallback <SatelliteMask> aCallback);

	/**
	 * Starts an asynchronous request to set the satellite mask. Uses the user callback when the operation completes (successfully or otherwise).
	 * @param aSatMask The satellite mask parameters to set
	 * @param aCallback The asynchronous callback instance.
	 */
	public void beginSetSatelliteMask(SatelliteMask aSatMask, AsyncCallback <Void> aCallback);

	/**
	 * Adds a satellite update listener.
	 * The listener will be notified of future updates until removed (see {@code removeSatelliteUpdateListener( ISatelliteUpdateListener aUpdateListener} or the connection
	 * to receiver is disconnected.
	 * @param aUpdateListener The satellite update listener to be added.
	 */
	public void addSatelliteUpdateListener(ISatelliteUpdateListener aUpdateListener);

	/**
	 * Removes a satellite status listener.
	 * @param aUpdateListener The satellite update listener to be removed.
	 */
	public void removeSatelliteUpdateListener(ISatelliteUpdateListener aUpdateListener);

	/**
	 * Starts satellite streaming with the default rate.
	 * If called when streaming is already running, the call has no effect and returns without delivering an exception
	 * If streaming fails to start, or after streaming has been running, receivers of the a SatelliteUpdateEvent
	 * containing a SsiException can expect that satellite streaming didn't start properly or has stopped responding
	 */
	public void startSatelliteStreaming();

	/**
	 * Starts an asynchronous request to start satellite streaming
	 * Uses the user callback when the operation completes (successfully or otherwise).
	 * @param aCallback The asynchronous callback instance.
	 */
	public void beginStartSatelliteStreaming(AsyncCallback <Void> aCallback);

	/**
	 * Stops the satellite streaming.
	 * If called when streaming is already stopped, the call has no effect and returns without delivering an exception
	 */
	public void stopSatelliteStreaming();

	/**
	 * Queries the satellite mask for satellite status.
	 * If query fails, or the receiver is disconnected, a notification is delivered to
	 * all listeners in the form of a SatelliteUpdateEvent containing a SsiException
	 * and NULL satellite data.
	 */
	public void resetSatelliteTracking();

	/**
	 * Starts an asynchronous request to reset the satellite tracking.
	 * Uses the user callback when the operation completes (successfully or otherwise).
	 * @param aCallback The asynchronous callback instance.
	 */
	public void beginResetSatelliteTracking(AsyncCallback <Void> aCallback);

	public void beginStopSatelliteStreaming(AsyncCallback <Void> aCallback);

	void setSatelliteEnabled(ISatellite aSatellite, boolean value);

	void beginSetSatelliteEnabled(ISatellite aSatellite, boolean value, AsyncCallback <Void> aCallback);

}
