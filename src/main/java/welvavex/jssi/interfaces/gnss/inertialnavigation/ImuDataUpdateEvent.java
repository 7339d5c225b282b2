package welvavex.jssi.interfaces.gnss.inertialnavigation;

import java.util.EventObject;

/**
 * 
 * Contains IMU data updates. 
 */
public class ImuDataUpdateEvent extends EventObject {

    	private static final long serialVersionUID = 1L;
	private ImuData _imuData;
	
	/**
	 * Initializes a new instance of the <code>ImuDataUpdateEvent</code> class.
	 * @param source the source of the event
	 * @param imuData the IMU data
	 */
	public ImuDataUpdateEvent(Object source, ImuData imuData) {
		super(source);		
		// Held by reference and not checked for null; getImuData returns exactly what was passed.
		_imuData = imuData;
	}

	/**
	 * Gets the IMU data.
	 */
	public ImuData getImuData() {
	     return _imuData;
	}		
}
