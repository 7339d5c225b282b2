package welvavex.jssi.interfaces.totalstation.observations;

import java.util.Collection;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;

/**
 * Measures observations in a synchronous or an asynchronous manner as well as
 * retrieve and control the underlying settings, parameters and hardware.
 */
public interface ISsiMeasurement extends ISsiInterface
{
  /**
   * add measurement state changed listener.
   * 
   * @param listener
   *          the listener to add.
   */
  void addMeasurementStateChangedListener(
      IMeasurementStateChangedListener listener);

  /**
   * Measure the observations specified in measurement settings.
   * 
   * @param settings
   *          the measure settings to measure.
   * @return TSObservationContainer all measurement values.
   */
  public TSObservationContainer measure(MeasurementSettings settings);

  /**
   * Measure the observations specified in measurement settings in an
   * asynchrones manner. With the AsyncCallback object client can get result
   * when measure terminated.
   * 
   * @param settings
   *          the measure settings to measure.
   * @param callback
   *          callback used to get the measure result.
   */
  void beginMeasure(MeasurementSettings settings,
      AsyncCallback<TSObservationContainer> callback);

  /**
   * cancel an ongoing measurement.
   */
  void cancelMeasure();

  /**
   * cancel ongoing measurement in an asynchrones manner. With the AsyncCallback
   * object client can get result when measure terminated.
   * 
   * @param callback
   *          callback used to get cancel measure result.
   */
  void beginCancelMeasure(AsyncCallback<Void> callback);

  /**
   * @return MeasurementState
   */
  MeasurementState GetMeasurementState();

  /**
   * checks if a specific measurement parameter is supported/configurable on
   * underlying hardware.
   * 
   * @param measurementType
   *          the type of measurement in question.
   * @param parameter
   *          the parameter in question.
   * @return true if parameter is supported, otherwise false.
   */
  boolean isMeasurementParameterSupported(MeasurementType measurementType,
      MeasurementParameterType parameter);

  /**
   * retrieve all measurement parameters that is supported/configurable on the
   * current underlying hardware for a spesific measurement type.
   * 
   * @param measurementType
   *          the type of measurement in question.
   * @return all supported measurement parameter.
   */
  Collection<MeasurementParameterType> listSupportedMeasurementParameterTypes(
      MeasurementType measurementType);

  /**
   * check if a measurment type is supported by the underlying hardware.
   * Supported measurement types can be obtained with
   * listSupportedMeasurementTypes.
   * 
   * @param measurementType
   *          the type in question.
   * @return true if measurement type is supported, otherwise false.
   */
  boolean isMeasurementTypeSupported(MeasurementType measurementType);

  /**
   * obtain of measurement types are supported by the connected total station.
   * 
   * @return list of supported measurement types.
   */
  Collection<MeasurementType> listSupportedMeasurementTypes();

  /**
   * creates a measure parameter that is supported by development framework and
   * the underlying total station.
   * 
   * @param measurementParameterType
   *          type of parameter
   */
  IMeasurementParameter createMeasurementParameter(
      MeasurementParameterType measurementParameterType);

  /**
   * remove measurement state changed listener.
   * 
   * @param listener
   *          the listener to remove.
   */

  void removeMeasurementStateChangedListener(
      IMeasurementStateChangedListener listener);
}
