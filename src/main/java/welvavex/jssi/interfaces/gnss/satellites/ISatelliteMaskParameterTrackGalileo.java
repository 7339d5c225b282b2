package welvavex.jssi.interfaces.gnss.satellites;

/**
 * Mask parameter for Galileo enabling/disabling
 */
public interface ISatelliteMaskParameterTrackGalileo extends ISatelliteMaskParameter {
	/**
	 * Gets whether Galileo will be tracked or not.
	 */
	public boolean getTrackGalileo();

	/**
	 * Sets whether Galileo will be tracked or not.
	 */
	public void setTrackGalileo(boolean track);
}
