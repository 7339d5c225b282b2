package welvavex.jssi.interfaces.totalstation.observations;

/**
 * Defined for forwarding <i>MeasurementState</i> changes. It doesn't give any
 * results to measurement. It just informs the client about the different
 * states of a measurement.
 */
public interface IMeasurementStateChangedListener
{
  /**
   * Event raised on the client when the state of a measurement has changed.
   * 
   * @param ev
   *          the event object, hold measurement state.
   */
  void measurementStateChanged(MeasurementStateChangedEvent ev);
}
