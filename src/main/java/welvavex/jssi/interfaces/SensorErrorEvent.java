package welvavex.jssi.interfaces;

import java.util.EventObject;

/**
 * Wrapper class for the error-events. Contains the emitting sensor and the causing exception.
 *
 */
public class SensorErrorEvent extends EventObject {

	private static final long serialVersionUID = 1L;
	private ISensor _sensor;
	private Exception _exception;
	
	/**
	 * C'Tor for the SensorErrorEvent.
	 * @param sensor The source, where the error occured
	 * @param e Contains e.g. causing Exception
	 */
	public SensorErrorEvent(ISensor sensor, Exception e) {
		// The sensor also becomes the EventObject source.
		super(sensor);
		_sensor = sensor;
		_exception = e;
	}
	
	/**
	 * Gets the causing exception if available.
	 * @return The exception
	 */
	public Exception getException(){
		return _exception;
	}
	
	/**
	 * Gets the error emitting source.
	 * @return The source
	 */
	public ISensor getSensor(){
		return _sensor;
	}
	
}
