/*
 * Lists the kinds of interface a sensor can offer, such as measurement, servo, search, tracking,
 * power and calibration. Each is a plain enum constant with no data.
 */
package welvavex.jssi.interfaces;

/**
 * Kinds of interface a sensor can provide.
 */
public enum SsiInterfaceType
{
    SsiAntenna,
    SsiCalibration,
    SsiDataLogSurvey,
    SsiFace,
    SsiHorizontalAngleAdjustment,
    SsiIdleAngles,
    SsiIdleData,
    SsiJoystick,
    SsiMeasurement,
    SsiOptionCode,
    SsiPower,
    SsiPpmCorrectionParameter,
    SsiPressure,
    SsiRTKInitialization,
    SsiReceiverFiles,
    SsiReticle,
    SsiSearch,
    SsiSensorProperties,
    SsiServo,
    SsiTargets,
    SsiTilt,
    SsiTiltCompensator,
    SsiTrackLight,
    SsiTracking
}
