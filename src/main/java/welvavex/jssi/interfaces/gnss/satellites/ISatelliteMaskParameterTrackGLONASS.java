package welvavex.jssi.interfaces.gnss.satellites;

/**
 * Mask parameter for GLONASS enabling/disabling
 */
public interface ISatelliteMaskParameterTrackGLONASS extends ISatelliteMaskParameter {
	/**
	 * Gets whether GLONASS will be tracked or not.
	 */
	public boolean getTrackGLONASS();

	/**
	 * Sets whether GLONASS will be tracked or not.
	 */
	public void setTrackGLONASS(boolean track);
}
