package welvavex.jssi.interfaces.gnss.inertialnavigation;

/**
 * A listener interface that is added for notifications about IMU state updates. 
 */
public interface IImuStateListener {
	
	/**
	 * Fires when IMU state update notification is received. 
	 * 
	 * @param e the event's arguments
	 */
	void onImuStateUpdate(ImuStateUpdateEvent e);
}
