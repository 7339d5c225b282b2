package welvavex.jssi.interfaces.totalstation.observations;

/**
 * Holds a distance accuracy observation.
 */
public interface IDistanceAccuracyObservation extends ITSObservation
{
  /**
   * The method retrieves slope distance accuracy.
   * 
   * @return double
   */
  public double getSlopeDistanceAccuracy();
}
