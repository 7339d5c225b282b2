package welvavex.jssi.interfaces;

import java.util.UUID;

public interface IDriverInformation {

	/**
	 * Retrieves the unique ID of this driver.
	 * @return Unique ID of this driver.
	 */
	UUID getUniqueId();

	/**
	 * Retrieves the common name of manufacturer
	 * @return Manufacturer
	 */
	String getDisplayName();

	/**
	 * Retrieves the Class of the driver
	 * @return Class of the driver.
	 */
	Class<?> getDriverClass();

	/**
	 * Retrieves the license name of the driver
	 * @return license name of the driver
	 */
	String getLicenseName();

	/**
	 * Retrieves the version of the sensor software.
	 * @return Version of Software for the sensor.
	 */
	String getVersion();

	/**
	 * Retrieves the copyright information for the sensor software.
	 * @return Copyright information
	 */
	String getCopyright();
}
