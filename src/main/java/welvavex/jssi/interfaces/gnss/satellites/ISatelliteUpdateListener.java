package welvavex.jssi.interfaces.gnss.satellites;

/**
 * Defines a listener for satellite update events.
 */
public interface ISatelliteUpdateListener {
	/**
	 * The callback when receiving a satellite status update.
	 */
	public void onSatelliteUpdate(SatelliteUpdateEvent aUpdateEvent);
}
