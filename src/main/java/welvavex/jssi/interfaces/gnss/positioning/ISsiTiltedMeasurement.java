package welvavex.jssi.interfaces.gnss.positioning;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;
import welvavex.jssi.interfaces.IStreamingStateChangedListener;
import welvavex.jssi.interfaces.StreamingState;

/**
 * SSI Interface for TiltedMeasurement.
 */
public interface ISsiTiltedMeasurement extends ISsiInterface
{
	/////////////////////////////////////////////////////////////////////////////
	///		METHODS
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Asynchronously gets the calibration state of the tilt sensor.
	 */
	void beginGetCalibrationState(AsyncCallback<TiltSensorCalibrationState> callback);
	
	/**
	 * Asynchronously starts the position data record.
	 */
	void beginStartPositioning(AsyncCallback<Void> callback);
	
	/**
	 * Asynchronously stops the position data record.
	 */
	void beginStopPositioning(AsyncCallback<Void> callback);

	/**
	 * Gets the calibration state of the tilt sensor.
	 */
	TiltSensorCalibrationState getTiltSensorCalibrationState();
	
	/**
	 * Starts the position data record.
	 */
	void startPositioning();
	
	/**
	 * Stops the position data record.
	 */
	void stopPositioning();
	
	/////////////////////////////////////////////////////////////////////////////
	///		EVENTS
	/////////////////////////////////////////////////////////////////////////////

	/**
	 * Adds the specified listener to the list of event sink listeners.
	 */
	void addPositionListener(IPositionListener listener);

	/**
	 * Removes the specified listener from the list of event sink listeners.
	 */
	void removePositionListener(IPositionListener listener);

	/**
	 * Adds the specified listener to the list of streaming state changed event sink listeners.
	 */
	void addStreamingStateChangedListener(IStreamingStateChangedListener listener);

	/**
	 * Removes the specified listener from the list of streaming state changed event sink listeners.
	 */
	void removeStreamingStateChangedListener(IStreamingStateChangedListener listener);
	
	/////////////////////////////////////////////////////////////////////////////
	///		PROPERTIES
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Gets the state of the streaming service. Possible return values are: DoingTransition, Started, Stopped
	 */
	StreamingState getStreamingState() throws IllegalAccessException, NoSuchFieldException;
}
