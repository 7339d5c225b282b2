package welvavex.jssi.interfaces.totalstation.observations;

import java.util.Date;

/**
 * Holds an (UTC-) time observation.
 */
public interface ITimeObservation extends ITSObservation
{

  /**
   * The method retrieves the Universal Coordinated Time.
   * 
   * @return Date
   */
  public Date getTimeUtc();
}
