package welvavex.jssi.interfaces.gnss.inertialnavigation;

/**
 * A listener interface that is added for notifications about inertial data updates. 
 */
public interface IImuDataListener {

	/**
	 * Fires when inertial data update notification is received. 
	 * 
	 * @param e the event's arguments
	 */
	void onImuDataUpdate(ImuDataUpdateEvent e);
}
