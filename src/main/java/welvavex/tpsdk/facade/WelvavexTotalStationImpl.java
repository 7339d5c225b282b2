/*
 * Puts a native total-station SDK behind a facade that reports results as DriverReturnCode values,
 * and keeps exceptions in the caller's hands only for errors it cannot classify. The calls must
 * come in order. initDriver loads the native libraries and takes the first driver the driver
 * manager has loaded. A connect method then creates the sensor once, connects it and registers
 * this object as the idle-data and tracking listener. After that come the feature calls. Each one
 * fetches its sensor interface and answers ErrorFunctionNotSupported when the sensor lacks it.
 * Streamed observations arrive through the two listener callbacks. They are copied into two reused
 * TSMeasurement buffers and passed to the WelvavexTotalStation given to the constructor, but only
 * while the cached stream mode is not StreamMode_Off.
 */
package welvavex.tpsdk.facade;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import welvavex.jssi.android.communicators.BluetoothCommunicator;
import welvavex.jssi.android.communicators.TCPCommunicator;
import welvavex.jssi.connection.ConnectionParameterType;
import welvavex.jssi.connection.ConnectionSettings;
import welvavex.jssi.connection.ConnectionState;
import welvavex.jssi.connection.ConnectionType;
import welvavex.jssi.connection.IConnectionParameter;
import welvavex.jssi.connection.IConnectionParameterBluetoothSettings;
import welvavex.jssi.connection.IConnectionParameterRadioSettings;
import welvavex.jssi.connection.IConnectionParameterTCPIPSettings;
import welvavex.jssi.interfaces.AlreadyConnectedException;
import welvavex.jssi.interfaces.DriverManagerInstance;
import welvavex.jssi.interfaces.IDriver;
import welvavex.jssi.interfaces.IDriverManager;
import welvavex.jssi.interfaces.IDriverManagerEx;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.InvalidParameterException;
import welvavex.jssi.interfaces.LicenseException;
import welvavex.jssi.interfaces.NotConnectedException;
import welvavex.jssi.interfaces.OperationCanceledException;
import welvavex.jssi.interfaces.OperationTimedOutException;
import welvavex.jssi.interfaces.OutOfRangeException;
import welvavex.jssi.interfaces.SensorBusyException;
import welvavex.jssi.interfaces.SphericalAngles;
import welvavex.jssi.interfaces.SsiException;
import welvavex.jssi.interfaces.SsiInterfaceType;
import welvavex.jssi.interfaces.calibration.CalibrationException;
import welvavex.jssi.interfaces.calibration.CalibrationResultException;
import welvavex.jssi.interfaces.calibration.CalibrationStateChangedEvent;
import welvavex.jssi.interfaces.calibration.CalibrationType;
import welvavex.jssi.interfaces.calibration.ICalibrationContainer;
import welvavex.jssi.interfaces.calibration.ICalibrationStateChangedListener;
import welvavex.jssi.interfaces.calibration.ICalibrationStep;
import welvavex.jssi.interfaces.calibration.ISsiCalibration;
import welvavex.jssi.interfaces.calibration.InvalidCalibrationPositionException;
import welvavex.jssi.interfaces.calibration.TiltCompensatorCalibrationException;
import welvavex.jssi.interfaces.power.BatteryState;
import welvavex.jssi.interfaces.power.IInternalBattery;
import welvavex.jssi.interfaces.power.IPowerSource;
import welvavex.jssi.interfaces.power.ISsiPower;
import welvavex.jssi.interfaces.power.PowerSourceType;
import welvavex.jssi.interfaces.sensorproperties.ISensorFirmwareProperty;
import welvavex.jssi.interfaces.sensorproperties.ISensorNameProperty;
import welvavex.jssi.interfaces.sensorproperties.ISensorProperty;
import welvavex.jssi.interfaces.sensorproperties.ISensorSerialNumberProperty;
import welvavex.jssi.interfaces.sensorproperties.ISsiSensorProperties;
import welvavex.jssi.interfaces.totalstation.ISsiIdleAngles;
import welvavex.jssi.interfaces.totalstation.ISsiPpmCorrectionParameter;
import welvavex.jssi.interfaces.totalstation.ISsiPressure;
import welvavex.jssi.interfaces.totalstation.ISsiReticle;
import welvavex.jssi.interfaces.totalstation.ISsiTiltCompensator;
import welvavex.jssi.interfaces.totalstation.ISsiTrackLight;
import welvavex.jssi.interfaces.totalstation.TrackLightState;
import welvavex.jssi.interfaces.totalstation.face.ISsiFace;
import welvavex.jssi.interfaces.totalstation.horizontalangleadjustment.ISsiHorizontalAngleAdjustment;
import welvavex.jssi.interfaces.totalstation.joystick.IJoystickTurnVariableDirection;
import welvavex.jssi.interfaces.totalstation.joystick.ISsiJoystick;
import welvavex.jssi.interfaces.totalstation.joystick.JoystickTurnType;
import welvavex.jssi.interfaces.totalstation.observations.IAngleObservation;
import welvavex.jssi.interfaces.totalstation.observations.IDistanceObservation;
import welvavex.jssi.interfaces.totalstation.observations.IDistancePrecisionObservation;
import welvavex.jssi.interfaces.totalstation.observations.IIdleDataChangedListener;
import welvavex.jssi.interfaces.totalstation.observations.IMeasurementParameter;
import welvavex.jssi.interfaces.totalstation.observations.IMeasurementParameterDistancePrecision;
import welvavex.jssi.interfaces.totalstation.observations.IMeasurementParameterEdmTimeout;
import welvavex.jssi.interfaces.totalstation.observations.ISsiIdleData;
import welvavex.jssi.interfaces.totalstation.observations.ISsiMeasurement;
import welvavex.jssi.interfaces.totalstation.observations.ISsiTracking;
import welvavex.jssi.interfaces.totalstation.observations.ITiltObservation;
import welvavex.jssi.interfaces.totalstation.observations.ITimeObservation;
import welvavex.jssi.interfaces.totalstation.observations.ITrackingObservationsListener;
import welvavex.jssi.interfaces.totalstation.observations.IdleDataChangedEvent;
import welvavex.jssi.interfaces.totalstation.observations.InvalidMeasurementException;
import welvavex.jssi.interfaces.totalstation.observations.InvalidTrackingObservationsException;
import welvavex.jssi.interfaces.totalstation.observations.MeasurementParameterType;
import welvavex.jssi.interfaces.totalstation.observations.MeasurementSettings;
import welvavex.jssi.interfaces.totalstation.observations.MeasurementType;
import welvavex.jssi.interfaces.totalstation.observations.TSObservationContainer;
import welvavex.jssi.interfaces.totalstation.observations.TSObservationType;
import welvavex.jssi.interfaces.totalstation.observations.TrackingMode;
import welvavex.jssi.interfaces.totalstation.observations.TrackingObservationsEvent;
import welvavex.jssi.interfaces.totalstation.search.ISearchParameterHorizontalAngle;
import welvavex.jssi.interfaces.totalstation.search.ISearchParameterRelativeAngles;
import welvavex.jssi.interfaces.totalstation.search.ISsiSearch;
import welvavex.jssi.interfaces.totalstation.search.SearchParameterType;
import welvavex.jssi.interfaces.totalstation.search.SearchParameterTypeGeneric;
import welvavex.jssi.interfaces.totalstation.servo.ISsiServo;
import welvavex.jssi.interfaces.totalstation.servo.ITurnToFeature;
import welvavex.jssi.interfaces.totalstation.servo.ITurnToFeatureServoFocus;
import welvavex.jssi.interfaces.totalstation.servo.ITurnToParameterAngle;
import welvavex.jssi.interfaces.totalstation.servo.TurnToFeatureType;
import welvavex.jssi.interfaces.totalstation.servo.TurnToParameterType;
import welvavex.jssi.interfaces.totalstation.servo.TurnToSettings;
import welvavex.jssi.interfaces.totalstation.targets.IDirectReflexTarget;
import welvavex.jssi.interfaces.totalstation.targets.IPrismAdvancedTarget;
import welvavex.jssi.interfaces.totalstation.targets.IPrismFinelockTarget;
import welvavex.jssi.interfaces.totalstation.targets.IPrismTarget;
import welvavex.jssi.interfaces.totalstation.targets.IPrismWithSizeTarget;
import welvavex.jssi.interfaces.totalstation.targets.ISsiTargets;
import welvavex.jssi.interfaces.totalstation.targets.ITarget;
import welvavex.jssi.interfaces.totalstation.targets.NoTargetException;
import welvavex.jssi.interfaces.totalstation.targets.TargetNotSupportedException;
import welvavex.jssi.interfaces.totalstation.targets.TargetState;
import welvavex.jssi.interfaces.totalstation.targets.TargetType;
import welvavex.jssi.interfaces.totalstation.targets.WorkingMode;
import welvavex.jssi.interfaces.totalstation.tilt.ISsiTilt;
import welvavex.jssi.interfaces.totalstation.tilt.LevelTilt;
import welvavex.jssi.interfaces.totalstation.tilt.TiltState;

/**
 * Serves as the facade and also as the SDK listener, so addEvents registers this same object for
 * both idle-data and tracking events. Each event is then turned into a TSMeasurement and handed on
 * to _pTotalStationInterface.
 */
public class WelvavexTotalStationImpl implements IIdleDataChangedListener,
		ITrackingObservationsListener {
	
	/**
	 * Survey is the default. initDriver switches to Buildings when the driver library name
	 * contains "BIM". Nothing else in this class reads the value.
	 */
	private enum InstrumentType {
		Survey, Buildings
	}

	/**
	 * Shared by every instance. It becomes true only after all six native libraries have loaded,
	 * so a failed attempt is tried again in full on the next initDriver.
	 */
	private static boolean isloadNativeLibraries = false;

	/**
	 * Reused buffer for idle-data events. Each onIdleDataChanged overwrites it and passes the same
	 * instance to OnStreamingData, so a receiver that keeps the data must copy it.
	 */
	private TSMeasurement _StreamData = new TSMeasurement();
	/**
	 * Reused buffer for tracking events, passed by reference to OnStreamingMeasurements.
	 * setStreamMode clears it when tracking stops, and observationTracked clears it after an
	 * invalid tracking observation.
	 */
	private TSMeasurement _StreamMeasurement = new TSMeasurement();
    Context _context;
	/**
	 * Set by initDriver and needed by releaseDriver to free the sensor and the drivers. It stays
	 * null until initDriver reaches the driver manager.
	 */
	IDriverManager _DriverManager;
	/**
	 * The first driver in the manager's loaded list. Every connect method checks it first and
	 * returns ErrorDriverNotLoaded while it is null.
	 */
	IDriver _pDriver;
	/**
	 * Created on the first connect call and kept across disconnects, so a later connect reuses the
	 * same sensor object. Nearly every feature method treats null here as ErrorNotConnected.
	 */
	ISensor _pSensor;
	InstrumentType _pInstrumentType;
	
	//客户接口
	WelvavexTotalStation _pTotalStationInterface;
	
	/**
	 * Not initialised, so it stays null until setStreamMode succeeds. Null is not StreamMode_Off,
	 * so the two callbacks forward data before any mode has been set, and getStreamMode reports
	 * null.
	 */
	private StreamMode _StreamMode;
	

	/**
	 * Takes the Android context and the callback target. Both buffers are reset here so their
	 * Time.TimeUtc fields hold a Date rather than null before any data arrives.
	 */
	public WelvavexTotalStationImpl(Context context, WelvavexTotalStation s) {
		_context = context;
		_DriverManager = null;
		_pDriver = null;
		_pSensor = null;
		_pInstrumentType = InstrumentType.Survey;
		_pTotalStationInterface = s;
		
		resetMeasurement(_StreamData);
		resetMeasurement(_StreamMeasurement);
	}

	

	/**
	 * Loads the SDK's native libraries in a fixed sequence. An UnsatisfiedLinkError is only
	 * printed and leaves the flag false, so initDriver goes on to load the driver library and
	 * reports any later failure itself.
	 */
	private static void loadNativeLibraries() {
		
		// Early exit so that repeated initDriver calls do not load the libraries again once all
		// six have succeeded.
		if (isloadNativeLibraries) return;		

		try {
			System.loadLibrary("Welvavex.Contracts.Wrapped");
			System.loadLibrary("Welvavex.Ssi.Wrapped.Common");
			System.loadLibrary("Welvavex.Ssi.Wrapped.TotalStation");
			System.loadLibrary("Welvavex.Ssi.Wrapped.Vision");
			System.loadLibrary("Welvavex.Ssi.Wrapped.Scanner");
			System.loadLibrary("Welvavex.Licensing.CSWrapped");
			isloadNativeLibraries = true;
		} catch (UnsatisfiedLinkError e) {
			e.printStackTrace();
		}
	}

	/**
	 * Adds or removes this object as listener in one place: idle selects the idle-data listener
	 * and tracking selects the tracking listener. If the sensor lacks either interface, that half
	 * is skipped without an error. Callers pass (true, true) after a successful connect and
	 * (false, false) before a disconnect. It dereferences _pSensor, so it must not run before a
	 * sensor exists.
	 */
	private void addEvents(boolean idle, boolean tracking) {
		ISsiIdleData sensorInterface_idledata;
		sensorInterface_idledata = (ISsiIdleData)_pSensor.getInterface(SsiInterfaceType.SsiIdleData);
		if (sensorInterface_idledata != null)
		{
			if (idle)
			{
				sensorInterface_idledata.addIdleDataChangedListener(this);;
			}
			else
			{
				sensorInterface_idledata.removeIdleDataChangedListener(this);;
			}
			
		}
		
		ISsiTracking sensorInterface_tracking;
		sensorInterface_tracking = (ISsiTracking)_pSensor.getInterface(SsiInterfaceType.SsiTracking);
		if (sensorInterface_tracking != null)
		{
			if (tracking)
			{
				sensorInterface_tracking.addTrackingObservationsListener(this);
			}
			else
			{
				sensorInterface_tracking.removeTrackingObservationsListener(this);
			} 
		} 

	}

	/**
	 * Tracking callback. Nothing is forwarded while the mode is StreamMode_Off. Any exception is
	 * absorbed here instead of reaching the SDK's event thread.
	 */
	@Override
	public void observationTracked(TrackingObservationsEvent trackingObservationsEvent) {
		
		if (_StreamMode != StreamMode.StreamMode_Off) {
			
			try {
				TSObservationContainer observationContainer = trackingObservationsEvent.getObservationContainer();
			
				setMeasurement(observationContainer, _StreamMeasurement);

				this._pTotalStationInterface.OnStreamingMeasurements(_StreamMeasurement);
				
			} 
			catch (Exception e){
				 // Only an invalid tracking observation clears the buffer, so the next consumer
				 // does not see a half-filled result. Every other error leaves the previous
				 // contents and forwards nothing.
				 DriverReturnCode code =  MapSSIException(e);
					if (code == DriverReturnCode.ReturnCode_ErrorInvalidTrackingObservation)
					{					
						resetMeasurement(_StreamMeasurement);					
					} 
			}
		} 
	}

	/**
	 * Idle-data callback, built the same way as observationTracked but writing into _StreamData.
	 * Errors are mapped and then dropped, and the buffer is not cleared.
	 */
	@Override
	public void onIdleDataChanged(IdleDataChangedEvent idleDataChangedEvent)
	{
		
		if (_StreamMode != StreamMode.StreamMode_Off) {
			try {
				TSObservationContainer observationContainer = idleDataChangedEvent.getObservationContainer();
			
				setMeasurement(observationContainer, _StreamData);

				this._pTotalStationInterface.OnStreamingData(_StreamData);
			
			} 
			catch (Exception e){
				MapSSIException(e);
			}
			
		} 
	}


	/**
	 * Puts a measurement into its empty state: zero angles and tilt, tilt state Ok, distance and
	 * time flagged invalid. TimeUtc becomes the current time rather than null, so readers must
	 * check Time.Valid before trusting it.
	 */
	void resetMeasurement(TSMeasurement measurement)
	{
		measurement.Angle.HA = 0.0;
		measurement.Angle.VA = 0.0;

		measurement.Tilt.Sighting = 0.0;
		measurement.Tilt.Trunnion = 0.0;
		measurement.Tilt.TiltState = TiltSensorState.TiltSensor_Ok;

		measurement.Distance.Valid = false;
		measurement.Distance.SlopeDistance = 0.0;
		measurement.Distance.SlopeDistanceStandardDeviation = 0.0;

		measurement.Time.Valid = false;
		measurement.Time.TimeUtc = new java.util.Date();
		measurement.Time.TickCount = 0;
	}
	
	/**
	 * Runs one blocking measurement of the given type and copies the returned observations into
	 * measurement. It resets first, so an observation that is missing leaves its part at the reset
	 * value, for example Distance.Valid false after an angle-only measurement. Unlike
	 * setMeasurement it does not read the tilt state or the time observation. For a direct
	 * measurement, those fields keep the reset values Ok and invalid.
	 */
	void measure(ISsiMeasurement ssiInterface, MeasurementType type, List<IMeasurementParameter> parameters, TSMeasurement measurement) throws UnsupportedEncodingException
	{
		resetMeasurement(measurement);

		// The parameter list may be empty. startAngleMeasurement passes no parameters, while
		// startMeasurement adds precision and timeout entries.
		MeasurementSettings settings = new MeasurementSettings(type, parameters);
		TSObservationContainer observationContainer = ssiInterface.measure(settings);

		IAngleObservation angleObservation = observationContainer.getObservation(TSObservationType.Angle);
		if (angleObservation != null)
		{
			measurement.Angle.HA = angleObservation.getAngles().getHorizontalAngle();
			measurement.Angle.VA = angleObservation.getAngles().getVerticalAngle();
		}

		ITiltObservation tiltObservation = observationContainer.getObservation(TSObservationType.Tilt);
		if (tiltObservation != null)
		{
			measurement.Tilt.Sighting = tiltObservation.getSighting();
			measurement.Tilt.Trunnion = tiltObservation.getTrunnion();
		}

		// A distance observation alone sets Valid. The precision lookup below only fills the
		// standard deviation and never changes validity.
		IDistanceObservation distObservation = observationContainer.getObservation(TSObservationType.Distance);
		if (distObservation != null)
		{
			measurement.Distance.Valid = true;
			measurement.Distance.SlopeDistance = distObservation.getSlopeDistance();
		}

		IDistancePrecisionObservation precisionObservation = observationContainer.getObservation(TSObservationType.DistancePrecision);
		if (precisionObservation != null)
		{
			measurement.Distance.SlopeDistanceStandardDeviation = precisionObservation.getSlopeDistancePrecision();
		}
	}
	
	/**
	 * Copies a streamed observation container into measurement. Unlike measure, it tests each type
	 * with hasObservation before fetching it, and it also reads the tilt state and the time stamp.
	 * It resets first, so types missing from one event never carry over values from the previous
	 * event in the reused buffer.
	 */
	private void  setMeasurement(TSObservationContainer observationContainer, TSMeasurement measurement) {

		resetMeasurement(measurement);

		if (observationContainer.hasObservation(TSObservationType.Angle))
		{
			IAngleObservation angleObservation =  observationContainer.getObservation(TSObservationType.Angle);

			measurement.Angle.HA = angleObservation.getAngles().getHorizontalAngle();
			measurement.Angle.VA = angleObservation.getAngles().getVerticalAngle();
		}
		
		if (observationContainer.hasObservation(TSObservationType.Tilt))
		{
			ITiltObservation tiltObservation = observationContainer.getObservation(TSObservationType.Tilt);

			measurement.Tilt.Sighting = tiltObservation.getSighting();
			measurement.Tilt.Trunnion = tiltObservation.getTrunnion();
			measurement.Tilt.TiltState = mapTiltState(tiltObservation.getState());
		}
		

		if (observationContainer.hasObservation(TSObservationType.Distance))
		{
			IDistanceObservation observation = observationContainer.getObservation(TSObservationType.Distance);

			measurement.Distance.Valid = true;
			measurement.Distance.SlopeDistance = observation.getSlopeDistance();
		}
	
		if (observationContainer.hasObservation(TSObservationType.DistancePrecision))
		{
			IDistancePrecisionObservation observation = observationContainer.getObservation(TSObservationType.DistancePrecision);

			measurement.Distance.SlopeDistanceStandardDeviation = observation.getSlopeDistancePrecision();
		}
		

		// Time is filled only for streamed data. Time.Valid stays false for measurements taken
		// through measure.
		if (observationContainer.hasObservation(TSObservationType.Time))
		{
			ITimeObservation observation = observationContainer.getObservation(TSObservationType.Time);
			measurement.Time.Valid = true;
			measurement.Time.TimeUtc = observation.getTimeUtc();
			measurement.Time.TickCount = observation.getTickCount();
		}

	}

	/**
	 * Turns the SDK tilt state into the facade's TiltSensorState one to one. A value not listed
	 * here falls through to TiltSensor_Ok, the same default that resetMeasurement uses.
	 */
	TiltSensorState mapTiltState(TiltState state)
	{
		switch (state)
		{
			case Ok:
				return TiltSensorState.TiltSensor_Ok;
			case OutOfRange:
				return TiltSensorState.TiltSensor_OutOfRange;
			case Unknown:
				return TiltSensorState.TiltSensor_Unknown;
			case NeedsCalibration:
				return TiltSensorState.TiltSensor_NeedsCalibration;
			case NeedsCheck:
				return TiltSensorState.TiltSensor_NeedsCheck;
		}

		return TiltSensorState.TiltSensor_Ok;
	}

	// convert sdk exception to welvavex code
	DriverReturnCode MapSSIException(Exception e) {
		if (e instanceof LicenseException) {
			return DriverReturnCode.ReturnCode_ErrorNoLicense;

		} else if (e instanceof InvalidParameterException) {
			return DriverReturnCode.ReturnCode_ErrorInvalidParameter;

		} else if (e instanceof NotConnectedException) {
			return DriverReturnCode.ReturnCode_ErrorNotConnected;

		} else if (e instanceof OperationCanceledException) {
			return DriverReturnCode.ReturnCode_ErrorCancelledFromUser;

		} else if (e instanceof OperationTimedOutException) {
			return DriverReturnCode.ReturnCode_ErrorFunctionTimeout;

		} else if (e instanceof OutOfRangeException) {
			return DriverReturnCode.ReturnCode_ErrorInvalidParameter;

		} else if (e instanceof SensorBusyException) {
			return DriverReturnCode.ReturnCode_ErrorDriverBusy;

		} else if (e instanceof AlreadyConnectedException) {
			return DriverReturnCode.ReturnCode_ErrorAlreadyConnected;

		} else if (e instanceof CalibrationResultException) {
			return DriverReturnCode.ReturnCode_ErrorCalibrationResult;

		} else if (e instanceof TiltCompensatorCalibrationException) {
			return DriverReturnCode.ReturnCode_ErrorTiltCompensatorCalibration;

		} else if (e instanceof InvalidCalibrationPositionException) {
			return DriverReturnCode.ReturnCode_ErrorInvalidCalibrationPosition;

		} else if (e instanceof CalibrationException) {
			return DriverReturnCode.ReturnCode_ErrorCalibration;

		} else if (e instanceof InvalidMeasurementException) {
			return DriverReturnCode.ReturnCode_ErrorInvalidMeasurement;

		} else if (e instanceof InvalidTrackingObservationsException) {
			return DriverReturnCode.ReturnCode_ErrorInvalidTrackingObservation;

		} else if (e instanceof NoTargetException) {
			return DriverReturnCode.ReturnCode_ErrorNoTarget;

		} else if (e instanceof TargetNotSupportedException) {
			return DriverReturnCode.ReturnCode_ErrorTargetNotSupported;
		}

		return DriverReturnCode.ReturnCode_Error;
	}
	
	/**
	 * Confirms one calibration step automatically. When the step reports WaitForConfirm, the
	 * listener calls confirm on the step it was built for. It ignores every other state.
	 */
	class CalibrationConfirmListener implements ICalibrationStateChangedListener {

		ICalibrationStep pendingStep;
		
	    public CalibrationConfirmListener(ICalibrationStep step) {
	        this.pendingStep = step;
	    }

	    @Override
	    public void calibrationStateChanged(CalibrationStateChangedEvent calibrationStateChangedEvent) {
	        switch (calibrationStateChangedEvent.getState()) {
	            case WaitForConfirm:
	                pendingStep.confirm();
	                break;
	        }
	    }
	}

	/**
	 * Creates the auto-confirm listener for one step, attaches it, and records the pair in
	 * stepListenerMap. The map lets performTiltCalibration take each listener off its own step
	 * once the run is over.
	 */
	private void attachConfirmListener(Map<ICalibrationStep, CalibrationConfirmListener> stepListenerMap, ICalibrationStep step) {
    	
        // Create a listener that confirms the calibration
        CalibrationConfirmListener listener = new CalibrationConfirmListener(step);

        // Register the event listener at the calibration step
        step.addCalibrationStateChangedListener(listener);

        // Add the step and its calibration state changed listener to a map to
        // be able to easily remove the listener.
        stepListenerMap.put(step, listener);
    }

	//------------------------------------------------------------------------------------------------------------------------
	// 驱动初始化
	// 1. 加载本地库
	// 2. 加载Driver
	/**
		* @param libraryName Driver的本地库名
		* @param welvavexSdkPath 传给DriverManager的路径
		* @param logPath Driver日志文件路径
		*/
	public DriverReturnCode initDriver(String libraryName, String welvavexSdkPath, String logPath)
	{
		// Makes sure the SDK support libraries are loaded before the driver library they back.
		loadNativeLibraries();

		// Checked before the empty-name default below, so the default library name never changes
		// the instrument type. libraryName must not be null: this call sits outside any try block.
		if (libraryName.contains("BIM") ) _pInstrumentType = InstrumentType.Buildings;
		
		if (libraryName.isEmpty() == true) 
		{
			libraryName = "Welvavex.Ssi.Driver.CarpoBased.Driver.SSeries";			
		}

		try
		{
			// A driver library that cannot be loaded ends the call here, before releaseDriver. Any
			// driver and sensor already held therefore remain in use.
			System.loadLibrary(libraryName);		
		}
		catch (UnsatisfiedLinkError e){
			e.printStackTrace();
			return DriverReturnCode.ReturnCode_ErrorLoadingDriver;
		}

		// Frees the old sensor and drivers while _DriverManager still refers to the manager that
		// created them, before it is replaced below.
		releaseDriver();

		try {

			_DriverManager = DriverManagerInstance.getInstance(DriverManagerInstance.LicensingMode.V2, _context, welvavexSdkPath);
			_DriverManager.setDriverLogFilePath(logPath);

			IDriverManagerEx driverManagerEx = (IDriverManagerEx) _DriverManager;
			driverManagerEx.loadDriver(libraryName);
			// Takes the first loaded driver. If the list is empty, the exception that follows is
			// caught below and reported as ErrorLoadingDriver.
			_pDriver = (IDriver) driverManagerEx.getLoadedDrivers().get(0);

		} 
		catch (LicenseException e) {
			return DriverReturnCode.ReturnCode_ErrorNoLicense;
		}
		catch (SsiException e) {
			return DriverReturnCode.ReturnCode_ErrorLoadingDriver;
		} catch (Exception e) {
			return DriverReturnCode.ReturnCode_ErrorLoadingDriver;
		}

		return DriverReturnCode.ReturnCode_Success;
	}

	/**
	 * Releases in dependency order: the sensor through its driver first, then all drivers. The two
	 * null checks make a second call a no-op. Listener removal and disconnect are not done here,
	 * so callers disconnect first.
	 */
	public DriverReturnCode releaseDriver() {
		if (_pSensor != null) {
			_DriverManager.freeSensor(_pDriver, _pSensor);
			_pSensor = null;
		}
		if (_pDriver != null)
		{
			_DriverManager.freeDrivers();
			_pDriver = null;
		}
	
		return DriverReturnCode.ReturnCode_Success;
	}
	//--------------------------------------------------------------------------------------------------------------------------
	
// ----------------------------------------------------------------------------------------------------
	// 网络连接
	public DriverReturnCode connectTCPIP(String ipaddress, int portNo) throws UnsupportedEncodingException {
		// connects to the total station described in the settings


		if (_pDriver == null) return DriverReturnCode.ReturnCode_ErrorDriverNotLoaded;

		try {
			// The sensor is created once and reused. Any failure while creating it becomes
			// ErrorCreatingSensor, whatever exception was thrown.
			if (_pSensor == null) _pSensor = _pDriver.createSensor();		
		} catch (SsiException e) {
			return DriverReturnCode.ReturnCode_ErrorCreatingSensor;
		} catch (Exception e) {
			return DriverReturnCode.ReturnCode_ErrorCreatingSensor;
		}

		DriverReturnCode g = DriverReturnCode.ReturnCode_Success;

		try {
			IConnectionParameterTCPIPSettings connectionParameterTCPIPSettings = (IConnectionParameterTCPIPSettings)_pSensor.createConnectionParameter(ConnectionParameterType.TCPIPSettings);
			// The communicator carries the IP address and port. No connection is made until
			// _pSensor.connect runs with the settings list built below.
			TCPCommunicator tcpCommunicator = new TCPCommunicator(ipaddress, portNo, _context);
			connectionParameterTCPIPSettings.setCommunicator(tcpCommunicator);

			List<IConnectionParameter> connectionParameterList = new ArrayList<IConnectionParameter>();
			connectionParameterList.add(connectionParameterTCPIPSettings);

			ConnectionSettings connectionSettings = new ConnectionSettings(ConnectionType.TCPIP, connectionParameterList);
			_pSensor.connect(connectionSettings);
			
			// Listeners are registered only after connect returns. A failed connect jumps to the
			// catch and registers nothing.
			addEvents(true, true);
		} catch (Exception e) {
			g = MapSSIException(e);

			// Errors that MapSSIException cannot classify are rethrown to the caller. Recognised
			// SDK errors, such as AlreadyConnectedException becoming ErrorAlreadyConnected, come
			// back as return codes.
			if (g == DriverReturnCode.ReturnCode_Error) throw e;
		}
		return g;
		
	}

	/**
	 * Bluetooth version of connectTCPIP: same lazy sensor creation, same listener registration and
	 * same error handling. The peer is chosen by its MAC address.
	 */
	public DriverReturnCode connectBluetooth(String macAddress) throws UnsupportedEncodingException {
		// connects to the total station described in the settings
		if (_pDriver == null) return DriverReturnCode.ReturnCode_ErrorDriverNotLoaded;

		try {
			if (_pSensor == null) _pSensor = _pDriver.createSensor();		
		} catch (SsiException e) {
			return DriverReturnCode.ReturnCode_ErrorCreatingSensor;
		} catch (Exception e) {
			return DriverReturnCode.ReturnCode_ErrorCreatingSensor;
		}

		DriverReturnCode g = DriverReturnCode.ReturnCode_Success;

		try {
			IConnectionParameterBluetoothSettings connectionParameterBluetoothSettings = (IConnectionParameterBluetoothSettings) _pSensor.createConnectionParameter(ConnectionParameterType.BluetoothSettings);
			BluetoothDevice bluetoothDevice; 
						
			try{
				// On Android, getDefaultAdapter returns null when the device has no Bluetooth, and
				// getRemoteDevice rejects a malformed address. Both cases end in
				// ErrorInvalidParameter instead of passing through the general mapping.
				BluetoothAdapter mBluetoothAdapter =  BluetoothAdapter.getDefaultAdapter();
				bluetoothDevice = mBluetoothAdapter.getRemoteDevice(macAddress);
			}
			catch (Exception e3) {
				return DriverReturnCode.ReturnCode_ErrorInvalidParameter;			
			}
			BluetoothCommunicator bluetoothCommunicator = new BluetoothCommunicator(
							bluetoothDevice, _context);
					
			connectionParameterBluetoothSettings
						.setCommunicator(bluetoothCommunicator);
	
			List<IConnectionParameter> connectionParameterList = new ArrayList<IConnectionParameter>();
			connectionParameterList.add(connectionParameterBluetoothSettings);
	
			ConnectionSettings connectionSettings = new ConnectionSettings(
					ConnectionType.Bluetooth, connectionParameterList);
	
			_pSensor.connect(connectionSettings);
			
			addEvents(true, true);

		} catch (Exception e) {
			g = MapSSIException(e);
			if (g == DriverReturnCode.ReturnCode_Error) throw e;
		}
		
		return g;
	}

	// Connects over Bluetooth to the external radio, which then reaches
	// the total station on the given radio channel and network id
	public DriverReturnCode connectRadioBridge(String macAddress, int channel, int networkID) throws UnsupportedEncodingException {

		if (_pDriver == null) return DriverReturnCode.ReturnCode_ErrorDriverNotLoaded;
	
		try {
			if (_pSensor == null) _pSensor = _pDriver.createSensor();		
		} catch (SsiException e1) {
			return DriverReturnCode.ReturnCode_ErrorCreatingSensor;
		} catch (Exception e2)  {
			return DriverReturnCode.ReturnCode_ErrorCreatingSensor;
		}

		DriverReturnCode g = DriverReturnCode.ReturnCode_Success;
		
		try {
			IConnectionParameterBluetoothSettings connectionParameterBluetoothSettings = (IConnectionParameterBluetoothSettings) _pSensor.createConnectionParameter(ConnectionParameterType.BluetoothSettings);
			BluetoothDevice bluetoothDevice;
			
			try {
				BluetoothAdapter mBluetoothAdapter =  BluetoothAdapter.getDefaultAdapter();
				bluetoothDevice = mBluetoothAdapter.getRemoteDevice(macAddress);
			}
			catch (Exception e3) {
				return DriverReturnCode.ReturnCode_ErrorInvalidParameter;			
			}
			
			BluetoothCommunicator bluetoothCommunicator = new BluetoothCommunicator(
							bluetoothDevice, _context);
			
			connectionParameterBluetoothSettings
							.setCommunicator(bluetoothCommunicator);
			
			// Create a RadioSettings connection parameter
			IConnectionParameterRadioSettings connectionParameterRadioSettings = (IConnectionParameterRadioSettings)_pSensor.createConnectionParameter(ConnectionParameterType.RadioSettings);
			// The radio parameter is created from the same sensor as the Bluetooth one. Both must
			// be in the list below for the bridge connection type.
			connectionParameterRadioSettings.setChannel(channel);
			connectionParameterRadioSettings.setNetworkId(networkID);
			
			List<IConnectionParameter> connectionParameterList = new ArrayList<IConnectionParameter>();
			connectionParameterList.add(connectionParameterBluetoothSettings);
			connectionParameterList.add(connectionParameterRadioSettings);
			
			ConnectionSettings connectionSettings = new ConnectionSettings(
				ConnectionType.BluetoothRadio,
				connectionParameterList);
			
			_pSensor.connect(connectionSettings);
			
			addEvents(true, true);
		} catch (Exception e) {
			g = MapSSIException(e);
			if (g == DriverReturnCode.ReturnCode_Error) throw e;
		}
		
		return g;


	}

	/**
	 * Connects with ConnectionType.Internal and no connection parameters, so it needs no address,
	 * port or device lookup. Sensor creation and error handling match the other connect methods.
	 */
	public DriverReturnCode connectInternal() throws UnsupportedEncodingException {
		// connects to the total station described in the settings

		if (_pDriver == null) return DriverReturnCode.ReturnCode_ErrorDriverNotLoaded;

		try {
			if (_pSensor == null) _pSensor = _pDriver.createSensor();		
		} catch (SsiException e) {
			return DriverReturnCode.ReturnCode_ErrorCreatingSensor;
		} catch (Exception e) {
			return DriverReturnCode.ReturnCode_ErrorCreatingSensor;
		}

		DriverReturnCode g = DriverReturnCode.ReturnCode_Success;

		try {
			ConnectionSettings connectionSettings = new ConnectionSettings(ConnectionType.Internal);
			_pSensor.connect(connectionSettings);
			
			addEvents(true, true);
		} catch (Exception e) {
			g = MapSSIException(e);

			if (g == DriverReturnCode.ReturnCode_Error) throw e;
		}
		return g;
	}

	/**
	 * Removes both listeners before disconnecting so that no callback touches the buffers during
	 * or after teardown. _pSensor is kept, so a later connect reuses it without calling
	 * createSensor again.
	 */
	public DriverReturnCode disConnect() {

		if (_pSensor == null) return DriverReturnCode.ReturnCode_ErrorNotConnected;

		DriverReturnCode g = DriverReturnCode.ReturnCode_Success;

		try {
			addEvents(false, false);			
			_pSensor.disconnect();
		} catch (Exception e) {
			g = MapSSIException(e);
		}
		
		return g;
		
	}
	
	/**
	 * Writes Sensor_DisConnected before the null check, so the out value is defined even when
	 * ErrorNotConnected is returned.
	 */
	public DriverReturnCode getSensorState(ObjectRef<SensorState> sensorState)
	{
		sensorState.value = SensorState.Sensor_DisConnected;

		if (_pSensor == null)
			return DriverReturnCode.ReturnCode_ErrorNotConnected;

		DriverReturnCode g = DriverReturnCode.ReturnCode_Success;
		try
		{
			ConnectionState state = _pSensor.getConnectionState();

			// Collapses the SDK states into three. Connecting and Disconnecting count as
			// disconnected, Connected as connected, and LinkDown as a lost connection. The default
			// branch keeps the disconnected value.
			switch (state)
			{
			case Connecting:
				sensorState.value = SensorState.Sensor_DisConnected; 
				break;
			case Disconnected:
				sensorState.value = SensorState.Sensor_DisConnected;  
				break;
			case Connected:
				sensorState.value = SensorState.Sensor_Connected;
				break;
			case Disconnecting:
				sensorState.value = SensorState.Sensor_DisConnected;
				break;
			case LinkDown:
				sensorState.value = SensorState.Sensor_ConnectionLost;
				break;
			default:
				break;
			}
		}
		catch (Exception e)
		{
			g = MapSSIException(e);
		}
		return g;
	}
	
	// ----------------------------------------------------------------------------------------------------	
	public DriverReturnCode getSDKVersion(ObjectRef<String> version) 
	{		
	    // A fixed string, independent of driver and sensor. It succeeds even before initDriver.
	    version.value = "1.0.0.0";		
		return DriverReturnCode.ReturnCode_Success;
	}

	// ----------------------------------------------------------------------------------------------------	
	// 返回SDK的版本号
	public DriverReturnCode getDriverVersion(ObjectRef<String> version) {
		
		// Asks DriverManagerInstance directly. No sensor or connection is required.
		version.value =  DriverManagerInstance.getSDKVersion();	
		
		return DriverReturnCode.ReturnCode_Success;
	}

	// ----------------------------------------------------------------------------------------------------
	// 读取EDM载波波长和折射率
	public DriverReturnCode getEDMConstants(ObjectRef<Double> carrierWaveLength, ObjectRef<Double> refractiveIndex) {

		// Returns the EDM carrier wavelength and refractive index through the ppm-correction
		// interface.
		if (_pSensor == null) return DriverReturnCode.ReturnCode_ErrorNotConnected;
		ISsiPpmCorrectionParameter sensorInterface = (ISsiPpmCorrectionParameter)_pSensor.getInterface(SsiInterfaceType.SsiPpmCorrectionParameter);
		if (sensorInterface == null) return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;

		try {
			// The two reads are separate calls. If the second one throws, carrierWaveLength
			// already holds the new value while an error code is returned.
			carrierWaveLength.value = sensorInterface.getCarrierWaveLength();
			refractiveIndex.value = sensorInterface.getRefractiveIndex();
		} catch (Exception e) {
			return MapSSIException(e);
		}

		return DriverReturnCode.ReturnCode_Success;
	}
	
	// ----------------------------------------------------------------------------------------------------
	// 传感器具体参数
	public DriverReturnCode getInstrumentAttributes(ObjectRef<String> name, ObjectRef<String> iSerial, ObjectRef<String> firmware) {
		
		// Fills name, serial number and firmware from the sensor's property set. A property the
		// sensor lacks leaves that out value untouched rather than clearing it, so callers should
		// give each holder a default first.
		if (_pSensor == null) return DriverReturnCode.ReturnCode_ErrorNotConnected;
		 ISsiSensorProperties sensorInterface_propertys = (ISsiSensorProperties)_pSensor.getInterface(SsiInterfaceType.SsiSensorProperties);
		if (sensorInterface_propertys == null) return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
	
		try {
			ISensorProperty sensorProperty = sensorInterface_propertys.getProperty(ISensorNameProperty.class);
			if (sensorProperty != null)		name.value =  ((ISensorNameProperty) sensorProperty).getValue();		

			sensorProperty = sensorInterface_propertys.getProperty(ISensorSerialNumberProperty.class);
			if (sensorProperty != null)		iSerial.value =  ((ISensorSerialNumberProperty) sensorProperty).getValue();		

			sensorProperty = sensorInterface_propertys.getProperty(ISensorFirmwareProperty.class);
			if (sensorProperty != null)		firmware.value =  ((ISensorFirmwareProperty) sensorProperty).getValue();		

		} catch (Exception e) {
			return MapSSIException(e);
		}

		return DriverReturnCode.ReturnCode_Success;
		
	}
	
// ------------------------------------------------------------------------------------------------------------
	// 设置十字丝亮度
	public DriverReturnCode setReticleMode(int mode) {
		
		if (_pSensor == null) return DriverReturnCode.ReturnCode_ErrorNotConnected;
		 ISsiReticle sensorInterface_reticle = (ISsiReticle)_pSensor.getInterface(SsiInterfaceType.SsiReticle);
		if (sensorInterface_reticle == null) return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
	
		try {
			// The int goes to the SDK as a brightness value without range checking. Values out of
			// range come back mapped, for example OutOfRangeException becoming
			// ErrorInvalidParameter.
			sensorInterface_reticle.setReticleBrightness(mode);
		} catch (Exception e) {
			return MapSSIException(e);
		}

		return DriverReturnCode.ReturnCode_Success;
	}
	

	// ------------------------Tracklight control--------------------------------------------------------------------------------------------------
	public DriverReturnCode setTrackLightMode(boolean on)
	{
		if (_pSensor == null) return DriverReturnCode.ReturnCode_ErrorNotConnected;
		ISsiTrackLight interface_light = (ISsiTrackLight)_pSensor.getInterface(SsiInterfaceType.SsiTrackLight);
		if (interface_light == null)
		{
			return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
		} 
		
		try{
			// The boolean becomes the SDK's two-state TrackLightState: true turns the light On,
			// false turns it Off.
			interface_light.setTrackLightState(on ? TrackLightState.On : TrackLightState.Off);
		}
		catch (Exception e) {
			return MapSSIException(e);
		}

		return DriverReturnCode.ReturnCode_Success;
	}
	
	// ----------------------------------------------------------------------------------------------------
	// 确定开启还是关闭补偿器
	public DriverReturnCode setTiltCompensation(boolean enable)
	{
		// Turns the tilt compensator on or off. getTiltCompensation below reads the same flag
		// back.
		if (_pSensor == null) return DriverReturnCode.ReturnCode_ErrorNotConnected;
		ISsiTiltCompensator sensorInterface = (ISsiTiltCompensator)_pSensor.getInterface(SsiInterfaceType.SsiTiltCompensator);
		if (sensorInterface == null)
		{
			return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
		} 
		
		try{
			sensorInterface.setEnabled(enable);
		}
		catch (Exception e) {
			return MapSSIException(e);
		}

		return DriverReturnCode.ReturnCode_Success;
	}

	
	public DriverReturnCode getTiltCompensation(ObjectRef<Boolean> enable)
	{
	
		// Reads whether the tilt compensator is enabled. enable is written only on success.
		if (_pSensor == null)return DriverReturnCode.ReturnCode_ErrorNotConnected;
		ISsiTiltCompensator sensorInterface = (ISsiTiltCompensator)_pSensor.getInterface(SsiInterfaceType.SsiTiltCompensator);
		if (sensorInterface == null) return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
		
		try{
			enable.value = sensorInterface.getEnabled();
		}
		catch (Exception e) {
			return MapSSIException(e);
		}

		return DriverReturnCode.ReturnCode_Success;
		
	}

	// ----------------------------------------------------------------------------------------------------
	// 补偿器校准
	public DriverReturnCode performTiltCalibration()
	{
		// Runs the compensator calibration on its own, with no user input. The method returns
		// after the blocking run has finished. hasCalibration is called outside the try block, so
		// an exception from it is not mapped here.
		if (_pSensor == null) return DriverReturnCode.ReturnCode_ErrorNotConnected;
		ISsiCalibration sensorInterface = (ISsiCalibration)_pSensor.getInterface(SsiInterfaceType.SsiCalibration);
		if (sensorInterface == null) return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;

		CalibrationType calibrationType = CalibrationType.CompensatorCalibration;
		if (!sensorInterface.hasCalibration(calibrationType)) return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;

		try
		{
			ICalibrationContainer calibrationContainer = sensorInterface.getCalibration(calibrationType);
			Map<ICalibrationStep, CalibrationConfirmListener> stepListenerMap = new HashMap<>();
			// every step is confirmed automatically while the calibration runs
			calibrationContainer.getSteps().forEach(step -> attachConfirmListener(stepListenerMap, step));
			calibrationContainer.runCalibrationBlocking();
			// Removes every listener that was attached, using the map built above. This line is
			// reached only when the blocking run returns normally.
			stepListenerMap.forEach((step, listener) -> step.removeCalibrationStateChangedListener(listener));
		}
		catch (Exception e) {
			return MapSSIException(e);
		}

		return DriverReturnCode.ReturnCode_Success;
	}
	

// ------------Power control--------------------------------------------------------------------------------------------------------------------
	
	public DriverReturnCode getPower(ObjectRef<Integer> batteryLevelOut,ObjectRef<Boolean> externalPowerOut, ObjectRef<Boolean> lowBattery)
	{
	
		// Reports battery level, external power and low battery together. The defaults set below
		// describe a full battery with no external power and remain in place for power-source
		// types other than the two handled.
		if (_pSensor == null)	return DriverReturnCode.ReturnCode_ErrorNotConnected;
		ISsiPower sensorInterface = (ISsiPower)_pSensor.getInterface(SsiInterfaceType.SsiPower);
		if (sensorInterface == null) return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
		
		batteryLevelOut.value = 100;
		lowBattery.value = false;
		externalPowerOut.value = false;

		try{
			IPowerSource powerSource = sensorInterface.getCurrentPowerSource();

			if(powerSource.getPowerSourceType() == PowerSourceType.InternalBattery)//采用内部电池时
			{
				IInternalBattery battery = (IInternalBattery)powerSource;
				batteryLevelOut.value = battery.getLevel();
				// Low counts as low battery; so does Critical. For example, a battery at level 12
				// in state Low gives level 12 and lowBattery true.
				lowBattery.value =  (battery.getBatteryState() == BatteryState.Low || battery.getBatteryState() == BatteryState.Critical) ? true : false;
				externalPowerOut.value = false;
			}
			else if(powerSource.getPowerSourceType() == PowerSourceType.ExternalPower)//外部电源
			{
			    // On external power the values match the defaults: full level, not low, external
			    // true.
			    batteryLevelOut.value = 100;
			    lowBattery.value = false;
			    externalPowerOut.value = true;
			}
		}
		catch (Exception e) {
			return MapSSIException(e);
		}

		return DriverReturnCode.ReturnCode_Success;
		
	}
	//-----------------------------获取pressure-------------------------------------------------------------------------------------------------------
	//该函数要求SDK中ISsiPressure可用
	public DriverReturnCode getPressure(ObjectRef<Double> pressure) 
	{

		// Returns the pressure reading from the sensor's ISsiPressure interface, or
		// ErrorFunctionNotSupported when the sensor lacks it.
		if (_pSensor == null) return DriverReturnCode.ReturnCode_ErrorNotConnected;
		ISsiPressure sensorInterface = (ISsiPressure)_pSensor.getInterface(SsiInterfaceType.SsiPressure);
		if (sensorInterface == null) return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;

		try{		
			pressure.value = sensorInterface.getPressure();
		}
		catch (Exception e) {
			return MapSSIException(e);
		}

		return DriverReturnCode.ReturnCode_Success;
	}
	//--------------------准直镜目标设置------------------------------------------------------------------------------------------------------------
	public DriverReturnCode setReflectorLessTarget(boolean beamOn)
	{
		// Switches to a reflectorless (direct reflex) target. beamOn controls the laser pointer of
		// that target.
		DriverReturnCode g;

		if (_pSensor == null) return DriverReturnCode.ReturnCode_ErrorNotConnected;

		ISsiTargets sensorInterface = (ISsiTargets)_pSensor.getInterface(SsiInterfaceType.SsiTargets);
		if (sensorInterface == null) return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;

		g = DriverReturnCode.ReturnCode_Success;
		
		try
		{
			IDirectReflexTarget target = (IDirectReflexTarget)sensorInterface.createTarget(TargetType.DirectReflex);

			// The target is configured before setTarget. Applying it first would send the
			// instrument a target without the requested laser pointer state.
			target.setLaserPointerActive(beamOn);
			sensorInterface.setTarget(target);
		}
		catch (Exception e) {
			g = MapSSIException(e);
		}
		
		return g;
	}
	//-------------------inquire the current target----------------------------------------------------------------------------------------------------------------
	public DriverReturnCode getTarget(ObjectRef<Boolean> reflectorLess,ObjectRef<Boolean> laserPointer, ObjectRef<TargetLockMode> lockMode) {

		// Converts the current target into three flags. The switch on target type below decides
		// which flags move away from their defaults.
		if (_pSensor == null)return DriverReturnCode.ReturnCode_ErrorNotConnected;
		ISsiTargets sensorInterface = (ISsiTargets)_pSensor.getInterface(SsiInterfaceType.SsiTargets);
		if (sensorInterface == null)return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;

		IPrismAdvancedTarget target;
		laserPointer.value =false;                   // Laser Pointer off
		// Defaults before the current target is read: reflectorLess starts false and is set to
		// true for a DirectReflex target. Plain Prism and unknown types keep these defaults.
		reflectorLess.value = false;
		lockMode.value = TargetLockMode.TargetLock_Off;  // Tracking off

		try
		{
			// A null current target fails at getTargetType. The resulting exception is mapped to
			// an error code, and the defaults set above stay in place.
			ITarget target2 = sensorInterface.getCurrentTarget();
			TargetType targetType = target2.getTargetType();
			if (targetType == TargetType.DirectReflex)
			{
				reflectorLess.value = true;
				IDirectReflexTarget directReflexTarget = (IDirectReflexTarget)target2;
				if(directReflexTarget != null) laserPointer.value = (boolean)directReflexTarget.getLaserPointerActive();
			}
			else if (targetType ==TargetType.Prism)
			{
				 // Do nothing, default prism is turned on.
			}
			else if (targetType ==TargetType.PrismAdvanced)
			{
				// Among advanced prism targets, only the Autolock working mode is reported as a
				// lock. Any other working mode keeps TargetLock_Off.
				target = (IPrismAdvancedTarget)target2;
				if(target != null)		
				if((WorkingMode) target.getWorkingMode() ==WorkingMode.Autolock)
				{
					lockMode.value = TargetLockMode.TargetLock_Autolock;
				}
			}
			else if (targetType ==TargetType.PrismFinelock)
			{
				// A Finelock target is reported as FineLock without reading any further property.
				lockMode.value = TargetLockMode.TargetLock_FineLock;       // Finelock
			}

		}
		catch (Exception e) {
			return MapSSIException(e);
		}
		
		return DriverReturnCode.ReturnCode_Success;
	}

	//-------------------inquire the lock state----------------------------------------------------------------------------------------------------------------
	public DriverReturnCode getLockState(ObjectRef<Boolean> locked) {

		// Reads the current target as an advanced prism target and reports whether it is Locked.
		// locked is set false first, so it stays false when the target is null or an error code is
		// returned.
		if (_pSensor == null) return DriverReturnCode.ReturnCode_ErrorNotConnected;
		ISsiTargets sensorInterface = (ISsiTargets)_pSensor.getInterface(SsiInterfaceType.SsiTargets);
		if (sensorInterface == null) return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;

		locked.value = false;

		try
		{
			IPrismAdvancedTarget target = (IPrismAdvancedTarget)sensorInterface.getCurrentTarget();
			if (target != null) locked.value = target.getState() == TargetState.Locked;
		}
		catch (Exception e) {
			return MapSSIException(e);
		}

		return DriverReturnCode.ReturnCode_Success;
	}
	
//-------------------------------Check the prism mode----------------------------------------------------------------------------------------------------------------------------
	public DriverReturnCode supportsLockMode(TargetLockMode mode) {

		// Answers with a return code rather than a boolean. Success means the requested lock mode
		// can be set, and ErrorFunctionNotSupported means it cannot.
		if (_pSensor == null) return DriverReturnCode.ReturnCode_ErrorNotConnected;
		ISsiTargets sensorInterface = (ISsiTargets)_pSensor.getInterface(SsiInterfaceType.SsiTargets);
		if (sensorInterface == null) return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;

		// Lock off needs no particular target type, so it succeeds whenever the targets interface
		// exists.
		if (mode == TargetLockMode.TargetLock_Off)
		{
			return DriverReturnCode.ReturnCode_Success;
		}
		else if (mode == TargetLockMode.TargetLock_Autolock)
		{
			try {
				// Autolock is available through either the advanced prism target or the
				// prism-with-size target. These are the same two fallbacks setPrismTarget tries,
				// in the same order.
				if (sensorInterface.isTargetSupported(TargetType.PrismAdvanced)) return DriverReturnCode.ReturnCode_Success;
				if (sensorInterface.isTargetSupported(TargetType.PrismWithSize)) return DriverReturnCode.ReturnCode_Success;
			} catch (Exception e) {
				return MapSSIException(e);
			}
		}
		else if (mode == TargetLockMode.TargetLock_FineLock)
		{
			try {
				// FineLock needs the PrismFinelock target type. A mode matching none of these
				// branches falls through to the not-supported return below.
				if (sensorInterface.isTargetSupported(TargetType.PrismFinelock)) return DriverReturnCode.ReturnCode_Success;
			} catch (Exception e) {
				return MapSSIException(e);
			}
		}
		
		return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
	}
	//---------Setprism----------------------------------
	public DriverReturnCode setPrismTarget(TargetLockMode mode)
	{
		// Chooses and applies a prism target for the requested lock mode. Each mode prefers one
		// target type and falls back to PrismWithSize. A mode matching no branch returns Success
		// without changing the target.
		DriverReturnCode g;

		if (_pSensor == null)	return DriverReturnCode.ReturnCode_ErrorNotConnected;
		ISsiTargets sensorInterface = (ISsiTargets)_pSensor.getInterface(SsiInterfaceType.SsiTargets);
		if (sensorInterface == null)	return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
		
		g = DriverReturnCode.ReturnCode_Success;

		// Prism tracking
		if (mode == TargetLockMode.TargetLock_Off) 
		{
			// Each try/catch here is the body of an unbraced if, and the following else binds to
			// that if. So only the first supported target type is created, and
			// ErrorModeNotSupported is returned when neither type is available. The
			// isTargetSupported calls are outside the try blocks, so exceptions from them are not
			// mapped.
			if (sensorInterface.isTargetSupported(TargetType.Prism))
			try {
				IPrismTarget target = (IPrismTarget)sensorInterface.createTarget(TargetType.Prism);
				sensorInterface.setTarget(target);                    // "Default Prism"
				
			} catch (Exception e) {
				g = MapSSIException(e);
			}
			else if (sensorInterface.isTargetSupported(TargetType.PrismWithSize))
			try {
				// Fallback for lock off: a sized prism in Manual working mode, with the target
				// size passed as 0.0.
				IPrismWithSizeTarget target = (IPrismWithSizeTarget)sensorInterface.createTarget(TargetType.PrismWithSize);
				target.setWorkingMode(WorkingMode.Manual);
				target.setTargetSize(0.0);
				sensorInterface.setTarget(target);

			} catch (Exception e2) {
				g = MapSSIException(e2);
			}
			else
				return DriverReturnCode.ReturnCode_ErrorModeNotSupported;
			
		}
		// Autolock
		else if (mode == TargetLockMode.TargetLock_Autolock)
		{
			if (sensorInterface.isTargetSupported(TargetType.PrismAdvanced))
			try
			{
				IPrismAdvancedTarget target = (IPrismAdvancedTarget)sensorInterface.createTarget(TargetType.PrismAdvanced);
				// The working mode is set before setTarget, so the instrument receives the target
				// already in Autolock.
				target.setWorkingMode(WorkingMode.Autolock);
				
				sensorInterface.setTarget(target);
			} catch (Exception e) {
				g = MapSSIException(e);
			}
			else if (sensorInterface.isTargetSupported(TargetType.PrismWithSize))
			try
			{
				// Autolock fallback: a sized prism with WorkingMode.Searchlock and size 0.0.
				// getTarget therefore reports it as TargetLock_Off, because it only recognises
				// Autolock on advanced prism targets.
				IPrismWithSizeTarget target = (IPrismWithSizeTarget)sensorInterface.createTarget(TargetType.PrismWithSize);
				target.setWorkingMode(WorkingMode.Searchlock);
				target.setTargetSize(0.0);
				sensorInterface.setTarget(target);

			} catch (Exception e2) {
				g = MapSSIException(e2);
			}
			else
				return DriverReturnCode.ReturnCode_ErrorModeNotSupported;
		}
		// Finelock
		else if (mode == TargetLockMode.TargetLock_FineLock)
		{
			try
			{
				
				// FineLock skips the isTargetSupported check. An unsupported target surfaces as an
				// exception from createTarget or setTarget and is mapped, for example to
				// ErrorTargetNotSupported.
				IPrismFinelockTarget target = (IPrismFinelockTarget)sensorInterface.createTarget(TargetType.PrismFinelock);
				sensorInterface.setTarget(target);

			} catch (Exception e2) {
				g = MapSSIException(e2);
			}
		}
		
		return g;
	}
	
	//--------------------Hz correction------------------------------------------------------------------------------------------------------
	public DriverReturnCode setHorizontalOffset(double hzCorrection)
	{

		// Passes the horizontal-angle correction straight to the sensor's horizontal-angle
		// adjustment interface.
		if (_pSensor == null)	return DriverReturnCode.ReturnCode_ErrorNotConnected;
		ISsiHorizontalAngleAdjustment sensorInterface = (ISsiHorizontalAngleAdjustment)_pSensor.getInterface(SsiInterfaceType.SsiHorizontalAngleAdjustment);
		if (sensorInterface == null)	return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
		
		try
		{
			sensorInterface.SetHorizontalAngleOffset(hzCorrection);
		}
		catch (Exception e) {
			return MapSSIException(e);
		}

		return DriverReturnCode.ReturnCode_Success;
	}
	//---------GetHz correction--------------------------------------------------------------------------
	public DriverReturnCode getHorizontalOffset(ObjectRef<Double> hzCorrection)
	{
		if (_pSensor == null)	return DriverReturnCode.ReturnCode_ErrorNotConnected;
		ISsiHorizontalAngleAdjustment sensorInterface = (ISsiHorizontalAngleAdjustment)_pSensor.getInterface(SsiInterfaceType.SsiHorizontalAngleAdjustment);
		if (sensorInterface == null)	return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
		
		try
		{
			// Reads back the offset that setHorizontalOffset writes. hzCorrection is written only
			// on success.
			hzCorrection.value = sensorInterface.GetHorizontalAngleOffset();
		}
		catch (Exception e) {
			return MapSSIException(e);
		}

		return DriverReturnCode.ReturnCode_Success;
	}
	
	//-----------TiltState------------------------------------------------------------------------------------------------------------------------
	public DriverReturnCode getTiltState(TSTilt tilt)
	{

		// Fills all three fields of the caller's TSTilt from one getTilt call, including the
		// mapped tilt state. On error the object keeps its previous contents.
		if (_pSensor == null) return DriverReturnCode.ReturnCode_ErrorNotConnected;
		ISsiTilt sensorInterface = (ISsiTilt)_pSensor.getInterface(SsiInterfaceType.SsiTilt);
		if (sensorInterface == null) 	return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;

		try	{
			LevelTilt levelTilt = sensorInterface.getTilt();
			tilt.TiltState = mapTiltState(levelTilt.getTiltState());
			tilt.Sighting = levelTilt.getSighting();
			tilt.Trunnion = levelTilt.getTrunnion();
		}
		catch (Exception e) {
			return MapSSIException(e);
		}

	return DriverReturnCode.ReturnCode_Success;
}
	
	//--------------agular based search--------------------------------------------------------------------------------------------------------
	public DriverReturnCode search()
	{
		// Default search: calls search(TSAngle) with fixed relative angles of 0.26 for HA and for
		// VA.
		DriverReturnCode g;
		TSAngle dAng = new TSAngle();

		
		dAng.HA = 0.26;
		dAng.VA = 0.26;

		g = search(dAng);

		return g;
	}
	
	/**
	 * Relative-angle search: the TSAngle fields are used as relative horizontal and vertical
	 * angles. Support for that parameter type is checked before anything is created, so an
	 * unsupported sensor returns before any SDK search call.
	 */
	public DriverReturnCode search(TSAngle angle)
	{
		if (_pSensor == null) return DriverReturnCode.ReturnCode_ErrorNotConnected;
		ISsiSearch sensorInterface;
		sensorInterface = (ISsiSearch)_pSensor.getInterface(SsiInterfaceType.SsiSearch);
		if (sensorInterface == null) return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
		
		SearchParameterTypeGeneric<ISearchParameterRelativeAngles> parameterType = SearchParameterType.RelativeAngles;
		if (sensorInterface.isParameterSupported(parameterType) == false)
		{
			return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
		} 

		DriverReturnCode g = DriverReturnCode.ReturnCode_Success;

		try {
			// createParameter is typed by the generic parameter type. The cast only gives the
			// result the setter methods used below.
			ISearchParameterRelativeAngles searchParameterRelativeAngles = (ISearchParameterRelativeAngles)sensorInterface.createParameter(parameterType);
			searchParameterRelativeAngles.setHorizontalAngle(angle.HA);
			searchParameterRelativeAngles.setVerticalAngle(angle.VA);

			sensorInterface.search(searchParameterRelativeAngles);
		}
		catch (Exception e){
			g = MapSSIException(e);
		}
	
		
		return g;
	}

	//----------horizontalserach-----------------------------------------------------------------------------------------------------------------
	public DriverReturnCode horizontalSearch(double horizontalAngle)
	{
		
		// Searches by horizontal angle. The sensor must support both the relative-angle and the
		// horizontal-angle parameter types, or the call returns ErrorFunctionNotSupported before
		// any search starts.
		if (_pSensor == null) return DriverReturnCode.ReturnCode_ErrorNotConnected;
		ISsiSearch sensorInterface;
		sensorInterface = (ISsiSearch)_pSensor.getInterface(SsiInterfaceType.SsiSearch);
		if (sensorInterface == null) return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
		
		if (sensorInterface.isParameterSupported(SearchParameterType.RelativeAngles) == false)
		{
			return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
		} 
		
		SearchParameterTypeGeneric<ISearchParameterHorizontalAngle> parameterType = SearchParameterType.HorizontalAngle;
		if (sensorInterface.isParameterSupported(parameterType) == false)
		{
			return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
		} 


		DriverReturnCode g = DriverReturnCode.ReturnCode_Success;

		try {
			
			ISearchParameterHorizontalAngle searchParameterHorizontalAngle = (ISearchParameterHorizontalAngle)sensorInterface.createParameter(parameterType);
			searchParameterHorizontalAngle.setHorizontalAngle(horizontalAngle);

			sensorInterface.search(searchParameterHorizontalAngle);
		} catch (Exception e)  {
			g = MapSSIException(e);
		}
		return g;
	}
	
	public DriverReturnCode stopSearch()
	{
		if (_pSensor == null)
			return DriverReturnCode.ReturnCode_ErrorNotConnected;
		ISsiSearch sensorInterface;
		sensorInterface = (ISsiSearch)_pSensor.getInterface(SsiInterfaceType.SsiSearch);
		if (sensorInterface == null)
			return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;


		try
		{
			
			// Cancels a search started by search or horizontalSearch. Errors are mapped like other
			// SDK calls.
			sensorInterface.cancelSearch();
		} 
		catch (Exception e)
		{
			return MapSSIException(e);
		}
		
		return DriverReturnCode.ReturnCode_Success;
	}
	
	// -----------------get the angle based on the total station-------------------------------------------------------------------------------
	public DriverReturnCode getCurrentAngle(ObjectRef<Double> hzAngle,
			ObjectRef<Double> vAngle) {

		// Reads the instrument's current angles from idle angles, not from a measurement, so no
		// EDM measurement is taken. Both out values come from the same SphericalAngles object.
		if (_pSensor == null) return DriverReturnCode.ReturnCode_ErrorNotConnected;
		ISsiIdleAngles sensorInterface = (ISsiIdleAngles)_pSensor.getInterface(SsiInterfaceType.SsiIdleAngles);
		if (sensorInterface == null) 	return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;

		try	{
			SphericalAngles angle = sensorInterface.getIdleAngles();
			hzAngle.value = angle.getHorizontalAngle();
			vAngle.value = angle.getVerticalAngle();
		}
		catch (Exception e) {
			return MapSSIException(e);
		}

	return DriverReturnCode.ReturnCode_Success;
		
	}

	//-----------------turn to the designed angle, driving the total station------------------------------------------------------------------------------------------------------
	public DriverReturnCode turnTo(TSAngle angle, double chance)
	{
		// Turns the instrument to the absolute HA/VA in angle. chance is the optional focus
		// distance: when it is 0 or less the feature list stays empty and the turn runs without
		// servo focus.
		if (_pSensor == null)	return DriverReturnCode.ReturnCode_ErrorNotConnected;
		ISsiServo sensorInterface = (ISsiServo)_pSensor.getInterface(SsiInterfaceType.SsiServo);
		if (sensorInterface == null) 	return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;

		DriverReturnCode g = DriverReturnCode.ReturnCode_Success;

		try {
			ITurnToParameterAngle turnToPrameterAngle = (ITurnToParameterAngle)sensorInterface.createTurnToParameter(TurnToParameterType.BuildAngle());
			turnToPrameterAngle.setAngles(new SphericalAngles(angle.HA, angle.VA));
			List<ITurnToFeature> turnToFeatureListList = new ArrayList<ITurnToFeature>();
			if (chance > 0.0) {    							// also focus the telescope to the given slope distance
				ITurnToFeatureServoFocus turnToFeatureServoFocus = (ITurnToFeatureServoFocus) sensorInterface.createTurnToFeature(TurnToFeatureType.ServoFocus);
				turnToFeatureServoFocus.setSlopeDistance(chance);
				turnToFeatureListList.add(turnToFeatureServoFocus);
			}
			// The settings join the target angles with the optional focus feature. For example,
			// turnTo with chance 25.0 sends one ServoFocus feature with slope distance 25.0, and
			// chance 0.0 sends an empty list.
			TurnToSettings turnToSettings = new TurnToSettings(turnToPrameterAngle, turnToFeatureListList);

			sensorInterface.turnTo(turnToSettings);

		} 
		catch (Exception e) {
			g = MapSSIException(e);
		}
		return g;
	}
	//------------Stream data setting------------------------------------------------------------------------------------------------------------------------
	public DriverReturnCode getStreamMode(ObjectRef<StreamMode> streamMode)
	{
		// Returns the mode this facade last set successfully, without asking the sensor. Before
		// the first successful setStreamMode the value is null.
		DriverReturnCode g;

		if (_pSensor == null)
		{
			return DriverReturnCode.ReturnCode_ErrorNotConnected;
		}

		g = DriverReturnCode.ReturnCode_Success;

		streamMode.value = _StreamMode;

		return g;
	}


	/**
	 * Switches streaming by combining two SDK streams. The distance modes start tracking at
	 * Normal, TenHz or TwentyHz. StreamMode_On stops tracking. StreamMode_Off stops tracking and
	 * idle-data streaming. Idle data is started for every mode other than StreamMode_Off.
	 */
	public DriverReturnCode setStreamMode(StreamMode streamMode)
	{
		TrackingMode trackingMode = TrackingMode.Normal;
		boolean mustStart = false;
		boolean mustStop = false;

		if (_pSensor == null)
		{
			return DriverReturnCode.ReturnCode_ErrorNotConnected;
		} 

		switch (streamMode)
		{
		case StreamMode_Off:
		case StreamMode_On:
			 // Asking for the current Off or On mode again is a no-op. The distance modes skip
			 // this check and restart tracking each time they are requested.
			 if (_StreamMode == streamMode) {
				 return DriverReturnCode.ReturnCode_Success;
			 } 
			mustStop = true;
			break;

		case StreamMode_Distance:
			trackingMode = TrackingMode.Normal;
			mustStart = true;
			break;
		case StreamMode_10Hz_Distance:
			trackingMode = TrackingMode.TenHz;
			mustStart = true;
			break;

		case StreamMode_20Hz_Distance:
			trackingMode = TrackingMode.TwentyHz;
			mustStart = true;
			break;
		// Any other value sets neither flag. Tracking is then left as it is, and only idle-data
		// streaming and the cached mode are updated.
		default:
			break;
		}

		ISsiTracking sensorInterface = (ISsiTracking)_pSensor.getInterface(SsiInterfaceType.SsiTracking);
		// A missing tracking interface is an error only when tracking has to start. Stopping
		// simply skips the tracking step when the interface is absent.
		if (sensorInterface == null && mustStart) {
			return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
		} 

		try
		{
			// 检查跟踪模式最大频率是否支持
			if (mustStart && sensorInterface.isTrackingModeSupported(trackingMode) == false)
			{
				return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
			}

			if (mustStart)
			{
				sensorInterface.startTracking(trackingMode);
				
			}
			else
			{
				// The tracking buffer is cleared right after stopping, so a later StreamMode_On
				// does not leave old distance data visible.
				if (mustStop && sensorInterface != null)
				{
					sensorInterface.stopTracking();
					resetMeasurement(_StreamMeasurement);
				}
			}
		}
		catch (Exception e) {
			return MapSSIException(e);
		}
		
		// This step runs after the tracking step. If the tracking step returns an error, the idle
		// stream and _StreamMode stay as they were.
		ISsiIdleData ssiIdleData = (ISsiIdleData)_pSensor.getInterface(SsiInterfaceType.SsiIdleData);
		if (ssiIdleData != null) {
			try
			{
				if (streamMode == StreamMode.StreamMode_Off)
				{
					ssiIdleData.stopStreamingIdleData();
					// Clearing the idle buffer after stopping means consumers never see stale
					// angles from before the switch-off.
					resetMeasurement(_StreamData);
				}
				else
				{
					
					ssiIdleData.startStreamingIdleData();
				}

			}
			catch (Exception e) {
				return MapSSIException(e);
			}
		} 
		// The cached mode changes only when every step has succeeded. The callbacks read it to
		// decide whether to forward data.
		_StreamMode = streamMode;
		return DriverReturnCode.ReturnCode_Success;
	}

	/**
	 * Answers without changing anything. Off and On need only a connected sensor, because they
	 * rely on idle data. The distance modes need the tracking interface and support for the
	 * matching tracking rate.
	 */
	public DriverReturnCode supportsStreamMode(StreamMode streamMode)
	{
		TrackingMode trackingMode = TrackingMode.Normal;

		if (_pSensor == null) return DriverReturnCode.ReturnCode_ErrorNotConnected;
		
		ISsiTracking sensorInterface = (ISsiTracking)_pSensor.getInterface(SsiInterfaceType.SsiTracking);

		switch (streamMode)
		{
		// Returns before the tracking-interface check, so Off and On report Success even on a
		// sensor without tracking.
		case StreamMode_Off:
		case StreamMode_On:
			
			return DriverReturnCode.ReturnCode_Success;
		case StreamMode_10Hz_Distance:
			trackingMode = TrackingMode.TenHz;
			break;
		case StreamMode_20Hz_Distance:
			trackingMode = TrackingMode.TwentyHz;
			break;
		// StreamMode_Distance and any other value reach this branch and are checked against
		// TrackingMode.Normal, the same rate setStreamMode uses for StreamMode_Distance.
		default:
			break;
		}

		if (sensorInterface == null) return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;

		try {
			if (sensorInterface.isTrackingModeSupported(trackingMode)) return DriverReturnCode.ReturnCode_Success;
		}
		catch (Exception e) {
			return MapSSIException(e);
		}

		return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;

	}

	//----------------change the face--------------------------------------------------------------------------------------------------------------------------
	public DriverReturnCode changeFace()
	{

		if (_pSensor == null) return DriverReturnCode.ReturnCode_ErrorNotConnected;
		// Uses the sensor's ISsiFace interface and returns ErrorFunctionNotSupported when the
		// sensor lacks it.
		ISsiFace sensorInterface = (ISsiFace)_pSensor.getInterface(SsiInterfaceType.SsiFace);
		if (sensorInterface == null)	return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;

		try
		{
			
			// Only the sensor's face-change command is issued here; no angles are read or
			// returned.
			sensorInterface.changeFace();
		}
		catch (Exception e) {
			return MapSSIException(e);
		}

		return DriverReturnCode.ReturnCode_Success;
		
	}

	
	//-------------------Joystick----------------------------------------------------------------------------------------------------------------------------
	//Joystick start operating 
	public DriverReturnCode startJoystick(TSAngle angle)
	{
		
		// Starts a variable-direction joystick turn. The TSAngle fields carry speeds rather than
		// angles: HA sets the horizontal speed and VA the vertical speed.
		if (_pSensor == null) return DriverReturnCode.ReturnCode_ErrorNotConnected;
		ISsiJoystick sensorInterface = (ISsiJoystick)_pSensor.getInterface(SsiInterfaceType.SsiJoystick);
		if (sensorInterface == null) return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;


		DriverReturnCode g = DriverReturnCode.ReturnCode_Success;
		
		try
		{
			// A new joystick turn object is created on every call. Calling startJoystick again
			// replaces the speeds by starting a fresh turn.
			IJoystickTurnVariableDirection joystickTurnVariableDirection = (IJoystickTurnVariableDirection)sensorInterface.createTurn(JoystickTurnType.VariableDirection);
			joystickTurnVariableDirection
					.setHorizontalSpeed(angle.HA);
			joystickTurnVariableDirection.setVerticalSpeed(angle.VA);
			sensorInterface.startJoystick(joystickTurnVariableDirection);
		} catch (Exception e) {
			g = MapSSIException(e);
		} 
		
		return g;
	}
	//joystick stops operating
	public DriverReturnCode stopJoystick()
	{

		if (_pSensor ==null)return DriverReturnCode.ReturnCode_ErrorNotConnected;
		// Pairs with startJoystick. It needs only the joystick interface, not the turn object used
		// to start the motion.
		ISsiJoystick sensorInterface = (ISsiJoystick)_pSensor.getInterface(SsiInterfaceType.SsiJoystick);
		if (sensorInterface == null) return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
		
		try
		{
			sensorInterface.stopJoystick();
		}
		catch (Exception e) {
			return MapSSIException(e);
		}

		return DriverReturnCode.ReturnCode_Success;
	}
	
	//----------------measurement--------------------------------------------------------------------------------------------------------------------
	//Cancel a running measurement.
	public DriverReturnCode stopMeasurement()
	{
		// Cancels a measurement on the sensor's ISsiMeasurement interface. Errors from the cancel
		// are mapped and returned.
		if (_pSensor == null) return DriverReturnCode.ReturnCode_ErrorNotConnected;
		ISsiMeasurement sensorInterface = (ISsiMeasurement)_pSensor.getInterface(SsiInterfaceType.SsiMeasurement);
		if (sensorInterface == null) return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;

		try
		{
			sensorInterface.cancelMeasure();
		}
		catch (Exception e) {
			return MapSSIException(e);
		}

		return DriverReturnCode.ReturnCode_Success;
	}
	
	
	/**
	 * Takes an angle-only measurement with an empty parameter list. measure resets the buffer
	 * first, so Distance.Valid stays false and the distance fields keep their zero values unless
	 * the container also holds a distance.
	 */
	public DriverReturnCode startAngleMeasurement(TSMeasurement measurement)
	{

		if (_pSensor == null) return DriverReturnCode.ReturnCode_ErrorNotConnected;
		ISsiMeasurement sensorInterface = (ISsiMeasurement)_pSensor.getInterface(SsiInterfaceType.SsiMeasurement);
		if (sensorInterface == null) return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;

		try {

			List<IMeasurementParameter> parameters = new ArrayList<IMeasurementParameter>();
			measure(sensorInterface, MeasurementType.Angles, parameters, measurement);

		} catch (Exception e) {
			return MapSSIException(e);
		}

		return DriverReturnCode.ReturnCode_Success;
}

	
	//-------------------角度和距离测量------------------------------------------------------------------------------------------------------
	
	public DriverReturnCode startMeasurement(TSMeasurement measurement) throws UnsupportedEncodingException {
		// Default precision of 0.003 and default timeout of 30 seconds. Both are passed to the
		// full overload.
		final double accuracy = 0.003;
		final int timeoutInSeconds = 30;
		return startMeasurement(measurement, accuracy, timeoutInSeconds);
	}

	 /**
	  * Sets the precision and keeps the default 30-second timeout.
	  */
	 public DriverReturnCode startMeasurement(TSMeasurement measurement, double accuracy) throws UnsupportedEncodingException {
		final int timeoutInSeconds = 30;

		return startMeasurement(measurement, accuracy, timeoutInSeconds);
	}

	 /**
	  * Takes an angles-and-distance measurement. A non-positive accuracy or timeout leaves that
	  * parameter out, so the sensor applies its own setting. Unlike the other feature methods,
	  * unclassified errors are rethrown rather than returned as ReturnCode_Error.
	  */
	 public DriverReturnCode startMeasurement(TSMeasurement measurement, double accuracy, int timeoutInSeconds) throws UnsupportedEncodingException {

		 if (_pSensor == null) return DriverReturnCode.ReturnCode_ErrorNotConnected;
		 ISsiMeasurement sensorInterface = (ISsiMeasurement)_pSensor.getInterface(SsiInterfaceType.SsiMeasurement);
		if (sensorInterface == null) return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;

		try
		{
			IMeasurementParameter measurementParameter;
		
			List<IMeasurementParameter> parameters = new ArrayList<IMeasurementParameter>();

			// The accuracy becomes the requested standard deviation of the distance. For example,
			// 0.003 asks for a distance precision of 0.003.
			if (accuracy > 0.0)
			{
				measurementParameter = sensorInterface.createMeasurementParameter(MeasurementParameterType.DistancePrecision);
				((IMeasurementParameterDistancePrecision)measurementParameter).setStandardDeviation(accuracy);
				parameters.add(measurementParameter);
			}

			// The timeout is given in seconds and sent in milliseconds: 30 becomes 30000.
			if (timeoutInSeconds > 0)
			{
				measurementParameter = sensorInterface.createMeasurementParameter(MeasurementParameterType.EdmTimeout);
				((IMeasurementParameterEdmTimeout)measurementParameter).setEdmTimeout(timeoutInSeconds * 1000);
				parameters.add(measurementParameter);
			}

			measure(sensorInterface, MeasurementType.AnglesAndDistance, parameters, measurement);
		} 
		catch (Exception e) {
			DriverReturnCode g =  MapSSIException(e);
			// Same rule as the connect methods: unclassified exceptions propagate to the caller,
			// and recognised ones come back as codes, for example NoTargetException becoming
			// ErrorNoTarget.
			if (g == DriverReturnCode.ReturnCode_Error) throw e;
			return g;
		}

		return DriverReturnCode.ReturnCode_Success;

	}

}
