package welvavex.jssi.interfaces.calibration;

import java.util.List;

/** Contains a list of the completed calibration result details.
 */
public class CalibrationResultsEvent
{
    private List<ICalibrationResult> results;

    private boolean cancel = false;

    /**
     *  Creates an instance of this class.
     * @param results A list of the calibration results.
     */
    public CalibrationResultsEvent(List<ICalibrationResult> results)
    {
        this.results = results;
    }

    /** Search for a calibration result of a specific type.
     * @param resultType Specifies a calibration result type.
     * @return Returns a calibration result of the specified type if one is available. Otherwise, `null` is returned.
     */
    public ICalibrationResult getCalibrationResult(CalibrationResultType resultType)
    {
        for(ICalibrationResult result : results)
            if(result.getCalibrationResultType() == resultType)
                return result;

        return null;
    }

    /** Specifies whether the calibration was canceled.
     * @return `true`, if the calibration was canceled. Otherwise, the value is `false`.
     */
    public boolean getCancel()
    {
        return cancel;
    }

    /** Searches for a calibration result of a specific type.
     * @param resultType  Specifies a calibration result type.
     * @return `true`, if the calibration result of the specified type is available. Otherwise, the value is `false`.
     */
    public boolean hasCalibrationResult(CalibrationResultType resultType)
    {
        for(ICalibrationResult result : results)
            if(result.getCalibrationResultType() == resultType)
                return true;

        return false;
    }

    /** Specifies whether the calibration was canceled.
     * @param cancel Use `true` to cancel the calibration. Otherwise, the value is `false`.
     */
    public void setCancel(boolean cancel)
    {
        this.cancel = cancel;
    }
}
