/*
 * Wraps a total station library behind one facade whose methods report results as DriverReturnCode
 * values, with outputs passed back through ObjectRef holders or a TSMeasurement. The calls must
 * come in order. initDriver loads the native libraries, builds the driver manager and keeps the
 * first loaded driver. connectBluetooth or connectRadioBridge then creates the sensor from that
 * driver and opens the link. Most later methods look up one interface on the shared _pSensor by
 * SsiInterfaceType and return early when the sensor or interface is missing. Exceptions from the
 * library pass through MapSSIException, and releaseDriver frees the sensor and driver again.
 */
package welvavex.tpsdk.facade;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import welvavex.jssi.android.communicators.BluetoothCommunicator;
import welvavex.jssi.connection.ConnectionParameterType;
import welvavex.jssi.connection.ConnectionSettings;
import welvavex.jssi.connection.ConnectionState;
import welvavex.jssi.connection.ConnectionType;
import welvavex.jssi.connection.IConnectionParameter;
import welvavex.jssi.connection.IConnectionParameterBluetoothSettings;
import welvavex.jssi.connection.IConnectionParameterRadioSettings;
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
import welvavex.jssi.interfaces.totalstation.observations.IMeasurementParameter;
import welvavex.jssi.interfaces.totalstation.observations.IMeasurementParameterDistancePrecision;
import welvavex.jssi.interfaces.totalstation.observations.IMeasurementParameterEdmTimeout;
import welvavex.jssi.interfaces.totalstation.observations.ISsiMeasurement;
import welvavex.jssi.interfaces.totalstation.observations.ITiltObservation;
import welvavex.jssi.interfaces.totalstation.observations.InvalidMeasurementException;
import welvavex.jssi.interfaces.totalstation.observations.InvalidTrackingObservationsException;
import welvavex.jssi.interfaces.totalstation.observations.MeasurementParameterType;
import welvavex.jssi.interfaces.totalstation.observations.MeasurementSettings;
import welvavex.jssi.interfaces.totalstation.observations.MeasurementType;
import welvavex.jssi.interfaces.totalstation.observations.TSObservationContainer;
import welvavex.jssi.interfaces.totalstation.observations.TSObservationType;
import welvavex.jssi.interfaces.totalstation.search.ISearchParameterHorizontalAngle;
import welvavex.jssi.interfaces.totalstation.search.ISearchParameterRelativeAngles;
import welvavex.jssi.interfaces.totalstation.search.ISsiSearch;
import welvavex.jssi.interfaces.totalstation.search.SearchParameterType;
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
import welvavex.jssi.interfaces.totalstation.targets.ISsiTargets;
import welvavex.jssi.interfaces.totalstation.targets.ITarget;
import welvavex.jssi.interfaces.totalstation.targets.NoTargetException;
import welvavex.jssi.interfaces.totalstation.targets.TargetNotSupportedException;
import welvavex.jssi.interfaces.totalstation.targets.TargetState;
import welvavex.jssi.interfaces.totalstation.targets.TargetType;
import welvavex.jssi.interfaces.totalstation.targets.WorkingMode;
import welvavex.jssi.interfaces.totalstation.tilt.ISsiTilt;
import welvavex.jssi.interfaces.totalstation.tilt.LevelTilt;

/**
 * One instance holds at most one driver and one sensor at a time. Calling initDriver again on the
 * same instance frees both before loading new ones, so any open connection is dropped.
 */
public class WelvavexTotalStation
{
        /**
         * Passed to the driver manager in initDriver and to each BluetoothCommunicator built by
         * the two connect methods.
         */
        Context _context;
        /**
         * Assigned by initDriver and never cleared. releaseDriver uses it to free the sensor and
         * the drivers. It stays null until initDriver reaches getInstance, and it can be set even
         * when a later step of initDriver fails.
         */
        IDriverManager _DriverManager;
        
        /**
         * The first entry of the driver manager's loaded list. It is null until initDriver
         * succeeds and again after releaseDriver, and the connect methods then return
         * ErrorDriverNotLoaded.
         */
        IDriver _pDriver;
        
        /**
         * Created lazily by the first connect call and reused by later ones, even after
         * disConnect. Every sensor method tests it for null and reports ErrorNotConnected, but a
         * non-null value does not prove the link is up. Only the library's own
         * NotConnectedException reveals that.
         */
        ISensor _pSensor;
        
        /**
         * Nothing is loaded here. Until initDriver runs, the connect methods only return
         * ErrorDriverNotLoaded and the sensor methods only return ErrorNotConnected.
         */
        public WelvavexTotalStation(Context context)
        {
            _context = context;
            _DriverManager = null;
            _pDriver = null;
            _pSensor = null;
        }

        /**
         * Turns a library exception into the facade's return code by testing its runtime type
         * against a fixed list. Any type not listed falls through to the generic ReturnCode_Error.
         */
        DriverReturnCode MapSSIException(Exception ex)
        {
            // The checks run top to bottom and the first match wins. A more general exception type
            // placed above a more specific one would hide the specific code below it.
            if (ex instanceof LicenseException)
            {
                return DriverReturnCode.ReturnCode_ErrorNoLicense;
            }
            if (ex instanceof InvalidParameterException)
            {
                return DriverReturnCode.ReturnCode_ErrorInvalidParameter;
            }
            if (ex instanceof NotConnectedException)
            {
                return DriverReturnCode.ReturnCode_ErrorNotConnected;
            }
            if (ex instanceof OperationCanceledException)
            {
                return DriverReturnCode.ReturnCode_ErrorCancelledFromUser;
            }
            if (ex instanceof OperationTimedOutException)
            {
                return DriverReturnCode.ReturnCode_ErrorFunctionTimeout;
            }
            // OutOfRangeException deliberately shares ErrorInvalidParameter with
            // InvalidParameterException, so callers cannot tell a rejected value from an
            // out-of-range one.
            if (ex instanceof OutOfRangeException)
            {
                return DriverReturnCode.ReturnCode_ErrorInvalidParameter;
            }
            if (ex instanceof SensorBusyException)
            {
                return DriverReturnCode.ReturnCode_ErrorDriverBusy;
            }
            if (ex instanceof AlreadyConnectedException)
            {
                return DriverReturnCode.ReturnCode_ErrorAlreadyConnected;
            }
            // The three specific calibration exceptions are tested before the generic
            // CalibrationException. Each one is caught by its own branch before the catch-all
            // calibration code is reached.
            if (ex instanceof CalibrationResultException)
            {
                return DriverReturnCode.ReturnCode_ErrorCalibrationResult;
            }
            if (ex instanceof TiltCompensatorCalibrationException)
            {
                return DriverReturnCode.ReturnCode_ErrorTiltCompensatorCalibration;
            }
            if (ex instanceof InvalidCalibrationPositionException)
            {
                return DriverReturnCode.ReturnCode_ErrorInvalidCalibrationPosition;
            }
            if (ex instanceof CalibrationException)
            {
                return DriverReturnCode.ReturnCode_ErrorCalibration;
            }
            if (ex instanceof InvalidMeasurementException)
            {
                return DriverReturnCode.ReturnCode_ErrorInvalidMeasurement;
            }
            if (ex instanceof InvalidTrackingObservationsException)
            {
                return DriverReturnCode.ReturnCode_ErrorInvalidTrackingObservation;
            }
            if (ex instanceof NoTargetException)
            {
                return DriverReturnCode.ReturnCode_ErrorNoTarget;
            }
            if (ex instanceof TargetNotSupportedException)
            {
                return DriverReturnCode.ReturnCode_ErrorTargetNotSupported;
            }
            // connectBluetooth, connectRadioBridge and the three-argument startMeasurement treat
            // this value as unmappable and rethrow the original exception instead of returning it.
            return DriverReturnCode.ReturnCode_Error;
        }

        /**
         * Runs a single measurement and copies whichever observations the sensor returned into the
         * caller's TSMeasurement. Exceptions are not caught here but reach the calling method's
         * catch block. For example, an Angles request yields only angles (and possibly tilt),
         * while Distance.Valid stays false and SlopeDistance stays 0.
         */
        void measure(ISsiMeasurement measInterface, MeasurementType measType, List<IMeasurementParameter> measParams, TSMeasurement tsMeasurement)
        {
            //Reset the structure
            tsMeasurement.Angle.HA = 0;
            // Clearing every field first means an observation the sensor did not return reads as
            // zero, or Valid false, instead of keeping a value from a previous call. The fields
            // also stay cleared if the measurement below throws.
            tsMeasurement.Angle.VA = 0;
            tsMeasurement.Tilt.Sighting = 0;
            tsMeasurement.Tilt.Trunnion = 0;
            tsMeasurement.Distance.Valid = false;
            tsMeasurement.Distance.SlopeDistance = 0;
            tsMeasurement.Distance.SlopeDistanceStandardDeviation = 0;

            MeasurementSettings settings;
            try
            {
                // The MeasurementSettings constructor declares the checked
                // UnsupportedEncodingException, so it must be handled here.
                settings = new MeasurementSettings(measType, measParams);
            }
            catch (java.io.UnsupportedEncodingException ex)
            {
                // measure has no throws clause, so SsiException must be unchecked for this line to
                // compile. Wrapping with code -1 lets the encoding error reach the callers' catch
                // (Exception) blocks and MapSSIException.
                throw new SsiException(ex.getMessage(), -1);
            }
            // All measurement parameters travel in settings. A cancel through stopMeasurement or a
            // sensor failure surfaces as an exception thrown from this call.
            TSObservationContainer obsContainer = measInterface.measure(settings);

            // Each observation type is optional in the container. getObservation returns null when
            // the sensor did not produce that type, so every block below is guarded.
            IAngleObservation angleObservation = obsContainer.getObservation(TSObservationType.Angle);
            if (angleObservation != null)
            {
                tsMeasurement.Angle.HA = angleObservation.getAngles().getHorizontalAngle();
                tsMeasurement.Angle.VA = angleObservation.getAngles().getVerticalAngle();
            }

            // Is tilt is available?
            ITiltObservation tiltObservation = obsContainer.getObservation(TSObservationType.Tilt);
            if (tiltObservation != null)
            {
                tsMeasurement.Tilt.Sighting = tiltObservation.getSighting();
                tsMeasurement.Tilt.Trunnion = tiltObservation.getTrunnion();
            }

            // Is distance available?
            IDistanceObservation distObservation = obsContainer.getObservation(TSObservationType.Distance);
            if (distObservation != null)
            {
                // Valid is set only here, so true means a distance observation was present.
                // SlopeDistanceStandardDeviation can still remain 0 when no precision observation
                // accompanies the distance.
                tsMeasurement.Distance.Valid = true;
                tsMeasurement.Distance.SlopeDistance = distObservation.getSlopeDistance();
            }

            // Is distance precision available?
            IDistancePrecisionObservation distPrecObservation = obsContainer.getObservation(TSObservationType.DistancePrecision);
            if (distPrecObservation != null)
            {
                tsMeasurement.Distance.SlopeDistanceStandardDeviation = distPrecObservation.getSlopeDistancePrecision();
            }
        }

        /**
         * Creates a CalibrationStepListener bound to one step, attaches it, and records the pair
         * in stepList. performTiltCalibration can then detach exactly the listeners it added once
         * the run ends.
         */
        private void addStepListener(Map<ICalibrationStep, ICalibrationStateChangedListener> stepList, ICalibrationStep step)
        {
            CalibrationStepListener stepListener = new CalibrationStepListener(step);
            step.addCalibrationStateChangedListener(stepListener);
            stepList.put(step, stepListener);
        }


        /**
         * Asks the sensor to switch telescope face. Success means the library call returned
         * without throwing; failures come back as mapped codes.
         */
        public DriverReturnCode changeFace()
        {
            if (_pSensor == null)
            {
                return DriverReturnCode.ReturnCode_ErrorNotConnected;
            }

            ISsiFace faceInterface = (ISsiFace)_pSensor.getInterface(SsiInterfaceType.SsiFace);
            if (faceInterface == null)
            {
                return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
            }

            try
            {
                faceInterface.changeFace();
            }
            catch (Exception ex)
            {
                return MapSSIException(ex);
            }
            return DriverReturnCode.ReturnCode_Success;
        }


        /**
         * Starts a search with a single horizontal angle parameter, horizontalAngle passed
         * unchanged. The error paths match search(TSAngle), including ErrorFunctionNotSupported
         * when the sensor lacks a search interface.
         */
        public DriverReturnCode horizontalSearch(double horizontalAngle)
        {
            DriverReturnCode returnCode = DriverReturnCode.ReturnCode_Success;

            if (_pSensor == null)
            {
                return DriverReturnCode.ReturnCode_ErrorNotConnected;
            }

            ISsiSearch search = (ISsiSearch)_pSensor.getInterface(SsiInterfaceType.SsiSearch);
            if (search == null)
            {
                return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
            }
            try
            {
                // The parameter object must come from the same search interface before it is
                // filled in and passed back to search.
                ISearchParameterHorizontalAngle searchParameter = (ISearchParameterHorizontalAngle)search.createParameter(SearchParameterType.HorizontalAngle);
                searchParameter.setHorizontalAngle(horizontalAngle);

                search.search(searchParameter);
            }

            catch (Exception ex)
            {
                returnCode = MapSSIException(ex);
            }

            return returnCode;
        }


        /**
         * Connects the sensor over a direct Bluetooth link to the device at macAddress. Mapped
         * library failures come back as codes. Unmappable ones are rethrown, so this method never
         * returns ReturnCode_Error.
         */
        public DriverReturnCode connectBluetooth(String macAddress)
        {
            if (_pDriver == null)
            {
                return DriverReturnCode.ReturnCode_ErrorDriverNotLoaded;
            }

            try
            {
                // The sensor is created only once per driver, so repeated connect calls reuse it.
                // Only releaseDriver clears it for re-creation.
                if (_pSensor == null)
                {
                    // Create the sensor
                    _pSensor = _pDriver.createSensor();
                }
            }
            catch (SsiException ssiEx)
            {
                // Both catch branches return the same code, so a failed createSensor is reported
                // identically whatever its exception type. _pSensor stays null in that case.
                return DriverReturnCode.ReturnCode_ErrorCreatingSensor;
            }
            catch (Exception ex)
            {
                return DriverReturnCode.ReturnCode_ErrorCreatingSensor;
            }

            DriverReturnCode returnCode = DriverReturnCode.ReturnCode_Success;

            try
            {
                // The Bluetooth settings object is created by the sensor itself and then filled in
                // with the communicator before it is placed in the connection list.
                IConnectionParameterBluetoothSettings pBluetoothSettings = (IConnectionParameterBluetoothSettings)_pSensor.createConnectionParameter(ConnectionParameterType.BluetoothSettings);
                //Adapt the connection settings according to the communicator used

                BluetoothDevice bluetoothDevice = null;
                try {
                    // getRemoteDevice throws IllegalArgumentException for a malformed address.
                    // getDefaultAdapter returns null on a device without Bluetooth, which makes
                    // this line throw. Both cases return ErrorInvalidParameter before any connect
                    // attempt.
                    bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress);
                }
                catch (Exception ex)
                {
                    return DriverReturnCode.ReturnCode_ErrorInvalidParameter;
                }
                // The communicator carries the device and the context, which is why _context must
                // be the one given to the constructor.
                pBluetoothSettings.setCommunicator(new BluetoothCommunicator(bluetoothDevice, _context));

                //Create a list of connection paramters
                List<IConnectionParameter> connParameters = new ArrayList<IConnectionParameter>();

                // Add the connection settings to the list
                connParameters.add(pBluetoothSettings);

                // ConnectionType.Bluetooth pairs with a list holding only the Bluetooth settings.
                // connectRadioBridge uses BluetoothRadio with an extra radio parameter instead.
                ConnectionSettings connectionSettings = new ConnectionSettings(ConnectionType.Bluetooth, connParameters);
                _pSensor.connect(connectionSettings);
            }
            catch (Exception ex)
            {
                // A mapped failure such as ErrorAlreadyConnected or ErrorFunctionTimeout is
                // returned. The sensor object is kept either way, so a retry reuses it.
                returnCode = MapSSIException(ex);
                if (returnCode == DriverReturnCode.ReturnCode_Error) {
                    throw ex; // rethrow errors that cannot be mapped
                }
            }
            return returnCode;
        }


        /**
         * Connects through a radio bridge reached over Bluetooth at macAddress, using the given
         * radio channel and network id. It follows the same creation, error and rethrow rules as
         * connectBluetooth.
         */
        public DriverReturnCode connectRadioBridge(String macAddress, int channel, int networkId)
        {
            if (_pDriver == null)
            {
                return DriverReturnCode.ReturnCode_ErrorDriverNotLoaded;
            }

            try
            {
                // As in connectBluetooth, an existing sensor is reused and only a missing one is
                // created.
                if (_pSensor == null)
                {
                    // Create the sensor
                    _pSensor = _pDriver.createSensor();
                }
            }
            catch (SsiException ssiEx)
            {
                return DriverReturnCode.ReturnCode_ErrorCreatingSensor;
            }
            catch (Exception ex)
            {
                return DriverReturnCode.ReturnCode_ErrorCreatingSensor;
            }

            DriverReturnCode returnCode = DriverReturnCode.ReturnCode_Success;

            try
            {
                IConnectionParameterBluetoothSettings pBluetoothSettings = (IConnectionParameterBluetoothSettings)_pSensor.createConnectionParameter(ConnectionParameterType.BluetoothSettings);
                //Adapt the connection settings according to the communicator used
                BluetoothDevice bluetoothDevice = null;
                try {
                    // An invalid address or missing adapter returns ErrorInvalidParameter here,
                    // before any radio settings are built.
                    bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress);
                }
                catch (Exception ex)
                {
                    return DriverReturnCode.ReturnCode_ErrorInvalidParameter;
                }
                pBluetoothSettings.setCommunicator(new BluetoothCommunicator(bluetoothDevice, _context));

                // channel and networkId are passed on unchecked. If the sensor rejects them with
                // InvalidParameterException or OutOfRangeException, the caller sees
                // ErrorInvalidParameter.
                IConnectionParameterRadioSettings pRadioSettings = (IConnectionParameterRadioSettings)_pSensor.createConnectionParameter(ConnectionParameterType.RadioSettings);
                //The preferred radio settings
                pRadioSettings.setChannel(channel);
                pRadioSettings.setNetworkId(networkId);

                //Create a list of connection paramters
                List<IConnectionParameter> connParameters = new ArrayList<IConnectionParameter>();

                // Add the connection settings to the list
                connParameters.add(pBluetoothSettings);
                connParameters.add(pRadioSettings);

                // BluetoothRadio needs both parameters in the list: the Bluetooth settings for the
                // link to the bridge and the radio settings for the channel and network.
                ConnectionSettings connectionSettings = new ConnectionSettings(ConnectionType.BluetoothRadio, connParameters);
                _pSensor.connect(connectionSettings);
            }
            catch (Exception ex)
            {
                // Only ReturnCode_Error triggers the rethrow. Every other mapped code, including
                // ErrorInvalidParameter from the radio values, is returned.
                returnCode = MapSSIException(ex);
                if (returnCode == DriverReturnCode.ReturnCode_Error) {
                    throw ex; // rethrow errors that cannot be mapped
                }
            }
            return returnCode;
        }


        /**
         * Closes the link but keeps _pSensor, so later sensor calls pass the null check and fail
         * inside the library instead. A later connect call reuses the same sensor. Calling this
         * before any connect returns ErrorNotConnected.
         */
        public DriverReturnCode disConnect()
        {
            if (_pSensor == null)
            {
                return DriverReturnCode.ReturnCode_ErrorNotConnected;
            }

            DriverReturnCode returnCode = DriverReturnCode.ReturnCode_Success;

            try
            {
                _pSensor.disconnect();
            }
            catch (Exception ex)
            {
                returnCode = MapSSIException(ex);
            }

            return returnCode;
        }

        /**
         * Reads the current idle horizontal and vertical angles into the two holders. The holders
         * are written only on success, so after an error they keep whatever the caller put in
         * them.
         */
        public DriverReturnCode getCurrentAngle(ObjectRef<Double> horizontalAngle, ObjectRef<Double> verticalAngle)
        {
            if (_pSensor == null)
            {
                return DriverReturnCode.ReturnCode_ErrorNotConnected;
            }
            ISsiIdleAngles angleInterface = (ISsiIdleAngles)_pSensor.getInterface(SsiInterfaceType.SsiIdleAngles);
            if (angleInterface == null)
            {
                return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
            }
            try
            {
                SphericalAngles angles = angleInterface.getIdleAngles();
                horizontalAngle.value = angles.getHorizontalAngle();
                verticalAngle.value = angles.getVerticalAngle();
            }

            catch (Exception ex)
            {
                return MapSSIException(ex);
            }

            return DriverReturnCode.ReturnCode_Success;
        }


        /**
         * Needs neither a driver nor a sensor, since it asks DriverManagerInstance directly. It
         * always returns Success.
         */
        public DriverReturnCode getDriverVersion(ObjectRef<String> version)
        {
            // This comes from the library, unlike getSDKVersion, which returns a fixed string in
            // this class.
            version.value = DriverManagerInstance.getSDKVersion();
            return DriverReturnCode.ReturnCode_Success;
        }

        /**
         * Copies the sensor's carrier wave length and refractive index into the holders. Both
         * reads sit in one try, so if the second read throws, carrierWaveLength has already been
         * overwritten.
         */
        public DriverReturnCode getEDMConstants(ObjectRef<Double> carrierWaveLength, ObjectRef<Double> refractiveIndex)
        {
            if (_pSensor == null)
            {
                return DriverReturnCode.ReturnCode_ErrorNotConnected;
            }

            ISsiPpmCorrectionParameter edmInterface = (ISsiPpmCorrectionParameter)_pSensor.getInterface(SsiInterfaceType.SsiPpmCorrectionParameter);
            if (edmInterface == null)
            {
                return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
            }

            try
            {
                carrierWaveLength.value = edmInterface.getCarrierWaveLength();
                refractiveIndex.value =  edmInterface.getRefractiveIndex();
            }

            catch (Exception ex)
            {
                return MapSSIException(ex);
            }

            return DriverReturnCode.ReturnCode_Success;
        }

        /**
         * Reads the offset that setHorizontalOffset writes, through the same horizontal angle
         * adjustment interface.
         */
        public DriverReturnCode getHorizontalOffset(ObjectRef<Double> horizontalAngleOffset)
        {
            if (_pSensor == null)
            {
                return DriverReturnCode.ReturnCode_ErrorNotConnected;
            }

            ISsiHorizontalAngleAdjustment horizontalAngleInterface = (ISsiHorizontalAngleAdjustment)_pSensor.getInterface(SsiInterfaceType.SsiHorizontalAngleAdjustment);
            if (horizontalAngleInterface == null)
            {
                return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
            }

            try
            {
                horizontalAngleOffset.value = horizontalAngleInterface.GetHorizontalAngleOffset();
            }

            catch (Exception ex)
            {
                return MapSSIException(ex);
            }
            return DriverReturnCode.ReturnCode_Success;
        }

        /**
         * Fills each output from a sensor property looked up by its interface class. A property
         * the sensor does not expose leaves its holder untouched and still returns Success, so
         * callers should preset the holders.
         */
        public DriverReturnCode getInstrumentAttributes(ObjectRef<String> instrumentType, ObjectRef<String> serialNumber, ObjectRef<String> firmwareVersion)
        {
            if (_pSensor == null)
            {
                return DriverReturnCode.ReturnCode_ErrorNotConnected;
            }

            ISsiSensorProperties instrumentProperties = (ISsiSensorProperties)_pSensor.getInterface(SsiInterfaceType.SsiSensorProperties);
            if (instrumentProperties == null)
            {
                return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
            }

            try
            {
                ISensorProperty name = instrumentProperties.getProperty(ISensorNameProperty.class);
                if (name != null)
                {
                    // The cast is guarded by the null check above and matches the class used in
                    // the lookup.
                    instrumentType.value = ((ISensorNameProperty)name).getValue();
                }
                ISensorProperty serial = instrumentProperties.getProperty(ISensorSerialNumberProperty.class);
                if (serial != null)
                {
                    serialNumber.value = ((ISensorSerialNumberProperty)serial).getValue();
                }

                ISensorProperty firmware = instrumentProperties.getProperty(ISensorFirmwareProperty.class);
                if (firmware != null)
                {
                    firmwareVersion.value = ((ISensorFirmwareProperty)firmware).getValue();
                }
            }

            catch (Exception ex)
            {
                return MapSSIException(ex);
            }
            return DriverReturnCode.ReturnCode_Success;
        }

        /**
         * Reports whether the current target is locked onto.
         */
        public DriverReturnCode getLockState(ObjectRef<Boolean> lockFlag)
        {
            if (_pSensor == null)
            {
                return DriverReturnCode.ReturnCode_ErrorNotConnected;
            }

            ISsiTargets targetsInterface = (ISsiTargets)_pSensor.getInterface(SsiInterfaceType.SsiTargets);
            if (targetsInterface == null)
            {
                return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
            }

            // The flag is cleared before the lookup, so a null current target, or an exception
            // after this point, leaves it false.
            lockFlag.value = false;

            try
            {
                // get current target
                IPrismAdvancedTarget prism = (IPrismAdvancedTarget)targetsInterface.getCurrentTarget();

                if (prism != null)
                {
                    // the target state tells whether the target is locked
                    if (prism.getState() == TargetState.Locked)
                    {
                        lockFlag.value = true;
                    }
                    else
                    {
                        lockFlag.value = false;
                    }

                }
            }
            catch (Exception ex)
            {
                return MapSSIException(ex);
            }
            return DriverReturnCode.ReturnCode_Success;
        }

        /**
         * Reports the battery percentage and flags for the current power source.
         */
        public DriverReturnCode getPower(ObjectRef<Integer> percentage, ObjectRef<Boolean> isExternalPower, ObjectRef<Boolean> isLowPower)
        {
            if (_pSensor == null)
            {
                return DriverReturnCode.ReturnCode_ErrorNotConnected;
            }

            ISsiPower powerInterface = (ISsiPower)_pSensor.getInterface(SsiInterfaceType.SsiPower);
            if (powerInterface == null)
            {
                return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
            }

            // These defaults remain when the source is neither an internal battery nor external
            // power, so an unknown source reads as full and not low.
            percentage.value = 100;
            isExternalPower.value = false;
            isLowPower.value = false;

            try
            {
                IPowerSource powerSource = powerInterface.getCurrentPowerSource();

                if (powerSource.getPowerSourceType() == PowerSourceType.InternalBattery)
                {
                    IInternalBattery internalBattery = (IInternalBattery)powerSource;

                    percentage.value = internalBattery.getLevel();
                    // Both Low and Critical count as low power. For example, an internal battery
                    // reporting level 15 in state Low gives percentage 15, isLowPower true and
                    // isExternalPower false.
                    isLowPower.value = (internalBattery.getBatteryState() == BatteryState.Low) || (internalBattery.getBatteryState() == BatteryState.Critical);

                    isExternalPower.value = false;
                }
                else if (powerSource.getPowerSourceType() == PowerSourceType.ExternalPower)
                {
                    // External power is reported as a full 100 percent that is never low, whatever
                    // the sensor could say about it.
                    percentage.value = 100;
                    isLowPower.value = false;

                    isExternalPower.value = true;
                }
            }
            catch (Exception ex)
            {
                return MapSSIException(ex);
            }
            return DriverReturnCode.ReturnCode_Success;
        }

        /**
         * Writes the sensor's pressure reading into the holder named asTemperature, unchanged. It
         * returns ErrorFunctionNotSupported when the pressure interface is absent.
         */
        public DriverReturnCode getPressure(ObjectRef<Double> asTemperature)
        {
            if (_pSensor == null)
            {
                return DriverReturnCode.ReturnCode_ErrorNotConnected;
            }

            ISsiPressure pressureInterface = (ISsiPressure)_pSensor.getInterface(SsiInterfaceType.SsiPressure);
            if (pressureInterface == null)
            {
                return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
            }

            try
            {
                asTemperature.value = pressureInterface.getPressure();
            }


            catch (Exception ex)
            {
                return MapSSIException(ex);
            }
            return DriverReturnCode.ReturnCode_Success;
        }

        /**
         * Returns a string fixed in this class without touching the driver or sensor. It does not
         * follow the library version that getDriverVersion reports.
         */
        public DriverReturnCode getSDKVersion(ObjectRef<String> version)
        {
            version.value = "1.0.0.13";
            return DriverReturnCode.ReturnCode_Success;
        }

        /**
         * Translates the library connection state into SensorState.
         */
        public DriverReturnCode getSensorState(ObjectRef<SensorState> state)
        {
            // Preset before the null check, so even the ErrorNotConnected path hands back
            // Sensor_DisConnected.
            state.value = SensorState.Sensor_DisConnected;
            if (_pSensor == null)
            {
                return DriverReturnCode.ReturnCode_ErrorNotConnected;
            }

            DriverReturnCode returnCode = DriverReturnCode.ReturnCode_Success;

            try
            {
                ConnectionState connectionState = _pSensor.getConnectionState();

                switch (connectionState)
                {
                    case Disconnected:
                        state.value = SensorState.Sensor_DisConnected;
                        break;
                    // Disconnecting and Connecting have no SensorState of their own. They keep the
                    // preset Sensor_DisConnected value while still returning Success.
                    case Disconnecting:
                        break;
                    case Connected:
                        state.value = SensorState.Sensor_Connected;
                        break;
                    case Connecting:
                        break;
                    // LinkDown is the only state reported as Sensor_ConnectionLost. It is distinct
                    // from a deliberate disconnect.
                    case LinkDown:
                        state.value = SensorState.Sensor_ConnectionLost;
                        break;
                }
            }
            catch (Exception ex)
            {
                returnCode = MapSSIException(ex);
            }
            return returnCode;
        }

        /**
         * Reports the current target as a prism or no-prism choice plus a lock mode, the inverse
         * of setPrismTarget and setReflectorLessTarget.
         */
        public DriverReturnCode getTarget(ObjectRef<Boolean> usePrism, ObjectRef<Boolean> useReflectorLess, ObjectRef<TargetLockMode> lockMode)
        {
            if (_pSensor == null)
            {
                return DriverReturnCode.ReturnCode_ErrorNotConnected;
            }

            ISsiTargets targetsInterface = (ISsiTargets)_pSensor.getInterface(SsiInterfaceType.SsiTargets);
            if (targetsInterface == null)
            {
                return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
            }

            // Defaults describe a plain prism with no lock. Those values are what a Prism target,
            // or any type not listed below, returns.
            useReflectorLess.value = false;
            usePrism.value = true;
            lockMode.value = TargetLockMode.TargetLock_Off;

            try
            {
                // get current target
                ITarget target = targetsInterface.getCurrentTarget();

                TargetType targetType = target.getTargetType();

                // DirectReflex is the only type that clears usePrism. useReflectorLess then
                // reflects the laser pointer flag that setReflectorLessTarget stored, not the
                // target type itself.
                if (targetType == TargetType.DirectReflex)
                {
                    usePrism.value = false;

                    IDirectReflexTarget reflexTarget = (IDirectReflexTarget)target;
                    if (reflexTarget != null)
                    {
                        useReflectorLess.value = reflexTarget.getLaserPointerActive();
                    }
                }
                else if (targetType == TargetType.Prism)
                {
                }
                else if (targetType == TargetType.PrismAdvanced)
                {
                    IPrismAdvancedTarget prismAdvancedTarget = (IPrismAdvancedTarget)target;
                    if (prismAdvancedTarget != null)
                    {
                        // An advanced prism counts as Autolock only in that working mode. Any
                        // other working mode leaves the lock mode Off.
                        if (prismAdvancedTarget.getWorkingMode() == WorkingMode.Autolock)
                        {
                            lockMode.value = TargetLockMode.TargetLock_Autolock;
                        }
                    }
                }
                else if (targetType == TargetType.PrismFinelock)
                {
                    // A Finelock prism needs no further query, since the target type alone implies
                    // this lock mode.
                    lockMode.value =TargetLockMode.TargetLock_FineLock;
                }
            }
            catch (Exception ex)
            {
                return MapSSIException(ex);
            }
            return DriverReturnCode.ReturnCode_Success;
        }

        /**
         * Reads whether the tilt compensator is enabled, as set by setTiltCompensation.
         */
        public DriverReturnCode getTiltCompensation(ObjectRef<Boolean> enableTiltCompensator)
        {
            if (_pSensor == null)
            {
                return DriverReturnCode.ReturnCode_ErrorNotConnected;
            }

            ISsiTiltCompensator tiltInterface = (ISsiTiltCompensator)_pSensor.getInterface(SsiInterfaceType.SsiTiltCompensator);
            if (tiltInterface == null)
            {
                return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
            }
            try
            {
                enableTiltCompensator.value = tiltInterface.getEnabled();
            }


            catch (Exception ex)
            {
                return MapSSIException(ex);
            }
            return DriverReturnCode.ReturnCode_Success;
        }

        /**
         * Reads the level tilt in one call and splits it into a state and two components.
         */
        public DriverReturnCode getTiltState(ObjectRef<TiltSensorState> tiltSensorState, ObjectRef<Double> sighting,  ObjectRef<Double> trunnion)
        {
            if (_pSensor == null)
            {
                return DriverReturnCode.ReturnCode_ErrorNotConnected;
            }

            ISsiTilt tiltInterface = (ISsiTilt)_pSensor.getInterface(SsiInterfaceType.SsiTilt);
            if (tiltInterface == null)
            {
                return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
            }

            try
            {
                LevelTilt levelTilt = tiltInterface.getTilt();

                switch (levelTilt.getTiltState())
                {
                    case Ok:
                        tiltSensorState.value = TiltSensorState.TiltSensor_Ok;
                        break;
                    case OutOfRange:
                        tiltSensorState.value = TiltSensorState.TiltSensor_OutOfRange;
                        break;
                    // Any tilt state other than Ok or OutOfRange becomes TiltSensor_Unknown.
                    // Sighting and trunnion are copied afterwards whatever the state.
                    default:
                        tiltSensorState.value = TiltSensorState.TiltSensor_Unknown;
                        break;
                }

                sighting.value = levelTilt.getSighting();
                trunnion.value = levelTilt.getTrunnion();
            }

            catch (Exception ex)
            {
                return MapSSIException(ex);
            }
            return DriverReturnCode.ReturnCode_Success;
        }

        /**
         * Brings the class from nothing to a usable driver. Sensor creation is left to the connect
         * methods.
         */
        public DriverReturnCode initDriver(String licenseKey, String logFilePath)
        {
            // Native libs are loaded only once
            loadNativeLibraries();

            //Release previous driver if any
            releaseDriver();

            // The steps must run in this order: the license-checked manager is built first, then
            // its log path is set, then the driver is loaded by name, and only then can the loaded
            // list be read. A failure at any step leaves _pDriver null.
            try
            {
                // Build the driver manager
                _DriverManager = DriverManagerInstance.getInstance(
                        DriverManagerInstance.LicensingMode.V2, _context, licenseKey);

                //Log the driver
                _DriverManager.setDriverLogFilePath(logFilePath);

                // Add s-series driver 
                ((IDriverManagerEx)_DriverManager).loadDriver("Welvavex.Ssi.Driver.CarpoBased.Driver.SSeries");

               
                // If the list is empty, get(0) throws IndexOutOfBoundsException, and the final
                // catch turns it into ErrorLoadingDriver.
                List<IDriver> drivers = ((IDriverManagerEx)_DriverManager).getLoadedDrivers();

                //Get the loaded driver
                _pDriver = drivers.get(0);
            }
            catch (LicenseException licExp)
            {
                // The license failure is caught ahead of the general SsiException, so it keeps its
                // own code instead of ErrorLoadingDriver.
                return DriverReturnCode.ReturnCode_ErrorNoLicense;
            }
            catch (SsiException ssiEx)
            {
                return DriverReturnCode.ReturnCode_ErrorLoadingDriver;
            }
            catch (Exception ex)
            {

                return DriverReturnCode.ReturnCode_ErrorLoadingDriver;
            }
            return DriverReturnCode.ReturnCode_Success;
        }

        /**
         * Static, so the libraries are loaded once per process and shared by all instances.
         */
        private static boolean isloadNativeLibraries = false;
        /**
         * Loads the listed native libraries one by one, in the order written. A library whose load
         * throws stops the sequence, and the ones after it are not attempted.
         */
        private static void loadNativeLibraries()
        {
            if (isloadNativeLibraries) return;

            try
            {
                java.lang.System.loadLibrary("c++_shared");
                java.lang.System.loadLibrary("Welvavex.Ssi.Interfaces.Common");
                java.lang.System.loadLibrary("Welvavex.Ssi.Interfaces.TotalStation");
                java.lang.System.loadLibrary("Welvavex.Contracts");
                java.lang.System.loadLibrary("Welvavex.Contracts.Wrapped");
                java.lang.System.loadLibrary("Welvavex.Ssi.Interfaces.Vision");
                java.lang.System.loadLibrary("Welvavex.Ssi.Interfaces.Scanner");
                java.lang.System.loadLibrary("DRV_WelvavexCommon");
                java.lang.System.loadLibrary("Welvavex.Ssi.Driver.DriverCommon.Common");
                java.lang.System.loadLibrary("Welvavex.Ssi.Driver.DriverCommon.TotalStation");
                java.lang.System.loadLibrary("Welvavex.Ssi.Driver.DriverCommon.Vision");
                java.lang.System.loadLibrary("Welvavex.Ssi.Driver.DriverCommon.Scanner");
                java.lang.System.loadLibrary("Welvavex.Ssi.DriverManagement");
                java.lang.System.loadLibrary("Welvavex.Ssi.Wrapped.Common");
                java.lang.System.loadLibrary("Welvavex.Ssi.Wrapped.TotalStation");
                java.lang.System.loadLibrary("Welvavex.Ssi.Wrapped.Vision");
                java.lang.System.loadLibrary("Welvavex.Ssi.Wrapped.Scanner");
                java.lang.System.loadLibrary("Welvavex.Ssi.Driver.CarpoBased.Common");
                java.lang.System.loadLibrary("Welvavex.Ssi.Driver.CarpoBased.TotalStation");
                java.lang.System.loadLibrary("Welvavex.Ssi.Driver.CarpoBased.Vision");
                java.lang.System.loadLibrary("Welvavex.Ssi.Driver.CarpoBased.Scanner");
                java.lang.System.loadLibrary("DRV_WelvavexSSeries");
                java.lang.System.loadLibrary("Welvavex.Ssi.Driver.CarpoBased.Driver.SSeries");
                java.lang.System.loadLibrary("Welvavex.Licensing.CSWrapped");

                // Set only after every library loaded, so a failed run is retried in full on the
                // next initDriver. The JVM ignores repeat loads of a library already loaded by the
                // same class loader.
                isloadNativeLibraries = true;
            }
            catch (UnsatisfiedLinkError e)
            {
                // The link error is only printed. initDriver carries on and reports whatever the
                // driver manager steps then do.
                e.printStackTrace();
            }

        }


        /**
         * Runs the compensator calibration to completion, answering each step that asks for
         * confirmation through CalibrationStepListener.
         */
        public DriverReturnCode performTiltCalibration()
        {
            if (_pSensor == null)
            {
                return DriverReturnCode.ReturnCode_ErrorNotConnected;
            }

            ISsiCalibration calibrationInterface = (ISsiCalibration)_pSensor.getInterface(SsiInterfaceType.SsiCalibration);
            if (calibrationInterface == null)
            {
                return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
            }

            try
            {

                // Only the CompensatorCalibration type is requested here. Its container supplies
                // the steps that are watched below.
                ICalibrationContainer calibration = calibrationInterface.getCalibration(CalibrationType.CompensatorCalibration);

                Map<ICalibrationStep, ICalibrationStateChangedListener> stepToListenerMap = new HashMap<>();

                //watch step and handle step status
                calibration.getSteps().forEach((step) -> addStepListener(stepToListenerMap, step));

                // Returns when the calibration finishes, and its exceptions go to MapSSIException.
                // The specific calibration codes are checked before the generic one there.
                calibration.runCalibrationBlocking();

                // Detaches exactly the listeners recorded by addStepListener, so the steps no
                // longer hold references to them.
                stepToListenerMap.forEach((step, listener) -> step.removeCalibrationStateChangedListener(listener));
            }


            catch (Exception ex)
            {
                return MapSSIException(ex);
            }
            return DriverReturnCode.ReturnCode_Success;
        }

        /**
         * Frees the sensor and driver and clears both fields. It always returns Success, even when
         * nothing was loaded.
         */
        public DriverReturnCode releaseDriver()
        {
            // The sensor is freed first because freeSensor takes the driver, which must still
            // exist at that point. The manager itself is kept for the next initDriver.
            if (_pSensor != null)
            {
                // release a previous sensor
                _DriverManager.freeSensor(_pDriver, _pSensor);
                _pSensor = null;
            }

            if (_pDriver != null)
            {
                //Free the previous created driver
                _DriverManager.freeDrivers();
                // With _pDriver null, the connect methods return ErrorDriverNotLoaded until
                // initDriver runs again.
                _pDriver = null;
            }
            return DriverReturnCode.ReturnCode_Success;
        }

        /**
         * Runs search(TSAngle) with 0.26 for both HA and VA.
         */
        public DriverReturnCode search()
        {
            TSAngle angle = new TSAngle();
            angle.HA = 0.26;
            angle.VA = 0.26;
            return search(angle);
        }

        /**
         * Writes the offset that getHorizontalOffset reads back. The value is passed unchanged,
         * and range checks are left to the sensor.
         */
        public DriverReturnCode setHorizontalOffset(double horizontalAngleOffset)
        {
            if (_pSensor == null)
            {
                return DriverReturnCode.ReturnCode_ErrorNotConnected;
            }
            ISsiHorizontalAngleAdjustment horizontalAngleInterface = (ISsiHorizontalAngleAdjustment)_pSensor.getInterface(SsiInterfaceType.SsiHorizontalAngleAdjustment);
            if (horizontalAngleInterface == null)
            {
                return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
            }

            try
            {
                horizontalAngleInterface.SetHorizontalAngleOffset(horizontalAngleOffset);
            }


            catch (Exception ex)
            {
                return MapSSIException(ex);
            }
            return DriverReturnCode.ReturnCode_Success;
        }

        /**
         * Selects one of three prism targets by lock mode: Off gives Prism, Autolock gives
         * PrismAdvanced in Autolock working mode, and FineLock gives PrismFinelock. getTarget
         * reads back the same mapping.
         */
        public DriverReturnCode setPrismTarget(TargetLockMode lockMode)
        {
            if (_pSensor == null)
            {
                return DriverReturnCode.ReturnCode_ErrorNotConnected;
            }
            ISsiTargets targetsInterface = (ISsiTargets)_pSensor.getInterface(SsiInterfaceType.SsiTargets);
            if (targetsInterface == null)
            {
                return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
            }
            DriverReturnCode returnCode = DriverReturnCode.ReturnCode_Success;

            // A lockMode matching none of the three branches, including null, changes nothing and
            // still returns Success.
            if (lockMode == TargetLockMode.TargetLock_Off)
            {

                try
                {
                    IPrismTarget target = (IPrismTarget)targetsInterface.createTarget(TargetType.Prism);
                    targetsInterface.setTarget(target);
                }
                catch (Exception ex)
                {
                    returnCode = MapSSIException(ex);

                }
            }
            else if (lockMode == TargetLockMode.TargetLock_Autolock)
            {
                try
                {
                    // The working mode must be set before setTarget, since the target is handed
                    // over already configured.
                    IPrismAdvancedTarget target = (IPrismAdvancedTarget)targetsInterface.createTarget(TargetType.PrismAdvanced);
                    target.setWorkingMode(WorkingMode.Autolock);
                    targetsInterface.setTarget(target);
                }
                catch (Exception ex)
                {
                    returnCode = MapSSIException(ex);

                }
            }
            else if (lockMode == TargetLockMode.TargetLock_FineLock)
            {
                try
                {
                    IPrismFinelockTarget target = (IPrismFinelockTarget)targetsInterface.createTarget(TargetType.PrismFinelock);
                    targetsInterface.setTarget(target);
                }
                catch (Exception ex)
                {
                    returnCode = MapSSIException(ex);

                }
            }

            return returnCode;
        }

        /**
         * Switches to a no-prism DirectReflex target with the laser pointer on or off. getTarget
         * later reports this target with usePrism false.
         */
        public DriverReturnCode setReflectorLessTarget(boolean activateLaserPointer)
        {
            if (_pSensor == null)
            {
                return DriverReturnCode.ReturnCode_ErrorNotConnected;
            }
            ISsiTargets targetsInterface = (ISsiTargets)_pSensor.getInterface(SsiInterfaceType.SsiTargets);
            if (targetsInterface == null)
            {
                return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
            }
            DriverReturnCode returnCode = DriverReturnCode.ReturnCode_Success;
            try
            {
                IDirectReflexTarget reflexTarget = (IDirectReflexTarget)targetsInterface.createTarget(TargetType.DirectReflex);
                reflexTarget.setLaserPointerActive(activateLaserPointer);
                targetsInterface.setTarget(reflexTarget);
            }
            catch (Exception ex)
            {
                returnCode = MapSSIException(ex);
            }

            return returnCode;
        }

        /**
         * brightness is passed to the reticle unchanged. An out-of-range value is rejected, if at
         * all, by the sensor and comes back through MapSSIException.
         */
        public DriverReturnCode setReticleMode(int brightness)
        {
            if (_pSensor == null)
            {
                return DriverReturnCode.ReturnCode_ErrorNotConnected;
            }

            ISsiReticle reticleInterface = (ISsiReticle)_pSensor.getInterface(SsiInterfaceType.SsiReticle);
            if (reticleInterface == null)
            {
                return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
            }

            try
            {
                reticleInterface.setReticleBrightness(brightness);
            }


            catch (Exception ex)
            {
                return MapSSIException(ex);
            }
            return DriverReturnCode.ReturnCode_Success;
        }

        /**
         * Turns the tilt compensator on or off. getTiltCompensation reads the same setting.
         */
        public DriverReturnCode setTiltCompensation(boolean enableTiltCompensator)
        {
            if (_pSensor == null)
            {
                return DriverReturnCode.ReturnCode_ErrorNotConnected;
            }

            ISsiTiltCompensator tiltInterface = (ISsiTiltCompensator)_pSensor.getInterface(SsiInterfaceType.SsiTiltCompensator);
            if (tiltInterface == null)
            {
                return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
            }

            try
            {
                tiltInterface.setEnabled(enableTiltCompensator);
            }

            catch (Exception ex)
            {
                return MapSSIException(ex);
            }
            return DriverReturnCode.ReturnCode_Success;
        }

        /**
         * Maps the boolean onto the two track light states: true gives On and false gives Off.
         */
        public DriverReturnCode setTrackLightMode(boolean enable)
        {
            if (_pSensor == null)
            {
                return DriverReturnCode.ReturnCode_ErrorNotConnected;
            }

            ISsiTrackLight trackLightInterface = (ISsiTrackLight)_pSensor.getInterface(SsiInterfaceType.SsiTrackLight);
            if (trackLightInterface == null)
            {
                return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
            }

            try
            {
                trackLightInterface.setTrackLightState(enable ? TrackLightState.On : TrackLightState.Off);
            }


            catch (Exception ex)
            {
                return MapSSIException(ex);
            }
            return DriverReturnCode.ReturnCode_Success;
        }

        /**
         * Runs an angles-only measurement with no extra parameters. The distance fields of
         * tsMeasurement stay cleared by measure, and an unmapped exception is returned as
         * ReturnCode_Error, not rethrown.
         */
        public DriverReturnCode startAngleMeasurement(TSMeasurement tsMeasurement)
        {
            if (_pSensor == null)
            {
                return DriverReturnCode.ReturnCode_ErrorNotConnected;
            }

            ISsiMeasurement angleMeasure = (ISsiMeasurement)_pSensor.getInterface(SsiInterfaceType.SsiMeasurement);
            if (angleMeasure == null)
            {
                return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
            }

            try
            {

                List<IMeasurementParameter> moreParams = new ArrayList<IMeasurementParameter>();

                measure(angleMeasure, MeasurementType.Angles, moreParams, tsMeasurement);
            }

            catch (Exception ex)
            {
                return MapSSIException(ex);
            }
            return DriverReturnCode.ReturnCode_Success;
        }

        /**
         * Starts a variable-direction joystick turn using speed.HA and speed.VA as the horizontal
         * and vertical speeds. The turn is not stopped here; stopJoystick does that.
         */
        public DriverReturnCode startJoystick(TSAngle speed)
        {
            if (_pSensor == null)
            {
                return DriverReturnCode.ReturnCode_ErrorNotConnected;
            }

            ISsiJoystick joystickInterface = (ISsiJoystick)_pSensor.getInterface(SsiInterfaceType.SsiJoystick);
            if (joystickInterface == null)
            {
                return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
            }

            DriverReturnCode returnCode = DriverReturnCode.ReturnCode_Success;

            try
            {
                IJoystickTurnVariableDirection turnVariableDirection = (IJoystickTurnVariableDirection)joystickInterface.createTurn(JoystickTurnType.VariableDirection);
                turnVariableDirection.setHorizontalSpeed(speed.HA);
                turnVariableDirection.setVerticalSpeed(speed.VA);
                joystickInterface.startJoystick(turnVariableDirection);
            }


            catch (Exception ex)
            {
                returnCode = MapSSIException(ex);
            }
            return returnCode;
        }

        /**
         * Uses 0.003 as the precision value, and the next overload then adds a timeout of 30.
         */
        public DriverReturnCode startMeasurement(TSMeasurement tsMeasurement)
        {
            return startMeasurement(tsMeasurement, 0.003);
        }

        public DriverReturnCode startMeasurement(TSMeasurement tsMeasurement, double ppmError)
        {
            return startMeasurement(tsMeasurement, ppmError, 30);
        }

        /**
         * Builds an angles-and-distance measurement with optional precision and timeout
         * parameters.
         */
        public DriverReturnCode startMeasurement(TSMeasurement tsMeasurement, double ppmError, int timeOut) {
            if (_pSensor == null)
            {
                return DriverReturnCode.ReturnCode_ErrorNotConnected;
            }

            ISsiMeasurement distanceMeasure = (ISsiMeasurement)_pSensor.getInterface(SsiInterfaceType.SsiMeasurement);
            if (distanceMeasure == null)
            {
                return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
            }

            try
            {
                List<IMeasurementParameter> moreParams = new ArrayList<IMeasurementParameter>();

                // A zero or negative ppmError leaves out the precision parameter, so the sensor
                // uses its own setting.
                if (ppmError > 0)
                {
                    IMeasurementParameterDistancePrecision moreParamDistPrecision = (IMeasurementParameterDistancePrecision)distanceMeasure.createMeasurementParameter(MeasurementParameterType.DistancePrecision);
                    moreParamDistPrecision.setStandardDeviation(ppmError);
                    moreParams.add(moreParamDistPrecision);
                }

                // The same rule applies to the timeout: zero or a negative value leaves it out.
                if (timeOut > 0)
                {
                    IMeasurementParameterEdmTimeout moreParamTimeout = (IMeasurementParameterEdmTimeout)distanceMeasure.createMeasurementParameter(MeasurementParameterType.EdmTimeout);
                    // timeOut is multiplied by 1000, so the default 30 becomes 30000. In int
                    // arithmetic any timeOut above 2147483 overflows, which gives a wrong value.
                    moreParamTimeout.setEdmTimeout(timeOut * 1000);
                    moreParams.add(moreParamTimeout);
                }

                measure(distanceMeasure, MeasurementType.AnglesAndDistance, moreParams, tsMeasurement);
            }
            catch (Exception ex)
            {
                // Unlike startAngleMeasurement, an unmapped exception is rethrown here. This
                // overload therefore never returns ReturnCode_Error.
                DriverReturnCode returnCode = MapSSIException(ex);
                if (returnCode == DriverReturnCode.ReturnCode_Error) {
                    throw ex; // rethrow errors that cannot be mapped
                }
                return returnCode;
            }
            return DriverReturnCode.ReturnCode_Success;
        }

        /**
         * Starts a search using relative angles: speed.HA and speed.VA are passed as the relative
         * horizontal and vertical search angles.
         */
        public DriverReturnCode search(TSAngle speed)
        {
            if (_pSensor == null)
            {
                return DriverReturnCode.ReturnCode_ErrorNotConnected;
            }

            ISsiSearch search = (ISsiSearch)_pSensor.getInterface(SsiInterfaceType.SsiSearch);
            if (search == null)
            {
                return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
            }

            DriverReturnCode returnCode = DriverReturnCode.ReturnCode_Success;

            try
            {
                ISearchParameterRelativeAngles searchParameter = (ISearchParameterRelativeAngles)search.createParameter(SearchParameterType.RelativeAngles);
                searchParameter.setHorizontalAngle(speed.HA);
                searchParameter.setVerticalAngle(speed.VA);
                search.search(searchParameter);
            }
            catch (Exception ex)
            {
                returnCode = MapSSIException(ex);
            }
            return returnCode;
        }

        /**
         * Ends a turn started by startJoystick through the same joystick interface.
         */
        public DriverReturnCode stopJoystick()
        {
            if (_pSensor == null)
            {
                return DriverReturnCode.ReturnCode_ErrorNotConnected;
            }

            ISsiJoystick joystickInterface = (ISsiJoystick)_pSensor.getInterface(SsiInterfaceType.SsiJoystick);
            if (joystickInterface == null)
            {
                return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
            }

            try
            {
                joystickInterface.stopJoystick();
            }


            catch (Exception ex)
            {
                return MapSSIException(ex);
            }
            return DriverReturnCode.ReturnCode_Success;
        }

        /**
         * Cancels a measurement through the measurement interface. Its effect on a running
         * measurement depends on the library's cancelMeasure.
         */
        public DriverReturnCode stopMeasurement()
        {
            if (_pSensor == null)
            {
                return DriverReturnCode.ReturnCode_ErrorNotConnected;
            }

            ISsiMeasurement angleMeasure = (ISsiMeasurement)_pSensor.getInterface(SsiInterfaceType.SsiMeasurement);
            if (angleMeasure == null)
            {
                return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
            }

            try
            {
                angleMeasure.cancelMeasure();
            }


            catch (Exception ex)
            {
                return MapSSIException(ex);
            }
            return DriverReturnCode.ReturnCode_Success;
        }

        /**
         * Cancels a search started by search or horizontalSearch through the same search
         * interface.
         */
        public DriverReturnCode stopSearch()
        {
            if (_pSensor == null)
            {
                return DriverReturnCode.ReturnCode_ErrorNotConnected;
            }

            ISsiSearch search = (ISsiSearch)_pSensor.getInterface(SsiInterfaceType.SsiSearch);
            if (search == null)
            {
                return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
            }

            try
            {
                search.cancelSearch();
            }


            catch (Exception ex)
            {
                return MapSSIException(ex);
            }
            return DriverReturnCode.ReturnCode_Success;
        }

        /**
         * Tests whether the sensor offers the target type that setPrismTarget would create for
         * lockMode. Off always counts as supported once the targets interface exists.
         */
        public DriverReturnCode supportsLockMode(TargetLockMode lockMode)
        {
            if (_pSensor == null)
            {
                return DriverReturnCode.ReturnCode_ErrorNotConnected;
            }

            ISsiTargets targetsInterface = (ISsiTargets)_pSensor.getInterface(SsiInterfaceType.SsiTargets);
            if (targetsInterface == null)
            {
                return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
            }

            if (lockMode == TargetLockMode.TargetLock_Off)
            {
                return DriverReturnCode.ReturnCode_Success;
            }

            if (lockMode == TargetLockMode.TargetLock_Autolock)
            {
                try
                {
                    if (targetsInterface.isTargetSupported(TargetType.PrismAdvanced))
                    {
                        return DriverReturnCode.ReturnCode_Success;
                    }
                }
                catch (Exception ex)
                {
                    return MapSSIException(ex);

                }
            }
            else if (lockMode == TargetLockMode.TargetLock_FineLock)
            {
                try
                {
                    if (targetsInterface.isTargetSupported(TargetType.PrismFinelock))
                    {
                        return DriverReturnCode.ReturnCode_Success;
                    }
                }

                catch (Exception ex)
                {
                    return MapSSIException(ex);
                }
            }

            // Reached when a queried target type is not supported, or when lockMode is none of the
            // three values.
            return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
        }

        /**
         * Turns the instrument to the given HA and VA. It optionally focuses at the distance
         * focusDistance.
         */
        public DriverReturnCode turnTo(TSAngle tsTargetAngles, double focusDistance)
        {
            if (_pSensor == null)
            {
                return DriverReturnCode.ReturnCode_ErrorNotConnected;
            }

            ISsiServo servoInterface = (ISsiServo)_pSensor.getInterface(SsiInterfaceType.SsiServo);
            if (servoInterface == null)
            {
                return DriverReturnCode.ReturnCode_ErrorFunctionNotSupported;
            }

            DriverReturnCode returnCode = DriverReturnCode.ReturnCode_Success;

            try
            {
                ITurnToParameterAngle gotoAngles = (ITurnToParameterAngle)servoInterface.createTurnToParameter(TurnToParameterType.BuildAngle());
                gotoAngles.setAngles(new SphericalAngles(tsTargetAngles.HA, tsTargetAngles.VA));

                List<ITurnToFeature> turnToFeature = new ArrayList<ITurnToFeature>();

                // A focusDistance of zero or less sends an empty feature list, so the turn happens
                // without servo focus.
                if (focusDistance > 0)
                {
                    ITurnToFeatureServoFocus servoFocus = (ITurnToFeatureServoFocus)servoInterface.createTurnToFeature(TurnToFeatureType.ServoFocus);
                    servoFocus.setSlopeDistance(focusDistance);
                    turnToFeature.add(servoFocus);
                }

                // The angle parameter and feature list are combined into one TurnToSettings and
                // sent in a single turnTo call.
                servoInterface.turnTo(new TurnToSettings(gotoAngles, turnToFeature));
            }
            catch (Exception ex)
            {
                returnCode = MapSSIException(ex);
            }
            return returnCode;
        }

        /**
         * Listens to a single calibration step and confirms it whenever it reaches WaitForConfirm.
         * Every other state is ignored.
         */
        class CalibrationStepListener implements ICalibrationStateChangedListener
        {
            /**
             * The step this listener confirms. It is fixed at construction, so one listener never
             * acts on another step.
             */
            ICalibrationStep step;

            public CalibrationStepListener(ICalibrationStep step) {
                this.step = step;
            }

            @Override
            public void calibrationStateChanged(CalibrationStateChangedEvent calibrationStateChangedEvent) {
                // Only WaitForConfirm triggers an action. Confirming here is what lets
                // runCalibrationBlocking in performTiltCalibration continue past such steps.
                switch (calibrationStateChangedEvent.getState())
                {
                    case WaitForConfirm:
                        step.confirm();
                        break;
                    default:
                        break;
                }
            }
        }
    }
