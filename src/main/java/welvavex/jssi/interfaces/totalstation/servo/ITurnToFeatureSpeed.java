package welvavex.jssi.interfaces.totalstation.servo;

/**
 * A turn to feature that provides a speed for horizontal-and vertical angle.
 */
public interface ITurnToFeatureSpeed extends ITurnToFeature {
    /**
     * Gets the maximum value for the Speed in percentage.
     * @return Maximum of supported value
     */
    double getMaximumSpeed();

    /**
     * Gets the moving speed during a rotation in percentage.
     * @return Moving speed
     */
    double getSpeed();

    /**
     * Sets the moving speed during a rotation in percentage.
     * @param speed Moving speed
     */
    void setSpeed(double speed);
}
