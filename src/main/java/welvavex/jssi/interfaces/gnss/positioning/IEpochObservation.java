package welvavex.jssi.interfaces.gnss.positioning;

/**
 * Represents a observation counter.
 */
public interface IEpochObservation extends IGNSSObservation 
{
	/////////////////////////////////////////////////////////////////////////////
	///		METHODS
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * The counter of the current observation
	 */
	int getEpoch();
}
