package welvavex.jssi.interfaces.totalstation.servo;

/**
 * Implements a turn to parameter with vertical angle as value.
 */
public interface ITurnToParameterVerticalAngle extends ITurnToParameter {
    /**
     * Gets the vertical angle.
     * @return The vertical angle to turn to
     */
    double getVerticalAngle();

    /**
     * Sets the vertical angle.
     * @param verticalAngle The vertical angle to turn to
     */
    void setVerticalAngle(double verticalAngle);
}
