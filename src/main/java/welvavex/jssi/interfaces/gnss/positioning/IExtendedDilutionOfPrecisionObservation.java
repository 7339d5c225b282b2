package welvavex.jssi.interfaces.gnss.positioning;

/**
 * Represents a dilution of precision observation.
 */
public interface IExtendedDilutionOfPrecisionObservation extends IDilutionOfPrecisionObservation 
{
	/////////////////////////////////////////////////////////////////////////////
	///		METHODS
	/////////////////////////////////////////////////////////////////////////////
        
	/**
	 * Geometry dilution of precision.
	 * (1)
	 */
	double getGDOP();
        
	/**
	 * Time dilution of precision.
	 * (1)
	 */
	double getTDOP();
}
