package welvavex.jssi.interfaces.calibration;

/**
 * Kinds of calibration step.
 */
public enum CalibrationStepType
{
}
