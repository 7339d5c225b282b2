package welvavex.jssi.interfaces.calibration;

/** Contains the results of the calibration or calibration step. */
public interface ICalibrationResult {

    /**  Gets a type of the calibration or calibration step result.
     * @return Type of the calibration or calibration step result.
     */
    public CalibrationResultType getCalibrationResultType();
}
