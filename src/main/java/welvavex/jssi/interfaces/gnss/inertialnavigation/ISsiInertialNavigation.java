package welvavex.jssi.interfaces.gnss.inertialnavigation;

import java.util.List;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;
import welvavex.jssi.interfaces.IStreamingStateChangedListener;
import welvavex.jssi.interfaces.StreamingState;
import welvavex.jssi.interfaces.gnss.CalibrationAgeInformation;
import welvavex.jssi.interfaces.gnss.MotionSensorState;

/**
 * Provides inertial navigation capabilities. 
 */
public interface ISsiInertialNavigation extends ISsiInterface {

	/**
	 * Asynchronously reads the IMU data.  
	 * 
	 * @param callback the callback
	 */
	void beginGetImuData(AsyncCallback<ImuData> callback);
	
	/**
	 * Asynchronously starts streaming of the IMU data. 
	 * 
	 * @param callback the callback
	 */
	void beginStartStreamingImuData(AsyncCallback<Void> callback);
	
	/**
	 * Asynchronously stops a streaming of the IMU data. 
	 * 
	 * @param callback the callback
	 */
	void beginStopStreamingImuData(AsyncCallback<Void> callback);
	
	/**
	 * Asynchronously reads the calibration information
	 * @param callback the callback
	 * @throws NotSupportedException if not supported
	 */
	void beginGetCalibrationAgeInformation(AsyncCallback<CalibrationAgeInformation> callback);
	
	/**
	 * Asynchronously updates the maximum age of an IMU calibration after which it will be automatically recalibrated during the next survey.
	 * @param calibrationAgeLimit the age limit, in days. An age limit of zero prevents an IMU calibration being automatically performed at the start of the survey.
	 * @param callback the callback
	 * @throws NotSupportedException if not supported
	 */
	void beginSetCalibrationAgeLimit(int calibrationAgeLimit, AsyncCallback<Void> callback);
	
	/**
	 * Streaming version of {@link #beginGetImuData(AsyncCallback)}
	 * 
	 * @return the IMU data last received
	 */
	ImuData getImuData();

	/**
	 * Streaming version of {@link #beginStartStreamingImuData(AsyncCallback)}
	 */
	void startStreamingImuData();

	/**
	 * Streaming version of {@link #beginStopStreamingImuData(AsyncCallback)}
	 */
	void stopStreamingImuData();
	
	/**
	 * Streaming versin of {@link #beginGetCalibrationAgeInformation(AsyncCallback)}. 
	 * @throws NotSupportedException if not supported
	 * @return the latest calibration age information
	 */
	CalibrationAgeInformation getCalibrationAgeInformation();
	
	/**
	 * Streaming versin of {@link #beginSetCalibrationAgeLimit(int, AsyncCallback)}. 
	 * @param calibrationAgeLimit the age limit, in days. An age limit of zero prevents an inertial calibration being automatically performed at the start of the survey.
	 * @throws NotSupportedException it not supported
	 */
	void setCalibrationAgeLimit(int calibrationAgeLimit);

	/**
	 * Gets the current inertial navigation mode (IMU turned on or off). 
	 */
	InertialNavigationMode getInertialNavigationMode();

	/**
	 * Asynchronously gets inertial navigation mode (IMU turned on or off). 
	 * @param callback the callback
	 */
	void beginGetInertialNavigationMode(AsyncCallback<InertialNavigationMode> callback);

	/**
	 * Sets the inertial navigation mode (IMU turned on or off). 
	 * @param imuMode the {@link InertialNavigationMode}. 
	 */
	void setInertialNavigationMode(InertialNavigationMode imuMode);

	/**
	 * Asynchronously sets the inertial navigation mode (IMU turned on or off). 
	 * @param imuMode the {@link InertialNavigationMode}. 
	 * @param callback the callback
	 */
	void beginSetInertialNavigationMode(InertialNavigationMode imuMode, AsyncCallback<Void> callback);

	/**
	 * Retrieves the last cached <code>MotionSensorState</code>
	 * @return the current <code>MotionSensorState</code>
	 * @throws IllegalAccessException on reflection lookup error
	 * @throws NoSuchFieldException on reflection lookup error
	 */
	MotionSensorState getImuState() throws IllegalAccessException, NoSuchFieldException;

	/**
	 * checks if the given inertial navigation mode is supported by the device. 
	 * 
	 * @param imuMode the {@link InertialNavigationMode}. 
	 */
	boolean isSupported(InertialNavigationMode imuMode);
	
	/**
	 * lists the inertial navigation modes supported by the device.
	 * 
	 * @return the supported {@link InertialNavigationMode} stored in a {@link List}. 
	 */
	List<InertialNavigationMode> listSupportedInertialNavigationModes();

	/**
	 * Retrieves the last cached <code>StreamingState</code>
	 * 
	 * @throws IllegalAccessException on reflection lookup error
	 * @throws NoSuchFieldException on reflection lookup error
	 */
	StreamingState getStreamingState() throws IllegalAccessException, NoSuchFieldException;

	/**
	 * adds a listener for IMU data update events
	 * 
	 * @param imuDataListener the listener that should be added
	 */
	void addImuDataListener(IImuDataListener imuDataListener);

	/**
	 * removes a listener from receiving IMU data update events
	 * 
	 * @param imuDataListener the listener that should be removed
	 */
	void removeImuDataListener(IImuDataListener imuDataListener);

	/**
	 * adds a listener for IMU state update events
	 * 
	 * @param imuStateListener the listener that should be added
	 */
	void addImuStateListener(IImuStateListener imuStateListener);
	
	/**
	 * removes a listener from receiving notifications about IMU state updates
	 * 
	 * @param imuStateListener the listener that should be removed
	 */
	void removeImuStateListener(IImuStateListener imuStateListener);

	/**
	 * adds a listener for streaming state update events
	 * 
	 * @param streamingStateChangedListener the listener that should be added
	 */
	void addStreamingStateChangedListener(IStreamingStateChangedListener streamingStateChangedListener);

	/**
	 * removes a listener from receiving notifications about streaming state updates
	 * 
	 * @param streamingStateChangedListener the listener that should be removed
	 */
	void removeStreamingStateChangedListener(IStreamingStateChangedListener streamingStateChangedListener);
}
