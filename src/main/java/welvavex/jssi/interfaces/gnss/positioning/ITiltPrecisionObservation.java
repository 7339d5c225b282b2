package welvavex.jssi.interfaces.gnss.positioning;

/**
 * Represents a IGNSSObservation that encapsulates the tilt precision information of the device
 */
public interface ITiltPrecisionObservation extends IGNSSObservation 
{
	/////////////////////////////////////////////////////////////////////////////
	///		METHODS
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Tilt precision in yaw direction.
	 */
	double getYawPrecision();
	
	/**
	 * Tilt precision in pitch direction.
	 */
	double getPitchPrecision();
	
	/**
	 * Tilt precision in roll direction.
	 */
	double getRollPrecision();
}
