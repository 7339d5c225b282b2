package welvavex.jssi.interfaces.calibration;

/** Contains a listener that is called when the progress of a calibration changes. */
public interface ICalibrationProgressListener
{
    /** Called when the progress of a calibration changes.
     * @param event Argument of the calibration-progress event.
     */
    public void onProgress(CalibrationProgressEvent event);
}
