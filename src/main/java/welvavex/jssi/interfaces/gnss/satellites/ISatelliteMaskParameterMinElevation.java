package welvavex.jssi.interfaces.gnss.satellites;

/**
 * Parameter class for a minimum elevation mask.
 */
public interface ISatelliteMaskParameterMinElevation extends ISatelliteMaskParameter {
	/**
	 * Gets the minimum elevation value in decimal degrees.
	 */
	public double getMinElevation();

	/**
	 * Sets the minimum elevation value in decimal degrees.
	 */
	public void setMinElevation(double minElevation);

	/**
	 * Gets the supported maximum of the minimum elevation in decimal degrees.
	 */
	public double getMinElevationMaximum();

	/**
	 * Gets the supported minimum of the minimum elevation in decimal degrees.
	 */
	public double getMinElevationMinimum();
}
