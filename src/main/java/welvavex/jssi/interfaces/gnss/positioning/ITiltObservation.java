package welvavex.jssi.interfaces.gnss.positioning;

/**
 * Represents the GNSS device tilt angles of yaw, roll and pitch.
 */
public interface ITiltObservation extends IGNSSObservation 
{
	/////////////////////////////////////////////////////////////////////////////
	///		METHODS
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * The tilt yaw value of the device.
	 */
	double getYaw();
	
	/**
	 * The tilt pitch value of the device.
	 */
	double getPitch();
	
	/**
	 * The tilt roll value of the device.
	 */
	double getRoll();
}
