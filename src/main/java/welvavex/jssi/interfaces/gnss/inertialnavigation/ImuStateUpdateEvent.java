package welvavex.jssi.interfaces.gnss.inertialnavigation;

import java.util.EventObject;

import welvavex.jssi.interfaces.gnss.MotionSensorState;

/**
 * 
 * Contains IMU state updates. 
 */
public class ImuStateUpdateEvent extends EventObject {
	
	private static final long serialVersionUID = 1L;
	/**
	 * No failure variant exists here, unlike the bubble state event, so a null state is passed
	 * through unchanged to listeners.
	 */
	private MotionSensorState _imuState;
	
	/**
	 * Initializes a new instance of the <code>ImuStateUpdateEvent</code> class.
	 * @param source the source of the event
	 * @param imuState the IMU state
	 */
	public ImuStateUpdateEvent(Object source, MotionSensorState imuState) {
		super(source);
		_imuState = imuState;
	}

    /**
     * Gets the IMU state
     */
    public MotionSensorState getImuState() {
        return _imuState;
    }
}
