package welvavex.jssi.interfaces.totalstation.servo;

/**
 * The blue-print of the defined turn to features.
 */
public interface ITurnToFeature {
    /**
     * Gets the type of the feature.
     */
    TurnToFeatureType getType();
}
