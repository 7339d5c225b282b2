/*
 * Return codes of the facade: one success value, plus errors for connection state, unsupported
 * functions or modes, bad parameters, timeouts, user cancellation, busy or unloaded drivers,
 * sensor creation, licensing, calibration, measurements and targets.
 */
package welvavex.tpsdk.facade;

/**
 * Result of every facade operation.
 */
public enum DriverReturnCode
{
    ReturnCode_Success,
    ReturnCode_Error,
    ReturnCode_ErrorNotConnected,
    ReturnCode_ErrorAlreadyConnected,
    ReturnCode_ErrorFunctionNotSupported,
    ReturnCode_ErrorModeNotSupported,
    ReturnCode_ErrorInvalidParameter,
    ReturnCode_ErrorFunctionTimeout,
    ReturnCode_ErrorCancelledFromUser,
    ReturnCode_ErrorDriverBusy,
    ReturnCode_ErrorDriverNotLoaded,
    ReturnCode_ErrorLoadingDriver,
    ReturnCode_ErrorCreatingSensor,
    ReturnCode_ErrorNoLicense,
    ReturnCode_ErrorCalibration,
    ReturnCode_ErrorCalibrationResult,
    ReturnCode_ErrorTiltCompensatorCalibration,
    ReturnCode_ErrorInvalidCalibrationPosition,
    ReturnCode_ErrorInvalidMeasurement,
    ReturnCode_ErrorInvalidTrackingObservation,
    ReturnCode_ErrorNoTarget,
    ReturnCode_ErrorTargetNotSupported
}
