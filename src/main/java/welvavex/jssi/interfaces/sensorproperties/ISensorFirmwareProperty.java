/*
 * Valued sensor property typed to String, for sensor firmware.
 */
package welvavex.jssi.interfaces.sensorproperties;

public interface ISensorFirmwareProperty extends IValuedSensorProperty<String> {

}
