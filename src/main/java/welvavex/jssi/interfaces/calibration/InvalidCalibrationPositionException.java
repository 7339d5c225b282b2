package welvavex.jssi.interfaces.calibration;

/** The RTS needs to be positioned, so the current position of its reflector meets the requirements for a specific calibration procedure.*/

public class InvalidCalibrationPositionException extends CalibrationException
{

    private static final long serialVersionUID = 1L;

    private double _distance;
    private boolean _isDistanceOutOfRange;
    private boolean _isInternalAccuracyOutOfRange;
    private boolean _isTargetEnvironmentDisturbed;
    private boolean _isTargetTooSmall;
    private boolean _isVerticalAngleOutOfRange;
    private double _verticalAngle;

    /**
     * Creates an instance of this class.
     * @param verticalAngle Vertical angle from a robotic total station to a reflector.
     * @param distance Horizontal distance from a robotic total station to a reflector.
     * @param isVerticalAngleOutOfRange Specifies whether vertical positioning does not meet the requirements for performing a specific calibration procedure.
     * @param isDistanceOutOfRange Specifies whether horizontal positioning does not meet the requirements for performing a specific calibration procedure.
     * @param isTargetTooSmall Specifies whether the target position does not meet the requirements for performing a specific calibration procedure.
     * @param isTargetEnvironmentDisturbed Specifies whether the reflector environment does not meet the requirements for performing a specific calibration procedure.
     * @param isInternalAccuracyOutOfRange Specifies whether the internal accuracy level does not meet the requirements for performing a specific calibration procedure.
     * @param message Custom exception message describing why a specific condition was not met.
     * @param errorCode Error code of this exception.
     */
    public InvalidCalibrationPositionException(double verticalAngle, double distance, boolean isVerticalAngleOutOfRange,
                                               boolean isDistanceOutOfRange, boolean isTargetTooSmall, boolean isTargetEnvironmentDisturbed,
                                               boolean isInternalAccuracyOutOfRange, String message, int errorCode) {
        super(message, errorCode);
        this._verticalAngle = verticalAngle;
        this._distance = distance;
        this._isVerticalAngleOutOfRange = isVerticalAngleOutOfRange;
        this._isDistanceOutOfRange = isDistanceOutOfRange;
        this._isTargetTooSmall = isTargetTooSmall;
        this._isTargetEnvironmentDisturbed = isTargetEnvironmentDisturbed;
        this._isInternalAccuracyOutOfRange = isInternalAccuracyOutOfRange;
    }

    /** Gets the horizontal distance from a robotic total station to a reflector.
     * @return Horizontal distance from a robotic total station to a reflector.
     */
    public double getDistance() {
        return _distance;
    }

    /** Gets whether horizontal positioning does not meet the requirements for performing a specific calibration procedure.
     * @return `true` if horizontal positioning does not meet the requirements for performing a specific calibration procedure. Otherwise, the value is `false`.
     */
    public boolean getIsDistanceOutOfRange() {
        return _isDistanceOutOfRange;
    }

    /** Gets whether the internal accuracy level does not meet the requirements for performing a specific calibration procedure. */
    public boolean getIsInternalAccuracyOutOfRange() {
        return _isInternalAccuracyOutOfRange;
    }

    /** Gets whether the environment in which the reflector is set does not meet the requirements for performing a specific calibration procedure. */
    public boolean getIsTargetEnvironmentDisturbed() {
        return _isTargetEnvironmentDisturbed;
    }

    /** Gets whether the size of the reflector does not meet the requirements for performing a specific calibration procedure. */
    public boolean getIsTargetTooSmall() {
        return _isTargetTooSmall;
    }

    /** Gets whether the vertical angle from a robotic total station to a reflector is out of range. */
    public boolean getIsVerticalAngleOutOfRange() {
        return _isVerticalAngleOutOfRange;
    }

    /** Gets the vertical angle from a robotic total station to a reflector. */
    public double getVerticalAngle() {
        return _verticalAngle;
    }
}
