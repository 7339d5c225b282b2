package welvavex.jssi.interfaces.totalstation.observations;

import java.util.EventObject;

/**
 * Class that will be used as event argument to measurement state changed
 * notifications.
 */
public class MeasurementStateChangedEvent extends EventObject
{
  /**
   * Fixed serial version so the serialized form stays compatible while fields are unchanged.
   */
  private static final long serialVersionUID = 1L;
  private MeasurementState  measurementState;

  /**
   * Constructs a MeasurementStateChangedEvent object.
   * 
   * @param source
   *          the source that changed the state.
   * @param measurementState
   *          the new state of measurement.
   */
  public MeasurementStateChangedEvent(Object source,
      MeasurementState measurementState)
  {
    // EventObject's constructor rejects a null source with IllegalArgumentException.
    super(source);
    this.measurementState = measurementState;
  }

  /**
   * Gets the measurement state currently applied to the source of the event.
   * 
   * @return MeasurementState the measurement state.
   */
  public MeasurementState getMeasurementState()
  {
    // Returns the state given at construction, which may be null.
    return measurementState;
  }
}
