package welvavex.jssi.interfaces.gnss.satellites;

/**
 * Mask parameter for QZSS enabling/disabling
 */
public interface ISatelliteMaskParameterTrackQZSS extends ISatelliteMaskParameter
{
	/**
	 * Gets whether QZSS will be tracked or not.
	 */
	public boolean getTrackQZSS();

	/**
	 * Sets whether QZSS will be tracked or not.
	 */
	public void setTrackQZSS(boolean track);
}
