package welvavex.jssi.interfaces.totalstation.observations;

/**
 * Observation that holds a distance value
 */
public interface IDistanceObservation extends ITSObservation
{
  /**
   * Retrieve the slope distance
   * 
   * @return double
   */
  public double getSlopeDistance();
}
