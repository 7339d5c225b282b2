package welvavex.jssi.interfaces.gnss.positioning;

/**
 * Represents a IMotionStateObservation of the GNSS device.
 */
public interface IMotionStateObservation extends IGNSSObservation 
{
	/////////////////////////////////////////////////////////////////////////////
	///		METHODS
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * State holds the current motion state.
	 */
	MotionState getState();
}
