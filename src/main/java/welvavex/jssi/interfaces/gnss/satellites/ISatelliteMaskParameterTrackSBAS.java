package welvavex.jssi.interfaces.gnss.satellites;

/**
 * Mask parameter for SBAS enabling/disabling
 */
public interface ISatelliteMaskParameterTrackSBAS extends ISatelliteMaskParameter {
	/**
	 * Gets whether SBAS will be tracked or not.
	 */
	public boolean getTrackSBAS();

	/**
	 * Sets whether SBAS will be tracked or not.
	 */
	public void setTrackSBAS(boolean track);
}
