/*
 * Valued sensor property typed to String, for the sensor model.
 */
package welvavex.jssi.interfaces.sensorproperties;

public interface ISensorModelProperty extends IValuedSensorProperty<String> {

}
