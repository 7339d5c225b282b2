package welvavex.jssi.interfaces.calibration;

/** Represents a step of a calibration routine which has its results. */
public interface ICalibrationStepResult extends ICalibrationStep {

    /** Gets a result of a calibration step.
     * @param calibrationResultType A requested type of the result.
     * @return A requested result of the calibration step.
     */
    public ICalibrationResult getCalibrationResult(CalibrationResultType calibrationResultType);

    /** Checks whether the calibration step contains a result of the requested type.
     * @param calibrationResultType A requested type of the result.
     * @return `true`, if the calibration step contains a requested result.
     */
    public boolean hasCalibrationResult(CalibrationResultType calibrationResultType);
}
