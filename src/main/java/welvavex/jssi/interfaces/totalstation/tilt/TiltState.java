/*
 * Tilt sensor states, ranging from Ok and OutOfRange to needing calibration or a check.
 */
package welvavex.jssi.interfaces.totalstation.tilt;

/**
 * State of the tilt sensor.
 */
public enum TiltState
{
    Ok,
    OutOfRange,
    Unknown,
    NeedsCalibration,
    NeedsCheck
}
