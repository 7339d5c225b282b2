/*
 * Valued sensor property typed to Long, for installed memory.
 */
package welvavex.jssi.interfaces.sensorproperties;

public interface IInstalledMemoryProperty extends IValuedSensorProperty<Long> {

}
