package welvavex.jssi.interfaces.gnss.satellites;

/**
 * Mask parameter for GPS enabling/disabling
 */
public interface ISatelliteMaskParameterTrackGPS extends ISatelliteMaskParameter {
	/**
	 * Gets whether GPS will be tracked or not.
	 */
	public boolean getTrackGPS();

	/**
	 * Sets whether GPS will be tracked or not.
	 */
	public void setTrackGPS(boolean track);
}
