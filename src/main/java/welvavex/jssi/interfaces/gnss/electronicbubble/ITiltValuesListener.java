package welvavex.jssi.interfaces.gnss.electronicbubble;

/**
*
* Listener that is added to receive notifications when tilt values are updated
*
*/
public interface ITiltValuesListener {

	/**
	 * Called once per tilt update; the event may carry a null value if the sender passed one.
	 */
	void onTiltValuesUpdate(TiltValuesUpdateEvent e);
};
