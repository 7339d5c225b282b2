/*
 * All three parts are created with the object, so none is null unless reassigned.
 */
package welvavex.tpsdk.facade;

/**
 * One total station measurement: angles, tilt and distance.
 */
public class TSMeasurement
{
    public TSAngle Angle = new TSAngle();

    public TSTilt Tilt = new TSTilt();

    public TSDistance Distance = new TSDistance();
}
