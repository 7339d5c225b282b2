package welvavex.jssi.interfaces.gnss.satellites;

/**
 * Mask parameter for BeiDou enabling/disabling
 */
public interface ISatelliteMaskParameterTrackBeiDou extends ISatelliteMaskParameter {
	/**
	 * Gets whether BeiDou will be tracked or not.
	 */
	public boolean getTrackBeiDou();

	/**
	 * Sets whether BeiDou will be tracked or not.
	 */
	public void setTrackBeiDou(boolean track);
}
