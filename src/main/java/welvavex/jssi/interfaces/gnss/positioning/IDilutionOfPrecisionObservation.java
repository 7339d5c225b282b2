package welvavex.jssi.interfaces.gnss.positioning;

/**
 * Represents a dilution of precision observation.
 */
public interface IDilutionOfPrecisionObservation extends IGNSSObservation 
{
	/////////////////////////////////////////////////////////////////////////////
	///		METHODS
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Horizontal dilution of precision.
	 * (1)
	 */
	double getHDOP();
			
	/**
	 * Position dilution of precision.
	 * (1)
	 */
	double getPDOP();
	
	/**
	 * Vertical dilution of precision.
	 * (1)
	 */
	double getVDOP();
}
