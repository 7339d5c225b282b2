package welvavex.jssi.interfaces.gnss.nmeaoutput;

/**
 * The NmeaOutputSettings class contains information about the port and output rate for every supported nmea sentence. 
 */
public interface INmeaOutputSettings {
	
	/**
	 * Gets the port
	 */
	NmeaDevicePort getDevicePort();

	/**
	 * Sets the port
	 */
	void setDevicePort(NmeaDevicePort devicePort);

	/**
	 * Gets the GGA output rate
	 */
	OutputRate getGGAOutputRate();

	/**
	 * Sets the GGA output rate
	 */
	void setGGAOutputRate(OutputRate outputRate);

	/**
	 * Gets the GSV output rate
	 */	
	OutputRate getGSVOutputRate();

	/**
	 * Sets the GSV output rate
	 */	
	void setGSVOutputRate(OutputRate outputRate);

	/**
	 * Gets the GST output rate
	 */	
	OutputRate getGSTOutputRate();

	/**
	 * Sets the GST output rate
	 */	
	void setGSTOutputRate(OutputRate outputRate);
}
