/*
 * Calibration state; WaitForConfirm is its only value.
 */
package welvavex.jssi.interfaces.calibration;

/**
 * State of a calibration or calibration step.
 */
public enum CalibrationState
{
    WaitForConfirm
}
