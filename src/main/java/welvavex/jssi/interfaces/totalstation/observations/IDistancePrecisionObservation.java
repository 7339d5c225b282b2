package welvavex.jssi.interfaces.totalstation.observations;

/**
 * Observation that holds the precision of the slope distance.
 */
public interface IDistancePrecisionObservation extends ITSObservation
{
  /**
   * Retrieve the precision of the slope distance
   * 
   * @return double
   */
  public double getSlopeDistancePrecision();
}
