package welvavex.jssi.interfaces.calibration;

/** Allows fetching the step-specific values automatically.
 */
public interface ICalibrationStepAutomatic extends ICalibrationStep
{
    /** Specifies an automatic procedure that should be run by a sensor for fetching the step-specific data.
     * @return Automatic procedure that should be run by a sensor for fetching the step-specific data.
     */
    public AutomaticAction getAutomaticAction();
}
