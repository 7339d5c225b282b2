package welvavex.jssi.interfaces.gnss.positioning;

/**
 * Represents the magnetic disturbance of the GNSS device.
 */
public interface IMagneticDisturbanceObservation extends IGNSSObservation {
	
	/////////////////////////////////////////////////////////////////////////////
	///		METHODS
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Magnetic strength disturbance.
	 */
	double getMagneticStrengthDisturbance();
	
	/**
	 * Magnetic direction disturbance.
	 */
	double getMagneticDirectionDisturbance();
}
