/*
 * Declares five tilt sensor state constants as a plain enum with no behavior.
 */
package welvavex.tpsdk.facade;

public enum TiltSensorState
{
    TiltSensor_Ok,
    TiltSensor_OutOfRange,
    TiltSensor_Unknown,
    TiltSensor_NeedsCalibration,
    TiltSensor_NeedsCheck

    ;
}
