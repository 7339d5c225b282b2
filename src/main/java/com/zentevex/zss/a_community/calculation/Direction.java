/*
 * An immutable direction that computeDirection produces from coordinates and that directionToData
 * turns into the angles the instrument is driven to.
 */
package com.zentevex.zss.a_community.calculation;

/**
 * The direction from a station mark to a target mark as the instrument reads it: horizontal
 * reading and zenith angle in radians, slope distance in metres (mark to mark, before instrument
 * and target heights are applied).
 */
public class Direction {
    private final double _hAngle;
    private final double _vAngle;
    private final double _slopeDistance;

    /**
     * No checks: any value, NaN included, is kept as given; for example computeDirection passes a
     * zenith of π/2 for a point level with the station.
     */
    public Direction(double hAngle, double vAngle, double slopeDistance) {
        this._hAngle = hAngle;
        this._vAngle = vAngle;
        this._slopeDistance = slopeDistance;
    }

    public double get_hAngle() {
        return _hAngle;
    }

    public double get_vAngle() {
        return _vAngle;
    }

    public double get_slopeDistance() {
        return _slopeDistance;
    }
}
