package welvavex.jssi.interfaces.gnss.positioning;

/**
 * Represents an RTK error status observation
 */
public interface IRTKStatusObservation extends IGNSSObservation 
{
	/////////////////////////////////////////////////////////////////////////////
	///		METHODS
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * The most recent RTK error status
	 */
	RTKErrorStatus getRTKErrorStatus();
}
