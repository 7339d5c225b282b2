package welvavex.jssi.interfaces.gnss.nmeaoutput;

import java.util.Collection;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;

/**
 * Provides access to NMEA over bluetooth interface
 */
public interface ISsiNmeaOutput extends ISsiInterface {
	
	/**
	 * Returns whether NMEA output is supported on the given device port
	 */
	boolean isSupported(NmeaDevicePort nmeaDevicePort);

	/**
	 * Returns a collection of NmeaDevicePort representing the supported Nmea devices
	 */
	Collection<NmeaDevicePort> listSupportedNmeaDevicePort();

	/**
	 * Creates Nmea settings with default values
	 */
	INmeaOutputSettings createNmeaOutputSettings(NmeaDevicePort devicePort);

	/**
	 * Saves the current nmea settings in the receiver
	 */
	void configureNmeaOutput(INmeaOutputSettings outputSettings);

	/**
	 * Initializes the saving the current nmea settings in the receiver
	 */
	void beginConfigureNmeaOutput(INmeaOutputSettings outputSettings, AsyncCallback<Void> callback);

}
