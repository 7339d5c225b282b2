package welvavex.jssi.interfaces.gnss.positioning;

/**
 * Represents a RTXVelocity observation of the GNSS device.
 */
public interface IRTXVelocityObservation extends IGNSSObservation 
{
	/////////////////////////////////////////////////////////////////////////////
	///		METHODS
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * The velocity along the x-axis.
	 */
	double getX();
        
    /**
     * The velocity along the y-axis.
     */
	double getY();
	
    /**
     * The velocity along the z-axis.
     */
	double getZ();
}
