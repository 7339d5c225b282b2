/*
 * Valued sensor property typed to String, for the serial number.
 */
package welvavex.jssi.interfaces.sensorproperties;

public interface ISensorSerialNumberProperty extends IValuedSensorProperty<String> {

}
