package welvavex.jssi.interfaces.totalstation.observations;

/**
 * Provides a strongly typed measurement parameter type.
 * 
 * @param <T>
 *          the type of parameter, must implement the interface
 *          IMeasurementParameter.
 */
@SuppressWarnings("rawtypes")
public class MeasurementParameterTypeGeneric<T extends IMeasurementParameter>
    extends MeasurementParameterType
{
  /**
   * Constructs a new MeasurementParameterTypeGeneric with the name specified.
   * 
   * @param typeName
   *          type name of measurement parameter.
   */
  public MeasurementParameterTypeGeneric(String typeName)
  {
    // The type parameter exists only at compile time; only the name is passed on.
    super(typeName);
  }

}
