/*
 * Holds the plane four-parameter values as public fields with getters; no method here applies the
 * transform.
 */
package custom.c_calculation.coordinate_system_algorithm;

/**
 * 平面四参数: x' = s·(x·cosθ − y·sinθ) + ΔX, y' = s·(x·sinθ + y·cosθ) + ΔY, rotation and scale
 * about the center (0, 0).
 */
public class SimilarityTransform {
    public double deltaX;
    public double deltaY;
    public double scale;
    /**
     * Rotation is θ in the formula above, and scale multiplies both axes alike.
     */
    public double rotation;
    /**
     * The center fields are never assigned, so they keep Java's default 0, which gives the (0, 0)
     * center.
     */
    private double centerX;
    private double centerY;

    public SimilarityTransform(double deltaX, double deltaY, double scale, double rotation) {
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.scale = scale;
        this.rotation = rotation;
    }

    public double getTranslationX() {
        return deltaX;
    }

    public double getTranslationY() {
        return deltaY;
    }

    public double getScale() {
        return scale;
    }

    public double getRotation() {
        return rotation;
    }

    public double getCenterX() {
        return centerX;
    }

    public double getCenterY() {
        return centerY;
    }
}
