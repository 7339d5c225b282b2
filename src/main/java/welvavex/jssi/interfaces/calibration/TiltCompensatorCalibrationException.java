package welvavex.jssi.interfaces.calibration;

/** Describes errors that may occur during the calibration of a tilt compensator. */
public class TiltCompensatorCalibrationException extends CalibrationException
{
    private static final long serialVersionUID = 1L;

    private boolean _isTiltNotStable;
    private boolean _isTiltOutOfRange;
    private boolean _servoTurnFailed;

    /** Instantiates a new instance of this class.
     * @param servoTurnFailed Specifies whether the servo unit has failed to turn.
     * @param isTiltOutOfRange Specifies whether a tilt compensator is not level.
     * @param isTiltNotStable Specifies whether a tilt compensator failed to compensate a tilt so a total reading was stable.
     * @param message Custom exception text describing why the calibration of a tilt compensator has failed.
     * @param errorCode Error code of this exception.
     */
    public TiltCompensatorCalibrationException(boolean servoTurnFailed, boolean isTiltOutOfRange, boolean isTiltNotStable, String message, int errorCode) {
        super(message, errorCode);
        this._servoTurnFailed = servoTurnFailed;
        this._isTiltOutOfRange = isTiltOutOfRange;
        this._isTiltNotStable = isTiltNotStable;
    }

    /** Specifies whether a tilt compensator failed to compensate a tilt so a total reading was stable.
     * @return `true`, if a tilt compensator failed to compensate a tilt so a total reading was stable within the margin required. Otherwise, the value is `false`.
     */
    public boolean getIsTiltNotStable() {
        return _isTiltNotStable;
    }

    /** Gets whether a tilt compensator is not level. */
    public boolean getIsTiltOutOfRange() {
        return _isTiltOutOfRange;
    }

    /** Gets whether the servo unit has failed to turn. */
    public boolean getServoTurnFailed() {
        return _servoTurnFailed;
    }
}
