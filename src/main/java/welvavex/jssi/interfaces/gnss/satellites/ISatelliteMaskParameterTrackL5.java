package welvavex.jssi.interfaces.gnss.satellites;

/**
 * Mask parameter for L5 enabling/disabling.
 */
public interface ISatelliteMaskParameterTrackL5 extends ISatelliteMaskParameter {
	/**
	 * Gets whether L5 will be tracked or not.
	 */
	public boolean getTrackL5();

	/**
	 * Sets whether L5 will be tracked or not.
	 */
	public void setTrackL5(boolean track);
}
