package welvavex.jssi.interfaces.gnss.positioning;

/**
 * Represents a satellite count observation.
 */
public interface ISatellitesObservation extends IGNSSObservation 
{
	/////////////////////////////////////////////////////////////////////////////
	///		METHODS
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Amount of satellites used for the current measurement.
	 */
	int getNumberOfSatellites();
}
