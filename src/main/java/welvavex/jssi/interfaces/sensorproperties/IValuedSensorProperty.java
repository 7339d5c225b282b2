/*
 * Sensor property exposing one value whose type is TValue.
 */
package welvavex.jssi.interfaces.sensorproperties;

public interface IValuedSensorProperty<TValue> extends ISensorProperty {
	TValue getValue();
}
