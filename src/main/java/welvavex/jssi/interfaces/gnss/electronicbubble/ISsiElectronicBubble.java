package welvavex.jssi.interfaces.gnss.electronicbubble;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;
import welvavex.jssi.interfaces.IStreamingStateChangedListener;
import welvavex.jssi.interfaces.StreamingState;
import welvavex.jssi.interfaces.gnss.CalibrationAgeInformation;
import welvavex.jssi.interfaces.gnss.MotionSensorState;
import welvavex.jssi.interfaces.gnss.PositionRate;

/**
 * ISsiElectronicBubble provides information about the electronic bubble sensor
* 
* It provides methods for the sensor - get, set and removing listeners
*/
public interface ISsiElectronicBubble extends ISsiInterface {

	/**
	 * Asynchronously starts streaming of bubble values with the default rate, like
	 * {@link #beginStartStreamingTiltValues(PositionRate, AsyncCallback)}
	 * 
	 * @param callback
	 *            the callback
	 * @throws NotSupportedException
	 *             if the pattern is not supported, or no common parameters are available
	 * @throws ReceiverCommunicationException
	 *             on connection error
	 * @throws StreamingException
	 *             if the streaming stream has already been started
	 */
	void beginStartStreamingTiltValues(AsyncCallback<Void> callback);

	/**
	 * Asynchronously starts the tilt values stream with the requested desired rate
	 * 
	 * @param desiredRate
	 *            the desired streaming rate. If the exact rate is not supported, next low-rate is used
	 * @param callback
	 *            the callback
	 * @throws NotSupportedException
	 *             if the pattern is not supported, or no common parameters are available
	 * @throws ReceiverCommunicationException
	 *             on connection error
	 * @throws StreamingException
	 *             if the streaming stream has already been started
	 */
	void beginStartStreamingTiltValues(PositionRate desiredRate, AsyncCallback<Void> callback);

	/**
	 * Asynchronously stops a streaming stream of tilt values
	 * 
	 * @param callback
	 *            the callback
	 * @throws StreamingException
	 *             if the streaming stream has not been started
	 * @throws ReceiverCommunicationException
	 *             on connection error
	 */
	void beginStopStreamingTiltValues(AsyncCallback<Void> callback);

	/**
	 * Asynchronously reads the last received row of tilt values
	 * 
	 * @param callback
	 *            the callback
	 * @throws ReceiverCommunicationException
	 *             on connection error
	 */
	void beginGetTiltValues(AsyncCallback<TiltValues> callback);

	/**
	 * Adds the specified listener to receive streaming state notifications.
	 * 
	 * @param l
	 *            the listener
	 * 
	 */
	void addStreamingStateChangedListener(IStreamingStateChangedListener l);

	/**
	 * Removes the specified listener so that it no longer receives streaming state notifications.
	 * 
	 * @param l
	 *            the listener
	 */
	void removeStreamingStateChangedListener(IStreamingStateChangedListener l);

	/**
	 * Adds the specified listener to receive tilt value update notifications.
	 * 
	 * @param l
	 *            the listener
	 */
	void addTiltValuesListener(ITiltValuesListener l);

	/**
	 * Removes the specified listener, so that it no longer receives tilt value update notifications.
	 * 
	 * @param l
	 *            the listener
	 */
	void removeTiltValuesListener(ITiltValuesListener l);

	/**
	 * Retrieves the last cached <code>MotionSensorState</code>
	 * @return the current <code>MotionSensorState</code>
	 * @throws IllegalAccessException on reflection lookup error
	 * @throws NoSuchFieldException on reflection lookup error
	 */
	MotionSensorState getElectronicBubbleState() throws IllegalAccessException, NoSuchFieldException;

	/**
	 * Retrieves the last cached <code>StreamingState</code>
	 * @return the current <code>StreamingState</code>
	 * @throws IllegalAccessException on reflection lookup error
	 * @throws NoSuchFieldException on reflection lookup error
	 */
	StreamingState getStreamingState() throws IllegalAccessException, NoSuchFieldException;

	/**
	 * Streaming version of {@link ISsiElectronicBubble#beginStartStreamingTiltValues(AsyncCallback)}
	 * 
	 * @throws NotSupportedException
	 *             it the tilt values stream is not supported, or no common parameters available
	 * @throws ReceiverCommunicationException
	 *             on connection error
	 * @throws StreamingException
	 *             if the stream is already started
	 */
	void startStreamingTiltValues();

	/**
	 * Streaming version of {@link ISsiElectronicBubble#beginStartStreamingTiltValues(PositionRate, AsyncCallback)}
	 * 
	 * @param desiredRate
	 *            the requested desired stream Rate.
	 * @throws NotSupportedException
	 *             if the pattern is not supported, or no common parameters available
	 * @throws ReceiverCommunicationException
	 *             on connection error
	 * @throws StreamingException
	 *             if the stream is already started
	 * @throws IllegalAccessException on reflection lookup error
	 * @throws NoSuchFieldException on reflection lookup error
	 */
	void startStreamingTiltValues(PositionRate desiredRate) throws IllegalAccessException, NoSuchFieldException;

	/**
	 * Streaming version of {@link ISsiElectronicBubble#beginStopStreamingTiltValues(AsyncCallback)}
	 * 
	 * @throws ReceiverCommunicationException
	 *             on connection error
	 * @throws StreamingException
	 *             if the stream is not started
	 */
	void stopStreamingTiltValues();

	/**
	 * Streaming version of {@link ISsiElectronicBubble#beginGetTiltValues(AsyncCallback)}
	 * 
	 * @throws ReceiverCommunicationException
	 *             on connection error
	 */
	TiltValues getTiltValues();
	
	/**
	 * Asynchronously reads the current calibration age information
	 * @param callback the callback
	 * @throws NotSupportedException if not supported
	 */
	void beginGetCalibrationAgeInformation(AsyncCallback<CalibrationAgeInformation> callback);
	
	/**
	 * Asynchronously updates the maximum age of an all-tilt calibration after which it will be automatically recalibrated during the next survey.
	 * @param calibrationAgeLimit the age limit, in days. An age limit of zero prevents an all-tilt calibration being automatically performed at the start of the survey.
	 * @param callback the callback
	 * @throws NotSupportedException if not supported
	 */
	void beginSetCalibrationAgeLimit(int calibrationAgeLimit, AsyncCallback<Void> callback);
	
	/**
	 * Streaming versin of {@link #beginGetCalibrationAgeInformation(AsyncCallback)}. 
	 * @throws NotSupportedException if not supported
	 * @return the latest calibration age information
	 */
	CalibrationAgeInformation getCalibrationAgeInformation();
	
	/**
	 * Streaming versin of {@link #beginSetCalibrationAgeLimit(int, AsyncCallback)}. 
	 * @param calibrationAgeLimit the age limit, in days. An age limit of zero prevents an all-tilt calibration being automatically performed at the start of the survey.
	 * @throws NotSupportedException it not supported
	 */
	void setCalibrationAgeLimit(int calibrationAgeLimit);
	
	/**
	 * Adds the specified listener to receive notifications about sensor status
	 * @param l
	 *            the listener
	 */
	void addElectronicBubbleStateListener(IElectronicBubbleStateListener l);

	/**
	 * Removes the specified listener, so that it no longer receives notifications about the sensors status
	 * @param l
	 *            the listener
	 */
	void removeElectronicBubbleStateListener(IElectronicBubbleStateListener l);
}
