package welvavex.jssi.interfaces.gnss.positioning;

/**
 * Represents the RTKProgress Observation.
 */
public interface IRTKProgressObservation extends IGNSSObservation 
{
	/////////////////////////////////////////////////////////////////////////////
	///		METHODS
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * The progress of ambiguity search.
	 */
	RTKProgressStatus getRTKProgressStatus();
}
