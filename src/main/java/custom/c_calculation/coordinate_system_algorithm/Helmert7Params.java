/*
 * Holds the seven parameters of a three-dimensional similarity transformation as public fields,
 * with getters that name them by axis.
 */
package custom.c_calculation.coordinate_system_algorithm;

/**
 * 三维七参数: translations, scale as an offset from 1, and small rotation angles (radians) about
 * the X, Y and Z axes.
 */
public class Helmert7Params {
    public double deltaX;
    public double deltaY;
    public double deltaH;
    /**
     * Scale is held as the offset from 1, so a factor of 1.000002 is stored as 0.000002.
     */
    public double scale;
    /**
     * alpha, beta and gamma are returned as the X, Y and Z rotations.
     */
    public double alpha;
    public double beta;
    public double gamma;

    public Helmert7Params(double deltaX, double deltaY, double deltaH, double scale, double alpha, double beta, double gamma) {
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.deltaH = deltaH;
        this.scale = scale;
        this.alpha = alpha;
        this.beta = beta;
        this.gamma = gamma;
    }

    public double getDeltaX() {
        return deltaX;
    }

    public double getDeltaY() {
        return deltaY;
    }

    /**
     * The Z translation is kept in the field deltaH.
     */
    public double getDeltaZ() {
        return deltaH;
    }

    public double getScale() {
        return scale;
    }

    public double getRotationX() {
        return alpha;
    }

    public double getRotationY() {
        return beta;
    }

    public double getRotationZ() {
        return gamma;
    }
}
