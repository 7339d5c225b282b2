/*
 * A measurement takes either angles only, or angles and distance.
 */
package welvavex.jssi.interfaces.totalstation.observations;

/**
 * What a measurement observes.
 */
public enum MeasurementType
{
    Angles,
    AnglesAndDistance
}
