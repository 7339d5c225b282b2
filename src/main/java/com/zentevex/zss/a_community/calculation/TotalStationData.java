/*
 * A mutable holder of one observation that parseTotalStationData fills from the instrument's text
 * and that the corrector and directionToData pass along; its fields start at 0 and no setter
 * checks its value.
 */
package com.zentevex.zss.a_community.calculation;

import java.io.Serializable;

/**
 * One total-station observation: horizontal angle and zenith (vertical) angle in radians, slope
 * distance in metres, in the order the instrument returns them.
 */
public class TotalStationData implements Serializable {
    /**
     * Being Serializable, an instance can be put into an Intent or Bundle between screens.
     */
    private double hAngle;
    private double vAngle;
    private double slopeDistance;

    public double gethAngle() {
        return hAngle;
    }

    public void sethAngle(double hAngle) {
        this.hAngle = hAngle;
    }

    public double getvAngle() {
        return vAngle;
    }

    public void setvAngle(double vAngle) {
        this.vAngle = vAngle;
    }

    public double getSlopeDistance() {
        return slopeDistance;
    }

    public void setSlopeDistance(double slopeDistance) {
        this.slopeDistance = slopeDistance;
    }
}
