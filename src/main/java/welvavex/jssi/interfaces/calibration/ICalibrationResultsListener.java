package welvavex.jssi.interfaces.calibration;

/** Contains a listener that is called when the calibration routine is complete and the result details are available. */
public interface ICalibrationResultsListener
{
    /**  Called when the calibration routine is complete and all step results are available.
     * @param event Calibration result details.
     */
    public void calibrationResults(CalibrationResultsEvent event);
}
