package welvavex.jssi.interfaces.totalstation;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;

/**
   Interface giving access to a tilt compensator.<br>
   A tilt compensator is used to balance the influence of tilting and leaning
   of your instruments on the measured values (distances, angles, etc.).
   If it is enabled it ensures that these measurements are balanced or corrected,
   so that you get the correct readings.
 */

public interface ISsiTiltCompensator extends ISsiInterface {

	/**
	   Check if the tilt compensator is enabled
	   @return Enabled state of the compensator
	 */
	boolean getEnabled();
	
	void beginGetEnabled(AsyncCallback<Boolean> callback);
	/**
	   Enable the tilt compensator
	   @param enabled New enabled state of the compensator
	 */
	void setEnabled(boolean enabled);
	
	void beginSetEnabled(boolean enabled, AsyncCallback<Void> callback);
}
