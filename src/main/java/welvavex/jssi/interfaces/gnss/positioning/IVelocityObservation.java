package welvavex.jssi.interfaces.gnss.positioning;

/**
 * Represents a velocity observation of the GNSS device.
 */
public interface IVelocityObservation extends IGNSSObservation 
{
	/////////////////////////////////////////////////////////////////////////////
	///		METHODS
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * The horizontal velocity.
	 * (m/s)
	 */
	double getHorizontal();
	
	/**
	 * The vertical velocity.
	 * (m/s)
	 */
	double getVertical();
	
	/**
	 * The heading.
	 * (deg)
	 */
	double getHeading();
}
