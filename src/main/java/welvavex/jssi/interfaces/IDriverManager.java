/*
 * Contract for managing loaded drivers and sensors, the host serial, the driver log file path, the
 * user name and listeners for driver loading.
 */
package welvavex.jssi.interfaces;

import java.util.List;

public interface IDriverManager {
	List<IDriver> getLoadedDrivers();	
	void freeDrivers();
	void freeSensor(IDriver sensorDrivers, ISensor sensor);
	
	String getHostSerial();
	String getDriverLogFilePath();
	void setDriverLogFilePath(String driverLogFilePath);
	void setWelvavexUser(String welvavexUserName);
	
	void addLoadDriverListener(final LoadDriverListener loadDriverListener);
}
