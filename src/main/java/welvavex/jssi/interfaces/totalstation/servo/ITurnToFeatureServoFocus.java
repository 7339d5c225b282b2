package welvavex.jssi.interfaces.totalstation.servo;

/**
 * A turn to feature that provides the ability to calculate the focus by slope distance.
 */
public interface ITurnToFeatureServoFocus extends ITurnToFeature {
    /**
     * The slope distance used for focus.
     * @return The slope distance
     */
    double getSlopeDistance();

    /**
     * Sets the slope distance used for focus.
     * @param slopeDistance The slope distance
     */
    void setSlopeDistance(double slopeDistance);
}
