/*
 * Calibration kinds: None, or a compensator calibration.
 */
package welvavex.jssi.interfaces.calibration;

/**
 * Kinds of instrument calibration.
 */
public enum CalibrationType
{
    None,
    CompensatorCalibration
}
