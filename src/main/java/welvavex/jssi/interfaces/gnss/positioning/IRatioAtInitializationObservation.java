package welvavex.jssi.interfaces.gnss.positioning;

/**
 * Represents the ratio at initialization observation
 */
public interface IRatioAtInitializationObservation extends IGNSSObservation 
{
	/////////////////////////////////////////////////////////////////////////////
	///		METHODS
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 *  The ratio at initialization. 
	 */
	double getRatio();
}
