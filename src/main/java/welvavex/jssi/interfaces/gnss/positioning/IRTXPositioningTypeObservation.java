package welvavex.jssi.interfaces.gnss.positioning;

/**
 * Represents the RTX Positioning type of the position observation.
 */
public interface IRTXPositioningTypeObservation extends IGNSSObservation 
{
	/////////////////////////////////////////////////////////////////////////////
	///		METHODS
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Position is SBAS-based or RTX-based.
	 */
	RTXPositionType getRtxPositionType();
}
