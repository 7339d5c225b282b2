package welvavex.jssi.interfaces.totalstation.servo;

/**
 * Implements a turn to parameter with horizontal angle as a value.
 */
public interface ITurnToParameterHorizontalAngle extends ITurnToParameter {
    /**
     * Gets the horizontal angle.
     * @return The horizontal angle to turn to
     */
    double getHorizontalAngle();

    /**
     * Sets the horizontal angle .
     * @param horizontalAngle The horizontal angle to turn to
     */
    void setHorizontalAngle(double horizontalAngle);
}
