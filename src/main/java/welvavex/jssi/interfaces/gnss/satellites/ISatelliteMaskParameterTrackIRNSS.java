package welvavex.jssi.interfaces.gnss.satellites;

/**
 * Mask parameter for IRNSS enabling/disabling
 */
public interface ISatelliteMaskParameterTrackIRNSS extends ISatelliteMaskParameter
{
	/**
	 * Gets whether IRNSS will be tracked or not.
	 */
	public boolean getTrackIRNSS();

	/**
	 * Sets whether IRNSS will be tracked or not.
	 */
	public void setTrackIRNSS(boolean track);
}
