package welvavex.jssi.interfaces.calibration;

/** Contains the calibration step details.
 */
public class CalibrationStepChangedEvent
{
    private ICalibrationStep step;

    /**
     * Instantiates this class.
     * @param step Current step of an ongoing calibration.
     */
    public CalibrationStepChangedEvent(ICalibrationStep step)
    {
        setStep(step);
    }

    private void setStep(ICalibrationStep step)
    {
        this.step = step;
    }

    /**
     * Gets the current step of an ongoing calibration.
     * @return Current step of an ongoing calibration.
     */
    public ICalibrationStep getStep()
    {
        return step;
    }


}
