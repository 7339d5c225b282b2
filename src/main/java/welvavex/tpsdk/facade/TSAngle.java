/*
 * Plain holder of two public angles, both starting at 0.0.
 */
package welvavex.tpsdk.facade;

/**
 * Horizontal and vertical angle (radians).
 */
public class TSAngle
{
    public double HA;

    public double VA;
}
