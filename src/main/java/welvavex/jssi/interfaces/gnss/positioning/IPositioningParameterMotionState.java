package welvavex.jssi.interfaces.gnss.positioning;

import java.util.Collection;

/**
 * A positioning parameter which allows switching between transitional/stationary mode. 
 */
public interface IPositioningParameterMotionState extends IPositioningParameter 
{
	/////////////////////////////////////////////////////////////////////////////
	///		METHODS
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * List all supported motion states of the device.
	 */
	Collection<MotionState> listSupportedMotionStates();
	
	/////////////////////////////////////////////////////////////////////////////
	///		PROPERTIES
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Gets or sets the motion state
	 */
	MotionState getState();

	/**
	 * The value is expected to come from listSupportedMotionStates; this interface itself does not
	 * check it.
	 */
	void setState(MotionState value);
}
