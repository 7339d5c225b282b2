package welvavex.jssi.interfaces.totalstation.observations;

/**
 * Generic measurement task parameters that can be used during measurement.
 */
public interface IMeasurementParameter
{
  /**
   * Identifies what measurement parameter this parameter is.
   * 
   * @return MeasurementParameterType
   */
  public MeasurementParameterType getMeasurementParameterType();
}
