package welvavex.jssi.interfaces.gnss.antenna;

/**
 * Combines the measurement method information from which a height is derived and the height definition. The height
 * definition depends on the measurement method (see GNSSAntennaMeasurementMethod comments). Data structure
 * containing information about antenna height configuration.
 */

public class AntennaHeightConfiguration {

	/**
	 * measurement method
	 */
	private MeasurementMethod measurementMethod;
	/**
	 * antenna height
	 */
	private double antennaHeight;

	/**
	 * public constructor
	 * 
	 * @param antennaHeight
	 *            antenna height
	 * @param measurementMethod
	 *            measurement method
	 */
	public AntennaHeightConfiguration(double antennaHeight, MeasurementMethod measurementMethod) {
		// No argument is checked, so a null measurement method is accepted and stored.
		super();
		this.measurementMethod = measurementMethod;
		this.antennaHeight = antennaHeight;
	}

	/**
	 * Returns the antenna height. The definition of the height depends on the measurement method and is preset to the
	 * default antenna height definition for the given measurement method.
	 * 
	 * @return Antenna height
	 */
	public double getAntennaHeight() {
		return antennaHeight;
	}

	/**
	 * returns measurementMethod
	 * 
	 * @return measurement method
	 */
	public MeasurementMethod getMeasurementMethod() {
		return measurementMethod;
	}

	/**
	 * Sets the antenna height. The definition of the height depends on the measurement method (settable parameter) and
	 * could be preset to the default antenna height definition for the given measurement method.
	 * 
	 * This setter only sets the instance parameter antennaHeight.
	 * 
	 * @param antennaHeight
	 *            antenna height
	 */
	public void setAntennaHeight(double antennaHeight) {
		// Only the number changes; it is not converted when the measurement method differs.
		this.antennaHeight = antennaHeight;
	}

	/**
	 * Sets the measurement method from which the height is measured. For DGPS and RTK measurement method, the height is
	 * measured from the marker to the APC - so set measurementMethod to the GNSSAntennaMeasurementMethodENM_APC value
	 * as default. The height definition is accessible with setAntennaHeight.
	 * 
	 * This setter only sets the instance parameter measurementMethod and requires to set the antenna height after
	 * measurement method is set!
	 * 
	 * @param measurementMethod
	 *            measurement method
	 */
	public void setMeasurementMethod(MeasurementMethod measurementMethod) {
		// Does not adjust antennaHeight. The stored height keeps its old meaning, so set the
		// height again after changing the method.
		this.measurementMethod = measurementMethod;
	}
}
