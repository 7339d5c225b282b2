package welvavex.jssi.interfaces.calibration;

/** Contains a listener that is called when a current calibration state changes. */
public interface ICalibrationStateChangedListener
{
    /** Called when a current calibration state changes.
     * @param event New state of an ongoing calibration.
     */
    public void calibrationStateChanged(CalibrationStateChangedEvent event);
}
