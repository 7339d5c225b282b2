package welvavex.jssi.interfaces.totalstation.servo;

import welvavex.jssi.interfaces.SphericalAngles;

/**
 * Implements a turn to parameter with spherical angles as value.
 */
public interface ITurnToParameterAngle extends ITurnToParameter {
    /**
     * Gets the spherical angles.
     * @return The spherical angles to turn to
     */
    SphericalAngles getAngles();

    /**
     * Sets the spherical angles.
     * @param angles The spherical angles to turn to
     */
    void setAngles(SphericalAngles angles);
}
