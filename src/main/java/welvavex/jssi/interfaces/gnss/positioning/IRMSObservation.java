package welvavex.jssi.interfaces.gnss.positioning;

/**
 * Represents a GNSS root mean square observation.
 */
public interface IRMSObservation extends IGNSSObservation 
{
	/////////////////////////////////////////////////////////////////////////////
	///		METHODS
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * The position root-mean-square.
	 * (RMS)
	 */
	double getRMS();
}
