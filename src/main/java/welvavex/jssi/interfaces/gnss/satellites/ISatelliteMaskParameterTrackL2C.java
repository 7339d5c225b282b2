package welvavex.jssi.interfaces.gnss.satellites;

/**
 * Mask parameter for L2C enabling/disabling
 */
public interface ISatelliteMaskParameterTrackL2C extends ISatelliteMaskParameter {

	/**
	 * Gets whether L2C should be tracked or not.
	 */
	public boolean getTrackL2C();

	/**
	 * Sets whether L2C should be tracked or not.
	 */
	public void setTrackL2C(boolean l2c);
}
