/*
 * Fields start as false and 0.0, so a fresh instance reads as having no distance.
 */
package welvavex.tpsdk.facade;

/**
 * Slope distance of a measurement; Valid is false when no distance was measured.
 */
public class TSDistance
{
    public boolean Valid;

    public double SlopeDistance;

    public double SlopeDistanceStandardDeviation;
}
