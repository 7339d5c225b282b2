package welvavex.jssi.interfaces.gnss.satellites;

/**
 * Represents a satellite mask parameter
 */
public interface ISatelliteMaskParameter {

	/**
	 * Gets the type id of the mask parameter.
	 */
	public SatelliteMaskParameterType getType();

}
