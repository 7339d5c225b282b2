package welvavex.jssi.interfaces.gnss.positioning;

/**
 * Base interface for all GNSS observations.
 */
public interface IGNSSObservation 
{
	/////////////////////////////////////////////////////////////////////////////
	///		METHODS
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Returns the GNSSObservationType of the observation.
	 */
	GNSSObservationType getType();
}
