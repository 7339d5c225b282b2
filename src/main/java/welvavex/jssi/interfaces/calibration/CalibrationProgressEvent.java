package welvavex.jssi.interfaces.calibration;

import java.util.EventObject;

/** Contains information about the current progress of the calibration. */
public class CalibrationProgressEvent extends EventObject
{
    private static final long serialVersionUID = 1L;
    private int progress;

    /** Instantiates a new instance of this class.
     * @param eventSource Source of the event.
     * @param progress Current progress of the calibration in percent. */
    public CalibrationProgressEvent(Object eventSource, int progress)
    {
        super(eventSource);
        this.setProgress(progress);
    }

    /** Gets the current progress of the calibration in percent.
     * @return Current progress of the calibration in percent.
     */
    public int getProgress()
    {
        return progress;
    }

    /** Sets the current progress of the calibration in percent.
     * @param progress Sets the current progress of the calibration in percent.
     */
    public void setProgress(int progress)
    {
        this.progress = progress;
    }

}
