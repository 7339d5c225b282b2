package welvavex.jssi.interfaces.totalstation.observations;

import welvavex.jssi.interfaces.SphericalAngles;

/**
 * Observation that holds the measured precision of the angles.
 */
public interface IAnglePrecisionObservation extends ITSObservation
{
  /**
   * Retrieve the measured precision value of the angles
   * 
   * @return SphericalAngles
   */
  public SphericalAngles getAngles();
}
