package welvavex.jssi.interfaces.calibration;

/** Contains a listener that is called when a calibration step changes.
 */
public interface ICalibrationStepChangedListener
{
    /**
     * Called when a calibration step changes.
     * @param event Calibration step details.
     */
    public void calibrationStepChanged(CalibrationStepChangedEvent event);
}
