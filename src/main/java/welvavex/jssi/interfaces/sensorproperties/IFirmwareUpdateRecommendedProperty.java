/*
 * Valued sensor property typed to Boolean, for firmware update recommendation.
 */
package welvavex.jssi.interfaces.sensorproperties;

public interface IFirmwareUpdateRecommendedProperty extends IValuedSensorProperty<Boolean> {

}
