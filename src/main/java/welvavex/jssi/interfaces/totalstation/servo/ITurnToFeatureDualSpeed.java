package welvavex.jssi.interfaces.totalstation.servo;

/**
 * A turn to feature that provides a dual speed for horizontal-and vertical angle.
 */
public interface ITurnToFeatureDualSpeed extends ITurnToFeature {
    /**
     * Gets the moving speed for horizontal angle during a rotation. The speed is given in percentage.
     * @return Moving speed of horizontal angles
     */
    double getHorizontalAngleSpeed();

    /**
     * Gets the maximum value for the Speed in percentage.
     * @return Maximum of supported value
     */
    double getMaximumSpeed();

    /**
     * Gets the moving speed for vertical angle during a rotation. The speed is given in percentage.
     * @return Moving speed of vertical angles
     */
    double getVerticalAngleSpeed();

    /**
     * Sets the moving speed for horizontal angle during a rotation. The speed is given in percentage.
     * @param horizontalAngleSpeed Moving speed of horizontal angles
     */
    void setHorizontalAngleSpeed(double horizontalAngleSpeed);

    /**
     * Sets the moving speed for vertical angle during a rotation. The speed is given in percentage.
     * @param verticalAngleSpeed Moving speed of vertical angles
     */
    void setVerticalAngleSpeed(double verticalAngleSpeed);
}
