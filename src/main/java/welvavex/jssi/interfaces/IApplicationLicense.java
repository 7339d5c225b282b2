package welvavex.jssi.interfaces;

/**
 * Lets a driver ask which features this application's license permits.
 */
public interface IApplicationLicense {

	/**
	 * Indicates whether the MS measurement is allowed to be used by the application.
	 * @return True, if MS measurement is allowed to be used, false otherwise.
	 */
	public boolean isGNSSAdvancedAllowed();
	
	/**
	 * Indicates whether the TPS measurement is allowed to be used by the application.
	 * @return True, if TPS measurement is allowed to be used, false otherwise.
	 */
	public boolean isTotalStationAdvancedAllowed();
	
	/**
	 * Indicates whether the sensor with a given sensorName is allowed to be used by the application.
	 * @return True, if sensor is allowed to be used, false otherwise.
	 */
	public boolean isSensorDriverAllowed(String sensorDriverName);

	/**
	 * Retrieves the ID of the application (or isv).
	 * @return App ID of the application (or isv).
	 */
	public String getApplicationId();
	
	/**
	 * Retrieves the Serial number of the host system.
	 * @return Serial number of the host system.
	 */
	public String getHostSerialNumber();
	
}
