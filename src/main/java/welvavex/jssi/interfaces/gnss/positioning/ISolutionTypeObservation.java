package welvavex.jssi.interfaces.gnss.positioning;

/**
 * Represents a solution type observation.
 */
public interface ISolutionTypeObservation extends IGNSSObservation 
{
	/////////////////////////////////////////////////////////////////////////////
	///		METHODS
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Solution Type of the observation.
	 */
	SolutionType getSolutionType();
}
