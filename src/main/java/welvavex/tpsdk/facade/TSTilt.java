/*
 * Two tilt values, 0.0 at first, plus a TiltSensorState that stays null until set.
 */
package welvavex.tpsdk.facade;

/**
 * Tilt of the instrument along the line of sight and the trunnion axis.
 */
public class TSTilt
{
    public double Sighting;

    public double Trunnion;

    public TiltSensorState TiltState;
}
