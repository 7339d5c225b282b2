package welvavex.jssi.interfaces.totalstation.observations;

import welvavex.jssi.interfaces.SphericalAngles;

/**
 * Observation that holds an angle measurement
 */
public interface IAngleObservation extends ITSObservation
{
  /**
   * Retrieve the measured value of the angles
   * 
   * @return SphericalAngles
   */
  public SphericalAngles getAngles();
}
