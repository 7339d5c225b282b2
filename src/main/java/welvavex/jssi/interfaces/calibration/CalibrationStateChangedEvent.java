package welvavex.jssi.interfaces.calibration;

/** Contains the current state of the calibration.
 */
public class CalibrationStateChangedEvent
{
    private CalibrationState state;

    /**
     * Instantiates a new instance of this class.
     * @param state A CalibrationState value specifying the current state of an ongoing calibration.
     */
    public CalibrationStateChangedEvent(CalibrationState state)
    {
        setState(state);
    }

    private void setState(CalibrationState state)
    {
        this.state = state;
    }

    /**
     * Specifies the current state of an ongoing calibration.
     * @return The current state of an ongoing calibration.
     */
    public CalibrationState getState()
    {
        return state;
    }
}
