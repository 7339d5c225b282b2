package welvavex.jssi.interfaces.gnss.electronicbubble;

/**
*
* Listener that is added to receive notifications when the sensor state is obtained
*
*/
public interface IElectronicBubbleStateListener {

	/** 
	 * is fired when the sensor state changes
	 * @param e
	 */
	void onElectronicBubbleStateUpdate(ElectronicBubbleStateUpdateEvent e);
};
