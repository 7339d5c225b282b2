package welvavex.jssi.interfaces;

/**
 * Entry point of a loaded sensor driver.
 */
public interface IDriver {
	
	/**
	 * Intended for future use, before calling this method make sure that the driver will remain loaded.
	 */
	IApplicationLicense getLicense();
	
	/**
	 * Intended for future use, before calling this method make sure that the driver will remain loaded.
	 */
	IDriverInformation getInformation();

	/**
	 * Creates a new sensor object.
	 *
	 * @return New sensor of this driver
	 */
	ISensor createSensor();
}
